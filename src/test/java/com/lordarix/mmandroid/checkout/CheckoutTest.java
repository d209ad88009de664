/*
 * Drives checkout end to end under Robolectric against a fake server, and holds helpers that the
 * other checkout tests reuse. openCheckout logs in, seeds the server bag, goes through the
 * shopping bag screen and returns the launched checkout activity. texts and onScreen lay out
 * checkout's list so assertions can read its rows and tap buttons where a user could reach them.
 * Started screens are only recorded, so each test launches them from their intents and hands their
 * results back with receiveResult, then checks both the screen and the server's orders and bags.
 */
package com.lordarix.mmandroid.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;
import com.google.gson.JsonObject;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.account.EditProfileTest;
import com.lordarix.mmandroid.account.OrderDetailTest;
import com.lordarix.mmandroid.addresslist.AddressListActivity;
import com.lordarix.mmandroid.addresslist.editaddress.EditAddressActivity;
import com.lordarix.mmandroid.digital.DigitalTest;
import com.lordarix.mmandroid.mmv2.onecheckout.OneCheckoutActivity;
import com.lordarix.mmandroid.mmv2.onecheckout.applyvoucher.DialogApplyVoucherCode;
import com.lordarix.mmandroid.mmv2.onecheckout.banktransferconfirm.BankTransferConfirmationActivity;
import com.lordarix.mmandroid.mmv2.onecheckout.confirmation.WebConfirmationActivity;
import com.lordarix.mmandroid.mmv2.onecheckout.thankyou.ThankYouActivity;
import com.lordarix.mmandroid.orderdetail.OrderDetailActivity;
import com.lordarix.mmandroid.orderlist.OrderListActivity;
import com.lordarix.mmandroid.shoppingbag.ShoppingBagActivity;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import unnamed.OrderDetailNavigator;
import unnamed.ShoppingBagNavigator2;

/** A logged-in user checks out the bag, pays by bank transfer and gets the transfer details. */
public class CheckoutTest extends AppTestBase {

    /** The logged-in user's screen that checkout was opened from. */
    private static Fragment account;

    /** Checkout of a bag that holds the Dress Batik Merah and the other variants given, one of each. */
    static OneCheckoutActivity openCheckout(String... more) throws Exception {
        // Also keeps the logged-in hosting fragment in account, so a test can later open the order
        // list from the same user's screen.
        account = EditProfileTest.logInAndHost();
        Activity host = account.getActivity();
        DigitalTest.bindNetworkService();
        // A LinkedHashMap keeps the lines in the order added, with 10010 first. A variant repeated
        // in more stays a single line of quantity 1 under its key.
        Map<String, Integer> lines = new LinkedHashMap<>();
        lines.put("10010", 1);
        for (String variant : more) lines.put(variant, 1);
        // Replaces the bag stored under key 1001 before the bag screen loads it, so each test
        // starts from exactly these lines whatever an earlier test left there.
        server.bags.put(1001L, lines);
        // The navigator only starts the bag activity; Robolectric records the intent and launch
        // builds the activity from it, the pattern every screen change here follows.
        ShoppingBagNavigator2.Companion.openShoppingBag(host);
        ShoppingBagActivity bag = launch(ShoppingBagActivity.class, shadowOf(host).getNextStartedActivity());
        // At least one bound row shows the bag's answer has arrived before continue is tapped.
        waitUntil(() -> ((RecyclerView) bag.findViewById(R.id.recyclerView)).getChildCount() > 0);
        tap(bag.findViewById(R.id.continueToPaymentButton));
        OneCheckoutActivity checkout = launch(OneCheckoutActivity.class, shadowOf(bag).getNextStartedActivity());
        // The cart, and with an address the order made from it with its payment method.
        waitUntil(() -> texts(checkout).contains("Dress Batik Merah") && (server.addresses.get(1001L) == null || texts(checkout).contains("Transfer Bank BCA")));
        return checkout;
    }

