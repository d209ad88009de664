/*
 * Drives the order-detail screen end to end. openOrderDetail logs in through EditProfileTest, asks
 * the navigator to open an order by its number, launches the intent recorded on the host activity,
 * and returns once rows or a toast appear. row and rowTexts read list positions by scrolling each
 * into view first, because a RecyclerView binds holders only near what is on screen. The tests
 * check shown texts, an image fetched from the test server, the intents started from rows and
 * buttons, and the server's message for an unknown order. openOrderDetail and row are also used by
 * other tests in the package.
 */
package com.lordarix.mmandroid.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.orderdetail.OrderDetailActivity;
import com.lordarix.mmandroid.trackshipping.TrackShippingActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import unnamed.OrderNavigator;

/** An order's detail, opened by its navigator after a login through the server. */
public class OrderDetailTest extends AppTestBase {

    /**
     * The result can be either a screen with rows or one showing a toast, so callers must check
     * which case they got.
     */
    static OrderDetailActivity openOrderDetail(String soNumber) throws Exception {
        Fragment host = EditProfileTest.logInAndHost();
        OrderNavigator.companion.openOrderDetail(host.getActivity(), soNumber);
        // The navigator's start request is recorded on the host rather than run, so launch builds
        // the detail activity from that recorded intent.
        OrderDetailActivity detail = launch(OrderDetailActivity.class, shadowOf(host.getActivity()).getNextStartedActivity());
        RecyclerView rows = detail.findViewById(R.id.rv_order_detail);
        // && binds tighter than ||, so this reads (adapter set and non-empty) or (a toast shown).
        // The toast branch lets the unknown-order test return instead of waiting for rows that
        // never come.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0 || ShadowToast.getTextOfLatestToast() != null);
        return detail;
    }

    /** A list's row at a position, scrolled into view. */
    static View row(RecyclerView list, int position) {
        // scrollToPosition only requests a layout. Idling the main looper runs that layout so the
        // holder exists; without it findViewHolderForAdapterPosition can return null and itemView
        // would throw.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static List<String> rowTexts(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        // Positions are visited in adapter order and each is scrolled to in turn, so rows beyond
        // the first screen are collected too.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) texts.addAll(visibleTexts(row(list, i)));
        return texts;
    }

    @Test
    public void orderRowsAndTotalsAreShown() throws Exception {
        OrderDetailActivity detail = openOrderDetail("SO18120003");
        List<String> texts = rowTexts(detail.findViewById(R.id.rv_order_detail));
        // texts.toString() is the failure message, so a failed check prints every collected text.
        assertTrue(texts.toString(), texts.contains("SO18120003"));
        assertTrue(texts.toString(), texts.contains("Toko Sejahtera"));
        assertTrue(texts.toString(), texts.contains("Sepatu Hak Merah"));
        assertTrue(texts.toString(), texts.contains("Rp 721.500"));
        // The product image arrives asynchronously, so the test waits until the test server
        // records the request before asserting it.
        waitUntil(() -> server.served("/images/product/1005-1.png"));
        assertTrue(server.served("/images/product/1005-1.png"));
    }

    @Test
    public void paymentConfirmationOpensWithTheOrderAndItsAmount() throws Exception {
        OrderDetailActivity detail = openOrderDetail("SO19010001");
        tap(detail.findViewById(R.id.tv_order_detail_payment_confirmation));
        // The confirmation screen is started for a result, so it is read from the
        // started-for-result queue, not the plain one.
        Intent confirm = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals("com.lordarix.mmandroid.paymentconfirmation.PaymentConfirmationActivity", confirm.getComponent().getClassName());
        assertEquals("SO19010001", confirm.getStringExtra("EXTRA_SO_NUMBER"));
        // The amount travels as a long extra; 0 is the default when the extra is absent, which
        // would fail against 565000.
        assertEquals(565000L, confirm.getLongExtra("EXTRA_AMOUNT", 0));

        // Handing RESULT_OK back simulates a completed confirmation, after which the detail screen
        // is expected to finish itself.
        shadowOf(detail).receiveResult(confirm, Activity.RESULT_OK, null);
        assertTrue(detail.isFinishing());
    }

    @Test
    public void shippedOrderRowsOpenTrackingAndTheProduct() throws Exception {
        OrderDetailActivity detail = openOrderDetail("SO19010002");
        RecyclerView rows = detail.findViewById(R.id.rv_order_detail);
        // Only some row types contain the tracking text or the buy button, so each is tapped only
        // when findViewById finds it in the row.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = row(rows, i);
            View track = row.findViewById(R.id.order_detail_rating_review_check_shipping_text);
            View buy = row.findViewById(R.id.order_detail_product_order_button);
            if (track != null) tap(track);
            if (buy != null) tap(buy);
        }
        // Started intents are drained into a map keyed by target class name. If one class was
        // started more than once, the last intent wins.
        Map<String, Intent> started = new HashMap<>();
        for (Intent next; (next = shadowOf(detail).getNextStartedActivity()) != null; ) started.put(next.getComponent().getClassName(), next);
        // The tracking row's number and provider must reach the tracking screen as string extras.
        Intent tracking = started.get(TrackShippingActivity.class.getName());
        assertEquals("JNE1234567890", tracking.getStringExtra("EXTRA_RESI"));
        assertEquals("jne", tracking.getStringExtra("EXTRA_PROVIDER"));
        // The product id is a long extra; the default 0 would fail the check if it were missing.
        assertEquals(1002L, started.get("com.lordarix.mmandroid.pdp.ProductDetailActivity").getLongExtra("EXTRA_PRODUCT_ID", 0));
    }

    @Test
    public void anUnknownOrderShowsTheServersMessage() throws Exception {
        // openOrderDetail returns here through the toast branch of its wait condition.
        OrderDetailActivity detail = openOrderDetail("SO00000000");
        assertEquals("Pesanan tidak ditemukan", ShadowToast.getTextOfLatestToast());
        // The adapter must exist even with no rows, or getItemCount would throw.
        assertEquals(0, ((RecyclerView) detail.findViewById(R.id.rv_order_detail)).getAdapter().getItemCount());
    }
}
