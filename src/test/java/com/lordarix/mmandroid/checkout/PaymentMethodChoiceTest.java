/*
 * Tests the payment chooser screen on its own, launched with two hand-built groups the way
 * checkout would launch it. Tapping a different group finishes the screen with RESULT_OK and that
 * group under method_result. Tapping the group already named as current finishes it without
 * RESULT_OK.
 */
package com.lordarix.mmandroid.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.onecheckout.paymentmethodchoice.PaymentMethodChoiceActivity;
import com.lordarix.module.network.jsonapi.model.PaymentMethod;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.RuntimeEnvironment;

/** Checkout's payment step: the method groups that checkout hands over, and the group the user picks. */
public class PaymentMethodChoiceTest extends AppTestBase {

    /**
     * Builds two enabled groups of one method each. The current group's title goes under method
     * and the groups, wrapped by Parceler, under payment_method, the extras the chooser reads.
     */
    private static PaymentMethodChoiceActivity open(String selectedTitle) {
        PaymentMethod transfer = new PaymentMethod("11", "bank_transfer_item", "bank_transfer", "BCA", "", "");
        transfer.setEnablePayment(true);
        PaymentMethod card = new PaymentMethod("21", "credit_card_item", "credit_card", "Visa / Master", "", "");
        card.setEnablePayment(true);
        List<PaymentMethodList> groups = new ArrayList<>();
        groups.add(new PaymentMethodList("bank_transfer", "Transfer Bank", Collections.singletonList(transfer)));
        groups.add(new PaymentMethodList("credit_card", "Kartu Kredit", Collections.singletonList(card)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentMethodChoiceActivity.class)
                .putExtra("method", selectedTitle)
                .putExtra("payment_method", Parcels.wrap(groups));
        return launch(PaymentMethodChoiceActivity.class, intent);
    }

    /**
     * findViewHolderForAdapterPosition gives null for an unbound position, so this throws for a
     * row the launch has not laid out.
     */
    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.listview_payment_method);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void pickedGroupIsHandedBackToCheckout() {
        PaymentMethodChoiceActivity choice = open("Transfer Bank");
        List<String> texts = visibleTexts(choice.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Transfer Bank"));
        assertTrue(texts.toString(), texts.contains("Kartu Kredit"));

        // The second row is the card group, not the current one, so it comes back picked.
        tap(row(choice, 1));
        assertTrue(choice.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(choice).getResultCode());
        PaymentMethodList picked = Parcels.unwrap(shadowOf(choice).getResultIntent().getParcelableExtra("method_result"));
        assertEquals("credit_card", picked.getId());
    }

    @Test
    public void pickingTheCurrentGroupAgainReturnsNothing() {
        PaymentMethodChoiceActivity choice = open("Transfer Bank");
        // Row 0 is the current group, so the screen closes without handing anything back.
        tap(row(choice, 0));
        assertTrue(choice.isFinishing());
        assertFalse(shadowOf(choice).getResultCode() == Activity.RESULT_OK);
    }
}
