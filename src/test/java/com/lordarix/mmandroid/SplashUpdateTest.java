package com.lordarix.mmandroid;

import static org.junit.Assert.assertEquals;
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
        splash.findViewById(R.id.splashUpdateNow).performClick();
        Intent store = shadowOf(splash).getNextStartedActivity();
        splash.findViewById(R.id.iv_force_update_new).performClick();
        Intent forced = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(forced.getData(), store.getData());
    }
}
