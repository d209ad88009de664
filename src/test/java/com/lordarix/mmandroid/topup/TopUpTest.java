/*
 * Drives a pulsa purchase from the digital page to the top-up page and through its payment paths
 * against the fake server. The paths are coupon handling with virtual-account payment, rejection
 * of a new card, and deleting or choosing a saved card. buyPulsa stores the server's record of the
 * new order in the static field order, and later assertions read that record to see what the app
 * sent. The helpers wait for asynchronous UI, such as bound rows, shown dialogs and toasts, before
 * they tap. Pages that return a result are launched on their own, and their result is handed back
 * to the caller with receiveResult.
 */
package com.lordarix.mmandroid.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.digital.DigitalTest;
import com.lordarix.mmandroid.mmv2.digital.pulsa.PulsaFragment;
import com.lordarix.mmandroid.mmv2.digital.varian.DigitalVarianActivity;
import com.lordarix.mmandroid.mmv2.topup.TopUpActivity;
import com.lordarix.mmandroid.mmv2.topup.creditcardlist.CreditCardListActivity;
import com.lordarix.mmandroid.mmv2.topup.detail.TopUpDetailActivity;
import com.lordarix.mmandroid.mmv2.topup.listpayment.TopUpListPaymentActivity;
import com.lordarix.mmandroid.mmv2.topup.payments.TopUpPaymentActivity;
import com.lordarix.mmandroid.mmv2.topup.payments.creditcardpayment.TopUpCreditCardActivity;
import com.lordarix.mmandroid.mmv2.topup.thankyou.thankyoutopup.ThankYouTopUpActivity;
import com.lordarix.mmandroid.mmv2.topup.thankyou.timerloadingcc.PageWaitingCreditCardActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A pulsa bought on the digital page is paid from the top-up page, by a bank's virtual account or by a new or saved card. */
public class TopUpTest extends AppTestBase {

    /**
     * The server-side JSON of the order made by the latest buyPulsa call. It is static so the
     * static helpers can set it, and each test replaces it when it calls buyPulsa.
     */
    private static JsonObject order;

    /**
     * Types the phone number, opens the variant list and picks row 1, then confirms. It launches
     * the top-up page from the intent that confirm started and records the order the server now
     * holds.
     */
    private static TopUpActivity buyPulsa() throws Exception {
        SplashActivity host = DigitalTest.start(true);
        PulsaFragment pulsa = DigitalTest.page(DigitalTest.showDigital(host), PulsaFragment.class);
        DigitalTest.type(pulsa, R.id.number, "081298765432");
        tap(pulsa.getView().findViewById(R.id.buttonVarian));
        DigitalTest.pick(host, DigitalVarianActivity.class, 1);
        tap(pulsa.getView().findViewById(R.id.confirm_button));
        TopUpActivity topUp = launch(TopUpActivity.class, DigitalTest.started(TopUpActivity.class));
        // The reduce keeps the last value in the map's iteration order, which is taken as the
        // order just created. get() throws if the server holds no order.
        order = server.digitalOrders.values().stream().reduce((first, last) -> last).get();
        return topUp;
    }

    /**
     * A RecyclerView binds its rows only after layout, and findViewHolderForAdapterPosition
     * returns null until then, so the wait is needed before the row can be tapped.
     */
    private static void choose(Activity page, int list, int row) throws Exception {
        RecyclerView rows = page.findViewById(list);
        waitUntil(() -> rows.findViewHolderForAdapterPosition(row) != null);
        tap(rows.findViewHolderForAdapterPosition(row).itemView);
    }

