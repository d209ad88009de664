/*
 * Robolectric tests drive the start flow one screen at a time. Each test launches an activity,
 * takes the intent it started through nextStartedActivity, checks the target class and launches
 * that screen next, because started intents are only recorded, not followed. launch,
 * nextStartedActivity, tap, waitUntil and visibleTexts are inherited from AppTestBase. The
 * qualifiers fix a 360x640 dp xhdpi screen, so the saved screenshot is 720x1280 pixels.
 */
package com.lordarix.mmandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import com.lordarix.mmandroid.home.HomeActivity;
import com.lordarix.mmandroid.launch.LaunchActivity;
import com.lordarix.mmandroid.login.LoginActivity;
import org.robolectric.shadows.ShadowActivity;
import unnamed.ProductDetailRouter;
import com.lordarix.mmandroid.splash.SplashActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, as the launcher starts it: the splash screen runs app init and the anonymous
 * session against the backend stand-in and routes on its own. Also the README's start command:
 * it prints the texts of the screen where the user lands and saves it as target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest extends AppTestBase {
    /**
     * Class name compared with the component of the started intents.
     */
    private static final String HOME = HomeActivity.class.getName();

    @Test
    public void firstStartLandsOnLaunchSlides() throws Exception {
        // A plain MAIN intent with no data, as the launcher sends it, so no deep link is involved.
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Intent next = nextStartedActivity();
        assertNotNull("splash routes somewhere", next);
        assertEquals(LaunchActivity.class.getName(), next.getComponent().getClassName());
        Activity landed = launch(LaunchActivity.class, next);
        // waitUntil polls until the login label is visible, so the texts and the screenshot below
        // are taken only after the slides have filled in.
        waitUntil(() -> visibleTexts(landed.getWindow().getDecorView()).contains(landed.getString(R.string.launch_login)));
        View root = landed.getWindow().getDecorView();
        List<String> texts = visibleTexts(root);
        System.out.println("Landed on " + landed.getClass().getSimpleName() + ": " + texts);
        // The folder comes from the screenshot.dir system property and defaults to "target".
        save(root, new File(System.getProperty("screenshot.dir", "target"), "start-screen.png"));
        assertTrue(texts.contains(landed.getString(R.string.launch_skip)));
        assertTrue(texts.contains(landed.getString(R.string.launch_login)));
    }

    @Test
    public void skippedSlidesAreNotShownAgain() throws Exception {
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Activity slides = launch(LaunchActivity.class, nextStartedActivity());
        // Tapping skip goes to home; a second splash launch in the same test then skips the
        // slides, which shows that the skip was remembered.
        tap(slides.findViewById(R.id.btn_skip));
        assertEquals(HOME, nextStartedActivity().getComponent().getClassName());

        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertEquals(HOME, nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginOnSlidesOpensLoginForResult() throws Exception {
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Activity slides = launch(LaunchActivity.class, nextStartedActivity());
        tap(slides.findViewById(R.id.btn_login));
        // Login is started for a result, so it is read with getNextStartedActivityForResult rather
        // than nextStartedActivity.
        ShadowActivity.IntentForResult login = shadowOf(slides).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
    }

    @Test
    public void deepLinkFromLauncherIsKeptAndOpensItsScreen() throws Exception {
        SplashActivity splash = launch(SplashActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("shop://product/42")));
        Activity slides = launch(LaunchActivity.class, nextStartedActivity());
        // The deep link is still held while the user is on the slides, before home is reached.
        assertTrue(splash.deepLinkManager.isEnabled());
        tap(slides.findViewById(R.id.btn_skip));
        // Home is launched from the skip intent, and home in turn starts the product screen for
        // the link; the class is compared as a string.
        launch(HomeActivity.class, nextStartedActivity());
        Intent product = nextStartedActivity();
        assertEquals("com.lordarix.mmandroid.pdp.ProductDetailActivity", product.getComponent().getClassName());
        // The id 42 comes from the URI path; the default of 0 makes a missing extra fail the
        // check.
        assertEquals(42L, product.getLongExtra(ProductDetailRouter.EXTRA_PRODUCT_ID, 0));
    }

    /**
     * Draws the view into an ARGB bitmap at its laid-out size; a view with zero width or height
     * makes createBitmap throw.
     */
    private static void save(View root, File out) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The mkdirs result is ignored, so a folder that already exists is fine.
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
    }
}
