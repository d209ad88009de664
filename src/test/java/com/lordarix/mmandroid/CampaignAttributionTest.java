/*
 * Launches the splash screen from a deep link that carries an internal campaign id and a click id,
 * then reads the app's shared preferences to check the stored click time and click id.
 */
package com.lordarix.mmandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import com.lordarix.mmandroid.splash.SplashActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** An internal campaign's deep link keeps its click id, with the click time read from the server's settings. */
public class CampaignAttributionTest extends AppTestBase {

    @Test
    public void internalCampaignLinkTakesTheServersTime() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences preferences = app.getSharedPreferences("com.lordarix.mmandroid", 0);
        // Taken in seconds, not milliseconds, so it compares directly with the stored click time,
        // and taken before launch so the window brackets the write.
        long before = System.currentTimeMillis() / 1000;
        Uri link = Uri.parse(app.getString(R.string.deep_link_scheme) + "://" + app.getString(R.string.deep_link_host_home) + "?pid=lordarix_int&clickid=c-42");
        launch(SplashActivity.class, new Intent(Intent.ACTION_VIEW, link));
        // The click time is written after the launch returns, so the looper runs until the value
        // is nonzero; zero is only the default for a missing key.
        waitUntil(() -> preferences.getLong("HasOfferPreferences.AFF_TRX_CLICK", 0) > 0);
        long clicked = preferences.getLong("HasOfferPreferences.AFF_TRX_CLICK", 0);
        assertTrue(clicked >= before && clicked <= System.currentTimeMillis() / 1000);
        assertEquals("c-42", preferences.getString("HasOfferPreferences.AFF_TRX_ID", ""));
    }
}
