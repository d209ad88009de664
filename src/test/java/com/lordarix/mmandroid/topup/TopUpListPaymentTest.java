package com.lordarix.mmandroid.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.topup.listpayment.TopUpListPaymentActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import com.lordarix.module.network.jsonapi.model.PaymentMethod;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.parceler.Parcels;

/** Job 39: the bank list of a payment group, opened as the top-up page opens it, hands back the chosen bank. */
public class TopUpListPaymentTest extends AppTestBase {

    @Test
    public void chosenBankIsHandedBack() throws Exception {
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        nextStartedActivity();
        PaymentMethodList group = new PaymentMethodList("2", "Transfer Bank", Arrays.asList(
                new PaymentMethod("21", "payment_method", "bank_transfer", "BCA", "", ""),
                new PaymentMethod("22", "payment_method", "bank_transfer", "Mandiri", "", "")));
        Intent intent = new Intent(splash, TopUpListPaymentActivity.class);
        intent.putExtra("payments", Parcels.wrap(group));
        intent.putExtra("title", splash.getString(R.string.bank_transfer_choice));
        TopUpListPaymentActivity list = launch(TopUpListPaymentActivity.class, intent);

        List<String> texts = visibleTexts(list.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Transfer Bank", "BCA", "Mandiri")));
        RecyclerView rows = list.findViewById(R.id.rv_list_payment);
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        PaymentMethod chosen = Parcels.unwrap(shadowOf(list).getResultIntent().getParcelableExtra("payments"));
        assertEquals("Mandiri", chosen.getTitle());
    }
}
