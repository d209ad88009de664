/*
 * Contract for the payment screen presenter. It covers choosing a saved or new card, BIN discount
 * handling through applyBin, onBinEntered and clearBinDiscount, and cart submission.
 * attachCardFormatter takes the card-number field and a TextWatcher.
 */
package unnamed;

import android.text.TextWatcher;
import android.widget.EditText;

import com.lordarix.module.network.jsonapi.model.CardInfo;

import java.util.ArrayList;
import java.util.List;

public interface PaymentPresenter {
    void start();

    void submitCart();

    void payWithNewCard();

    void useNewCard();

    void useTwoClick();

    void onDestroy();

    void applyBin(String card);

    void clearBinDiscount();

    void attachCardFormatter(EditText cardNumberInput, TextWatcher textWatcher);

    boolean canAddCard();

    List<CardInfo> getCardList();

    void setCardList(ArrayList<CardInfo> cardNumbers);

    void onBinEntered(String bin);
}
