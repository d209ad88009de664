package com.lordarix.mmandroid.checkout;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.onecheckout.OneCheckoutActivity;
import org.junit.Test;

/** A product's quantity raised on the checkout page changes the unpaid order on the server. */
public class CheckoutQuantityTest extends AppTestBase {

    /**
     * Returns the lines object of the last order that checkoutOrders iterates over. When there is
     * no order it returns an empty object, so has() in the waits is simply false instead of
     * failing on null.
     */
    private static JsonObject lines() {
        JsonObject last = null;
        for (JsonObject order : server.checkoutOrders.values()) last = order;
        return last == null ? new JsonObject() : last.getAsJsonObject("lines");
    }

    @Test
    public void raisedQuantityReachesTheOrder() throws Exception {
        OneCheckoutActivity checkout = CheckoutTest.openCheckout();
        waitUntil(() -> lines().has("10010") && CheckoutTest.texts(checkout) != null && checkout.findViewById(R.id.btn_add) != null);
        tap(CheckoutTest.onScreen(checkout, R.id.btn_add));
        // A single tap is expected to take the line from 1 to 2 on the server.
        waitUntil(() -> lines().has("10010") && lines().get("10010").getAsInt() == 2);
        assertEquals(2, lines().get("10010").getAsInt());
        TextView quantity = checkout.findViewById(R.id.quantity);
        // The on-screen quantity is polled separately from the server value before it is asserted.
        waitUntil(() -> quantity.getText().toString().equals("2"));
        assertEquals("2", quantity.getText().toString());
    }
}
