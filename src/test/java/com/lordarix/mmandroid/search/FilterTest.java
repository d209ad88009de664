package com.lordarix.mmandroid.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.appyvet.materialrangebar.RangeBar;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.filter.FilterActivity;
import com.lordarix.mmandroid.searchresult.SearchResultActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import java.util.List;
import org.junit.Test;

/** Filter (job 13): the product list's filter screen narrows the list through the server's search. */
public class FilterTest extends AppTestBase {

    private SearchResultActivity results;

    private FilterActivity openFilter(String keyword) throws Exception {
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertNotNull(nextStartedActivity());
        results = launch(SearchResultActivity.class, new Intent().putExtra("SearchResultActivity.INTENT_EXTRA_HASHTAG", keyword));
        settle();
        results.findViewById(R.id.cl_filter).performClick();
        Intent intent = nextStartedActivity();
        assertEquals(FilterActivity.class.getName(), intent.getComponent().getClassName());
        FilterActivity filter = launch(FilterActivity.class, intent);
        settle();
        return filter;
    }

    private List<String> resultTexts() {
        return visibleTexts(results.findViewById(R.id.pcpSearchRecyclerView));
    }

    private static View page(FilterActivity filter, String tag) {
        Fragment fragment = filter.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment.getView();
    }

    private static void clickRow(View page, int list, String text) throws InterruptedException {
        RecyclerView rows = page.findViewById(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (visibleTexts(rows.getChildAt(i)).contains(text)) rows.getChildAt(i).performClick();
        }
        settle();
    }

    @Test
    public void pickedBrandNarrowsTheListAndResetBringsItBack() throws Exception {
        FilterActivity filter = openFilter("merah");
        assertTrue(resultTexts().contains("Dress Batik Merah"));
        View main = page(filter, "FilterFragment");
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).containsAll(List.of("Brand", "Kategori", "Warna", "Ukuran", "Harga", "Pengiriman")));

        clickRow(main, R.id.rv_filter, "Brand");
        View brands = page(filter, "FilterBrandFragment");
        clickRow(brands, R.id.rv_filter_brand, "Langkah");
        brands.findViewById(R.id.btn_right_bottom).performClick();
        settle();
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).contains("Langkah"));

        main.findViewById(R.id.btn_right_bottom).performClick();
        settle();
        assertTrue(filter.isFinishing());
        assertEquals(View.VISIBLE, results.findViewById(R.id.iv_check_pcp).getVisibility());
        assertTrue(resultTexts().toString(), resultTexts().contains("Sepatu Hak Merah"));
        assertFalse(resultTexts().toString(), resultTexts().contains("Dress Batik Merah"));

        filter = launch(FilterActivity.class, nextStartedActivityOf(R.id.cl_filter));
        settle();
        main = page(filter, "FilterFragment");
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).contains("Langkah"));
        main.findViewById(R.id.btn_left_bottom).performClick();
        settle();
        assertFalse(visibleTexts(main).toString(), visibleTexts(main).contains("Langkah"));
        main.findViewById(R.id.btn_right_bottom).performClick();
        settle();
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
        brands.findViewById(R.id.btn_left).performClick();
        settle();
        assertFalse(visibleTexts(main).toString(), visibleTexts(main).contains("Langkah"));

        main.findViewById(R.id.btn_right_bottom).performClick();
        settle();
        assertEquals(List.of("Dress Batik Merah", "Sepatu Hak Merah"), productTitles());
    }

    @Test
    public void colourSizeAndShippingPagesCombine() throws Exception {
        FilterActivity filter = openFilter("e");
        View main = page(filter, "FilterFragment");
        clickRow(main, R.id.rv_filter, "Warna");
        View colours = page(filter, "FilterColorFragment");
        assertTrue(visibleTexts(colours).toString(), visibleTexts(colours).containsAll(List.of("Merah", "Biru", "Hitam")));
        clickRow(colours, R.id.rv_filter_color, "Merah");
        colours.findViewById(R.id.btn_right_bottom).performClick();
        settle();
        clickRow(main, R.id.rv_filter, "Ukuran");
        View sizes = page(filter, "FilterSizeFragment");
        clickRow(sizes, R.id.rv_filter_size, "M");
        sizes.findViewById(R.id.btn_right_bottom).performClick();
        settle();
        clickRow(main, R.id.rv_filter, "Pengiriman");
        View shipping = page(filter, "FilterShippingFragment");
        ((RecyclerView) shipping.findViewById(R.id.rv_filter_shipping)).getChildAt(2).performClick();
        settle();
        shipping.findViewById(R.id.btn_right_bottom).performClick();
        settle();
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).containsAll(List.of("Merah", "M", "Same Day")));

        main.findViewById(R.id.btn_right_bottom).performClick();
        settle();
        assertEquals(List.of("Dress Batik Merah"), productTitles());
    }

    @Test
    public void categoryPageSelectsALeafBelowItsParent() throws Exception {
        FilterActivity filter = openFilter("e");
        View main = page(filter, "FilterFragment");
        clickRow(main, R.id.rv_filter, "Kategori");
        View categories = page(filter, "FilterTypeFragment");
        clickRow(categories, R.id.rv_filter_type, "Pakaian Wanita");
        clickRow(categories, R.id.rv_filter_type, "Dress");
        categories.findViewById(R.id.btn_right_bottom).performClick();
        settle();
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).contains("Dress"));

        main.findViewById(R.id.btn_right_bottom).performClick();
        settle();
        assertEquals(List.of("Dress Batik Merah", "Dress Linen Biru"), productTitles());
    }

    @Test
    public void pricePageKeepsTheRangeWithinTheListsPrices() throws Exception {
        FilterActivity filter = openFilter("e");
        View main = page(filter, "FilterFragment");
        clickRow(main, R.id.rv_filter, "Harga");
        View price = page(filter, "FilterPriceFragment");
        ((RangeBar) price.findViewById(R.id.rb_filter_price)).setRangePinsByValue(0f, 0f);
        settle();
        price.findViewById(R.id.btn_right_bottom).performClick();
        settle();
        assertTrue(visibleTexts(main).toString(), visibleTexts(main).contains("Rp. 254.150 - Rp. 254.150"));

        main.findViewById(R.id.btn_right_bottom).performClick();
        settle();
        assertEquals(List.of("Kemeja Flanel Kotak"), productTitles());
    }

    private List<String> productTitles() {
        List<String> titles = new java.util.ArrayList<>();
        for (com.google.gson.JsonElement p : seed.getAsJsonArray("products")) {
            String title = p.getAsJsonObject().get("product_title").getAsString();
            if (resultTexts().contains(title)) titles.add(title);
        }
        return titles;
    }

    private Intent nextStartedActivityOf(int button) throws InterruptedException {
        results.findViewById(button).performClick();
        return nextStartedActivity();
    }
}
