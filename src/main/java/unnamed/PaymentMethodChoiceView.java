/*
 * Screen that shows payment-method items, reacts to a chosen method and can navigate back.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;

import java.util.List;

public interface PaymentMethodChoiceView {
    void showItems(List<IItem> items);
    void onMethodSelected(PaymentMethodList paymentMethod);
    void goBack();
}
