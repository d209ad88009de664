/*
 * Follows a guest's bag through login into checkout. The fake server starts with key 0 holding one
 * unit of item 10020. After the guest taps continue to payment, the test drives the login screen
 * the bag asked for and hands its result back to the bag. It then expects the bag to start
 * checkout, the server to hold the same line under key 1001, and checkout's list to show the
 * product.
 */
package com.lordarix.mmandroid.shoppingbag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.digital.DigitalTest;
import com.lordarix.mmandroid.login.LoginActivity;
import com.lordarix.mmandroid.mmv2.onecheckout.OneCheckoutActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import unnamed.ShoppingBagNavigator2;

/** A guest's bag, asked to log in at "continue to payment", goes with the user into checkout. */
public class GuestBagLoginTest extends AppTestBase {

    @Test
    public void guestsLinesReachCheckoutAfterLogin() throws Exception {
        // Binding happens before the splash screen launches, so the app starts with the service
        // already bound.
        DigitalTest.bindNetworkService();
        SplashActivity host = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        assertNotNull(nextStartedActivity());
        Map<String, Integer> lines = new LinkedHashMap<>();
        lines.put("10020", 1);
        server.bags.put(0L, lines);
        ShoppingBagNavigator2.Companion.openShoppingBag(host);
        ShoppingBagActivity bag = launch(ShoppingBagActivity.class, shadowOf(host).getNextStartedActivity());
        waitUntil(() -> visibleTexts(bag.getWindow().getDecorView()).contains("Dress Linen Biru"));
        tap(bag.findViewById(R.id.continueToPaymentButton));

        // The bag starts login for a result, so the request intent is kept to be handed back
        // together with the login's result code and data.
        Intent loginRequest = shadowOf(bag).getNextStartedActivityForResult().intent;
        LoginActivity login = launch(LoginActivity.class, loginRequest);
        ((EditText) login.findViewById(R.id.et_email)).setText("sari@example.com");
        ((EditText) login.findViewById(R.id.et_password)).setText("rahasia123");
        tap(login.findViewById(R.id.tv_login));
        waitUntil(login::isFinishing);
        // Delivering the login result to the bag is what prompts its next step, which the
        // following wait observes as a newly started activity.
        shadowOf(bag).receiveResult(loginRequest, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        waitUntil(() -> shadowOf(bag).peekNextStartedActivity() != null);

        OneCheckoutActivity checkout = launch(OneCheckoutActivity.class, shadowOf(bag).getNextStartedActivity());
        // The line with its quantity of one now sits under key 1001, the key this test's login
        // leads to.
        assertEquals(Integer.valueOf(1), server.bags.get(1001L).get("10020"));
        RecyclerView list = checkout.findViewById(R.id.listOneCheckout);
        waitUntil(() -> texts(list).contains("Dress Linen Biru"));
        assertTrue(texts(list).toString(), texts(list).contains("Dress Linen Biru"));
    }

    private static List<String> texts(RecyclerView list) {
        // A measure and layout pass at 480 by 8000 pixels gives the RecyclerView room to bind its
        // rows before their texts are read.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 8000);
        return visibleTexts(list);
    }
}
