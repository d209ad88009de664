/*
 * Exercises bank-transfer confirmation for one order. open logs in, launches the confirmation
 * screen with an order number and amount, and waits until the list has more than nine rows. Form
 * rows are reached by fixed adapter positions through OrderDetailTest.row, which scrolls each into
 * view, so the tests break if the screen's row order changes. The first test picks a bank, fills
 * the form, submits it and checks what the test server stored. The second submits an empty form
 * and checks that nothing reaches the server.
 */
package com.lordarix.mmandroid.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.paymentconfirmation.PaymentConfirmationActivity;
import com.lordarix.mmandroid.paymentconfirmation.banklist.BankListActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Bank-transfer payment confirmation of an order waiting for payment, after a login. */
public class PaymentConfirmationTest extends AppTestBase {

    private static PaymentConfirmationActivity open() throws Exception {
        Activity host = EditProfileTest.logInAndHost().getActivity();
        Intent intent = new Intent(host, PaymentConfirmationActivity.class)
                .putExtra(PaymentConfirmationActivity.EXTRA_SO_NUMBER, "SO19010001")
                .putExtra(PaymentConfirmationActivity.EXTRA_AMOUNT, 150000L);
        PaymentConfirmationActivity activity = launch(PaymentConfirmationActivity.class, intent);
        RecyclerView list = activity.findViewById(R.id.rv_payment_confirmation);
        // More than nine rows means positions 0 through 9 exist, and 9 is the highest index the
        // tests touch.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 9);
        return activity;
    }

    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.rv_payment_confirmation);
        return OrderDetailTest.row(list, position);
    }

    /**
     * Rows 4 and 5 each open a dialog, and its positive button accepts whatever it shows. The
     * looper is idled after every tap so the dialog is up before it is fetched, and its value is
     * applied before the next row opens.
     */
    private static void pickDateAndTime(Activity activity) throws Exception {
        tap(row(activity, 4));
        shadowOf(Looper.getMainLooper()).idle();
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        tap(row(activity, 5));
        shadowOf(Looper.getMainLooper()).idle();
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void confirmationWithBanksDateAndTimeReachesTheServer() throws Exception {
        PaymentConfirmationActivity activity = open();
        List<String> texts = visibleTexts(activity.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("SO19010001"));
        assertTrue(texts.toString(), texts.contains("Pilih Bank"));
        // Bank logos load asynchronously, so the test waits for the server to record the request.
        waitUntil(() -> server.served("/images/bank/bca.png"));
        assertTrue(server.served("/images/bank/bca.png"));

        // Row 2 starts the bank list for a result. The test launches that list from the recorded
        // intent and hands its result back itself, since no result is passed between the two
        // activities otherwise.
        tap(row(activity, 2));
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        BankListActivity banks = launch(BankListActivity.class, pick);
        RecyclerView bankRows = banks.findViewById(R.id.rv_bank_list);
        waitUntil(() -> bankRows.findViewHolderForAdapterPosition(1) != null);
        // The second bank row, position 1, is picked; the stored form is later expected to carry
        // from_bank_id 2.
        tap(bankRows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.view_bank_list));
        assertTrue(banks.isFinishing());
        // The bank list's result intent is delivered to the confirmation screen, which should then
        // show the picked bank's name.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(banks).getResultIntent());
        waitUntil(() -> visibleTexts(activity.getWindow().getDecorView()).contains("Mandiri"));
        assertTrue(visibleTexts(activity.getWindow().getDecorView()).contains("Mandiri"));

        ((EditText) ((android.view.ViewGroup) row(activity, 3)).getChildAt(0)).setText("Sari Wulandari");
        pickDateAndTime(activity);
        tap(row(activity, 8));
        shadowOf(Looper.getMainLooper()).idle();
        tap(row(activity, 9).findViewById(R.id.tv_payment_confirmation_button));
        // Both the stored request and a showing dialog with the OK button are awaited, since the
        // two can arrive at different times.
        waitUntil(() -> server.paymentConfirmation("SO19010001") != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_ok) != null && ShadowDialog.getLatestDialog().isShowing());

        JsonObject sent = server.paymentConfirmation("SO19010001");
        assertEquals("Sari Wulandari", sent.get("sender_name").getAsString());
        // The ids are compared as strings; getAsString also converts JSON numbers, so either form
        // passes.
        assertEquals("2", sent.get("from_bank_id").getAsString());
        assertEquals("12", sent.get("to_bank_id").getAsString());
        // The amount sent is the 150000 passed in the launch intent's extra.
        assertEquals("150000", sent.get("amount").getAsString());
        Dialog success = ShadowDialog.getLatestDialog();
        assertTrue(success.isShowing());
        // Tapping OK ends the flow: the screen sets RESULT_OK and finishes.
        tap(success.findViewById(R.id.btn_alert_ok));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingSenderBankIsReportedAndNothingIsSent() throws Exception {
        PaymentConfirmationActivity activity = open();
        // Submitting with no sender bank picked must stop at validation.
        tap(row(activity, 9).findViewById(R.id.tv_payment_confirmation_button));
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Pilih Bank Pengirim", ShadowToast.getTextOfLatestToast());
        // assertNull shows the server stored no confirmation for the order.
        assertNull(server.paymentConfirmation("SO19010001"));
    }
}
