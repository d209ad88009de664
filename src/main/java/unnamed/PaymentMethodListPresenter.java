/*
 * Turns a list of payment-method groups into list items for a PaymentMethodChoiceView. Each group
 * becomes one PaymentMethodChoiceItem carrying a shared listener, the marketing text, and a flag
 * saying whether any method in the group has payment enabled. The listener sends taps back to the
 * view: it goes back when the item was already selected, and otherwise reports the chosen group.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import android.text.TextUtils;

import com.lordarix.mmandroid.mmv2.onecheckout.paymentmethodchoice.PaymentMethodChoiceItem;
import com.lordarix.module.network.jsonapi.model.PaymentMethod;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodListPresenter implements PaymentMethodListView {
    private PaymentMethodChoiceView view;

    public PaymentMethodListPresenter(PaymentMethodChoiceView view){
        this.view = view;
    }

    @Override
    public void showPaymentMethods(List<PaymentMethodList> paymentMethodList, String marketingText) {
        // Null marketing text becomes an empty string, so the items never receive null.
        marketingText = TextUtils.isEmpty(marketingText) ? "" : marketingText;
        PaymentMethodChoiceItem.OnPaymentMethodListener listener = new PaymentMethodChoiceItem.OnPaymentMethodListener() {
            @Override
            public void onAlreadySelected() {
                view.goBack();
            }

            @Override
            public void onPaymentMethodSelected(PaymentMethodList paymentMethod) {
                view.onMethodSelected(paymentMethod);
            }
        };
        // A null list shows nothing, while an empty list still calls showItems with an empty list.
        if(paymentMethodList!=null){
            List<IItem> items = buildItems(0,new ArrayList<IItem>(),paymentMethodList, listener, marketingText);
            view.showItems(items);
        }
    }

    /**
     * Recursive walk that appends one item per input entry, in input order, and returns outputList
     * once idx reaches the input size.
     */
    private List<IItem> buildItems(int idx, List<IItem> outputList,
                                         final List<PaymentMethodList> inputList,
                                         PaymentMethodChoiceItem.OnPaymentMethodListener listener,
                                         String marketingText) {
        if (idx == inputList.size()) {
            return outputList;
        }
        outputList.add(new PaymentMethodChoiceItem(listener, inputList.get(idx), marketingText,
                hasEnabledPayment(0, inputList.get(idx).getPaymentMethods())));
        return buildItems(idx + 1, outputList, inputList, listener,  marketingText);
    }

    /**
     * Returns true at the first method whose isEnablePayment is set. A null list, an empty list or
     * a list with no enabled method gives false. For [disabled, enabled] it returns true at index
     * 1.
     */
    private boolean hasEnabledPayment(int idx, List<PaymentMethod> paymentOptions) {
        if (paymentOptions == null || idx == paymentOptions.size()) {
            return false;
        }
        if (paymentOptions.get(idx).isEnablePayment()) {
            return true;
        }
        return hasEnabledPayment(idx + 1, paymentOptions);
    }
}
