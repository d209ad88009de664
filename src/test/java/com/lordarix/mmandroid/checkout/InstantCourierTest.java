package com.lordarix.mmandroid.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.onecheckout.OneCheckoutActivity;
import java.util.List;
import org.junit.Test;
import unnamed.AppUtils;

/** Job 20: at checkout the instant courier is chosen for a store that offers it, and its cost replaces the regular one. */
public class InstantCourierTest extends AppTestBase {

    @Test
    public void instantCourierChosenForTheStoreChangesItsDeliveryCostAndTheTotal() throws Exception {
        OneCheckoutActivity checkout = CheckoutTest.openCheckout();
        CheckoutTest.texts(checkout);
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.wrapperGosend).getVisibility());
        JsonObject checkoutSeed = seed.getAsJsonObject("checkout");
        long price = seed.getAsJsonArray("products").get(0).getAsJsonObject().getAsJsonObject("pricing").getAsJsonObject("original").get("effective_price").getAsLong();
        long gosend = checkoutSeed.getAsJsonObject("gosend").get("cost").getAsLong();
        String cost = AppUtils.formatPrice("Rp. ", String.valueOf(gosend)), total = AppUtils.formatPrice("Rp. ", String.valueOf(price + gosend));

        tap(CheckoutTest.onScreen(checkout, R.id.btnInformationGosend));
        assertEquals(checkoutSeed.getAsJsonObject("gosend").getAsJsonArray("description").get(0).getAsString(), CheckoutTest.dialogMessage());
        tap(CheckoutTest.onScreen(checkout, R.id.btnCheckboxGosend));
        String lastOrder = null;
        for (String id : server.checkoutOrders.keySet()) lastOrder = id;
        JsonObject order = server.checkoutOrders.get(lastOrder);
        waitUntil(() -> CheckoutTest.texts(checkout).contains(cost) && CheckoutTest.texts(checkout).contains(total));
        List<String> texts = CheckoutTest.texts(checkout);
        assertTrue(texts.toString(), texts.contains(cost) && texts.contains(total));
        synchronized (server) {
            assertEquals(checkoutSeed.getAsJsonObject("gosend").get("id").getAsString(), order.getAsJsonObject("shipping_methods").get("501").getAsString());
        }
    }
}
