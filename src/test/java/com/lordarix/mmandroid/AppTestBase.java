package com.lordarix.mmandroid;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import backend.BackendServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the backend stand-in on localhost and points the app's base URL at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static BackendServer server;
    protected static JsonObject seed;

    @BeforeClass
    public static void startServer() throws Exception {
        seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        server = new BackendServer(0, seed).start();
        System.setProperty("lordarix.base.url", server.baseUrl() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the app starts its next activity (network calls run on other threads), for at most 20 seconds. */
    protected static Intent nextStartedActivity() throws InterruptedException {
        return nextStartedActivity(20);
    }

    /** The same, for at most the given seconds: a short bound where the test expects no activity. */
    protected static Intent nextStartedActivity(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(25);
        }
        return null;
    }

    /** Runs the main looper until the condition holds (background calls answering), for at most 20 seconds. */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 800 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        launched.add(controller);
        return controller.get();
    }

    private static final List<ActivityController<?>> launched = new ArrayList<>();

    /** Destroys the screens a test launched, so their fragments stop taking the shared event bus's events. */
    @After
    public void destroyLaunched() {
        for (ActivityController<?> controller : launched) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
            }
        }
        launched.clear();
    }

    /** Taps a view as a finger does: it must be shown, enabled and have a width and a height. */
    protected static void tap(View view) {
        if (!view.isShown() || !view.isEnabled() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            throw new AssertionError("not reachable by a finger: " + view + " " + view.getWidth() + "x" + view.getHeight());
        }
        view.performClick();
    }

    /** The texts the user sees on a screen. */
    protected static List<String> visibleTexts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) out.addAll(visibleTexts(group.getChildAt(i)));
        }
        return out;
    }
}
