/*
 * Raises the latest version in the shared seed to show the optional update prompt and taps "update
 * now", then raises the minimum to show the forced update image and taps it. The two started
 * intents must carry the same data.
 */
package com.lordarix.mmandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import com.lordarix.mmandroid.splash.SplashActivity;
import org.junit.Test;

/** The splash's optional update: "update now" opens the store link that the forced update's image opens. */
public class SplashUpdateTest extends AppTestBase {

    @Test
    public void updateNowOpensTheStoreLink() throws Exception {
        seed.getAsJsonObject("app_version").getAsJsonObject("android").addProperty("latest", "3.9.0");
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        waitUntil(() -> splash.findViewById(R.id.splashUpdateLayout).getVisibility() == View.VISIBLE);
        assertTrue(visibleTexts(splash.findViewById(R.id.splashUpdateLayout)).contains(splash.getString(R.string.splash_update_available)));
        tap(splash.findViewById(R.id.splashUpdateNow));
        // Taken from this splash's own shadow right after the tap, before the second splash
        // starts.
        Intent store = shadowOf(splash).getNextStartedActivity();
        // With the minimum now equal to the latest, the next splash is expected to show the forced
        // update image.
        seed.getAsJsonObject("app_version").getAsJsonObject("android").addProperty("minimum", "3.9.0");
        SplashActivity forcedSplash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        waitUntil(() -> forcedSplash.findViewById(R.id.iv_force_update_new).getVisibility() == View.VISIBLE);
        tap(forcedSplash.findViewById(R.id.iv_force_update_new));
        Intent forced = shadowOf(forcedSplash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Only the optional prompt's action is checked; both intents must carry the same data URI.
        assertEquals(forced.getData(), store.getData());
    }
}
