package com.lordarix.mmandroid.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.onecheckout.OneCheckoutActivity;
import com.lordarix.mmandroid.mmv2.onecheckout.addresslistO2O.AddressListO2OActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Job 20: checkout's pick-up tab lists the pick-up points of the preselected province, and the chosen one becomes the order's. */
public class PickupTest extends AppTestBase {

    private static JsonObject lastOrder() {
        JsonObject last = null;
        for (JsonObject o : server.checkoutOrders.values()) last = o;
        return last;
    }

    @Test
    public void chosenPickupPointIsTheOrdersAddress() throws Exception {
        OneCheckoutActivity checkout = CheckoutTest.openCheckout();
        CheckoutTest.texts(checkout);
        checkout.findViewById(R.id.tab_right).performClick();
        checkout.findViewById(R.id.txtBtnSelectAddress).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(checkout).getNextStartedActivityForResult();
        assertEquals(200, pick.requestCode);
        AddressListO2OActivity points = launch(AddressListO2OActivity.class, pick.intent);
        RecyclerView rows = points.findViewById(R.id.address_o2o_list);
        waitUntil(() -> rows.getChildCount() == 2);
        assertTrue(visibleTexts(points.getWindow().getDecorView()).contains("DKI Jakarta"));
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (visibleTexts(rows.getChildAt(i)).contains("E-Locker Stasiun Tanah Abang")) rows.getChildAt(i).performClick();
        }
        points.findViewById(R.id.save_data).performClick();

        shadowOf(checkout).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(points).getResultIntent());
        waitUntil(() -> lastOrder().get("delivery_method").getAsString().equals("pickup"));
        assertEquals("pickup", lastOrder().get("delivery_method").getAsString());
        assertEquals(802, lastOrder().getAsJsonObject("address").get("id").getAsInt());
        waitUntil(() -> CheckoutTest.texts(checkout).contains("E-Locker Stasiun Tanah Abang"));
        assertTrue(CheckoutTest.texts(checkout).toString(), CheckoutTest.texts(checkout).contains("E-Locker Stasiun Tanah Abang"));
    }
}
