/*
 * Callbacks through which BpjsPresenter shows loading, errors, fetched data and the cart, plus the
 * ApiCaller that the presenter builds its interactor from.
 */
package unnamed;


import com.lordarix.module.network.jsonapi.model.PaymentMethodList;
import com.lordarix.module.network.jsonapi.model.TopUpCart;
import com.lordarix.module.network.jsonapi.response.BpjsDataResponse;

import java.util.List;

public interface BpjsView2 {

    void showLoading(boolean loading);

    void showError(String errormessage);

    ApiCaller getApiService();

    void showEmptyState();

    void showBpjsData(BpjsDataResponse bpjs);

    void showCart(TopUpCart cart, List<PaymentMethodList> paymentMethodList);
}
