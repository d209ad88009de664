/*
 * Drives the checkout's pick-up flow in Robolectric against the test server. Each test opens
 * checkout through CheckoutTest and switches to the right-hand tab. It then follows each
 * started-for-result intent by hand: it launches the next screen with that intent and feeds that
 * screen's result intent back with receiveResult. pickupTab is the shared entry and returns the
 * point-list request that both point tests launch. Outcomes are read from the UI through
 * visibleTexts and from server.checkoutOrders through lastOrder.
 */
package com.lordarix.mmandroid.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.dialog.ChoiceProvinceDialog;
import com.lordarix.mmandroid.mmv2.onecheckout.OneCheckoutActivity;
import com.lordarix.mmandroid.mmv2.onecheckout.addresslistO2O.AddressListO2OActivity;
import java.util.Collections;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Checkout's pick-up tab lists the pick-up points of the preselected province or of one picked from its list, and the chosen one becomes the order's; a store that hands nothing over there is marked. */
public class PickupTest extends AppTestBase {

    /**
     * Keeps the final value that the map's iteration yields. It returns null while
     * server.checkoutOrders is empty, and callers dereference the result directly.
     */
    private static JsonObject lastOrder() {
        JsonObject last = null;
        for (JsonObject o : server.checkoutOrders.values()) last = o;
        return last;
    }

    @Test
    public void pickedProvinceListsItsPoints() throws Exception {
        // The point list fills asynchronously, so the two-row wait below must finish before the
        // province field is tapped.
        AddressListO2OActivity points = launch(AddressListO2OActivity.class, pickupTab(CheckoutTest.openCheckout()).intent);
        RecyclerView rows = points.findViewById(R.id.address_o2o_list);
        waitUntil(() -> rows.getChildCount() == 2);
        tap(points.findViewById(R.id.address_province));
        // The province field opens its dialog for result. The request is captured here so that the
        // dialog's answer can be delivered back under the same intent.
        ShadowActivity.IntentForResult choose = shadowOf(points).getNextStartedActivityForResult();
        ChoiceProvinceDialog dialog = launch(ChoiceProvinceDialog.class, choose.intent);
        RecyclerView provinces = dialog.findViewById(R.id.dialog_province_list);
        assertEquals(2, provinces.getChildCount());
        // Taps each row whose texts include the wanted province. With two rows, only the matching
        // one is tapped.
        for (int i = 0; i < provinces.getChildCount(); i++) {
            if (visibleTexts(provinces.getChildAt(i)).contains("Jawa Barat")) tap(provinces.getChildAt(i));
        }
        // Delivers the dialog's result intent to the point list under the original request, as
        // onActivityResult receives it on a device.
        shadowOf(points).receiveResult(choose.intent, Activity.RESULT_OK, shadowOf(dialog).getResultIntent());
        // The list reloads asynchronously, so this waits for a point of the new province before
        // counting rows. Counting first could still see the old two rows.
        waitUntil(() -> visibleTexts(rows).contains("Toko Sejahtera Dago"));
        assertEquals(1, rows.getChildCount());
        assertTrue(visibleTexts(rows).contains("Toko Sejahtera Dago"));
        assertEquals("Jawa Barat", ((TextView) points.findViewById(R.id.address_province)).getText().toString());
    }

    /**
     * Switches to the right-hand tab, then taps address selection. Asserting request code 200
     * catches a change to the code that the checkout's result handling matches.
     */
    private static ShadowActivity.IntentForResult pickupTab(OneCheckoutActivity checkout) {
        tap(CheckoutTest.onScreen(checkout, R.id.tab_right));
        tap(CheckoutTest.onScreen(checkout, R.id.txtBtnSelectAddress));
        ShadowActivity.IntentForResult pick = shadowOf(checkout).getNextStartedActivityForResult();
        assertEquals(200, pick.requestCode);
        return pick;
    }

    @Test
    public void chosenPickupPointIsTheOrdersAddress() throws Exception {
        OneCheckoutActivity checkout = CheckoutTest.openCheckout();
        ShadowActivity.IntentForResult pick = pickupTab(checkout);
        AddressListO2OActivity points = launch(AddressListO2OActivity.class, pick.intent);
        RecyclerView rows = points.findViewById(R.id.address_o2o_list);
        waitUntil(() -> rows.getChildCount() == 2);
        // Searches the whole window, not just the province field, for the preselected province.
        assertTrue(visibleTexts(points.getWindow().getDecorView()).contains("DKI Jakarta"));
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (visibleTexts(rows.getChildAt(i)).contains("E-Locker Stasiun Tanah Abang")) tap(rows.getChildAt(i));
        }
        // Saving sets the list's result intent, which is forwarded to checkout next.
        tap(points.findViewById(R.id.save_data));

        shadowOf(checkout).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(points).getResultIntent());
        // Checkout updates the order on the server only after it handles the result, so this waits
        // for the stored order to switch to pickup.
        waitUntil(() -> lastOrder().get("delivery_method").getAsString().equals("pickup"));
        assertEquals("pickup", lastOrder().get("delivery_method").getAsString());
        assertEquals(802, lastOrder().getAsJsonObject("address").get("id").getAsInt());
        waitUntil(() -> CheckoutTest.texts(checkout).contains("E-Locker Stasiun Tanah Abang"));
        assertTrue(CheckoutTest.texts(checkout).toString(), CheckoutTest.texts(checkout).contains("E-Locker Stasiun Tanah Abang"));
    }

    @Test
    public void storeThatHandsNothingOverIsMarkedOnPickup() throws Exception {
        OneCheckoutActivity checkout = CheckoutTest.openCheckout("10020");
        tap(CheckoutTest.onScreen(checkout, R.id.tab_right));
        // Both labels are resolved from resources, and the seller line is formatted with the store
        // name, so the assertions follow the app's strings.
        String unavailable = checkout.getString(R.string.checkout_o2o_unavailable), geraiKota = checkout.getString(R.string.seller_name_chekout, "Gerai Kota");
        waitUntil(() -> CheckoutTest.texts(checkout).contains(unavailable));
        // The unavailable label must appear exactly once among the screen's texts.
        assertEquals(1, Collections.frequency(CheckoutTest.texts(checkout), unavailable));
        assertTrue(CheckoutTest.onScreen(checkout, R.id.wrapper_o2o, "Dress Linen Biru").isShown());
        assertTrue(CheckoutTest.onScreen(checkout, R.id.notification_o2o, geraiKota).isShown());
        RecyclerView list = checkout.findViewById(R.id.listOneCheckout);
        // For each visible row that has a notification icon, the icon must be shown exactly when
        // that row carries the store's seller line, so no other seller is marked. Rows without the
        // icon are skipped.
        for (int i = 0; i < list.getChildCount(); i++) {
            View icon = list.getChildAt(i).findViewById(R.id.notification_o2o);
            if (icon != null) assertEquals(visibleTexts(list.getChildAt(i)).contains(geraiKota), icon.isShown());
        }
    }
}
