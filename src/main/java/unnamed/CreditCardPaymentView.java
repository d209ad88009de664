/*
 * Screen contract for the credit-card payment presenter: the form supplies card number, holder
 * name, expiry, saved token id and the save-card choice, and the screen receives totals, errors,
 * loading states, card tokens, cart discounts and payment results. It also hands over the
 * ApiCaller and the Android Context.
 */
package unnamed;

import android.content.Context;

import com.lordarix.module.network.jsonapi.model.CreditCard;
import com.lordarix.module.network.jsonapi.model.DiscountModel;
import com.lordarix.module.network.jsonapi.model.TopUpCart;

import java.util.List;

public interface CreditCardPaymentView {
    void showTwoClickCards();

    String getSavedTokenId();

    boolean isSaveCardChecked();

    ApiCaller getApiClient();

    void showCardToken(CreditCard creditCard, String redirectUrl);

    void showPaymentResult(String paymentInstructionsUrl, String orderId, String paymentMethod, String digitalType);

    void showCartDiscounts(TopUpCart cart, List<DiscountModel> discountModels);

    void showCart(TopUpCart cart, String cc);

    /**
     * The presenter passes true when saved cards are not listed.
     */
    void showLoading(boolean onlyCardInput);

    void showTotal(String hint);

    void showError(String error);

    void showLoadingIndicator();

    void hideLoading();

    void enableSaveCard();

    String getCardNumber();

    String getCardHolderName();

    int getExpiryMonth();

    int getExpiryYear();

    void resetCvv();

    Context getContext();
}
