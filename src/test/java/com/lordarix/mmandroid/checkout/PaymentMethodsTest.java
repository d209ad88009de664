/*
 * Walks checkout through each seeded payment method group. Each test checks the confirmation
 * screen checkout starts, what the fake server's order and bag then hold, and how checkout reports
 * the result handed back to it. Helpers pick a group through the chooser and find activities
 * started for a result by class. Others read a group's seeded method, fetch pages from the fake
 * server over HTTP and read the latest dialog's message. Results are delivered to checkout by hand
 * with receiveResult, so each test decides which code and intent checkout sees.
 */
package com.lordarix.mmandroid.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.onecheckout.OneCheckoutActivity;
import com.lordarix.mmandroid.mmv2.onecheckout.confirmation.WebConfirmationActivity;
import com.lordarix.mmandroid.mmv2.onecheckout.creditcardconfirm.SprintConfirmationActivity;
import com.lordarix.mmandroid.mmv2.onecheckout.ovopaymentconfirm.OvoConfirmationActivity;
import com.lordarix.mmandroid.mmv2.onecheckout.paymentmethodchoice.PaymentMethodChoiceActivity;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.shadows.ShadowActivity;

/** Each payment method that checkout offers opens its confirmation screen, which waits and ends unpaid. */
public class PaymentMethodsTest extends AppTestBase {

