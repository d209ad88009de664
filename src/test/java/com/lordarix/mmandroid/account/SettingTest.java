/*
 * Opens settings the way a fragment starts it, then checks the clear-cache label and the version
 * line. It then creates a directory in the image cache and clears it through the confirm dialog,
 * expecting the folder gone and a toast shown. clickText finds each TextView with an exact text
 * and taps its nearest clickable ancestor, so rows whose label is not itself clickable can still
 * be pressed.
 */
package com.lordarix.mmandroid.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.setting.SettingActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings, opened as the account menu opens it. */
public class SettingTest extends AppTestBase {

    @Test
    public void settingsShowTheVersionAndClearTheImageCache() throws Exception {
        // A plain fragment is attached to the splash activity so SettingActivity.Companion.start
        // has a fragment to start from. commitNow attaches it before that call.
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Fragment host = new Fragment();
        splash.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        SettingActivity.Companion.start(host);
        SettingActivity settings = launch(SettingActivity.class, shadowOf(splash).getNextStartedActivity());
        String clearCache = settings.getString(R.string.clear_cache);
        String version = settings.getString(R.string.version) + " 3.8.0.1";
        waitUntil(() -> visibleTexts(settings.getWindow().getDecorView()).containsAll(List.of(clearCache, version)));
        List<String> texts = visibleTexts(settings.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains(clearCache));
        assertTrue(texts.toString(), texts.contains(version));

        // A nested directory makes the cache folder non-empty. mkdirs returns false if the path
        // already exists, so a folder left over from an earlier run fails this check.
        File images = new File(settings.getCacheDir(), "picasso-cache");
        assertTrue(new File(images, "a").mkdirs());
        clickText(settings.getWindow().getDecorView(), clearCache);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), settings.getString(R.string.yes));
        // Waits for the folder itself to be gone, not just emptied, and for a toast to appear.
        waitUntil(() -> !images.exists() && ShadowToast.getTextOfLatestToast() != null);
        assertFalse(images.exists());
        assertEquals(settings.getString(R.string.cache_removed), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Every matching TextView in the tree is tapped, not just the first, because the loop does not
     * stop on a match. From a match the walk climbs parents until it reaches a clickable view or a
     * parent that is not a View. If nothing clickable is found, the topmost view reached is
     * tapped.
     */
    private static void clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View row = view;
            while (!row.isClickable() && row.getParent() instanceof View) row = (View) row.getParent();
            tap(row);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) clickText(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
