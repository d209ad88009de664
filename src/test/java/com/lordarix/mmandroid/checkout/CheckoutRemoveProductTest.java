package com.lordarix.mmandroid.checkout;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.account.EditProfileTest;
import com.lordarix.mmandroid.digital.DigitalTest;
import com.lordarix.mmandroid.mmv2.onecheckout.OneCheckoutActivity;
import com.lordarix.mmandroid.shoppingbag.ShoppingBagActivity;
import java.util.LinkedHashMap;
import java.util.Map;
import org.junit.Test;
import unnamed.ShoppingBagNavigator2;

/** Job 20: a store's only product removed on the checkout page leaves the unpaid order and the page. */
public class CheckoutRemoveProductTest extends AppTestBase {

    private static JsonObject lines() {
        JsonObject last = null;
        for (JsonObject order : server.checkoutOrders.values()) last = order;
        return last == null ? new JsonObject() : last.getAsJsonObject("lines");
    }

    @Test
    public void removedProductLeavesTheOrderAndThePage() throws Exception {
        Activity host = EditProfileTest.logInAndHost().getActivity();
        DigitalTest.bindNetworkService();
        Map<String, Integer> bag = new LinkedHashMap<>();
        bag.put("10010", 1);
        bag.put("10061", 1);
        server.bags.put(1001L, bag);
        ShoppingBagNavigator2.Companion.openShoppingBag(host);
        ShoppingBagActivity bagPage = launch(ShoppingBagActivity.class, shadowOf(host).getNextStartedActivity());
        waitUntil(() -> visibleTexts(bagPage.getWindow().getDecorView()).contains("Dress Batik Merah"));
        bagPage.findViewById(R.id.continueToPaymentButton).performClick();
        OneCheckoutActivity checkout = launch(OneCheckoutActivity.class, shadowOf(bagPage).getNextStartedActivity());
        View[] row = new View[1];
        waitUntil(() -> lines().has("10061") && (row[0] = rowWith(checkout, "Kemeja Flanel Kotak")) != null);
        row[0].findViewById(R.id.btnRemoveProduct).performClick();

        waitUntil(() -> !lines().has("10061") && !CheckoutTest.texts(checkout).contains("Kemeja Flanel Kotak"));
        assertFalse(lines().has("10061"));
        assertTrue(lines().has("10010"));
        assertFalse(CheckoutTest.texts(checkout).contains("Kemeja Flanel Kotak"));
        assertTrue(CheckoutTest.texts(checkout).contains("Dress Batik Merah"));
    }

    /** The product row that shows the text, with the checkout list laid out whole. */
    private static View rowWith(OneCheckoutActivity checkout, String text) {
        CheckoutTest.texts(checkout);
        RecyclerView list = checkout.findViewById(R.id.listOneCheckout);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (visibleTexts(row).contains(text) && row.findViewById(R.id.btnRemoveProduct) != null) return row;
        }
        return null;
    }
}