    /** Opens checkout's payment chooser, taps the method group there and hands the chooser's answer back; returns the group's title. */
    static String pickMethod(OneCheckoutActivity checkout, String groupId) throws Exception {
        tap(CheckoutTest.onScreen(checkout, R.id.btnChangePaymentMethods));
        // The chooser is found among whatever checkout has started for a result; the others are
        // passed over.
        ShadowActivity.IntentForResult choice = startedForResult(checkout, PaymentMethodChoiceActivity.class);
        // The groups come from the chooser's own intent, so position matches the row the chooser
        // lists.
        List<PaymentMethodList> groups = Parcels.unwrap(choice.intent.getParcelableExtra("payment_method"));
        // Counts up to the first group with that id. An id not offered runs past the list's end
        // and throws.
        int position = 0;
        while (!groups.get(position).getId().equals(groupId)) position++;
        PaymentMethodChoiceActivity chooser = launch(PaymentMethodChoiceActivity.class, choice.intent);
        RecyclerView list = chooser.findViewById(R.id.listview_payment_method);
        // Scrolling makes the row bind; the wait covers binding that happens after the next
        // layout.
        list.scrollToPosition(position);
        int row = position;
        waitUntil(() -> list.findViewHolderForAdapterPosition(row) != null);
        tap(list.findViewHolderForAdapterPosition(row).itemView);
        // Passes on the chooser's own code, so picking the current group hands back its non-OK
        // result.
        shadowOf(checkout).receiveResult(choice.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        return groups.get(position).getTitle();
    }

    /** Opens checkout and picks a method group, waiting for its form (a view of it, or its title). */
    private static OneCheckoutActivity checkoutWith(String groupId, int formView) throws Exception {
        OneCheckoutActivity checkout = CheckoutTest.openCheckout();
        String title = pickMethod(checkout, groupId);
        // With formView 0, the group's title in the list marks the form as ready. Otherwise, a
        // non-empty list and a view of that id anywhere in checkout do.
        waitUntil(() -> formView == 0 ? CheckoutTest.texts(checkout).contains(title) : !CheckoutTest.texts(checkout).isEmpty() && checkout.findViewById(formView) != null);
        // One more layout pass, so the form's rows are bound before the caller looks them up.
        CheckoutTest.texts(checkout);
        return checkout;
    }

    /** Waits for a screen of the given class started for a result, passing over the others. */
    static ShadowActivity.IntentForResult startedForResult(Activity from, Class<?> type) throws InterruptedException {
        ShadowActivity.IntentForResult[] found = {null};
        // Drains the recorded queue up to the first match, dropping each non-matching intent it
        // passes, so those can no longer be found later. The array keeps the match across polls.
        waitUntil(() -> {
            for (ShadowActivity.IntentForResult next; found[0] == null && (next = shadowOf(from).getNextStartedActivityForResult()) != null; )
                if (next.intent.getComponent().getClassName().equals(type.getName())) found[0] = next;
            return found[0] != null;
        });
        return found[0];
    }

    /** Waits for a screen of the given class, passing over the others. */
    static Intent started(Activity from, Class<?> type) throws InterruptedException {
        Intent[] found = {null};
        // The same draining search over activities started without a result.
        waitUntil(() -> {
            for (Intent next; found[0] == null && (next = shadowOf(from).getNextStartedActivity()) != null; )
                if (next.getComponent().getClassName().equals(type.getName())) found[0] = next;
            return found[0] != null;
        });
        return found[0];
    }

    /** Agrees, pays, and returns the confirmation screen that checkout starts. */
    private static ShadowActivity.IntentForResult pay(OneCheckoutActivity checkout, Class<?> confirmation) throws Exception {
        tap(CheckoutTest.onScreen(checkout, R.id.checkoutAgreement));
        tap(CheckoutTest.onScreen(checkout, R.id.checkoutSubmitFinish));
        // Confirmation screens are started for a result, so the wait searches that queue.
        return startedForResult(checkout, confirmation);
    }

    /**
     * The newest order id, taken as the last key the map iterates; null when there is none.
     */
    private static String lastOrder() {
        String last = null;
        for (String id : server.checkoutOrders.keySet()) last = id;
        return last;
    }

    /**
     * The first method of the seeded group with that id, or null if the seed has no such group.
     */
    private static JsonObject seededMethod(String groupId) {
        for (com.google.gson.JsonElement g : seed.getAsJsonObject("checkout").getAsJsonArray("payment_methods"))
            if (g.getAsJsonObject().get("id").getAsString().equals(groupId)) return g.getAsJsonObject().getAsJsonArray("methods").get(0).getAsJsonObject();
        return null;
    }

    /**
     * Writing a form body makes HttpURLConnection send a POST; without one it sends a GET.
     */
    private static String fetch(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        // For status 400 and above the body comes from the error stream, so error pages are
        // returned as text.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The latest dialog's message, or null while none shows one. */
    private static String dialogText() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // A latest dialog without the custom message view also gives null, so waits on this keep
        // polling.
        TextView message = dialog == null ? null : dialog.findViewById(R.id.customDialog_message);
        return message == null ? null : message.getText().toString();
    }

    /** Opens the web payment's screen and returns the page that it loads. */
    private static String webPage(ShadowActivity.IntentForResult confirm) throws Exception {
        WebConfirmationActivity web = launch(WebConfirmationActivity.class, confirm.intent);
        // The page must be the server's payment page for the newest order. Fetching that URL gives
        // its HTML, which the assertions read.
        String url = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals(server.baseUrl() + "/payments/page/" + lastOrder(), url);
        return fetch(url, null);
    }

    @Test
    public void bcaKlikPayOpensItsPageWhereTheOrderWaits() throws Exception {
        ShadowActivity.IntentForResult confirm = pay(checkoutWith("internet_banking", 0), WebConfirmationActivity.class);
        // The internet banking group's web screen carries its own boolean flag in the intent.
        assertTrue(confirm.intent.getBooleanExtra("IS_BCA_KLIKPAY", false));
        String html = webPage(confirm);
        assertTrue(html, html.contains(seededMethod("internet_banking").get("title").getAsString()));
        assertTrue(html, html.contains(lastOrder()) && html.contains("Rp 295.000"));
        // The order waits for payment under method id 51.
        assertEquals("waiting_payment", server.checkoutOrders.get(lastOrder()).get("status").getAsString());
        assertEquals("51", server.checkoutOrders.get(lastOrder()).get("payment_method").getAsString());
    }

    @Test
    public void mandiriEcashOpensItsPage() throws Exception {
        ShadowActivity.IntentForResult confirm = pay(checkoutWith("e_money", 0), WebConfirmationActivity.class);
        // The e-money web page is started with request code 4.
        assertEquals(4, confirm.requestCode);
        String html = webPage(confirm);
        assertTrue(html, html.contains(seededMethod("e_money").get("title").getAsString()));
        assertEquals("52", server.checkoutOrders.get(lastOrder()).get("payment_method").getAsString());
    }

    @Test
    public void kredivoPageLeftUnpaidEndsInPaymentFailed() throws Exception {
        OneCheckoutActivity checkout = checkoutWith("pay_later", 0);
        // Before paying, the pay-later form shows the description of the first seeded term.
        assertTrue(CheckoutTest.texts(checkout).contains(seededMethod("pay_later").getAsJsonArray("kredivo_terms").get(0).getAsJsonObject().get("description").getAsString()));
        ShadowActivity.IntentForResult confirm = pay(checkout, WebConfirmationActivity.class);
        assertTrue(confirm.intent.getBooleanExtra("IS_PAY_LATER", false));
        String html = webPage(confirm);
        assertTrue(html, html.contains("Kredivo") && html.contains(lastOrder()));

        // RESULT_CANCELED with no intent stands for leaving the page unpaid. Checkout answers with
        // its payment-failed message, while the server order still waits for payment.
        shadowOf(checkout).receiveResult(confirm.intent, Activity.RESULT_CANCELED, null);
        String failed = checkout.getString(R.string.payment_failed);
        waitUntil(() -> failed.equals(dialogText()));
        assertEquals(failed, CheckoutTest.dialogMessage());
        assertEquals("waiting_payment", server.checkoutOrders.get(lastOrder()).get("status").getAsString());
    }

    @Test
    public void ovoCountsDownAskingForTheStatusAndExpires() throws Exception {
        // The wait needs the wallet's phone field to exist before a number is typed into it.
        OneCheckoutActivity checkout = checkoutWith("e_wallet", R.id.ovoWaledId);
        ((TextView) checkout.findViewById(R.id.ovoWaledId)).setText("081234567890");
        ShadowActivity.IntentForResult confirm = pay(checkout, OvoConfirmationActivity.class);
        String orderId = lastOrder();
        assertEquals(orderId, confirm.intent.getStringExtra("so_number"));
        // The bag is emptied once the wallet order is placed.
        assertTrue(server.bags.get(1001L).isEmpty());

        OvoConfirmationActivity ovo = launch(OvoConfirmationActivity.class, confirm.intent);
        String prompt = seededMethod("e_wallet").getAsJsonArray("settings").get(0).getAsJsonObject().get("prompt_message").getAsString();
        TextView notification = ovo.findViewById(R.id.textNotofication);
        String shown = notification.getText().toString();
        assertTrue(notification.isShown() && notification.getHeight() > 0);
        // Compares only the prompt's text before its first '{'. A prompt without one makes indexOf
        // give -1 and substring throw.
        assertTrue(shown, shown.startsWith(prompt.substring(0, prompt.indexOf('{'))));
        // The countdown ends and the screen finishes itself. The result reports failed, the order
        // is expired and its line is back in the bag.
        waitUntil(ovo::isFinishing);
        Intent result = shadowOf(ovo).getResultIntent();
        assertEquals("failed", result.getStringExtra("payment_status_code"));
        assertEquals("expired", server.checkoutOrders.get(orderId).get("status").getAsString());
        assertTrue(server.bags.get(1001L).containsKey("10010"));

        shadowOf(checkout).receiveResult(confirm.intent, Activity.RESULT_OK, result);
        String message = result.getStringExtra("payment_status_message");
        // Checkout shows the status message the result carries.
        waitUntil(() -> message.equals(dialogText()));
        assertEquals(message, CheckoutTest.dialogMessage());
    }

    @Test
    public void installmentShowsBanksAndTermsAndOpensTheInstallmentPage() throws Exception {
        OneCheckoutActivity checkout = checkoutWith("installment", R.id.rowPaymentMethod_spnCredit0percent_bank);
        Spinner banks = (Spinner) CheckoutTest.onScreen(checkout, R.id.rowPaymentMethod_spnCredit0percent_bank);
        // Three entries are offered. Selecting position 1 picks a bank, after which the terms
        // load.
        assertEquals(3, banks.getAdapter().getCount());
        banks.setSelection(1);
        ((TextView) checkout.findViewById(R.id.creditCardNumber)).setText("4811111111111114");
        ((TextView) checkout.findViewById(R.id.txt_cvv)).setText("123");
        // Waits for the 3-month term to show before reading the bank's name and logo.
        waitUntil(() -> CheckoutTest.texts(checkout).contains("3 bulan"));
        assertTrue(CheckoutTest.texts(checkout).contains("BNI"));
        assertEquals(View.VISIBLE, checkout.findViewById(R.id.wrapperInstallment).getVisibility());
        waitUntil(() -> server.served("/images/bank/bni.png"));
        assertTrue(server.served("/images/bank/bni.png"));

        ShadowActivity.IntentForResult confirm = pay(checkout, SprintConfirmationActivity.class);
        @SuppressWarnings("unchecked")
        Map<String, String> form = (Map<String, String>) confirm.intent.getSerializableExtra("SPRINT_URL_POST_DATA");
        assertEquals(lastOrder(), form.get("merchantTransactionID"));
        assertEquals("4103", form.get("siteID"));
        launch(SprintConfirmationActivity.class, confirm.intent);

        StringBuilder body = new StringBuilder();
        // Joins the entries as key=value pairs with &, in the map's iteration order and without
        // URL encoding. Entries a=1 and b=2 give a=1&b=2.
        for (Map.Entry<String, String> e : form.entrySet()) body.append(body.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
        String html = fetch(server.baseUrl() + "/payments/sprintinstallment", body.toString());
        assertTrue(html, html.contains("BNI 3 bulan") && html.contains("Menunggu otorisasi dari bank"));

        // Even a return from the processor's page gets no charge: the order stays unpaid and its line in the bag.
        shadowOf(checkout).receiveResult(confirm.intent, Activity.RESULT_OK, new Intent().putExtra("SPRINT_URL_POST_DATA", new java.util.HashMap<>(form)));
        // The hand-back carries a copy of the form as a HashMap, and checkout answers with this
        // message.
        waitUntil(() -> "Pembayaran kartu belum diterima".equals(dialogText()));
        assertEquals("Pembayaran kartu belum diterima", dialogText());
        assertEquals("pending", server.checkoutOrders.get(lastOrder()).get("status").getAsString());
        assertTrue(server.bags.get(1001L).containsKey("10010"));
    }

    @Test
    public void installmentPageLeftUnpaidReportsTheFailedCheck() throws Exception {
        OneCheckoutActivity checkout = checkoutWith("installment", R.id.rowPaymentMethod_spnCredit0percent_bank);
        ((Spinner) CheckoutTest.onScreen(checkout, R.id.rowPaymentMethod_spnCredit0percent_bank)).setSelection(1);
        ((TextView) checkout.findViewById(R.id.creditCardNumber)).setText("4811111111111114");
        ((TextView) checkout.findViewById(R.id.txt_cvv)).setText("123");
        waitUntil(() -> CheckoutTest.texts(checkout).contains("3 bulan"));
        ShadowActivity.IntentForResult confirm = pay(checkout, SprintConfirmationActivity.class);
        SprintConfirmationActivity page = launch(SprintConfirmationActivity.class, confirm.intent);

        // The user leaves the installment page: checkout reports the failed check, not a payment.
        tap(page.findViewById(R.id.button_back));
        // Back finishes the page, and its own code and intent go to checkout, which reports the
        // failed check.
        shadowOf(checkout).receiveResult(confirm.intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        waitUntil(() -> checkout.getString(R.string.three_d_secure_failed).equals(dialogText()));
        assertEquals(checkout.getString(R.string.three_d_secure_failed), dialogText());
        // The order stays pending.
        assertEquals("pending", server.checkoutOrders.get(lastOrder()).get("status").getAsString());
    }
}
