/*
 * Drives the search results screen through the filter screen to check that a typed highest price
 * trims the product list. The test first records which shown products cost at most 261000, using
 * the list's visible titles and the seed data, and proves that at least one shown product costs
 * more, so the filter has something to remove. It then opens the filter, picks the price facet and
 * types the limit one character at a time into the maximum field. It applies the price page and
 * then the filter page, and waits for the list to match the recorded titles.
 */
package com.lordarix.mmandroid.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.filter.FilterActivity;
import com.lordarix.mmandroid.searchresult.SearchResultActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** A highest price typed on the filter's price page keeps only the list's products up to it. */
public class FilterTypedPriceTest extends AppTestBase {

    /**
     * Keeps each seed product whose title the view shows and whose original effective price is at
     * most maxPrice. The titles come out in seed order, not screen order. Passing Long.MAX_VALUE
     * keeps every shown seed product, which is how the test reads the whole list for comparison.
     */
    private static List<String> titles(View list, long maxPrice) {
        List<String> shown = visibleTexts(list), out = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            long price = p.getAsJsonObject("pricing").getAsJsonObject("original").get("app_effective_price").getAsLong();
            if (shown.contains(p.get("product_title").getAsString()) && price <= maxPrice) out.add(p.get("product_title").getAsString());
        }
        return out;
    }

    /** The price facet's row, a facet the server names. */
    private static View row(RecyclerView rows, String facet) {
        // Only rows the RecyclerView currently has attached are searched. The first row whose
        // texts contain the facet name wins, and null means the facet row is not on screen yet,
        // which lets the caller poll.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (visibleTexts(rows.getChildAt(i)).contains(facet)) return rows.getChildAt(i);
        }
        return null;
    }

    @Test
    public void typedHighestPriceNarrowsTheList() throws Exception {
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        nextStartedActivity();
        SearchResultActivity results = launch(SearchResultActivity.class, new Intent().putExtra("SearchResultActivity.INTENT_EXTRA_HASHTAG", "e"));
        View list = results.findViewById(R.id.pcpSearchRecyclerView);
        waitUntil(() -> !titles(list, 261000).isEmpty());
        List<String> expected = titles(list, 261000);
        // If no shown product cost more than the limit, the final comparison would pass even when
        // the filter did nothing.
        assertFalse(expected.equals(titles(list, Long.MAX_VALUE)));

        tap(results.findViewById(R.id.cl_filter));
        FilterActivity filter = launch(FilterActivity.class, nextStartedActivity());
        RecyclerView rows = filter.findViewById(R.id.rv_filter);
        waitUntil(() -> row(rows, "Harga") != null);
        tap(row(rows, "Harga"));
        waitUntil(() -> filter.getSupportFragmentManager().findFragmentByTag("FilterPriceFragment") != null);
        View price = filter.getSupportFragmentManager().findFragmentByTag("FilterPriceFragment").getView();
        TextView maxLabel = price.findViewById(R.id.tv_max_price);
        waitUntil(() -> maxLabel.getText().length() > 0);
        tap(maxLabel);
        EditText max = price.findViewById(R.id.et_max_price);
        max.setText("");
        // Appending one digit at a time changes the field the way keystrokes do, so its text
        // listeners get every partial value from 2 up to 261000 rather than a single jump.
        for (char c : "261000".toCharArray()) max.append(String.valueOf(c));
        // The label shows the price as typed, not shaved by the pins' float round trip.
        waitUntil(() -> maxLabel.getText().toString().equals("Rp. 261.000"));
        assertEquals("Rp. 261.000", maxLabel.getText().toString());
        tap(price.findViewById(R.id.btn_right_bottom));
        waitUntil(() -> filter.getSupportFragmentManager().findFragmentByTag("FilterPriceFragment") == null);
        // The price page is applied first and awaited until gone. The filter page's button has the
        // same id, so it is looked up inside the FilterFragment's view to avoid confusing the two.
        tap(filter.getSupportFragmentManager().findFragmentByTag("FilterFragment").getView().findViewById(R.id.btn_right_bottom));
        waitUntil(() -> titles(list, Long.MAX_VALUE).equals(expected));
        assertEquals(expected, titles(list, Long.MAX_VALUE));
    }
}
