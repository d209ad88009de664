/*
 * Checks that picking the lowest-price sort reorders the search results. prices maps the titles
 * the list shows, in screen order, to their seed prices, and ascending judges that order. pickSort
 * taps the sort label, takes the popup window Robolectric last recorded and taps its row with the
 * wanted title. The test requires an unsorted list first, so a later ascending order must come
 * from the sort.
 */
package com.lordarix.mmandroid.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.searchresult.SearchResultActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The sort list of the search results, opened from its label, orders the results by the picked sort. */
public class SortChoiceTest extends AppTestBase {

    /** The prices of the products the list shows, in the order shown. */
    private static List<Long> prices(View list) {
        // Prices are added in the order the texts are shown. A text matching no seed title adds
        // nothing, and a title shared by several seed products adds each of their prices.
        List<Long> out = new ArrayList<>();
        for (String text : visibleTexts(list)) {
            for (JsonElement e : seed.getAsJsonArray("products")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("product_title").getAsString().equals(text)) out.add(p.getAsJsonObject("pricing").getAsJsonObject("original").get("app_effective_price").getAsLong());
            }
        }
        return out;
    }

    private static boolean ascending(List<Long> prices) {
        for (int i = 1; i < prices.size(); i++) if (prices.get(i) < prices.get(i - 1)) return false;
        // Fewer than two prices never count as ascending, so an empty or one-item list cannot end
        // the wait after sorting.
        return prices.size() > 1;
    }

    private static View withText(View view, String text) {
        // A view matches only when its visible texts are exactly the one title. A parent holding
        // several texts is therefore passed over and the depth-first search goes down to the row
        // itself, where the first match wins.
        if (visibleTexts(view).equals(List.of(text))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the list's sort label, then the sort of that title in the list that it opens. */
    public static void pickSort(View label, String title) throws InterruptedException {
        tap(label);
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        View options = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The popup's content is either the ListView itself or a layout holding one under
        // android.R.id.list.
        ListView rows = options instanceof ListView ? (ListView) options : options.findViewById(android.R.id.list);
        waitUntil(() -> withText(rows, title) != null);
        tap(withText(rows, title));
    }

    @Test
    public void pickedSortOrdersTheResults() throws Exception {
        launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        nextStartedActivity();
        SearchResultActivity results = launch(SearchResultActivity.class, new Intent().putExtra("SearchResultActivity.INTENT_EXTRA_HASHTAG", "e"));
        View list = results.findViewById(R.id.pcpSearchRecyclerView);
        // More than two priced items are required so that an unsorted start is possible and the
        // sort has an order to change.
        waitUntil(() -> prices(list).size() > 2);
        assertFalse(prices(list).toString(), ascending(prices(list)));

        pickSort(results.findViewById(R.id.pcpSort), "Harga Terendah");
        waitUntil(() -> ascending(prices(list)));
        assertTrue(prices(list).toString(), ascending(prices(list)));
    }
}
