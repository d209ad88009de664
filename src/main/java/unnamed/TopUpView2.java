/*
 * Top-up checkout screen contract. It shows the cart with its payment-method groups, loading
 * state, errors and messages, reacts to coupons being applied or removed, and reflects the
 * selected or changed payment method.
 */
package unnamed;

import com.lordarix.module.network.jsonapi.model.PaymentMethod;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;
import com.lordarix.module.network.jsonapi.model.TopUpCart;

import java.util.List;

public interface TopUpView2 {
    void showCart(TopUpCart topUpCart, List<PaymentMethodList> paymentMethodLists);

    void hideLoading();

    void showLoading();

    void showError(String message);

    void showMessage(String message);

    void onCouponApplied();

    void onCouponRemoved();

    void showSelectedPaymentMethod(PaymentMethod paymentMethod);

    void showPaymentMethodChanged(PaymentMethod selectedPaymentMethod);
}
