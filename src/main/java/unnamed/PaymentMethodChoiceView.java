package unnamed;

import com.lordarix.module.network.jsonapi.model.PaymentMethodList;

import java.util.List;

/**
 * Screen that lists payment method choices and reacts to a selection.
 */
public interface PaymentMethodChoiceView {
    void showItems(List<AdapterItem> items);
    void onMethodSelected(PaymentMethodList paymentMethod);
    void showSearchError();
}
