/*
 * Receives the single payment method or the whole payment-method list a user picked from an item.
 */
package unnamed;

import com.lordarix.module.network.jsonapi.model.PaymentMethod;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;

public interface PaymentMethodItemView {

    void onPaymentMethodSelected(PaymentMethod paymentMethod);

    void onPaymentMethodListSelected(PaymentMethodList paymentMethodList);
}
