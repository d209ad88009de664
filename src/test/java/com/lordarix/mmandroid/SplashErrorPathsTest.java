/*
 * Tests the splash screen's optional update, forced update and error dialog by changing the
 * version rule in a seed and by stopping the server. The class starts its own local backend and
 * sets the base URL property itself, and uses the base class's static helpers. Each test sets both
 * versions first, because the seed is shared by the class's tests and each one changes it.
 */
package com.lordarix.mmandroid;

import static com.lordarix.mmandroid.AppTestBase.launch;
import static com.lordarix.mmandroid.AppTestBase.nextStartedActivity;
import static com.lordarix.mmandroid.AppTestBase.tap;
import static com.lordarix.mmandroid.AppTestBase.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import backend.BackendServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lordarix.mmandroid.launch.LaunchActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The splash screen's update prompts and its error path, decided by the server's answers. */
@RunWith(RobolectricTestRunner.class)
public class SplashErrorPathsTest {
    private static JsonObject seed;
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        seed = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/backend/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        server = new BackendServer(0, seed).start();
        System.setProperty("lordarix.base.url", server.baseUrl() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Writes the Android minimum and latest version strings into the seed's version rule, which
     * decides which prompt the splash shows.
     */
    private static void versions(String minimum, String latest) {
        JsonObject rule = seed.getAsJsonObject("app_version").getAsJsonObject("android");
        rule.addProperty("minimum", minimum);
        rule.addProperty("latest", latest);
    }

    @Test
    public void optionalUpdateCanBeSkipped() throws Exception {
        // Minimum 3.0.0 and latest 3.9.0: the optional prompt is expected, and skipping it leads
        // to the launch screen.
        versions("3.0.0", "3.9.0");
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        waitUntil(() -> splash.findViewById(R.id.splashUpdateLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.splashUpdateLayout).getVisibility());
        tap(splash.findViewById(R.id.splashUpdateSkip));
        assertEquals(LaunchActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void forcedUpdateGoesNoFurther() throws Exception {
        // Minimum equal to latest, 3.9.0: the forced update image is expected and no next screen
        // within two seconds.
        versions("3.9.0", "3.9.0");
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        waitUntil(() -> splash.findViewById(R.id.iv_force_update_new).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.iv_force_update_new).getVisibility());
        assertNull(nextStartedActivity(2));
    }

    @Test
    public void failedAppInitShowsErrorAndRetriesOnOk() throws Exception {
        // Versions that are expected to show no update prompt, so the failed request is the only
        // path under test.
        versions("3.0.0", "3.8.0");
        // The port is kept so the server can be restarted at the address the base URL property
        // already points to.
        int port = URI.create(server.baseUrl()).getPort();
        server.stop();
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_ok) != null);
        Dialog error = ShadowDialog.getLatestDialog();
        assertNotNull("error dialog", error);
        // Restarted before OK is tapped, so the retry reaches a running server and goes on to the
        // launch screen.
        server = new BackendServer(port, seed).start();
        tap(error.findViewById(R.id.btn_alert_ok));
        assertEquals(LaunchActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }
}
