/*
 * Drives the home floors' curated product lists inside a real app start. Each test launches the
 * splash activity and drops its follow-up launch. It then puts a best-seller or new-arrival
 * fragment in place of the splash content and reads the row texts off its recycler view. The tests
 * check order, inclusion and exclusion against the server's seeded catalogue; one edits the shared
 * seed for its own run and restores it afterwards.
 */
package com.lordarix.mmandroid.pcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.search.SortChoiceTest;
import com.lordarix.mmandroid.splash.SplashActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.annotation.Config;
import unnamed.PcpBestSellerFragment;
import unnamed.PcpNewArrivalFragment;

/** Curated lists from the home floors, hosted in the started app's activity as the floor navigator pushes them. */
public class CuratedListTest extends AppTestBase {

    /**
     * Shared with other tests as the ready best-seller list of segment 1, titled "Terlaris". It
     * returns only once the product count line and the last expected product are bound, so callers
     * can read the rows straight away.
     */
    static PcpBestSellerFragment showBestSellers() throws Exception {
        SplashActivity host = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertNotNull(nextStartedActivity());
        PcpBestSellerFragment list = PcpBestSellerFragment.Companion.newInstance$default(PcpBestSellerFragment.Companion, "Terlaris", 1L, 0L, 0L, 12, null);
        // commitNow attaches the fragment and builds its view before returning, so getView() in
        // the wait below is not null.
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, list).commitNow();
        waitUntil(() -> products(list).containsAll(List.of("5 Total Produk", "Sepatu Flat Hitam")));
        return list;
    }

    /**
     * Reads only the rows the recycler view has bound, which is why most tests here run on a
     * 2000dp-tall screen where every row of the small list fits.
     */
    private static List<String> products(Fragment list) {
        return visibleTexts(list.getView().findViewById(R.id.pcpRecyclerView));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void bestSellersOfTheSegmentComeFirst() throws Exception {
        Fragment list = showBestSellers();
        List<String> texts = visibleTexts(list.getView().findViewById(R.id.pcpRecyclerView));
        assertEquals("Terlaris", ((TextView) list.getView().findViewById(R.id.toolbarTitle)).getText().toString());
        assertTrue(texts.toString(), texts.contains("5 Total Produk"));
        // Best sellers of segment 1 must appear in this fixed order, and the flannel shirt must
        // not show at all.
        assertTrue(texts.toString(), texts.indexOf("Atasan Katun Putih") < texts.indexOf("Dress Batik Merah"));
        assertTrue(texts.toString(), texts.indexOf("Dress Batik Merah") < texts.indexOf("Sepatu Flat Hitam"));
        assertFalse(texts.toString(), texts.contains("Kemeja Flanel Kotak"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void chosenSortReloadsTheListInThatOrder() throws Exception {
        PcpBestSellerFragment list = showBestSellers();
        // Picking the lowest-price sort reloads the list. The wait holds until the flat shoes move
        // ahead of the batik dress, which shows the new order arrived rather than the old one
        // still showing.
        SortChoiceTest.pickSort(list.getView().findViewById(R.id.pcpSort), "Harga Terendah");
        waitUntil(() -> products(list).indexOf("Sepatu Flat Hitam") >= 0 && products(list).indexOf("Sepatu Flat Hitam") < products(list).indexOf("Dress Batik Merah"));
        List<String> texts = visibleTexts(list.getView().findViewById(R.id.pcpRecyclerView));
        assertTrue(texts.toString(), texts.indexOf("Atasan Katun Putih") < texts.indexOf("Sepatu Flat Hitam"));
        assertTrue(texts.toString(), texts.indexOf("Sepatu Flat Hitam") < texts.indexOf("Dress Batik Merah"));
        assertTrue(texts.toString(), texts.indexOf("Sepatu Hak Merah") < texts.indexOf("Dress Linen Biru"));
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void threeColumnsShowAProductThatHasNoImages() throws Exception {
        // Edits the shared seed so its first product has an empty images array. The old value is
        // kept and put back in the finally block, so later tests see the catalogue unchanged.
        JsonObject dress = seed.getAsJsonArray("products").get(0).getAsJsonObject();
        JsonElement images = dress.remove("images");
        dress.add("images", new JsonArray());
        try {
            PcpBestSellerFragment list = showBestSellers();
            // Switches the list to its three-column view, where the image-less product must still
            // show its price Rp 280.000 but no title.
            tap(list.getView().findViewById(R.id.pcpChangeView));
            waitUntil(() -> products(list).contains("Rp 280.000") && !products(list).contains("Dress Batik Merah"));
            List<String> texts = products(list);
            assertTrue(texts.toString(), texts.contains("Rp 280.000") && !texts.contains("Dress Batik Merah"));
        } finally {
            dress.add("images", images);
        }
    }

    @Test
    public void newArrivalsOfTheSegmentComeNewestFirst() throws Exception {
        SplashActivity host = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertNotNull(nextStartedActivity());
        // Segment 2's new arrivals. The toolbar later reads "Baru Datang" rather than the
        // "Terbaru" passed here, and the Oxford shirt must come before the flannel shirt.
        PcpNewArrivalFragment list = PcpNewArrivalFragment.Companion.newInstance$default(PcpNewArrivalFragment.Companion, "Terbaru", 2L, 0L, 0L, 12, null);
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, list).commitNow();
        waitUntil(() -> products(list).containsAll(List.of("Kemeja Oxford Biru", "Kemeja Flanel Kotak")));
        List<String> texts = visibleTexts(list.getView().findViewById(R.id.pcpRecyclerView));
        assertTrue(texts.toString(), texts.indexOf("Kemeja Oxford Biru") >= 0);
        assertTrue(texts.toString(), texts.indexOf("Kemeja Oxford Biru") < texts.indexOf("Kemeja Flanel Kotak"));
        assertFalse(texts.toString(), texts.contains("Dress Batik Merah"));
        assertEquals("Baru Datang", ((TextView) list.getView().findViewById(R.id.toolbarTitle)).getText().toString());
        // Confirms the first image of product 1007 was actually requested from the server, not
        // just the row text bound.
        waitUntil(() -> server.served("/images/product/1007-1.png"));
        assertTrue(server.served("/images/product/1007-1.png"));
    }
}
