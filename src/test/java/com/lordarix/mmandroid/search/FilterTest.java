package com.lordarix.mmandroid.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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

    private FilterActivity openFilter() throws Exception {
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertNotNull(nextStartedActivity());
        results = launch(SearchResultActivity.class, new Intent().putExtra("SearchResultActivity.INTENT_EXTRA_HASHTAG", "merah"));
        settle();
        assertTrue(resultTexts().contains("Sepatu Hak Merah"));
        assertTrue(resultTexts().contains("Dress Batik Merah"));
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
        FilterActivity filter = openFilter();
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
        assertTrue(resultTexts().toString(), resultTexts().contains("Dress Batik Merah"));
    }

    private Intent nextStartedActivityOf(int button) throws InterruptedException {
        results.findViewById(button).performClick();
        return nextStartedActivity();
    }
}