    /**
     * Waits until the latest dialog is showing with its custom message view, reads the message and
     * then dismisses the dialog with its positive button. Dismissing it keeps later dialogs from
     * being confused with this one.
     */
    private static String dialogMessage() throws Exception {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.customDialog_message) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(R.id.customDialog_message)).getText().toString();
        View ok = dialog.findViewById(R.id.customDialog_btnPositive);
        // The button is tapped only after it has been laid out, which the check on its width
        // detects.
        waitUntil(() -> ok.getWidth() > 0);
        tap(ok);
        return message;
    }

    /**
     * The toast count is taken before the tap. The wait then ends on either outcome: a new toast
     * means the code was rejected, and a button label of cancel means it was accepted. The helper
     * does not assert which one happened.
     */
    private static void coupon(TopUpActivity topUp, String code) throws Exception {
        int toasts = ShadowToast.shownToastCount();
        ((EditText) topUp.findViewById(R.id.tv_coupon)).setText(code);
        tap(topUp.findViewById(R.id.btn_use_coupon));
        waitUntil(() -> ShadowToast.shownToastCount() > toasts || couponButton(topUp).equals(topUp.getString(R.string.cancel)));
    }

    private static String couponButton(TopUpActivity topUp) {
        return ((TextView) topUp.findViewById(R.id.btn_use_coupon)).getText().toString();
    }

    @Test
    public void pulsaIsPaidByVirtualAccountWithTheLastCoupon() throws Exception {
        TopUpActivity topUp = buyPulsa();
        List<String> texts = visibleTexts(topUp.getWindow().getDecorView());
        // Before any coupon is applied, the page shows the full price and both payment choices.
        assertTrue(texts.toString(), texts.contains("Rp. 25.500") && texts.contains("Transfer Bank") && texts.contains("Kartu Kredit"));

        coupon(topUp, "TIDAKADA");
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(com.lordarix.mmcache.R.id.textview_message);
        assertEquals("Kode voucher tidak valid", toast.getText().toString());
        // HEMAT5 takes 5.000 off, so the price goes from Rp. 25.500 to Rp. 20.500 and the button
        // changes to cancel.
        coupon(topUp, "HEMAT5");
        assertTrue(visibleTexts(topUp.getWindow().getDecorView()).contains("Rp. 20.500"));
        assertEquals(topUp.getString(R.string.cancel), couponButton(topUp));
        tap(topUp.findViewById(R.id.ll_btn_order_detail));
        // The main looper is idled for 500 ms so the detail page gets started before the test
        // looks for its intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        TopUpDetailActivity detail = launch(TopUpDetailActivity.class, DigitalTest.started(TopUpDetailActivity.class));
        texts = visibleTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Nomor HP") && texts.contains("081298765432") && texts.contains("HEMAT5"));
        // The button now reads cancel, so this tap removes the coupon: the label goes back to use
        // and the price back to Rp. 25.500.
        tap(topUp.findViewById(R.id.btn_use_coupon));
        waitUntil(() -> couponButton(topUp).equals(topUp.getString(R.string.use)));
        assertTrue(visibleTexts(topUp.getWindow().getDecorView()).contains("Rp. 25.500"));
        // PULSA10 replaces HEMAT5. Later the payment page shows Rp. 15.500, which is 25.500 minus
        // 10.000, and the server records a discount of 10000.
        coupon(topUp, "PULSA10");

        // Row 0 of the payment list is bank transfer, which opens the bank list.
        choose(topUp, R.id.rv_list_payment, 0);
        Intent banksRequest = DigitalTest.started(TopUpListPaymentActivity.class);
        TopUpListPaymentActivity banks = launch(TopUpListPaymentActivity.class, banksRequest);
        choose(banks, R.id.rv_list_payment, 1);
        // Robolectric does not pass results between activities launched one by one, so the bank
        // page's result is given to the top-up page by hand.
        shadowOf(topUp).receiveResult(banksRequest, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        TopUpPaymentActivity payment = launch(TopUpPaymentActivity.class, DigitalTest.started(TopUpPaymentActivity.class));
        waitUntil(() -> visibleTexts(payment.getWindow().getDecorView()).contains("Rp. 15.500"));
        assertTrue(visibleTexts(payment.getWindow().getDecorView()).contains("Rp. 15.500"));

        // Paying without ticking the agreement brings up the agreement dialog, and nothing is
        // recorded on the order.
        tap(payment.findViewById(R.id.btn_pay_now));
        assertEquals(payment.getString(R.string.cod_agreement_required), dialogMessage());
        assertFalse(order.has("payment_method"));
        tap(payment.findViewById(R.id.cb_agreement));
        tap(payment.findViewById(R.id.btn_pay_now));
        Intent thankYou = DigitalTest.started(ThankYouTopUpActivity.class);
        // The order id is found by object identity, because the stored record is the same object
        // as the one held in the server map.
        String orderId = server.digitalOrders.entrySet().stream().filter(e -> e.getValue() == order).findFirst().get().getKey();
        assertEquals(server.serviceUrl("digital") + "/payment/" + orderId, thankYou.getStringExtra("url"));
        assertEquals("virtual_account", order.get("payment_method").getAsString());
        assertEquals(22, order.get("virtual_account").getAsInt());
        assertEquals(10000, order.get("discount").getAsLong());
    }

    /**
     * Row 1 of the payment list is the card option, which opens the card payment page.
     */
    private static TopUpCreditCardActivity cardPage() throws Exception {
        TopUpActivity topUp = buyPulsa();
        choose(topUp, R.id.rv_list_payment, 1);
        return launch(TopUpCreditCardActivity.class, DigitalTest.started(TopUpCreditCardActivity.class));
    }

    @Test
    public void newCardIsCheckedThenTheGatewayLeavesItUnpaid() throws Exception {
        TopUpCreditCardActivity card = cardPage();
        // The new-card form stays hidden until btnShowCreditCardForm is tapped.
        assertEquals(View.GONE, card.findViewById(R.id.credit_card_container).getVisibility());
        tap(card.findViewById(R.id.btnShowCreditCardForm));
        ((EditText) card.findViewById(R.id.et_credit_card)).setText("4811111111111115");
        ((EditText) card.findViewById(R.id.et_cvv)).setText("123");
        tap(card.findViewById(R.id.cb_agreement));
        // The two card numbers differ only in their last digit, which gives a Luhn sum of 41 for
        // this one and 40 for the second. Only the second gets past the app's check, and the first
        // is refused before the server records a payment method.
        tap(card.findViewById(R.id.btn_pay_now));
        assertEquals(card.getString(R.string.invalid_cc_no), dialogMessage());
        assertFalse(order.has("payment_method"));

        ((EditText) card.findViewById(R.id.et_credit_card)).setText("4811111111111114");
        ((EditText) card.findViewById(R.id.et_cvv)).setText("123");
        tap(card.findViewById(R.id.btn_pay_now));
        // The server records the card gateway as the payment method, but the order stays pending.
        // The dialog shows the gateway's refusal, and no waiting page is started.
        assertEquals("Pembayaran dengan kartu tidak tersedia", dialogMessage());
        assertEquals("commerce_veritrans", order.get("payment_method").getAsString());
        assertEquals("pending", order.get("status").getAsString());
        assertNull(DigitalTest.started(PageWaitingCreditCardActivity.class, 2));
    }

    /**
     * The saved cards belong to user 1001 on the fake server and are listed with masked numbers.
     * Deleting the first card removes it on the server as well, and picking the remaining card
     * fills the card page.
     */
    @Test
    public void savedCardIsDeletedOnTheServerOrChosenFromTheList() throws Exception {
        TopUpCreditCardActivity card = cardPage();
        tap(card.findViewById(R.id.wrapperSelectCard));
        Intent request = DigitalTest.started(CreditCardListActivity.class);
        CreditCardListActivity list = launch(CreditCardListActivity.class, request);
        List<String> texts = visibleTexts(list.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("4811 11** **** 1114") && texts.contains("5211 11** **** 1117"));

        // Edit mode shows each row's delete icon, so the wait checks that the icon is shown before
        // tapping it.
        tap(list.findViewById(R.id.btn_edit));
        RecyclerView rows = list.findViewById(R.id.card_info_list);
        waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null
                && rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_button_delete).isShown());
        tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_button_delete));
        View delete = ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> delete.getWidth() > 0);
        tap(delete);
        // The list shrinks to one row, and the server keeps only the second card's token.
        waitUntil(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, server.cards.get(1001L).size());
        assertEquals("521111-1117-tok2", server.cards.get(1001L).get(0).get("saved_token_id").getAsString());

        // After the deletion, row 0 is the remaining card ending in 1117.
        choose(list, R.id.card_info_list, 0);
        shadowOf(card).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("5211 11** **** 1117", ((TextView) card.findViewById(R.id.txtSelectCard)).getText().toString());
        // Once a saved card is chosen, the CVV field for it is shown.
        assertEquals(View.VISIBLE, card.findViewById(R.id.wrapperCvv1).getVisibility());
    }
}
