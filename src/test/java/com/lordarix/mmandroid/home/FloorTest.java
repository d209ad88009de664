/*
 * Exercises the home page's floor list, a FastAdapter-backed RecyclerView whose items are matched
 * by class. openHome goes through the splash and the launch slides' skip, then builds HomeActivity
 * through an ActivityController kept in a field. That field lets the @After hook and later
 * lifecycle calls drive the page. floorItem finds an item by predicate, scrolls to it and returns
 * its laid-out view; header does this for link headers by title, and titles lists those titles.
 * Some tests change the shared seed or the server's recent views inside try/finally and restore
 * them.
 */
package com.lordarix.mmandroid.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.checkout.ThankYouPageTest;
import com.lordarix.mmandroid.launch.LaunchActivity;
import com.lordarix.mmandroid.login.LoginActivity;
import com.lordarix.mmandroid.pcplist.PcpActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import com.lordarix.mmandroid.staticpage.StaticPageActivity;
import com.google.gson.JsonElement;
import com.mikepenz.fastadapter.FastAdapter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import unnamed.BestSellerItem;
import unnamed.FeaturedBrandWrapper;
import unnamed.ForeverBannerItem;
import unnamed.HashtagChildItem;
import unnamed.HeroBannerDelegate;
import unnamed.MainLinkDelegate;
import unnamed.MozaicWrapper;
import unnamed.SquareBannerDelegate;

/** The floors of the home page: each item drawn from the feed, and where its click leads. */
public class FloorTest extends AppTestBase {

    /**
     * Held so the home page can be resumed mid-test and torn down after each test; null while no
     * home page is open.
     */
    private ActivityController<HomeActivity> controller;

    @After
    public void closeHome() {
        // Pauses, stops and destroys the open page, if any, then clears the field so a second call
        // does nothing.
        if (controller != null) controller.pause().stop().destroy();
        controller = null;
    }

    private HomeActivity openHome() throws Exception {
        // Tests that open home twice close the first instance before building the next.
        closeHome();
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // The launch slides' skip button leads on to home, whose intent is read next.
        tap(launch(LaunchActivity.class, nextStartedActivity()).findViewById(R.id.btn_skip));
        // setup() runs the activity through create to resume.
        controller = Robolectric.buildActivity(HomeActivity.class, nextStartedActivity()).setup();
        HomeActivity home = controller.get();
        // The floors load after resume, so this waits for the list to exist and hold at least one
        // item.
        waitUntil(() -> floors(home) != null && floors(home).getAdapter() != null && floors(home).getAdapter().getItemCount() > 0);
        return home;
    }

    private static RecyclerView floors(HomeActivity home) {
        return home.findViewById(R.id.floorRecyclerView);
    }

