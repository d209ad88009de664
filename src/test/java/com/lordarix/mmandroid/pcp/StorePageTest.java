/*
 * Opens a store page the way the app does. From a started splash activity, the list navigator's
 * startStore launches the list activity; the test relaunches that intent and finds the page by its
 * "StoreFragment" tag. The tests check the seller's header and banner placement, that search
 * inside the store narrows to its own products, and that recreating the activity leaves a single
 * list.
 */
package com.lordarix.mmandroid.pcp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.pcplist.PcpActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import unnamed.PcpActivityNavigator;
import unnamed.ProductListFragment3;

/** A store's page, opened through the list navigator as the app opens it. */
public class StorePageTest extends AppTestBase {

    /**
     * Returns the store fragment only after its view shows both the city "Bandung" and a product,
     * so the header and first rows are loaded. The assert on the intent's class fails fast if
     * startStore targets another screen.
     */
    private static Fragment openStore(long id, String name) throws Exception {
        SplashActivity host = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        nextStartedActivity();
        PcpActivityNavigator.companion.startStore(host, id, name, "");
        Intent intent = nextStartedActivity();
        assertEquals(PcpActivity.class.getName(), intent.getComponent().getClassName());
        PcpActivity pcp = launch(PcpActivity.class, intent);
        waitUntil(() -> store(pcp) != null && store(pcp).getView() != null && visibleTexts(store(pcp).getView()).containsAll(List.of("Bandung", "Kemeja Flanel Kotak")));
        return store(pcp);
    }

    private static Fragment store(PcpActivity pcp) {
        // Null until the fragment is added, which is why the waits check for null before reading
        // its view.
        return pcp.getSupportFragmentManager().findFragmentByTag("StoreFragment");
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void storePageShowsTheSellerAndOnlyItsProducts() throws Exception {
        Fragment store = openStore(502L, "Gerai Kota");
        assertTrue(store instanceof ProductListFragment3);
        List<String> texts = visibleTexts(store.getView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Gerai Kota", "Bandung", "Busana dan sepatu pilihan.")));
        View banner = store.getView().findViewById(R.id.foreverBannerLayout), name = store.getView().findViewById(R.id.tv_store_name);
        waitUntil(banner::isShown);
        Rect bannerRect = new Rect(), nameRect = new Rect();
        // Both views must have a visible part and their on-screen rectangles must not overlap.
        // getGlobalVisibleRect returns false for a view with nothing visible, which also fails the
        // assert.
        assertTrue("the forever banner covers not the store's name", banner.getGlobalVisibleRect(bannerRect) && name.getGlobalVisibleRect(nameRect) && !Rect.intersects(bannerRect, nameRect));
        waitUntil(() -> server.served("/images/store/502.png"));
        assertTrue(server.served("/images/store/502.png"));
        List<String> products = visibleTexts(store.getView().findViewById(R.id.pcpRecyclerView));
        assertTrue(products.toString(), products.containsAll(List.of("Dress Linen Biru", "Sepatu Flat Hitam", "Kemeja Flanel Kotak")));
        assertFalse(products.toString(), products.contains("Dress Batik Merah"));
    }

    @Test
    public void searchInTheStoreKeepsOnlyItsMatchingProducts() throws Exception {
        Fragment store = openStore(502L, "Gerai Kota");
        EditText search = store.getView().findViewById(R.id.et_search);
        search.setText("kemeja");
        // Fires the search key's editor action directly, as the keyboard would, once the query is
        // set.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> !visibleTexts(store.getView().findViewById(R.id.pcpRecyclerView)).contains("Dress Linen Biru")
                && visibleTexts(store.getView().findViewById(R.id.pcpRecyclerView)).contains("Kemeja Flanel Kotak"));
        List<String> products = visibleTexts(store.getView().findViewById(R.id.pcpRecyclerView));
        assertTrue(products.toString(), products.contains("Kemeja Flanel Kotak"));
        assertFalse(products.toString(), products.contains("Dress Linen Biru"));
        // The Oxford shirt's title also holds the word "kemeja" but must stay out, so the search
        // covers only this store's products.
        assertFalse(products.toString(), products.contains("Kemeja Oxford Biru"));
    }

    @Test
    public void turnedStorePageShowsOneList() throws Exception {
        SplashActivity host = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        nextStartedActivity();
        PcpActivityNavigator.companion.startStore(host, 502L, "Gerai Kota", "");
        ActivityController<PcpActivity> controller = Robolectric.buildActivity(PcpActivity.class, nextStartedActivity()).setup();
        // recreate() destroys and rebuilds the activity as a rotation would. The filter container
        // must then hold exactly one child, not a restored list plus a new one.
        controller.recreate();
        PcpActivity pcp = controller.get();
        waitUntil(() -> store(pcp) != null && store(pcp).getView() != null && visibleTexts(store(pcp).getView()).contains("Kemeja Flanel Kotak"));
        assertEquals(1, ((ViewGroup) pcp.findViewById(R.id.fl_filter_content)).getChildCount());
        // Drives the rebuilt activity to its end, since this controller was built here with
        // Robolectric rather than through launch.
        controller.pause().stop().destroy();
    }
}
