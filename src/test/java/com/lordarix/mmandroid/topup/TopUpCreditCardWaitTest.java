/*
 * Runs the card-payment waiting page against the fake server from AppTestBase and checks that it
 * opens the thank-you page once the order is paid. It registers a Robolectric-built NetworkService
 * for the app's bind requests, starts the splash screen, seeds a pending pulsa order and opens the
 * waiting page for it. Then it marks the same order object as paid. It expects the next started
 * activity to be the thank-you page with that order's URL, whose continue button leads home.
 */
package com.lordarix.mmandroid.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.topup.thankyou.thankyoutopup.ThankYouTopUpActivity;
import com.lordarix.mmandroid.mmv2.topup.thankyou.timerloadingcc.PageWaitingCreditCardActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import com.lordarix.module.network.NetworkService;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** After a card payment the waiting page asks the server until the top-up is paid, then shows the thank-you page. */
public class TopUpCreditCardWaitTest extends AppTestBase {

    @Test
    public void waitingPageOpensTheThankYouPageOncePaid() throws Exception {
        NetworkService service = Robolectric.buildService(NetworkService.class).create().get();
        // Under Robolectric a bindService call for NetworkService receives this service's binder
        // only because it is registered here for that component name.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), NetworkService.class), service.onBind(null));
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        // Discards the activity the splash screen starts, so it is not later mistaken for one
        // started by the waiting page.
        nextStartedActivity();
        JsonObject order = new JsonObject();
        order.addProperty("cart_type", "pulsa");
        order.addProperty("status", "pending");
        server.digitalOrders.put("D9001", order);

        Intent intent = new Intent(splash, PageWaitingCreditCardActivity.class);
        intent.putExtra("order_id", "D9001");
        intent.putExtra("payment_method", 2);
        intent.putExtra("digital_type", "pulsa");
        launch(PageWaitingCreditCardActivity.class, intent);
        // While the order is still pending, the waiting page must not start any activity.
        assertNull(nextStartedActivity(2));

        // This is the same object held in server.digitalOrders, so the server sees the paid status
        // without the order being put in again.
        order.addProperty("status", "paid");
        Intent thankYou = nextStartedActivity();
        // A second try gives the thank-you intent one more chance to appear if it was not started
        // on the first check.
        if (thankYou == null) thankYou = nextStartedActivity();
        assertEquals(ThankYouTopUpActivity.class.getName(), thankYou.getComponent().getClassName());
        // The URL is the digital service base URL, then /thankyou/, then the order id.
        assertEquals(server.serviceUrl("digital") + "/thankyou/D9001", thankYou.getStringExtra("url"));

        ThankYouTopUpActivity page = launch(ThankYouTopUpActivity.class, thankYou);
        assertTrue(visibleTexts(page.getWindow().getDecorView()).contains("Pembayaran Berhasil"));
        tap(page.findViewById(R.id.button_continue_shopping));
        assertEquals("com.lordarix.mmandroid.home.HomeActivity", nextStartedActivity().getComponent().getClassName());
    }
}
