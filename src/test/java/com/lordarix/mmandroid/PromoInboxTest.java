/*
 * Drives the home page's promo tab and its inbox against the local backend that the base class
 * starts. The static helpers open the promo tab, open and leave the inbox, read the inbox badge
 * and find an inbox row by its visible title; the push notification test reuses them. The inbox
 * can only be opened once the promo tab is open. One test blanks the promo path in the shared seed
 * and puts it back in a finally block, because every test in the class sees the same seed object.
 */
package com.lordarix.mmandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.lordarix.mmandroid.checkout.ThankYouPageTest;
import com.lordarix.mmandroid.home.HomeActivity;
import com.lordarix.mmandroid.home.HomeCoachmarkTest;
import com.lordarix.mmandroid.pcplist.PcpActivity;
import im.delight.android.webview.AdvancedWebView;
import java.util.List;
import org.junit.Test;

/** The home page's promo tab shows the promo page; its inbox icon opens the server's messages and their detail. */
public class PromoInboxTest extends AppTestBase {

    static HomeActivity openPromoTab() throws Exception {
        HomeActivity home = HomeCoachmarkTest.openHome();
        tap(home.findViewById(R.id.wrapper_promo));
        // The tab is ready either when its web view has loaded a URL or when the empty view shows;
        // the null check covers the web view not being inflated yet.
        waitUntil(() -> home.findViewById(R.id.webview_promo) != null && (shadowOf((AdvancedWebView) home.findViewById(R.id.webview_promo)).getLastLoadedUrl() != null
                || home.findViewById(R.id.textview_empty_promo).getVisibility() == View.VISIBLE));
        return home;
    }

    static void openInbox(HomeActivity home) throws Exception {
        tap(home.findViewById(R.id.framelayout_inbox_wrapper));
        // Ready when the list has at least one row or the empty text shows, so the helper serves
        // an empty and a filled inbox alike.
        waitUntil(() -> home.findViewById(R.id.recyclerView_inbox) != null && (((RecyclerView) home.findViewById(R.id.recyclerView_inbox)).getChildCount() > 0
                || home.findViewById(R.id.textview_inbox_empty).getVisibility() == View.VISIBLE));
    }

    /**
     * Back closes the inbox; the wait ends once its list is gone from the view tree.
     */
    static void back(HomeActivity home) throws Exception {
        home.onBackPressed();
        waitUntil(() -> home.findViewById(R.id.recyclerView_inbox) == null);
    }

    /**
     * Returns the visibility constant of the inbox icon's badge, so callers compare it with
     * View.VISIBLE or View.GONE.
     */
    static int badge(HomeActivity home) {
        return home.findViewById(R.id.acimageview_inxbox_badge).getVisibility();
    }

    /**
     * Returns the first laid-out row whose visible texts include the title, or null; rows the
     * RecyclerView has not attached are not searched.
     */
    static View row(HomeActivity home, String title) {
        RecyclerView list = home.findViewById(R.id.recyclerView_inbox);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (visibleTexts(list.getChildAt(i)).contains(title)) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void promoTabShowsPromoPageAndInboxOpensServerMessages() throws Exception {
        HomeActivity home = openPromoTab();
        AdvancedWebView page = home.findViewById(R.id.webview_promo);
        assertEquals(server.baseUrl() + "/web/promo", shadowOf(page).getLastLoadedUrl());
        String promo = ThankYouPageTest.page(shadowOf(page).getLastLoadedUrl());
        // The helper's result must start with a 200 status and contain the seed's first text line
        // for that page.
        assertTrue(promo, promo.startsWith("200 ") && promo.contains(seed.getAsJsonObject("web_pages").getAsJsonObject("/web/promo").getAsJsonArray("text").get(0).getAsString()));
        assertEquals(View.GONE, badge(home));

        // The first visit is expected to find the inbox empty; the badge is expected only after
        // leaving it, and the messages on the second visit.
        openInbox(home);
        assertEquals(View.VISIBLE, home.findViewById(R.id.textview_inbox_empty).getVisibility());
        back(home);
        waitUntil(() -> badge(home) == View.VISIBLE);
        assertEquals(View.VISIBLE, badge(home));

        openInbox(home);
        List<String> texts = visibleTexts(home.findViewById(R.id.recyclerView_inbox));
        assertTrue(texts.toString(), texts.contains("Promo akhir pekan") && texts.contains("Gratis ongkir"));
        // This title must not be listed.
        assertFalse(texts.contains("Voucher lama"));
        RecyclerView list = home.findViewById(R.id.recyclerView_inbox);
        // The child right after the first message's row is expected to be a divider: shown, with a
        // height, and with no text.
        View divider = list.getChildAt(list.indexOfChild(row(home, "Promo akhir pekan")) + 1);
        assertTrue(divider.isShown() && divider.getHeight() > 0 && visibleTexts(divider).isEmpty());
        tap(row(home, "Gratis ongkir"));
        // The message body is given to the inbox web view as data with a base URL, not as a loaded
        // URL.
        waitUntil(() -> home.findViewById(R.id.inbox_webview) != null
                && shadowOf((AdvancedWebView) home.findViewById(R.id.inbox_webview)).getLastLoadDataWithBaseURL() != null);
        AdvancedWebView body = home.findViewById(R.id.inbox_webview);
        assertEquals("<p>Gratis ongkir untuk setiap pesanan.</p>", shadowOf(body).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void categoryMessageOpensTheCategorysProductList() throws Exception {
        HomeActivity home = openPromoTab();
        openInbox(home);
        // One empty visit and back first, as in the test above, so the second visit lists the
        // messages.
        back(home);
        openInbox(home);
        tap(row(home, "Promo akhir pekan"));
        // The category message starts the product list screen; Robolectric only records that
        // intent, so the test launches it itself.
        Intent list = nextStartedActivity();
        assertEquals(PcpActivity.class.getName(), list.getComponent().getClassName());
        PcpActivity pcp = launch(PcpActivity.class, list);
        // Waits for both product names, then checks the category title too, and that a product not
        // in this list is absent.
        waitUntil(() -> visibleTexts(pcp.getWindow().getDecorView()).containsAll(List.of("Sepatu Flat Hitam", "Sepatu Hak Merah")));
        List<String> products = visibleTexts(pcp.getWindow().getDecorView());
        assertTrue(products.toString(), products.containsAll(List.of("Sepatu Wanita", "Sepatu Flat Hitam", "Sepatu Hak Merah")));
        assertFalse(products.toString(), products.contains("Dress Batik Merah"));
    }

    @Test
    public void promoTabWithoutPromoPageShowsTheEmptyView() throws Exception {
        // An empty promo path makes the tab show its empty view and load no URL; the finally block
        // restores the path for the later tests.
        seed.getAsJsonObject("webview_url").addProperty("promo_tab", "");
        try {
            HomeActivity home = openPromoTab();
            assertEquals(View.VISIBLE, home.findViewById(R.id.textview_empty_promo).getVisibility());
            assertNull(shadowOf((AdvancedWebView) home.findViewById(R.id.webview_promo)).getLastLoadedUrl());
        } finally {
            seed.getAsJsonObject("webview_url").addProperty("promo_tab", "/web/promo");
        }
    }
}
