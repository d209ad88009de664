package com.lordarix.mmandroid.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.topup.payments.TopUpPaymentActivity;
import com.lordarix.mmandroid.mmv2.topup.thankyou.thankyoutopup.ThankYouTopUpActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import com.lordarix.module.network.NetworkService;
import com.lordarix.module.network.jsonapi.model.DiscountModel;
import com.lordarix.module.network.jsonapi.model.PaymentMethod;
import com.lordarix.module.network.jsonapi.model.TopUpCart;
import com.lordarix.module.network.jsonapi.model.TopUpProduct;
import java.util.ArrayList;
import java.util.Collections;
import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Job 39: paying a top-up with a bank method needs the agreement, then the server takes the method and hands back the instructions page. */
public class TopUpPaymentTest extends AppTestBase {

    @Test
    public void payNowNeedsTheAgreementThenOpensTheInstructions() throws Exception {
        NetworkService service = Robolectric.buildService(NetworkService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), NetworkService.class), service.onBind(null));
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        nextStartedActivity();
        JsonObject order = new JsonObject();
        order.addProperty("cart_type", "pulsa");
        order.addProperty("status", "pending");
        server.digitalOrders.put("D9101", order);

        TopUpCart cart = new TopUpCart("D9101", new TopUpProduct(), "25000", "0", "25000", "", Collections.emptyList());
        cart.setCartType("pulsa");
        Intent intent = new Intent(splash, TopUpPaymentActivity.class);
        intent.putExtra("cart", Parcels.wrap(cart));
        intent.putExtra("payments", Parcels.wrap(new PaymentMethod("21", "payment_method", "bank_transfer", "BCA", "", "")));
        intent.putExtra("discount", Parcels.wrap(new ArrayList<DiscountModel>()));
        TopUpPaymentActivity payment = launch(TopUpPaymentActivity.class, intent);
        settle();

        payment.findViewById(R.id.btn_pay_now).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(payment.getString(R.string.cod_agreement_required),
                ((TextView) dialog.findViewById(R.id.customDialog_message)).getText().toString());
        dialog.dismiss();
        assertFalse(order.has("payment_method"));

        payment.findViewById(R.id.cb_agreement).performClick();
        payment.findViewById(R.id.btn_pay_now).performClick();
        Intent thankYou = nextStartedActivity();
        assertEquals(ThankYouTopUpActivity.class.getName(), thankYou.getComponent().getClassName());
        assertEquals(server.serviceUrl("digital") + "/payment/D9101", thankYou.getStringExtra("url"));
        assertEquals("bank_transfer", order.get("payment_method").getAsString());
    }
}
