/*
 * Opens checkout with a bag of variants 10010 and 10061, then taps the remove button in the row
 * that shows the 10061 product's name. It then checks that the line has left the newest order on
 * the fake server and the name has left the checkout list, while variant 10010 stays in both. Each
 * wait polls both the server and the screen, because the removal reaches them separately.
 */
package com.lordarix.mmandroid.checkout;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.onecheckout.OneCheckoutActivity;
import org.junit.Test;

/** A store's only product removed on the checkout page leaves the unpaid order and the page. */
public class CheckoutRemoveProductTest extends AppTestBase {

    /**
     * Takes the last order the map iterates as the newest one. With no order yet it yields an
     * empty object, so has() answers false instead of failing on null.
     */
    private static JsonObject lines() {
        JsonObject last = null;
        for (JsonObject order : server.checkoutOrders.values()) last = order;
        return last == null ? new JsonObject() : last.getAsJsonObject("lines");
    }

    @Test
    public void removedProductLeavesTheOrderAndThePage() throws Exception {
        OneCheckoutActivity checkout = CheckoutTest.openCheckout("10061");
        waitUntil(() -> lines().has("10061") && CheckoutTest.texts(checkout).contains("Kemeja Flanel Kotak"));
        tap(CheckoutTest.onScreen(checkout, R.id.btnRemoveProduct, "Kemeja Flanel Kotak"));

        waitUntil(() -> !lines().has("10061") && !CheckoutTest.texts(checkout).contains("Kemeja Flanel Kotak"));
        assertFalse(lines().has("10061"));
        assertTrue(lines().has("10010"));
        assertFalse(CheckoutTest.texts(checkout).contains("Kemeja Flanel Kotak"));
        assertTrue(CheckoutTest.texts(checkout).contains("Dress Batik Merah"));
    }
}