    /** The address id of the last order that the server holds (the server answers one call at a time). */
    private static int lastOrderAddress() {
        // Locks on server so the order map is not read while a request is being answered. The last
        // value iterated is taken as the newest order. 0 stands for no order, or an order without
        // an address, so a wait for a real id keeps polling.
        synchronized (server) {
            JsonObject last = null;
            for (JsonObject order : server.checkoutOrders.values()) last = order;
            return last != null && last.has("address") ? last.getAsJsonObject("address").get("id").getAsInt() : 0;
        }
    }

    /** The checkout list, laid out whole from its top, at the screen's width. */
    static List<String> texts(OneCheckoutActivity checkout) {
        RecyclerView list = checkout.findViewById(R.id.listOneCheckout);
        // The decor view's width makes rows wrap as they do on screen; only the height is
        // overridden below.
        int width = checkout.getWindow().getDecorView().getWidth();
        // Going back to the top means this pass starts from the first row, whatever an earlier
        // onScreen scrolled to.
        list.scrollToPosition(0);
        // An exact 8000-pixel height makes the RecyclerView lay out and bind rows down that far,
        // not only those that fit the window. Content below that depth is still left out.
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, width, 8000);
        return visibleTexts(list);
    }

    /** The view of that id in the checkout list, on the screen laid out as it is and scrolled to it as a finger scrolls: it must lie whole within the screen. */
    static View onScreen(OneCheckoutActivity checkout, int id) {
        return onScreen(checkout, id, null);
    }

    /** The same, in the row that shows the text. */
    static View onScreen(OneCheckoutActivity checkout, int id, String rowText) {
        // The tall layout pass first binds the target's row, so find can reach it and measure its
        // offset.
        texts(checkout);
        RecyclerView list = checkout.findViewById(R.id.listOneCheckout);
        Rect rect = new Rect();
        // rect starts empty, so after the conversion its top is just the target's distance from
        // the list's top. If no row matches, find gives null and this call throws instead of
        // returning.
        list.offsetDescendantRectToMyCoords(find(list, id, rowText), rect);
        View screen = checkout.getWindow().getDecorView();
        // Lays the whole window out again at its real size, which shrinks the list from the tall
        // pass back to its on-screen height.
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, screen.getWidth(), screen.getHeight());
        // Puts the target's top near the list's middle. For a view 3000 pixels down in a
        // 1000-pixel list, it scrolls by 3000 - 500 = 2500, so the view ends 500 pixels down.
        list.scrollBy(0, rect.top - list.getHeight() / 2);
        // Looks the view up again, because scrolling can recycle and rebind rows, so the instance
        // found before may now sit in another row.
        View view = find(list, id, rowText);
        // getGlobalVisibleRect fills rect with the visible part only. An equal width and height
        // mean neither the window nor the list clips the view, so a user could tap all of it.
        assertTrue(view + " within the screen", view.getGlobalVisibleRect(rect) && rect.width() == view.getWidth() && rect.height() == view.getHeight());
        return view;
    }

    /**
     * Searches only the rows the list currently holds as children, top first, and returns the
     * first match. rowText must be among the row's visible texts, and null accepts any row. This
     * tells apart the same id repeated in several rows.
     */
    private static View find(RecyclerView list, int id, String rowText) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (row.findViewById(id) != null && (rowText == null || visibleTexts(row).contains(rowText))) return row.findViewById(id);
        }
        return null;
    }

    /** Types the code in the voucher dialog that checkout opens, applies it and hands the dialog's answer back. */
    static ShadowActivity.IntentForResult applyVoucher(OneCheckoutActivity checkout, String code) {
        // Tapping the coupon field starts the voucher dialog for a result, which Robolectric only
        // records. The dialog is launched here from that recorded intent.
        tap(onScreen(checkout, R.id.txtCoupon));
        ShadowActivity.IntentForResult voucher = shadowOf(checkout).getNextStartedActivityForResult();
        DialogApplyVoucherCode dialog = launch(DialogApplyVoucherCode.class, voucher.intent);
        ((TextView) dialog.findViewById(R.id.voucherCode)).setText(code);
        tap(dialog.findViewById(R.id.customDialog_btnOk));
        // Delivers the dialog's result code and intent to checkout as onActivityResult would.
        // Without this, checkout never learns the voucher's outcome.
        shadowOf(checkout).receiveResult(voucher.intent, shadowOf(dialog).getResultCode(), shadowOf(dialog).getResultIntent());
        // Returned so a caller can check the request code checkout used.
        return voucher;
    }

    /**
     * The dialog that dialogMessage last read; each call waits for a newer one so the same message
     * is never returned twice.
     */
    private static Dialog read;

    /** The message of the next message dialog that shows. */
    static String dialogMessage() throws InterruptedException {
        // The latest dialog must not be the one already read, must be showing and must have the
        // custom message view. A plain AlertDialog without that view is waited past.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog() != read && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.customDialog_message) != null);
        read = ShadowDialog.getLatestDialog();
        return ((TextView) read.findViewById(R.id.customDialog_message)).getText().toString();
    }

    @Test
    public void bagIsOrderedPaidByBankTransferAndTheAccountsAreShown() throws Exception {
        OneCheckoutActivity checkout = openCheckout();
        List<String> texts = texts(checkout);
        assertTrue(texts.toString(), texts.contains("Sari Wulandari"));
        assertTrue(texts.toString(), texts.contains("Dress Batik Merah"));
        assertTrue(texts.toString(), texts.contains("Transfer Bank BCA"));
        assertTrue(texts.toString(), texts.contains("Rp. 295.000"));

        // The agreement must be ticked, or submit is refused as orderIsNotPaidWithoutTheAgreement
        // checks.
        tap(onScreen(checkout, R.id.checkoutAgreement));
        // Peeking leaves the recorded queue as it is, so the wait below ends once the head of the
        // queue differs from this one.
        Intent before = shadowOf(checkout).peekNextStartedActivity();
        tap(onScreen(checkout, R.id.checkoutSubmitFinish));
        waitUntil(() -> shadowOf(checkout).peekNextStartedActivity() != before);
        Intent thanks = shadowOf(checkout).getNextStartedActivity();
        assertEquals(ThankYouActivity.class.getName(), thanks.getComponent().getClassName());
        String orderId = thanks.getStringExtra("order_id");
        // The placed order waits for payment under method id 11. Its 10010 line has left the bag.
        assertEquals("waiting_payment", server.checkoutOrders.get(orderId).get("status").getAsString());
        assertEquals("11", server.checkoutOrders.get(orderId).get("payment_method").getAsString());
        assertFalse(server.bags.get(1001L).containsKey("10010"));

        ThankYouActivity thankYou = launch(ThankYouActivity.class, thanks);
        waitUntil(() -> thankYou.findViewById(R.id.button_confirm).isShown());
        // "Pesanan saya", on its first filter "Menunggu konfirmasi", lists the order first as waiting for its payment, and its row opens its detail.
        OrderDetailNavigator.companion.openOrderList(account);
        OrderListActivity orders = launch(OrderListActivity.class, shadowOf(account.getActivity()).getNextStartedActivity());
        RecyclerView rows = orders.findViewById(R.id.rv_order_history);
        // The view holder stays null until row 0 is bound, so this wait covers the list's load
        // from the server.
        waitUntil(() -> rows.findViewHolderForAdapterPosition(0) != null);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        texts = visibleTexts(row);
        assertTrue(texts.toString(), texts.contains("Pesanan #" + orderId) && texts.contains("Menunggu Pembayaran"));
        tap(row);
        OrderDetailActivity detail = launch(OrderDetailActivity.class, shadowOf(orders).getNextStartedActivity());
        RecyclerView lines = detail.findViewById(R.id.rv_order_detail);
        waitUntil(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() > 0);
        texts = OrderDetailTest.rowTexts(lines);
        assertTrue(texts.toString(), texts.contains(orderId) && texts.contains("Dress Batik Merah") && texts.contains("Rp 295.000"));

        // The same head-of-queue check as before submit, now on the thank-you screen.
        Intent opened = shadowOf(thankYou).peekNextStartedActivity();
        tap(thankYou.findViewById(R.id.button_confirm));
        waitUntil(() -> shadowOf(thankYou).peekNextStartedActivity() != opened);
        Intent confirm = shadowOf(thankYou).getNextStartedActivity();
        assertEquals(orderId, confirm.getStringExtra("order_id"));
        BankTransferConfirmationActivity transfer = launch(BankTransferConfirmationActivity.class, confirm);
        // The account number appears only after the transfer screen has loaded its data.
        waitUntil(() -> visibleTexts(transfer.getWindow().getDecorView()).contains("123 456 7890"));
        texts = visibleTexts(transfer.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("123 456 7890"));
        // The bank's logo must also be requested from the fake server, not only the texts shown.
        waitUntil(() -> server.served("/images/bank/bca.png"));
        assertTrue(server.served("/images/bank/bca.png"));

        // The keyboard commits the total as the order shows it; the field keeps only its digits.
        TextView amount = transfer.findViewById(R.id.amount);
        // Goes through an input connection as a keyboard would, so the field handles the text as
        // typed input rather than as a programmatic set.
        amount.onCreateInputConnection(new EditorInfo()).commitText("Rp 295.000", 1);
        assertEquals("295000", amount.getText().toString());
        ((TextView) transfer.findViewById(R.id.bank_from)).setText("BNI");
        ((TextView) transfer.findViewById(R.id.bank_from_name)).setText("Sari Wulandari");
        // Each picker opens a dialog. Idling the main looper lets it show before its positive
        // button is tapped, and again lets the picked value reach the form.
        tap(transfer.findViewById(R.id.bank_payment_date));
        shadowOf(Looper.getMainLooper()).idle();
        tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        tap(transfer.findViewById(R.id.bank_payment_time));
        shadowOf(Looper.getMainLooper()).idle();
        tap(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        // Picks the first destination account row.
        tap(((RecyclerView) transfer.findViewById(R.id.bank_to)).getChildAt(0));
        tap(transfer.findViewById(R.id.confirm_button));
        // Read under the server's lock, as the order changes while the confirmation request is
        // answered.
        waitUntil(() -> {
            synchronized (server) {
                return server.checkoutOrders.get(orderId).get("status").getAsString().equals("confirming");
            }
        });
        assertEquals("confirming", server.checkoutOrders.get(orderId).get("status").getAsString());
    }

    @Test
    public void addressPickedInTheAddressBookBecomesTheOrdersAddress() throws Exception {
        OneCheckoutActivity checkout = openCheckout();
        texts(checkout);
        tap(onScreen(checkout, R.id.txtBtnSelectAddress));
        ShadowActivity.IntentForResult book = shadowOf(checkout).getNextStartedActivityForResult();
        // Checkout uses request code 763 for the address book, and checks it when the answer comes
        // back.
        assertEquals(763, book.requestCode);
        AddressListActivity list = launch(AddressListActivity.class, book.intent);
        waitUntil(() -> visibleTexts(list.getWindow().getDecorView()).contains("Kantor"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.addressListSave).getVisibility());
        RecyclerView rows = list.findViewById(R.id.addressListRecyclerView);
        // Taps each row that shows Kantor; the edit screen that opens next must carry address id
        // 502.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (visibleTexts(rows.getChildAt(i)).contains("Kantor")) tap(rows.getChildAt(i));
        }
        tap(list.findViewById(R.id.addressListSave));
        // The list has the picked address confirmed on its edit screen, where the user changes the street and saves.
        ShadowActivity.IntentForResult edit = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(502L, edit.intent.getLongExtra("EditAddressActivity.EXTRA_ADDRESSID", 0));
        EditAddressActivity editor = launch(EditAddressActivity.class, edit.intent);
        TextView street = editor.findViewById(R.id.editAddressDetail);
        assertEquals("Jl. Sudirman Kav. 5", street.getText().toString());
        street.setText("Jl. Sudirman Kav. 7");
        tap(editor.findViewById(R.id.editAddressSave));
        String success = editor.getString(R.string.success);
        // Waits for a dialog that shows the app's own success string.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(success));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_alert_ok));
        // OK on that dialog finishes the editor. Its result, handed to the list, finishes the list
        // too.
        assertTrue(editor.isFinishing());
        shadowOf(list).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        assertTrue(list.isFinishing());

        // Checkout gets RESULT_OK with the list's result intent, as the address book would send
        // it.
        shadowOf(checkout).receiveResult(book.intent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        // Both the new street on screen and the address of the newest server order must change.
        // The order side is polled through the locked helper.
        waitUntil(() -> texts(checkout).toString().contains("Jl. Sudirman Kav. 7") && lastOrderAddress() == 502);
        String lastOrder = null;
        // Scans again without the lock, after the wait has seen the order settle.
        for (String id : server.checkoutOrders.keySet()) lastOrder = id;
        assertEquals(502, server.checkoutOrders.get(lastOrder).getAsJsonObject("address").get("id").getAsInt());
        assertTrue(texts(checkout).toString().contains("Jl. Sudirman Kav. 7"));
    }

    @Test
    public void cardPaymentIsRefusedByTheGatewayAndTheOrderStaysUnpaid() throws Exception {
        OneCheckoutActivity checkout = openCheckout();
        // Switches the payment method to the card group through the chooser screen.
        PaymentMethodsTest.pickMethod(checkout, "credit_card");
        String addCard = checkout.getString(R.string.checkout_add_card), saveCard = checkout.getString(R.string.checkout_save_card);
        waitUntil(() -> texts(checkout).contains(addCard));
        // A user with saved cards sees them and the CVV of the chosen one, not a new card's form.
        List<String> texts = texts(checkout);
        assertTrue(texts.toString(), texts.contains("481111******************1114") && !texts.contains(saveCard));
        assertTrue(onScreen(checkout, R.id.txt_SaveCard_cvv_selectionCard).isShown());
        assertFalse(checkout.findViewById(R.id.creditCardNumber).isShown() || checkout.findViewById(R.id.txt_cvv).isShown());

        // Adding a new card shows its number, expiry, CVV and the box that saves it, and hides the saved card's CVV.
        tap(onScreen(checkout, R.id.btnAddNewCreditCard));
        texts = texts(checkout);
        assertTrue(texts.toString(), texts.contains(saveCard) && !texts.contains(addCard));
        assertFalse(checkout.findViewById(R.id.txt_SaveCard_cvv_selectionCard).isShown());
        assertTrue(onScreen(checkout, R.id.rowPaymentMethod_spnExpYearCreditCard).isShown() && onScreen(checkout, R.id.txt_cvv).isShown());
        ((TextView) onScreen(checkout, R.id.creditCardNumber)).setText("4811111111111114");
        ((TextView) checkout.findViewById(R.id.txt_cvv)).setText("123");
        // The new card's fields are filled in before agreeing and submitting.
        tap(onScreen(checkout, R.id.checkoutAgreement));
        tap(onScreen(checkout, R.id.checkoutSubmitFinish));
        // The fake gateway refuses the card, so submit ends in this message.
        assertEquals("Pembayaran dengan kartu tidak tersedia", dialogMessage());
        String lastOrder = null;
        for (String id : server.checkoutOrders.keySet()) lastOrder = id;
        // Unlike after a bank transfer, the order stays pending and its 10010 line stays in the
        // bag.
        assertEquals("pending", server.checkoutOrders.get(lastOrder).get("status").getAsString());
        assertTrue(server.bags.get(1001L).containsKey("10010"));
    }

    @Test
    public void voucherLowersTheTotalAndAnUnknownCodeIsRefused() throws Exception {
        OneCheckoutActivity checkout = openCheckout();
        // The unknown code goes through request code 546 and is refused with the app's
        // invalid-coupon string.
        assertEquals(546, applyVoucher(checkout, "SALAH").requestCode);
        assertEquals(checkout.getString(R.string.coupon_not_valid), dialogMessage());

        applyVoucher(checkout, "HEMAT50");
        // The success message carries the discount in checkout's own price format.
        assertEquals(checkout.getString(R.string.success_add_coupon, "Rp. 50.000"), dialogMessage());
        String lastOrder = null;
        for (String id : server.checkoutOrders.keySet()) lastOrder = id;
        // The code is stored on the newest order. The total drops from Rp. 295.000 to Rp. 245.000,
        // which is the Rp. 50.000 in the message.
        assertEquals("HEMAT50", server.checkoutOrders.get(lastOrder).get("coupon").getAsString());
        waitUntil(() -> texts(checkout).contains("Rp. 245.000"));
        assertTrue(texts(checkout).contains("Rp. 245.000"));
    }

    @Test
    public void orderIsNotPaidWithoutTheAgreement() throws Exception {
        OneCheckoutActivity checkout = openCheckout();
        // Submit is tapped without ticking the agreement.
        texts(checkout);
        tap(onScreen(checkout, R.id.checkoutSubmitFinish));
        assertEquals(checkout.getString(R.string.cod_agreement_required), dialogMessage());
        String lastOrder = null;
        for (String id : server.checkoutOrders.keySet()) lastOrder = id;
        assertEquals("pending", server.checkoutOrders.get(lastOrder).get("status").getAsString());
        // Neither the order nor the bag changes when submit is refused.
        assertTrue(server.bags.get(1001L).containsKey("10010"));
    }

    @Test
    public void withoutAnAddressTheCartIsShownAndNoOrderIsMade() throws Exception {
        // With no address, openCheckout waits only for the cart's product, not for a payment
        // method, which shows only once an order exists.
        server.addresses.remove(1001L);
        // Counting before lets the equal count after prove checkout made no order.
        int orders = server.checkoutOrders.size();
        OneCheckoutActivity checkout = openCheckout();
        List<String> texts = texts(checkout);
        assertTrue(texts.toString(), texts.contains("Dress Batik Merah"));
        assertEquals(orders, server.checkoutOrders.size());
        View addAddress = checkout.findViewById(R.id.oneCheckout_btnAddNewAddress);
        // isShown can hold for a view of zero height, so a laid-out height is required too.
        assertTrue(addAddress.isShown() && addAddress.getHeight() > 0);
    }

    @Test
    public void webPaymentPageThatReportsBackClosesItsScreenPaid() throws Exception {
        OneCheckoutActivity checkout = openCheckout();
        // pickMethod returns the group's title, which the checkout list shows once the switch has
        // taken effect.
        String title = PaymentMethodsTest.pickMethod(checkout, "e_money");
        waitUntil(() -> texts(checkout).contains(title));
        tap(onScreen(checkout, R.id.checkoutAgreement));
        tap(onScreen(checkout, R.id.checkoutSubmitFinish));
        WebConfirmationActivity web = launch(WebConfirmationActivity.class, PaymentMethodsTest.startedForResult(checkout, WebConfirmationActivity.class).intent);
        // The page's script reaches the bridge on a thread of the web view's own, not the main one.
        Object bridge = shadowOf((WebView) web.findViewById(R.id.webview)).getJavascriptInterface("HtmlViewer");
        // The method is looked up by name on the bridge's class, and setAccessible lets it be
        // called whatever the class's visibility.
        Method readHtml = bridge.getClass().getMethod("readHtml", String.class);
        readHtml.setAccessible(true);
        // The array lets the lambda hand back the real cause, which invoke wraps in an
        // InvocationTargetException.
        Throwable[] thrown = {null};
        Thread script = new Thread(() -> {
            try {
                readHtml.invoke(bridge, "<html></html>");
            } catch (Exception e) {
                thrown[0] = e.getCause();
            }
        });
        script.start();
        // Joining before the assertion makes sure the call has ended. A null cause means the
        // bridge coped with a call off the main thread.
        script.join();
        assertNull(thrown[0]);
        waitUntil(web::isFinishing);
        assertTrue(web.isFinishing());
        // The report from the page must finish the screen with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(web).getResultCode());
    }
}
