package com.lordarix.mmandroid.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.onecheckout.OneCheckoutActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Job 20: a voucher put on the order is taken off again from the checkout page's payment costs. */
public class CheckoutVoucherRemovalTest extends AppTestBase {

    private static String coupon() {
        JsonObject last = null;
        for (JsonObject order : server.checkoutOrders.values()) last = order;
        return last == null ? null : last.get("coupon").getAsString();
    }

    @Test
    public void removedVoucherLeavesTheOrder() throws Exception {
        OneCheckoutActivity checkout = CheckoutTest.openCheckout();
        CheckoutTest.texts(checkout);
        checkout.findViewById(R.id.txtCoupon).performClick();
        ShadowActivity.IntentForResult voucher = shadowOf(checkout).getNextStartedActivityForResult();
        shadowOf(checkout).receiveResult(voucher.intent, Activity.RESULT_OK, new Intent().putExtra("VOUCHERCODE", "HEMAT50"));
        View remove = checkout.findViewById(R.id.btnRemoveCoupon);
        waitUntil(() -> "HEMAT50".equals(coupon()) && remove.getVisibility() == View.VISIBLE);
        assertTrue(CheckoutTest.texts(checkout).toString(), CheckoutTest.texts(checkout).contains("HEMAT50"));

        remove.performClick();
        waitUntil(() -> "".equals(coupon()) && remove.getVisibility() == View.GONE);
        assertEquals("", coupon());
        assertEquals(View.GONE, remove.getVisibility());
        assertFalse(CheckoutTest.texts(checkout).contains("HEMAT50"));
    }
}
