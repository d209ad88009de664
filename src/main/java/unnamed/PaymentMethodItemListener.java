package unnamed;


import kotlin.collections.CollectionsKt;
import com.lordarix.module.network.jsonapi.model.PaymentMethod;

/**
 * Row-level events. The presenter forwards them with CollectionsKt payment group attached.
 */
public interface PaymentMethodItemListener {

    void onPaymentMethodListSelected();

    void onPaymentMethodSelected(PaymentMethod paymentMethod);
}
