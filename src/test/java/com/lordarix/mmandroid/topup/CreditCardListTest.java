package com.lordarix.mmandroid.topup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import com.lordarix.mmandroid.AppTestBase;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.launch.LaunchActivity;
import com.lordarix.mmandroid.login.LoginActivity;
import com.lordarix.mmandroid.mmv2.topup.creditcardlist.CreditCardListActivity;
import com.lordarix.mmandroid.splash.SplashActivity;
import com.lordarix.module.network.NetworkService;
import com.lordarix.module.network.jsonapi.model.CardInfo;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Job 39: the saved-card list of the card payment page deletes a card on the server after confirmation. */
public class CreditCardListTest extends AppTestBase {

    private static CardInfo card(String token, String number) {
        CardInfo card = new CardInfo("credit_card");
        card.setTokenId(token);
        card.setCardNumber(number);
        card.setCardNumberWithSeparator(number);
        return card;
    }

    @Test
    public void confirmedDeleteRemovesTheCardHereAndOnTheServer() throws Exception {
        NetworkService service = Robolectric.buildService(NetworkService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), NetworkService.class), service.onBind(null));
        SplashActivity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        LaunchActivity slides = launch(LaunchActivity.class, nextStartedActivity());
        slides.findViewById(R.id.btn_login).performClick();
        LoginActivity login = launch(LoginActivity.class, shadowOf(slides).getNextStartedActivityForResult().intent);
        ((EditText) login.findViewById(R.id.et_email)).setText("sari@example.com");
        ((EditText) login.findViewById(R.id.et_password)).setText("rahasia123");
        login.findViewById(R.id.tv_login).performClick();
        settle();

        ArrayList<CardInfo> cards = new ArrayList<>();
        cards.add(card("481111-1114-tok1", "4811 11** **** 1114"));
        cards.add(card("521111-1117-tok2", "5211 11** **** 1117"));
        Intent intent = new Intent(splash, CreditCardListActivity.class);
        intent.putExtra("card_info_list", Parcels.wrap(cards));
        CreditCardListActivity list = launch(CreditCardListActivity.class, intent);
        assertTrue(visibleTexts(list.getWindow().getDecorView()).contains("5211 11** **** 1117"));

        list.findViewById(R.id.btn_edit).performClick();
        settle();
        RecyclerView rows = list.findViewById(R.id.card_info_list);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_button_delete).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();

        assertEquals(1, server.cards.get(1001L).size());
        assertEquals("521111-1117-tok2", server.cards.get(1001L).get(0).get("saved_token_id").getAsString());
        list.finish();
        List<CardInfo> left = Parcels.unwrap(shadowOf(list).getResultIntent().getParcelableExtra("card_info_list"));
        assertEquals(1, left.size());
    }
}
