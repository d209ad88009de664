/*
 * Screen contract for the top-up payment presenter: it shows the price, the chosen method, the
 * rebuilt cart with discounts, a redirect or payment instructions, errors and loading. It also
 * supplies the ApiCaller and Context the presenter needs.
 */
package unnamed;

import android.content.Context;

import com.lordarix.module.network.jsonapi.model.DiscountModel;
import com.lordarix.module.network.jsonapi.model.PaymentMethod;
import com.lordarix.module.network.jsonapi.model.TopUpCart;

import java.util.List;

public interface TopUpPaymentView {
    void showPrice(String totalAmountPay);

    void showPaymentMethod(PaymentMethod paymentMethod);

    void showCartDiscounts(TopUpCart cart, List<DiscountModel> discountModels);

    /**
     * redirectUrlHint receives the payment method's own redirect URL.
     */
    void showRedirect(String redirectUrl, String redirectUrlHint);

    void showPaymentInstructions(
            String paymentUrl,
            String orderId,
            String paymentMethod);

    void showErrorMessage(String errorMessage);

    void showLoading();

    void hideLoading();

    ApiCaller getApiClient();

    Context getContext();
}
