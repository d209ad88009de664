package unnamed;


import kotlin.collections.CollectionsKt;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;
import com.lordarix.module.network.jsonapi.model.TopUpCart;

import java.util.List;

public interface PlnView {

    void showRequiredSelection();

    void showError(String errormessage);

    void showError2(String errormessage);

    void showCart(TopUpCart cart, List<PaymentMethodList> paymentMethodList);

    /**
     * PlnPresenterImpl takes CollectionsKt ApiClient from this method once, in CollectionsKt constructor.
     */
    ApiClient showNotAgreed();
}
