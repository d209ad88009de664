/*
 * Checks the coach-mark overlay that the home page starts on its own, against two flags kept by
 * FirstRunPreferences in the app's shared preferences. startHome brings the app up to home, waits
 * for its floors and leaves whatever home started queued, so each test can read that next intent.
 * openHome instead drains the queue, for callers in other tests. The three tests cover neither
 * flag set, only the promo flag set, and both set.
 */
package com.lordarix.mmandroid.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.home.coachmark.HomeCoachmarkActivity;
import com.lordarix.mmandroid.launch.LaunchActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import unnamed.FirstRunPreferences;

/** The home page opens the coach-mark overlay on a first run, and not once its cache records it shown. */
public class HomeCoachmarkTest extends AppTestBase {

    private static FirstRunPreferences cache() {
        // Wraps the app's "com.lordarix.mmandroid" preferences in private mode (0), the same file
        // HashtagCampaignTest reads; a new wrapper is built on each call.
        return new FirstRunPreferences(RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.lordarix.mmandroid", 0));
    }

    /** The app's start up to the home page, through the launch slides' "skip"; screens it starts on its own stay queued. */
    public static HomeActivity startHome() throws Exception {
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Activity slides = launch(LaunchActivity.class, nextStartedActivity());
        tap(slides.findViewById(R.id.btn_skip));
        HomeActivity home = launch(HomeActivity.class, nextStartedActivity());
        // Waits for the first curated floor's title, so home has loaded before the caller looks at
        // what it started.
        waitUntil(() -> FloorTest.titles(home).contains("Terlaris Minggu Ini"));
        return home;
    }

    /** The home page after the overlay it opens on a first run has been dismissed. */
    public static HomeActivity openHome() throws Exception {
        HomeActivity home = startHome();
        // Takes started intents off the queue until none is left, dropping the overlay and
        // anything else home opened.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        return home;
    }

    @Test
    public void firstRunOpensTipsThenHashtagHintThenCloses() throws Exception {
        startHome();
        Intent opened = nextStartedActivity();
        assertEquals(HomeCoachmarkActivity.class.getName(), opened.getComponent().getClassName());

        HomeCoachmarkActivity coach = launch(HomeCoachmarkActivity.class, opened);
        assertTrue(visibleTexts(coach.getWindow().getDecorView()).contains(coach.getString(R.string.coachmark_lovelist_title)));
        // On a first run the hashtag hint starts invisible, and the understand button reveals it.
        assertEquals(View.INVISIBLE, coach.findViewById(R.id.coach_new_hashtag).getVisibility());
        tap(coach.findViewById(R.id.coachmark_button_understand));
        assertEquals(View.VISIBLE, coach.findViewById(R.id.coach_new_hashtag).getVisibility());
        // The taps here set neither flag: the promo flag is still false after the first step, and
        // the notice flag is still false after closing.
        assertFalse(cache().isPromoShown());
        tap(coach.findViewById(R.id.container));
        assertTrue(coach.isFinishing());
        assertFalse(cache().isNoticeShown());
    }

    @Test
    public void laterRunOpensOnlyTheHashtagHint() throws Exception {
        // With only the promo flag set, the overlay hides the lovelist title and opens straight on
        // the hashtag hint.
        cache().markPromoShown();
        startHome();
        HomeCoachmarkActivity coach = launch(HomeCoachmarkActivity.class, nextStartedActivity());
        assertEquals(View.GONE, coach.findViewById(R.id.lovelist_title).getVisibility());
        assertEquals(View.VISIBLE, coach.findViewById(R.id.coach_new_hashtag).getVisibility());
    }

    @Test
    public void nothingOpensOnceBothHintsWereShown() throws Exception {
        cache().markPromoShown();
        cache().markNoticeShown();
        startHome();
        // With both flags set, home is expected to start no screen, so no started intent is
        // returned.
        assertNull(nextStartedActivity(2));
    }
}
