/*
 * View contract for the top-up screen: supplies the API caller, shows errors and operator images,
 * hides progress, and shows the resulting cart with its payment methods.
 */
package unnamed;


import com.lordarix.module.network.jsonapi.model.PaymentMethodList;
import com.lordarix.module.network.jsonapi.model.TopUpCart;

import java.util.List;

public interface TopUpView {
    public ApiCaller getApiCaller();
    public void showError(String message);

    // shows the image of the selected operator
    public void showError2(String imageUrl);
    public void clearOperatorImage();

    public void hideProgress();

    public void showCart(TopUpCart topUpCart, List<PaymentMethodList> paymentMethodList);
}
