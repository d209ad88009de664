/*
 * Checks checkout's instant courier option against the seed data the fake server serves. With a
 * pinned address, the courier's info and the store's shipping note show as expected. Ticking the
 * courier then shows its cost and a total of product price plus courier cost, and records the
 * courier's id under key 501 of the newest order's shipping methods. Expected strings are built
 * from the seed with the app's own price formatter. A second test blanks the address's
 * coordinates, ticks the courier and expects a request for the pin, with no shipping method
 * recorded.
 */
package com.lordarix.mmandroid.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.onecheckout.OneCheckoutActivity;
import java.util.List;
import org.junit.Test;
import unnamed.AppUtils;

/** At checkout the instant courier is chosen for a store that offers it, and its cost replaces the regular one; it needs the address's map pin. The store's shipping note shows under its delivery, and in the courier's info once it is chosen. */
public class InstantCourierTest extends AppTestBase {

    @Test
    public void instantCourierChosenForTheStoreChangesItsDeliveryCostAndTheTotal() throws Exception {
        OneCheckoutActivity checkout = CheckoutTest.openCheckout();
        assertTrue(CheckoutTest.texts(checkout).contains(checkout.getString(R.string.checkout_pin_location_set)));
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.wrapperGosend).getVisibility());
        JsonObject checkoutSeed = seed.getAsJsonObject("checkout");
        // The total assumes the first seeded product is the bag's only line, at its effective
        // price. For price p and courier cost c, total formats p + c the same way cost formats c.
        long price = seed.getAsJsonArray("products").get(0).getAsJsonObject().getAsJsonObject("pricing").getAsJsonObject("original").get("effective_price").getAsLong();
        long gosend = checkoutSeed.getAsJsonObject("gosend").get("cost").getAsLong();
        String cost = AppUtils.formatPrice("Rp. ", String.valueOf(gosend)), total = AppUtils.formatPrice("Rp. ", String.valueOf(price + gosend));

        String note = seed.getAsJsonArray("stores").get(0).getAsJsonObject().getAsJsonArray("shipping_note").get(0).getAsString();
        // Before the courier is chosen, the info line under the store's delivery shows the first
        // seeded shipping note.
        assertEquals(note, ((TextView) CheckoutTest.onScreen(checkout, R.id.messageInformation)).getText().toString());
        tap(CheckoutTest.onScreen(checkout, R.id.btnInformationGosend));
        // While the courier is not chosen, its info button shows the courier's own first
        // description.
        assertEquals(checkoutSeed.getAsJsonObject("gosend").getAsJsonArray("description").get(0).getAsString(), CheckoutTest.dialogMessage());
        tap(CheckoutTest.onScreen(checkout, R.id.btnCheckboxGosend));
        String lastOrder = null;
        for (String id : server.checkoutOrders.keySet()) lastOrder = id;
        // Taken before the server handles the tap. The check below relies on the server updating
        // this same object in place.
        JsonObject order = server.checkoutOrders.get(lastOrder);
        waitUntil(() -> CheckoutTest.texts(checkout).contains(cost) && CheckoutTest.texts(checkout).contains(total));
        List<String> texts = CheckoutTest.texts(checkout);
        assertTrue(texts.toString(), texts.contains(cost) && texts.contains(total));
        // Read under the server's lock, as in the other checkout tests.
        synchronized (server) {
            assertEquals(checkoutSeed.getAsJsonObject("gosend").get("id").getAsString(), order.getAsJsonObject("shipping_methods").get("501").getAsString());
        }
        // Once the courier is chosen, the same info button shows the store's shipping note
        // instead.
        tap(CheckoutTest.onScreen(checkout, R.id.btnInformationGosend));
        assertEquals(note, CheckoutTest.dialogMessage());
    }

    @Test
    public void unpinnedAddressIsAskedForItsPinInsteadOfTheCourier() throws Exception {
        // Blanks the first address's coordinates under the lock and keeps the originals. The
        // finally block puts them back so later tests get a pinned address again, even if an
        // assertion fails.
        JsonObject home = server.addresses.get(1001L).get(0);
        String latitude = home.get("latitude").getAsString(), longitude = home.get("longitude").getAsString();
        synchronized (server) {
            home.addProperty("latitude", "");
            home.addProperty("longitude", "");
        }
        try {
            OneCheckoutActivity checkout = CheckoutTest.openCheckout();
            assertFalse(CheckoutTest.texts(checkout).contains(checkout.getString(R.string.checkout_pin_location_set)));
            tap(CheckoutTest.onScreen(checkout, R.id.btnCheckboxGosend));
            assertEquals(checkout.getString(R.string.update_location_message), CheckoutTest.dialogMessage());
            String lastOrder = null;
            for (String id : server.checkoutOrders.keySet()) lastOrder = id;
            // An empty shipping_methods object shows that the refused tap changed nothing on the
            // order.
            assertEquals(0, server.checkoutOrders.get(lastOrder).getAsJsonObject("shipping_methods").size());
        } finally {
            synchronized (server) {
                home.addProperty("latitude", latitude);
                home.addProperty("longitude", longitude);
            }
        }
    }
}
