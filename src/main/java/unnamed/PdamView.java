/*
 * Screen operations the PDAM presenter drives: loading state, messages for a missing agreement or
 * region, connection, generic and text errors, area display, and the resulting cart with its
 * payment methods.
 */
package unnamed;

import com.lordarix.module.network.jsonapi.model.PaymentMethodList;
import com.lordarix.module.network.jsonapi.model.TopUpCart;
import com.lordarix.module.network.jsonapi.model.VariantPdamArea;

import java.util.List;

public interface PdamView {
    void showLoading(boolean loading);
    void showAreaDetails(VariantPdamArea item);
    void showNotAgreed();
    void showEmptyRegionError();

    void showConnectionError();
    void showGenericError();
    void showErrorMessage(String errorMessage);

    void showArea(VariantPdamArea area);
    void showCart(TopUpCart cart, List<PaymentMethodList> methods);
}
