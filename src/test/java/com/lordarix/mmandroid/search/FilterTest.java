/*
 * Drives the filter screen that opens from a search list or a category list. Each test opens a
 * list, taps its filter button, picks values on sub-pages shown as tagged fragments, applies them,
 * and checks which seeded titles the list then shows. The results and list fields hold the list
 * activity and its RecyclerView id. They are set by openFilter, or by a test before it calls
 * openFilterOfList, and resultTexts reads through both. A sub-page counts as open only while its
 * view is shown, so waiting for a page to close means waiting until shown returns null.
 */
package com.lordarix.mmandroid.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.filter.FilterActivity;
import com.lordarix.mmandroid.pcplist.PcpActivity;
import com.lordarix.mmandroid.searchresult.SearchResultActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.annotation.Config;
import unnamed.PcpActivityNavigator;

/** Filter: the product list's filter screen narrows the list through the server's search. */
public class FilterTest extends AppTestBase {

    /**
     * Null until openFilter or a test sets it; resultTexts and nextStartedActivityOf need it set.
     */
    private android.app.Activity results;
    /**
     * Defaults to the search result list's id; the category test switches it to the category
     * list's id.
     */
    private int list = R.id.pcpSearchRecyclerView;

    private FilterActivity openFilter(String keyword) throws Exception {
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertNotNull(nextStartedActivity());
        // The keyword goes in as the hashtag extra, so the search list loads the products that
        // match it.
        results = launch(SearchResultActivity.class, new Intent().putExtra("SearchResultActivity.INTENT_EXTRA_HASHTAG", keyword));
        return openFilterOfList();
    }

    private FilterActivity openFilterOfList() throws Exception {
        // Waits for the list to show texts, so the filter opens over loaded results.
        waitUntil(() -> !resultTexts().isEmpty());
        tap(results.findViewById(R.id.cl_filter));
        Intent intent = nextStartedActivity();
        assertEquals(FilterActivity.class.getName(), intent.getComponent().getClassName());
        FilterActivity filter = launch(FilterActivity.class, intent);
        // Returns only once the main page is shown and its rows are laid out, so clickRow can find
        // them.
        waitUntil(() -> shown(filter, "FilterFragment") != null && ((RecyclerView) shown(filter, "FilterFragment").findViewById(R.id.rv_filter)).getChildCount() > 0);
        return filter;
    }

    private List<String> resultTexts() {
        return visibleTexts(results.findViewById(list));
    }

    /** The filter's page of that tag, once it shows. */
    private static View page(FilterActivity filter, String tag) throws InterruptedException {
        waitUntil(() -> shown(filter, tag) != null);
        return shown(filter, tag);
    }

    private static View shown(FilterActivity filter, String tag) {
        Fragment fragment = filter.getSupportFragmentManager().findFragmentByTag(tag);
        // A fragment counts only if it exists, has a view, and that view is shown; a removed or
        // hidden page gives null.
        return fragment == null || fragment.getView() == null || !fragment.getView().isShown() ? null : fragment.getView();
    }