    private static int indexOf(HomeActivity home, Predicate<Object> match) {
        RecyclerView floors = floors(home);
        // Returns -1 while the list is missing, not shown, or has no adapter yet, so wait
        // conditions that poll this never throw.
        if (floors == null || !floors.isShown() || floors.getAdapter() == null) return -1;
        // The floors adapter is a FastAdapter, whose getItem gives the item objects the predicates
        // test with instanceof.
        FastAdapter<?> adapter = (FastAdapter<?>) floors.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (match.test(adapter.getItem(i))) return i;
        }
        return -1;
    }

    /** Scrolls the floors to the first item that matches, once the page shows one, and hands back its view, laid out as the user sees it. */
    private static View floorItem(HomeActivity home, Predicate<Object> match) throws Exception {
        // The wait can end without its condition met, so the index is read again and a miss fails
        // the test with a clear message.
        waitUntil(() -> indexOf(home, match) >= 0);
        int i = indexOf(home, match);
        if (i < 0) fail("no such floor item");
        RecyclerView floors = floors(home);
        // Items off screen have no view holder; scrolling brings position i into the layout, and
        // the wait covers the layout pass that follows.
        floors.scrollToPosition(i);
        waitUntil(() -> floors.findViewHolderForAdapterPosition(i) != null);
        return floors.findViewHolderForAdapterPosition(i).itemView;
    }

    /**
     * Finds a floor's link header: the first MainLinkDelegate whose view model title equals the
     * given one.
     */
    static View header(HomeActivity home, String title) throws Exception {
        return floorItem(home, item -> item instanceof MainLinkDelegate
                && title.equals(((MainLinkDelegate) item).getMainLinkViewModel().getTitle()));
    }

    /** The titles of the floors that the page holds, on screen or below it, once the curated floors answered (their first floor, or the failure's toast). */
    private static List<String> floorTitles(HomeActivity home) throws Exception {
        // ShadowToast gives the text of the latest toast, null while none was shown.
        waitUntil(() -> titles(home).contains("Terlaris Minggu Ini") || ShadowToast.getTextOfLatestToast() != null);
        return titles(home);
    }

    /**
     * A missing list or adapter gives an empty list instead of throwing, so this can run inside
     * wait conditions.
     */
    static List<String> titles(HomeActivity home) {
        RecyclerView floors = home.findViewById(R.id.floorRecyclerView);
        FastAdapter<?> adapter = floors == null ? null : (FastAdapter<?>) floors.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) instanceof MainLinkDelegate) titles.add(((MainLinkDelegate) adapter.getItem(i)).getMainLinkViewModel().getTitle());
        }
        return titles;
    }

    /** Taps the first entry of a wrapper's own horizontal list. */
    private static void clickInner(View wrapper) throws Exception {
        // The wrapper's first child is taken to be its RecyclerView; the wait covers the inner
        // list not being laid out yet.
        RecyclerView inner = (RecyclerView) ((android.view.ViewGroup) wrapper).getChildAt(0);
        waitUntil(() -> inner.findViewHolderForAdapterPosition(0) != null);
        tap(inner.findViewHolderForAdapterPosition(0).itemView);
    }

    /** The page's texts once they hold all the expected ones (or after the wait's bound). */
    private static List<String> pageTexts(HomeActivity home, String... expected) throws Exception {
        // With no expected texts containsAll holds at once, so pageTexts(home) just reads the
        // current texts.
        waitUntil(() -> visibleTexts(home.getWindow().getDecorView()).containsAll(Arrays.asList(expected)));
        return visibleTexts(home.getWindow().getDecorView());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void heroBannerOpensItsCategoryOnTheHomeTab() throws Exception {
        HomeActivity home = openHome();
        // The hero banner opens its category inside home's own window. "Sepatu Flat Hitam" being
        // absent shows the list is limited to that category.
        tap(floorItem(home, item -> item instanceof HeroBannerDelegate));
        List<String> texts = pageTexts(home, "Dress Batik Merah", "Atasan Katun Putih");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Dress Batik Merah", "Atasan Katun Putih")));
        assertFalse(texts.toString(), texts.contains("Sepatu Flat Hitam"));
    }

    @Test
    public void curatedFloorOpensItsProductAndItsFullList() throws Exception {
        HomeActivity home = openHome();
        tap(floorItem(home, item -> item instanceof BestSellerItem));
        Intent product = nextStartedActivity();
        assertEquals("com.lordarix.mmandroid.pdp.ProductDetailActivity", product.getComponent().getClassName());
        // The best-seller item must pass product 1003 under "EXTRA_PRODUCT_ID"; the default 0 is
        // returned when the extra is missing, which fails the check.
        assertEquals(1003L, product.getLongExtra("EXTRA_PRODUCT_ID", 0));
        // The floor's header opens the full list, expected to report "5 Total Produk".
        tap(header(home, "Terlaris Minggu Ini"));
        List<String> texts = pageTexts(home, "Terlaris", "5 Total Produk");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Terlaris", "5 Total Produk")));
    }

    @Test
    public void curatedFloorsFailureShowsTheServersMessageAndKeepsTheBanners() throws Exception {
        // Removing segment "1" from the shared seed's recommended promos makes the curated floors
        // fail to load. The finally block puts the entry back so later tests get the full seed.
        JsonElement curated = seed.getAsJsonObject("recommended_promo").remove("1");
        try {
            HomeActivity home = openHome();
            waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
            // The toast must carry the server's message word for word.
            assertEquals("Segmen tidak ditemukan", ShadowToast.getTextOfLatestToast());
            // The hero banner still shows, so only the curated floors are lost.
            assertNotNull(floorItem(home, item -> item instanceof HeroBannerDelegate));
            assertFalse(floorTitles(home).contains("Terlaris Minggu Ini"));
        } finally {
            seed.getAsJsonObject("recommended_promo").add("1", curated);
        }
    }

    @Test
    public void recentlyViewedFloorShowsOnlyOnceTheCustomerHasViewedProducts() throws Exception {
        // The first home page, opened with no recent views stored, must lack the floor.
        assertFalse(floorTitles(openHome()).contains("Terakhir Dilihat"));
        // Two viewed products are stored under key 0. The second home page, opened without a
        // login, must then list them, 2 in total.
        server.recentViews.put(0L, new ArrayList<>(Arrays.asList(1002L, 1004L)));
        try {
            HomeActivity home = openHome();
            tap(header(home, "Terakhir Dilihat"));
            assertTrue(pageTexts(home, "Terakhir Dilihat", "2 Total Produk").contains("2 Total Produk"));
        } finally {
            server.recentViews.remove(0L);
        }
    }

    @Test
    public void floorsReloadWhenTheCustomerLogsIn() throws Exception {
        // Stored under key 1001; the floor is checked absent before the login below and present
        // after it.
        server.recentViews.put(1001L, new ArrayList<>(Arrays.asList(1005L)));
        try {
            HomeActivity home = openHome();
            assertFalse(floorTitles(home).contains("Terakhir Dilihat"));
            Activity login = launch(LoginActivity.class, new Intent(home, LoginActivity.class));
            ((EditText) login.findViewById(R.id.et_email)).setText("sari@example.com");
            ((EditText) login.findViewById(R.id.et_password)).setText("rahasia123");
            tap(login.findViewById(R.id.tv_login));
            // The login screen finishing marks the login as done.
            waitUntil(login::isFinishing);
            // Pausing and resuming the home page drives it through its resume step, after which
            // the floors are expected to reload.
            controller.pause().resume();
            waitUntil(() -> titles(home).contains("Terakhir Dilihat"));
            assertTrue(floorTitles(home).contains("Terakhir Dilihat"));
        } finally {
            server.recentViews.remove(1001L);
        }
    }

    @Test
    public void webLinksOfBannersAndPostsOpenTheStaticPage() throws Exception {
        HomeActivity home = openHome();
        tap(floorItem(home, item -> item instanceof SquareBannerDelegate));
        Intent banner = nextStartedActivity();
        assertEquals(StaticPageActivity.class.getName(), banner.getComponent().getClassName());
        // The square banner passes its web link under "EXTRA_URL", pointing at the test server's
        // /web/promo.
        assertEquals(server.baseUrl() + "/web/promo", banner.getStringExtra("EXTRA_URL"));
        clickInner(floorItem(home, item -> item instanceof MozaicWrapper));
        Intent post = nextStartedActivity();
        assertEquals(StaticPageActivity.class.getName(), post.getComponent().getClassName());
        assertEquals(server.baseUrl() + "/web/blog/batik-kantor", post.getStringExtra("EXTRA_URL"));
        // Fetches the post's URL from the test server. The result must start with "200 " and hold
        // the first text line of the seed's web page for that path.
        String page = ThankYouPageTest.page(post.getStringExtra("EXTRA_URL"));
        assertTrue(page, page.startsWith("200 ") && page.contains(seed.getAsJsonObject("web_pages").getAsJsonObject("/web/blog/batik-kantor").getAsJsonArray("text").get(0).getAsString()));
    }

    @Test
    public void hashtagFloorOpensThePostAndItsHeaderTheHashtagPage() throws Exception {
        HomeActivity home = openHome();
        // A hashtag post starts its content screen directly. The "Gaya Kerja" header instead
        // switches home's view pager to page 2.
        tap(floorItem(home, item -> item instanceof HashtagChildItem));
        Intent post = nextStartedActivity();
        assertNotNull(post);
        assertEquals("com.lordarix.mmandroid.hashtag.content.HashtagContentActivity", post.getComponent().getClassName());
        tap(header(home, "Gaya Kerja"));
        waitUntil(() -> ((ViewPager) home.findViewById(R.id.view_pager_root_home)).getCurrentItem() == 2);
        assertEquals(2, ((ViewPager) home.findViewById(R.id.view_pager_root_home)).getCurrentItem());
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void featuredBrandOpensItsProductsAndTheHeaderTheSegmentsBrands() throws Exception {
        HomeActivity home = openHome();
        clickInner(floorItem(home, item -> item instanceof FeaturedBrandWrapper));
        List<String> texts = pageTexts(home, "Batik Nusa", "Dress Batik Merah");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Batik Nusa", "Dress Batik Merah")));
        assertFalse(texts.toString(), texts.contains("Sepatu Flat Hitam"));
        // Going back leaves the brand's product list so the floors, and with them the featured
        // brands header, are shown again.
        home.onBackPressed();
        tap(header(home, home.getString(R.string.category_featured_brands)));
        // The header shows the segment's brands: "Batik Nusa" and "Langkah" are expected, "Urban
        // Pria" is not.
        texts = pageTexts(home, "Batik Nusa", "Langkah");
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Batik Nusa", "Langkah")));
        assertFalse(texts.toString(), texts.contains("Urban Pria"));
    }

    @Test
    public void foreverBannerOpensItsCategoryListDirectly() throws Exception {
        HomeActivity home = openHome();
        // The tap goes to the banner's view_click child, not to the item view itself.
        tap(floorItem(home, item -> item instanceof ForeverBannerItem).findViewById(R.id.view_click));
        Intent list = nextStartedActivity();
        assertEquals(PcpActivity.class.getName(), list.getComponent().getClassName());
        // The category list is a separate PcpActivity, so it is launched from the started intent
        // to read its texts.
        PcpActivity pcp = launch(PcpActivity.class, list);
        waitUntil(() -> visibleTexts(pcp.getWindow().getDecorView()).containsAll(Arrays.asList("Pakaian Wanita", "Atasan Katun Putih")));
        List<String> texts = visibleTexts(pcp.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Pakaian Wanita", "Atasan Katun Putih")));
        assertFalse(texts.toString(), texts.contains("Sepatu Flat Hitam"));
    }

    @Test
    public void closingTheForeverBannerHidesIt() throws Exception {
        HomeActivity home = openHome();
        View banner = floorItem(home, item -> item instanceof ForeverBannerItem);
        // The banner image must have been requested before the banner is closed.
        waitUntil(() -> server.served("/images/banner/forever.png"));
        assertTrue(server.served("/images/banner/forever.png"));
        // Child 3 of the banner's layout is tapped as its close control.
        tap(((android.view.ViewGroup) banner).getChildAt(3));
        // Closing must remove the banner's "Gratis ongkir" text; the wait lets the list update
        // first.
        waitUntil(() -> !visibleTexts(home.getWindow().getDecorView()).contains("Gratis ongkir"));
        assertFalse(pageTexts(home).contains("Gratis ongkir"));
    }
}
