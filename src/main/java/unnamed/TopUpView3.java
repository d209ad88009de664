/*
 * Lists what the top-up payment screen must show for the presenter: the cart with or without
 * discounts, the method groups, one screen per payment kind, coupon state and errors.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.lordarix.module.network.jsonapi.model.DiscountModel;
import com.lordarix.module.network.jsonapi.model.PaymentMethod;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;
import com.lordarix.module.network.jsonapi.model.TopUpCart;

import java.util.List;

public interface TopUpView3 {

    void showConvenienceStore(PaymentMethodList paymentMethodList);

    void showInternetBanking(PaymentMethodList paymentMethodList);

    void showCart(TopUpCart cart);

    void showGratisPayment(TopUpCart cart, PaymentMethod paymentMethod, List<DiscountModel> discounts);

    void showCartWithDiscounts(TopUpCart cart, List<DiscountModel> discounts);

    void showBankTransfer(PaymentMethodList paymentMethodList);

    void showCreditCardPayment(TopUpCart cart, PaymentMethod paymentMethod, List<DiscountModel> discounts);

    void showPaymentMethods(List<IItem> paymentMethodListItems);

    void showError(String message);

    void showCouponApplied(String couponCode);

    void clearCoupon();

    /**
     * The presenter reads this once, at construction, to create its coupon repository.
     */
    ApiCaller getApiService();
}
