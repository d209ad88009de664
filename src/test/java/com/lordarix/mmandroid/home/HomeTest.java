/*
 * Robolectric tests that walk the app from the splash screen through the launch slides into the
 * home screen, then check what it renders against the test server and seed data.
 * openHomeFromSlides is the shared path. Each activity is launched from the intent the previous
 * one started, and the helper returns only once the "Terlaris Minggu Ini" floor has loaded. Tests
 * that change server.bags, server.lovelists or the seed put the data back in finally, so later
 * tests start from the same state.
 */
package com.lordarix.mmandroid.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;
import com.google.gson.JsonElement;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.launch.LaunchActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The home page, as the launch slides' "skip" opens it: bottom bar, segment tabs, floors, badges. */
public class HomeTest extends AppTestBase {

    /**
     * Launches splash, then the slides from the intent splash started, taps skip, and launches
     * home from the intent that tap started. Each nextStartedActivity call consumes one intent, so
     * this order is required.
     */
    private static HomeActivity openHomeFromSlides() throws Exception {
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Activity slides = launch(LaunchActivity.class, nextStartedActivity());
        tap(slides.findViewById(R.id.btn_skip));
        HomeActivity home = launch(HomeActivity.class, nextStartedActivity());
        // Callers get a home screen whose curated floors are already loaded; FloorTest.titles
        // reads the floor titles.
        waitUntil(() -> FloorTest.titles(home).contains("Terlaris Minggu Ini"));
        return home;
    }

    /**
     * The h2000dp qualifier gives the emulated screen a 2000dp height, so more of the floors lay
     * out at once.
     */
    @Test
    @Config(qualifiers = "h2000dp")
    public void skippedSlidesOpenHomeWithSegmentsFloorsAndBadges() throws Exception {
        // User 0's bag holds one product entry with quantity 2, and the lovelist holds three ids.
        // The expected badges are therefore "2", the quantity rather than the single distinct
        // entry, and "3".
        server.bags.put(0L, new HashMap<>());
        server.bags.get(0L).put("101", 2);
        server.lovelists.put(0L, new ArrayList<>(Arrays.asList("101", "102", "103")));
        try {
            HomeActivity home = openHomeFromSlides();
            // Waits for the server-driven texts and both badges together, since each may fill in
            // at a different time.
            waitUntil(() -> visibleTexts(home.getWindow().getDecorView()).containsAll(Arrays.asList("Gratis ongkir", "Rp 280.000"))
                    && "2".equals(((TextView) home.findViewById(R.id.tv_shopping_bag_badge)).getText().toString())
                    && "3".equals(((TextView) home.findViewById(R.id.tv_badge)).getText().toString()));
            List<String> texts = visibleTexts(home.getWindow().getDecorView());
            // The five bottom-bar labels come from string resources, while the segment and floor
            // texts come from the seed.
            assertTrue(texts.containsAll(Arrays.asList(home.getString(R.string.home_tab_home),
                    home.getString(R.string.home_tab_categories), home.getString(R.string.home_tab_shopping_bag),
                    home.getString(R.string.home_tab_promo), home.getString(R.string.home_tab_profile))));
            assertTrue(texts.containsAll(Arrays.asList("Wanita", "Pria", "Anak")));
            assertTrue(texts.containsAll(Arrays.asList("Gratis ongkir", "Terlaris Minggu Ini", "Koleksi Terbaru", "Rp 280.000")));
            assertEquals("2", ((TextView) home.findViewById(R.id.tv_shopping_bag_badge)).getText().toString());
            assertEquals("3", ((TextView) home.findViewById(R.id.tv_badge)).getText().toString());
            // Banner and product images load after the texts render, so they get a wait of their
            // own.
            waitUntil(() -> server.served("/images/banner/hb-11.png") && server.served("/images/product/"));
            assertTrue(server.served("/images/banner/hb-11.png") && server.served("/images/product/"));
        } finally {
            // Removing user 0's entries restores the server's state even when an assertion above
            // failed.
            server.bags.remove(0L);
            server.lovelists.remove(0L);
        }
    }

    @Test
    public void feedFailureShowsTheErrorAndKeepsTheSegmentTabsAndCuratedFloors() throws Exception {
        // Removing promo "1" from the seed makes the feed request fail with 404. The removed
        // element is kept so that finally can put it back.
        JsonElement feed = seed.getAsJsonObject("main_promo").remove("1");
        try {
            HomeActivity home = openHomeFromSlides();
            // The feed error arrives as a toast, so the test waits for any toast before reading
            // its text.
            waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            List<String> texts = visibleTexts(home.getWindow().getDecorView());
            assertEquals("HTTP 404 Not Found", ShadowToast.getTextOfLatestToast());
            // The segment tabs and the curated floor still show, which means they do not depend on
            // the failed feed.
            assertTrue(texts.containsAll(Arrays.asList("Wanita", "Pria", "Anak")));
            assertTrue(texts.contains("Terlaris Minggu Ini"));
        } finally {
            seed.getAsJsonObject("main_promo").add("1", feed);
        }
    }

    @Test
    public void backPopsAPushedPageThenLeavesHome() throws Exception {
        HomeActivity home = openHomeFromSlides();
        // Tapping a floor header pushes a page over the home content, and tab_home leaves the view
        // tree.
        tap(FloorTest.header(home, "Terlaris Minggu Ini"));
        waitUntil(() -> home.findViewById(R.id.tab_home) == null);
        assertNull(home.findViewById(R.id.tab_home));
        // The first back press pops the pushed page and restores the tab without finishing. The
        // second back press finishes the activity.
        home.onBackPressed();
        waitUntil(() -> home.findViewById(R.id.tab_home) != null);
        assertFalse(home.isFinishing());
        assertNotNull(home.findViewById(R.id.tab_home));
        home.onBackPressed();
        waitUntil(home::isFinishing);
        assertTrue(home.isFinishing());
    }
}
