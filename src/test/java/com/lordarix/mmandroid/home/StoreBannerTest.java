/*
 * Takes the seed's first landscape best-seller banner and splits the seed products by whether
 * their first category id equals the banner's link target. It then taps the store banner among the
 * home floors and checks that exactly the matching titles show. storeBanner scans the floor
 * adapter for a store-linked banner item and is polled until the floors have loaded.
 */
package com.lordarix.mmandroid.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.mikepenz.fastadapter.FastAdapter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import unnamed.LandscapeBannerDelegate;

/** A home banner of type "store" opens, on the home tab, the recommended products of the segment it names. */
public class StoreBannerTest extends AppTestBase {

    /**
     * Returns the adapter position of the first LandscapeBannerDelegate whose link type is
     * "store". It returns -1 when the adapter is null or holds no such item yet, which lets
     * waitUntil poll it.
     */
    private static int storeBanner(RecyclerView floors) {
        FastAdapter<?> adapter = (FastAdapter<?>) floors.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof LandscapeBannerDelegate && "store".equals(((LandscapeBannerDelegate) item).getBannerViewModel().getLink().getType())) return i;
        }
        return -1;
    }

    @Test
    public void storeBannerOpensItsSegmentsProducts() throws Exception {
        // The target of this first best-seller banner is taken as the segment the tapped store
        // banner opens.
        JsonObject banner = seed.getAsJsonObject("main_promo").getAsJsonObject("1").getAsJsonArray("landscape_best_seller").get(0).getAsJsonObject();
        String target = banner.getAsJsonObject("link").get("target").getAsString();
        List<String> inStore = new ArrayList<>(), others = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("products")) {
            JsonObject p = e.getAsJsonObject();
            (p.getAsJsonArray("product_category_ids").get(0).getAsString().equals(target) ? inStore : others).add(p.get("product_title").getAsString());
        }
        HomeActivity home = HomeCoachmarkTest.openHome();
        RecyclerView floors = home.findViewById(R.id.floorRecyclerView);
        waitUntil(() -> storeBanner(floors) >= 0);
        int i = storeBanner(floors);
        // Scrolls first because a view holder exists only once its row is laid out, and the tap
        // needs that holder's itemView.
        floors.scrollToPosition(i);
        waitUntil(() -> floors.findViewHolderForAdapterPosition(i) != null);
        tap(floors.findViewHolderForAdapterPosition(i).itemView);

        waitUntil(() -> visibleTexts(home.getWindow().getDecorView()).containsAll(inStore));
        List<String> texts = visibleTexts(home.getWindow().getDecorView());
        // Guards against a vacuous pass, since containsAll on an empty list is always true.
        assertFalse(inStore.isEmpty());
        assertTrue(texts.toString(), texts.containsAll(inStore));
        // Every title from another category must be absent, so the page shows only the banner's
        // segment.
        for (String title : others) assertFalse(texts.toString(), texts.contains(title));
    }
}
