package com.lordarix.mmandroid.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.onecheckout.OneCheckoutActivity;
import com.lordarix.mmandroid.mmv2.onecheckout.creditcardconfirm.CreditCardConfirmationActivity;
import com.midtrans.sdk.corekit.callback.CardTokenCallback;
import com.midtrans.sdk.corekit.core.MidtransSDK;
import com.midtrans.sdk.corekit.models.CardTokenRequest;
import com.midtrans.sdk.corekit.models.TokenDetailsResponse;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * A saved card that the gateway tokenises opens the bank's 3-D Secure page, where the order
 * waits unpaid. Only this test's gateway issues a token (its shadow lives in this class's sandbox); the
 * gateway stand-in itself refuses every card.
 */
@Config(shadows = CardSecureTest.IssuingGateway.class)
public class CardSecureTest extends AppTestBase {

    /** The gateway as a test sets it: every token request gets a token whose 3-D Secure page lies on the backend stand-in. */
    @Implements(MidtransSDK.class)
    public static class IssuingGateway {
        @Implementation
        protected void getCardToken(CardTokenRequest request, CardTokenCallback callback) {
            String orderId = lastOrder();
            callback.onSuccess(new TokenDetailsResponse("200", "OK") {
                @Override public String getTokenId() {
                    return "token-" + orderId;
                }

                @Override public String getBank() {
                    return "bni";
                }

                @Override public String getRedirectUrl() {
                    return server.baseUrl() + "/payments/3dsecure/" + orderId;
                }
            });
        }
    }

    private static String lastOrder() {
        String last = null;
        for (String id : server.checkoutOrders.keySet()) last = id;
        return last;
    }

    @Test
    public void tokenisedCardOpensTheSecurePageAndTheOrderStaysUnpaid() throws Exception {
        OneCheckoutActivity checkout = CheckoutTest.openCheckout();
        PaymentMethodsTest.pickMethod(checkout, "credit_card");
        waitUntil(() -> CheckoutTest.texts(checkout).contains(checkout.getString(R.string.checkout_add_card)));
        // The user pays with the saved card that the form shows first, giving its CVV.
        ((TextView) CheckoutTest.onScreen(checkout, R.id.txt_SaveCard_cvv_selectionCard)).setText("123");
        tap(CheckoutTest.onScreen(checkout, R.id.checkoutAgreement));
        tap(CheckoutTest.onScreen(checkout, R.id.checkoutSubmitFinish));
        ShadowActivity.IntentForResult confirm = PaymentMethodsTest.startedForResult(checkout, CreditCardConfirmationActivity.class);
        String orderId = lastOrder();

        CreditCardConfirmationActivity secure = launch(CreditCardConfirmationActivity.class, confirm.intent);
        String url = shadowOf((WebView) secure.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "/payments/3dsecure/" + orderId, url);
        String html;
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(html, html.contains(orderId) && html.contains("Rp 295.000"));

        // The user leaves the bank's page: checkout reports the failed check and the order stays unpaid, its line in the bag.
        secure.onBackPressed();
        shadowOf(checkout).receiveResult(confirm.intent, shadowOf(secure).getResultCode(), shadowOf(secure).getResultIntent());
        assertEquals(checkout.getString(R.string.three_d_secure_failed), CheckoutTest.dialogMessage());
        assertEquals("pending", server.checkoutOrders.get(orderId).get("status").getAsString());
        assertTrue(server.bags.get(1001L).containsKey("10010"));
    }
}
