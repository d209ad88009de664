/*
 * Callbacks PlnPresenterImpl uses for errors, for the image URL through showError2, for the cart
 * and the selection prompt, and for getting its ApiCaller through showNotAgreed.
 */
package unnamed;


import com.lordarix.module.network.jsonapi.model.PaymentMethodList;
import com.lordarix.module.network.jsonapi.model.TopUpCart;

import java.util.List;

public interface PlnView {

    void showRequiredSelection();

    void showError(String errormessage);

    void showError2(String errormessage);

    void showCart(TopUpCart cart, List<PaymentMethodList> paymentMethodList);

    ApiCaller showNotAgreed();
}
