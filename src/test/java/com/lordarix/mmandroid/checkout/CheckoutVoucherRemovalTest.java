/*
 * Applies a voucher through CheckoutTest's helpers and waits until the newest server order carries
 * the code and checkout shows the remove button. It then taps the remove button and checks three
 * things: the order's coupon becomes an empty string, the button is gone and the code no longer
 * shows in the list.
 */
package com.lordarix.mmandroid.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.onecheckout.OneCheckoutActivity;
import org.junit.Test;

/** A voucher put on the order is taken off again from the checkout page's payment costs. */
public class CheckoutVoucherRemovalTest extends AppTestBase {

    /**
     * Null means no order yet. Any order is expected to carry a coupon field, which is read as a
     * string.
     */
    private static String coupon() {
        JsonObject last = null;
        for (JsonObject order : server.checkoutOrders.values()) last = order;
        return last == null ? null : last.get("coupon").getAsString();
    }

    @Test
    public void removedVoucherLeavesTheOrder() throws Exception {
        OneCheckoutActivity checkout = CheckoutTest.openCheckout();
        CheckoutTest.applyVoucher(checkout, "HEMAT50");
        View remove = checkout.findViewById(R.id.btnRemoveCoupon);
        // The remove view is fetched once; both waits rely on that same view changing its
        // visibility.
        waitUntil(() -> "HEMAT50".equals(coupon()) && remove.getVisibility() == View.VISIBLE);
        assertTrue(CheckoutTest.texts(checkout).toString(), CheckoutTest.texts(checkout).contains("HEMAT50"));
        assertTrue(CheckoutTest.texts(checkout).contains(checkout.getString(R.string.checkout_voucher_code)));

        tap(CheckoutTest.onScreen(checkout, R.id.btnRemoveCoupon));
        // Removal leaves an empty code on the order rather than dropping the field.
        waitUntil(() -> "".equals(coupon()) && remove.getVisibility() == View.GONE);
        assertEquals("", coupon());
        assertEquals(View.GONE, remove.getVisibility());
        assertFalse(CheckoutTest.texts(checkout).contains("HEMAT50"));
    }
}
