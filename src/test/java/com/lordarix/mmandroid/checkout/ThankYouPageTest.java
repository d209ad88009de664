/*
 * Pays orders through the app and fetches the resulting thank-you pages over HTTP, as the app's
 * web view would. payByTransfer submits the checkout and returns the intent that opens the
 * thank-you screen. page fetches a URL with the saved session token and returns the status code
 * and body in one string. The tests compare that body with values read from the seed, check the
 * access rules for the order page, and take a digital top-up through to its own page.
 */
package com.lordarix.mmandroid.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.onecheckout.OneCheckoutActivity;
import com.lordarix.mmandroid.mmv2.onecheckout.thankyou.ThankYouActivity;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import android.support.v7.widget.RecyclerView;
import com.lordarix.mmandroid.digital.DigitalTest;
import com.lordarix.mmandroid.mmv2.digital.pulsa.PulsaFragment;
import com.lordarix.mmandroid.mmv2.digital.varian.DigitalVarianActivity;
import com.lordarix.mmandroid.mmv2.topup.TopUpActivity;
import com.lordarix.mmandroid.mmv2.topup.listpayment.TopUpListPaymentActivity;
import com.lordarix.mmandroid.mmv2.topup.payments.TopUpPaymentActivity;
import com.lordarix.mmandroid.mmv2.topup.thankyou.thankyoutopup.ThankYouTopUpActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import unnamed.AuthTokenPreferences;
import unnamed.PreferencesHelper;

/** The thank-you page that a paid order opens shows that order, its total and how to pay it. */
public class ThankYouPageTest extends AppTestBase {

    /** Pays the checkout's order by bank transfer and returns the thank-you screen's intent. */
    static Intent payByTransfer(OneCheckoutActivity checkout) throws Exception {
        // The agreement box is ticked before submitting.
        tap(CheckoutTest.onScreen(checkout, R.id.checkoutAgreement));
        tap(CheckoutTest.onScreen(checkout, R.id.checkoutSubmitFinish));
        return PaymentMethodsTest.started(checkout, ThankYouActivity.class);
    }

    /** A page as the app's web view asks for it, with the session's token. */
    public static String page(String url) throws Exception {
        // The Authorization header carries the token that the app saved in its preferences, so the
        // request runs as the logged-in customer.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + new AuthTokenPreferences(PreferencesHelper.getPreferences(RuntimeEnvironment.getApplication())).getToken());
        // Codes of 400 and above have their body read from the error stream, because
        // HttpURLConnection's getInputStream throws for them.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            // The result is the code, a space and then the body, so callers test prefixes such as
            // "200 " or "404 ".
            return c.getResponseCode() + " " + new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void thankYouPageShowsTheOrderItsTotalAndTheTransferAccount() throws Exception {
        Intent thanks = payByTransfer(CheckoutTest.openCheckout());
        String orderId = thanks.getStringExtra("order_id");
        ThankYouActivity thankYou = launch(ThankYouActivity.class, thanks);
        String url = shadowOf((WebView) thankYou.findViewById(R.id.web_view)).getLastLoadedUrl();
        // The web view must load the server's base URL followed by /thankyou/ and the order id
        // from the intent.
        assertEquals(server.baseUrl() + "/thankyou/" + orderId, url);

        String html = page(url);
        // The expected bank details come from the first method of the seed's first checkout
        // payment group. The page must show its title and the account number of its first setting.
        JsonObject transfer = seed.getAsJsonObject("checkout").getAsJsonArray("payment_methods").get(0).getAsJsonObject()
                .getAsJsonArray("methods").get(0).getAsJsonObject();
        assertTrue(html, html.startsWith("200 "));
        assertTrue(html, html.contains(orderId));
        // This is the seeded cart's total in the page's format, with a dot as the thousands
        // separator.
        assertTrue(html, html.contains("Rp 295.000"));
        assertTrue(html, html.contains(transfer.get("title").getAsString()));
        assertTrue(html, html.contains(transfer.getAsJsonArray("settings").get(0).getAsJsonObject().get("account_no").getAsString()));
    }

    @Test
    public void thankYouPageIsOnlyTheOrdersCustomers() throws Exception {
        Intent thanks = payByTransfer(CheckoutTest.openCheckout());
        // This connection carries no Authorization header, so the server must refuse it with 401.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/thankyou/" + thanks.getStringExtra("order_id")).openConnection();
        assertEquals(401, c.getResponseCode());
        // With a valid token, an unknown order id gives 404. The page therefore needs both a
        // session and an existing order.
        assertTrue(page(server.baseUrl() + "/thankyou/9999").startsWith("404 "));
    }

    @Test
    public void topUpPaidByVirtualAccountGetsItsPageWithTheAccountsGuide() throws Exception {
        // Logs in, orders pulsa with the nominal at row 1, and opens the top-up screen.
        SplashActivity host = DigitalTest.start(true);
        PulsaFragment pulsa = DigitalTest.page(DigitalTest.showDigital(host), PulsaFragment.class);
        DigitalTest.type(pulsa, R.id.number, "081298765432");
        tap(pulsa.getView().findViewById(R.id.buttonVarian));
        DigitalTest.pick(host, DigitalVarianActivity.class, 1);
        tap(pulsa.getView().findViewById(R.id.confirm_button));
        TopUpActivity topUp = launch(TopUpActivity.class, DigitalTest.started(TopUpActivity.class));
        // Row 0 of the payment list opens the bank list. Row 1 is picked there, and its result
        // code and intent are returned to the top-up screen.
        tap(((RecyclerView) topUp.findViewById(R.id.rv_list_payment)).findViewHolderForAdapterPosition(0).itemView);
        Intent banksRequest = DigitalTest.started(TopUpListPaymentActivity.class);
        TopUpListPaymentActivity banks = launch(TopUpListPaymentActivity.class, banksRequest);
        tap(((RecyclerView) banks.findViewById(R.id.rv_list_payment)).findViewHolderForAdapterPosition(1).itemView);
        shadowOf(topUp).receiveResult(banksRequest, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        TopUpPaymentActivity payment = launch(TopUpPaymentActivity.class, DigitalTest.started(TopUpPaymentActivity.class));
        tap(payment.findViewById(R.id.cb_agreement));
        tap(payment.findViewById(R.id.btn_pay_now));
        ThankYouTopUpActivity thankYou = launch(ThankYouTopUpActivity.class, DigitalTest.started(ThankYouTopUpActivity.class));

        String html = page(shadowOf((WebView) thankYou.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The expected account is the method at index 1 of the seed's first digital payment group.
        JsonObject account = seed.getAsJsonObject("digital").getAsJsonArray("payment_methods").get(0).getAsJsonObject()
                .getAsJsonArray("methods").get(1).getAsJsonObject();
        assertTrue(html, html.startsWith("200 ") && html.contains(thankYou.getIntent().getStringExtra("order_id")));
        assertTrue(html, html.contains(account.get("title").getAsString()));
        // The page must include the first line of that account's payment guide.
        assertTrue(html, html.contains(account.getAsJsonArray("settings").get(0).getAsJsonObject().getAsJsonArray("payment_guide").get(0).getAsString()));
    }
}
