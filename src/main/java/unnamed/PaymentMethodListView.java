/*
 * Contract for showing payment-method groups together with an optional marketing text.
 */
package unnamed;

import com.lordarix.module.network.jsonapi.model.PaymentMethodList;

import java.util.List;

public interface PaymentMethodListView {
    void showPaymentMethods(List<PaymentMethodList> paymentMethodList, String marketingText);
}
