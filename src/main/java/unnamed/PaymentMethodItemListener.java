/*
 * Declares callbacks for picking either a whole payment-method group or one payment method.
 */
package unnamed;


import com.lordarix.module.network.jsonapi.model.PaymentMethod;

public interface PaymentMethodItemListener {

    void onPaymentMethodListSelected();

    void onPaymentMethodSelected(PaymentMethod paymentMethod);
}