    /** Clicks the row of that text, once the page shows it. */
    private static void clickRow(View page, int list, String text) throws InterruptedException {
        RecyclerView rows = page.findViewById(list);
        waitUntil(() -> page.isShown() && visibleTexts(rows).contains(text));
        // Taps every row that contains the text, not just the first, so a text shown in two rows
        // taps both.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (visibleTexts(rows.getChildAt(i)).contains(text)) tap(rows.getChildAt(i));
        }
        // Idling the main looper runs the taps' effects, such as opening a sub-page, before the
        // caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void closes(FilterActivity filter, String tag) throws InterruptedException {
        // Waits until the page of that tag is gone or no longer shown.
        waitUntil(() -> shown(filter, tag) == null);
    }

    /** Waits for the page to show the text, after a page over it closed. */
    private static void shownWith(View page, String text) throws InterruptedException {
        waitUntil(() -> visibleTexts(page).contains(text));
    }

    /** A finger's drag of the range bar's right pin to the bar's left end. */
    private static void dragToTheLeftEnd(View bar) {
        assertTrue(bar.isShown() && bar.getWidth() > 0 && bar.getHeight() > 0);
        long now = SystemClock.uptimeMillis();
        // Touches at half the bar's height, on its vertical middle.
        float y = bar.getHeight() / 2f;
        // Down one pixel inside the right edge, then a move and an up at x 0 with rising event
        // times, so the bar reads a drag of the right pin to the far left.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() - 1, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 0, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 0, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickedBrandNarrowsTheListAndResetBringsItBack() throws Exception {
        FilterActivity filter = openFilter("merah");
        assertTrue(resultTexts().contains("Dress Batik Merah"));
        View main = page(filter, "FilterFragment");
        // The main page lists six groups.
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).containsAll(List.of("Brand", "Kategori", "Warna", "Ukuran", "Harga", "Pengiriman")));

        clickRow(main, R.id.rv_filter, "Brand");
        View brands = page(filter, "FilterBrandFragment");
        clickRow(brands, R.id.rv_filter_brand, "Langkah");
        // btn_right_bottom applies the sub-page's pick and returns to the main page, which then
        // shows the picked brand.
        tap(brands.findViewById(R.id.btn_right_bottom));
        shownWith(main, "Langkah");
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).contains("Langkah"));

        // Applying on the main page closes the filter and reloads the list; iv_check_pcp must then
        // show.
        tap(main.findViewById(R.id.btn_right_bottom));
        waitUntil(() -> resultTexts().contains("Sepatu Hak Merah") && !resultTexts().contains("Dress Batik Merah"));
        assertTrue(filter.isFinishing());
        assertEquals(View.VISIBLE, results.findViewById(R.id.iv_check_pcp).getVisibility());
        assertTrue(resultTexts().toString(), resultTexts().contains("Sepatu Hak Merah"));
        assertFalse(resultTexts().toString(), resultTexts().contains("Dress Batik Merah"));

        // The reopened filter still shows the earlier brand pick.
        filter = launch(FilterActivity.class, nextStartedActivityOf(R.id.cl_filter));
        View again = page(filter, "FilterFragment");
        shownWith(again, "Langkah");
        assertTrue(visibleTexts(again).toString(), visibleTexts(again).contains("Langkah"));
        // btn_left_bottom clears the picks; applying then brings back the full list and hides the
        // check mark.
        tap(again.findViewById(R.id.btn_left_bottom));
        waitUntil(() -> !visibleTexts(again).contains("Langkah"));
        assertFalse(visibleTexts(again).toString(), visibleTexts(again).contains("Langkah"));
        tap(again.findViewById(R.id.btn_right_bottom));
        waitUntil(() -> resultTexts().contains("Dress Batik Merah") && results.findViewById(R.id.iv_check_pcp).getVisibility() == View.GONE);
        assertEquals(View.GONE, results.findViewById(R.id.iv_check_pcp).getVisibility());
        assertTrue(resultTexts().toString(), resultTexts().contains("Dress Batik Merah"));
    }

    @Test
    public void backFromAPageDropsItsPick() throws Exception {
        FilterActivity filter = openFilter("merah");
        View main = page(filter, "FilterFragment");
        clickRow(main, R.id.rv_filter, "Brand");
        View brands = page(filter, "FilterBrandFragment");
        clickRow(brands, R.id.rv_filter_brand, "Langkah");
        // btn_left leaves the brand page without applying, so the main page must not show
        // "Langkah" and the list keeps both titles.
        tap(brands.findViewById(R.id.btn_left));
        closes(filter, "FilterBrandFragment");
        assertFalse(visibleTexts(main).toString(), visibleTexts(main).contains("Langkah"));

        tap(main.findViewById(R.id.btn_right_bottom));
        assertTitles(filter, List.of("Dress Batik Merah", "Sepatu Hak Merah"));
    }

    @Test
    public void colourSizeAndShippingPagesCombine() throws Exception {
        // The short keyword "e" matches several seeded products, giving the colour, size and
        // shipping pages enough choices.
        FilterActivity filter = openFilter("e");
        View main = page(filter, "FilterFragment");
        clickRow(main, R.id.rv_filter, "Warna");
        View colours = page(filter, "FilterColorFragment");
        shownWith(colours, "Hitam");
        assertTrue(visibleTexts(colours).toString(), visibleTexts(colours).containsAll(List.of("Merah", "Biru", "Hitam")));
        clickRow(colours, R.id.rv_filter_color, "Merah");
        tap(colours.findViewById(R.id.btn_right_bottom));
        closes(filter, "FilterColorFragment");
        clickRow(main, R.id.rv_filter, "Ukuran");
        View sizes = page(filter, "FilterSizeFragment");
        clickRow(sizes, R.id.rv_filter_size, "M");
        tap(sizes.findViewById(R.id.btn_right_bottom));
        closes(filter, "FilterSizeFragment");
        clickRow(main, R.id.rv_filter, "Pengiriman");
        View shipping = page(filter, "FilterShippingFragment");
        RecyclerView methods = shipping.findViewById(R.id.rv_filter_shipping);
        // At least three shipping rows must be attached, since the one at index 2 is tapped; its
        // name then shows on the main page as "Same Day".
        waitUntil(() -> methods.getChildCount() > 2);
        tap(methods.getChildAt(2));
        shadowOf(Looper.getMainLooper()).idle();
        tap(shipping.findViewById(R.id.btn_right_bottom));
        shownWith(main, "Same Day");
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).containsAll(List.of("Merah", "M", "Same Day")));

        tap(main.findViewById(R.id.btn_right_bottom));
        // The picks combine, so only the product that meets all three remains.
        assertTitles(filter, List.of("Dress Batik Merah"));
    }

    /** The colour that the swatch of the colour page's row of that name is drawn in. */
    private static int swatch(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (visibleTexts(rows.getChildAt(i)).contains(name)) {
                return ((GradientDrawable) ((ImageView) rows.getChildAt(i).findViewById(R.id.iv_color)).getDrawable()).getColor().getDefaultColor();
            }
        }
        throw new AssertionError("no row " + name);
    }

    @Test
    public void colourPageDrawsEachSwatchInItsOwnColour() throws Exception {
        FilterActivity filter = openFilter("e");
        clickRow(page(filter, "FilterFragment"), R.id.rv_filter, "Warna");
        View colours = page(filter, "FilterColorFragment");
        shownWith(colours, "Hitam");
        RecyclerView rows = colours.findViewById(R.id.rv_filter_color);
        assertEquals(Color.parseColor("#D32F2F"), swatch(rows, "Merah"));
        assertEquals(Color.parseColor("#1976D2"), swatch(rows, "Biru"));
        assertEquals(Color.parseColor("#212121"), swatch(rows, "Hitam"));
    }

    @Test
    public void categoryPageSelectsALeafBelowItsParent() throws Exception {
        FilterActivity filter = openFilter("e");
        View main = page(filter, "FilterFragment");
        clickRow(main, R.id.rv_filter, "Kategori");
        View categories = page(filter, "FilterTypeFragment");
        // Tapping the parent category shows its children in the same list, and then the leaf
        // "Dress" is picked.
        clickRow(categories, R.id.rv_filter_type, "Pakaian Wanita");
        clickRow(categories, R.id.rv_filter_type, "Dress");
        tap(categories.findViewById(R.id.btn_right_bottom));
        shownWith(main, "Dress");
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).contains("Dress"));

        tap(main.findViewById(R.id.btn_right_bottom));
        assertTitles(filter, List.of("Dress Batik Merah", "Dress Linen Biru"));
    }

    @Test
    public void pricePageKeepsTheRangeWithinTheListsPrices() throws Exception {
        FilterActivity filter = openFilter("e");
        View main = page(filter, "FilterFragment");
        clickRow(main, R.id.rv_filter, "Harga");
        View price = page(filter, "FilterPriceFragment");
        // Dragging the right pin to the left end brings the top of the range down to the bottom,
        // so both ends become the list's lowest price.
        dragToTheLeftEnd(price.findViewById(R.id.rb_filter_price));
        tap(price.findViewById(R.id.btn_right_bottom));
        // The label shows the same price at both ends, and only the product at that price remains.
        shownWith(main, "Rp. 254.150 - Rp. 254.150");
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).contains("Rp. 254.150 - Rp. 254.150"));

        tap(main.findViewById(R.id.btn_right_bottom));
        assertTitles(filter, List.of("Kemeja Flanel Kotak"));
    }

    /** A device whose locale groups digits with apostrophes still sees rupiah grouped with dots. */
    @Test
    @Config(qualifiers = "de-rCH")
    public void pricePageGroupsRupiahWithDotsUnderAnyDeviceLocale() throws Exception {
        FilterActivity filter = openFilter("e");
        clickRow(page(filter, "FilterFragment"), R.id.rv_filter, "Harga");
        TextView highest = page(filter, "FilterPriceFragment").findViewById(R.id.tv_max_price);
        waitUntil(() -> highest.getText().length() > 0);
        // The pattern requires "Rp. " followed by groups of three digits joined by dots, so
        // grouping with the de-rCH locale's apostrophes would fail it.
        assertTrue(highest.getText().toString(), highest.getText().toString().matches("Rp\\. \\d{1,3}(\\.\\d{3})+"));
    }

    @Test
    public void categoryListFiltersItsOwnProducts() throws Exception {
        SplashActivity host = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertNotNull(nextStartedActivity());
        // Opens category 101 through the navigator, so the filter works on the category list
        // rather than on a search.
        PcpActivityNavigator.companion.startCategory(host, 101, -1, -1, "Pakaian Wanita");
        results = launch(PcpActivity.class, nextStartedActivity());
        // The list id is switched before openFilterOfList, since resultTexts reads it.
        list = R.id.pcpRecyclerView;
        FilterActivity filter = openFilterOfList();
        View main = page(filter, "FilterFragment");
        clickRow(main, R.id.rv_filter, "Warna");
        View colours = page(filter, "FilterColorFragment");
        shownWith(colours, "Biru");
        // The colour page offers only the colours of the category's products, so "Hitam" is
        // absent.
        assertFalse(visibleTexts(colours).toString(), visibleTexts(colours).contains("Hitam"));
        clickRow(colours, R.id.rv_filter_color, "Biru");
        tap(colours.findViewById(R.id.btn_right_bottom));
        shownWith(main, "Biru");
        tap(main.findViewById(R.id.btn_right_bottom));
        assertTitles(filter, List.of("Dress Linen Biru"));
    }

    /** Waits for the filter to close and the list to show the titles, then checks them. */
    private void assertTitles(FilterActivity filter, List<String> expected) throws InterruptedException {
        // Waits for the filter to finish and for the titles to match, since the list may still be
        // reloading after the filter closes.
        waitUntil(() -> filter.isFinishing() && productTitles().equals(expected));
        assertEquals(expected, productTitles());
    }

    private List<String> productTitles() {
        List<String> titles = new java.util.ArrayList<>();
        // Walks the seed's products and keeps each title the list shows, so the result follows
        // seed order, not screen order, and titles not in the seed are left out.
        for (com.google.gson.JsonElement p : seed.getAsJsonArray("products")) {
            String title = p.getAsJsonObject().get("product_title").getAsString();
            if (resultTexts().contains(title)) titles.add(title);
        }
        return titles;
    }

    private Intent nextStartedActivityOf(int button) throws InterruptedException {
        // Taps that button on the list screen and returns the intent it started.
        tap(results.findViewById(button));
        return nextStartedActivity();
    }
}
