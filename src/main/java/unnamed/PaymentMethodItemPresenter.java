/*
 * Forwards item clicks to a PaymentMethodItemView, supplying the list it was built with for group
 * clicks; calls are dropped when no view is set.
 */
package unnamed;

import com.lordarix.module.network.jsonapi.model.PaymentMethod;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;

public class PaymentMethodItemPresenter implements PaymentMethodItemListener {

    private PaymentMethodItemView listener;
    private PaymentMethodList paymentMethodList;

    public PaymentMethodItemPresenter(PaymentMethodItemView listener, PaymentMethodList paymentMethodList) {
        this.listener = listener;
        this.paymentMethodList = paymentMethodList;
    }

    @Override
    public void onPaymentMethodListSelected() {

        // A group click needs both the view and the stored list; if either is missing, it does
        // nothing.
        if (listener == null || paymentMethodList == null) return;
        listener.onPaymentMethodListSelected(paymentMethodList);
    }

    @Override
    public void onPaymentMethodSelected(PaymentMethod paymentMethod) {
        if(listener == null) return;
        listener.onPaymentMethodSelected(paymentMethod);
    }
}
