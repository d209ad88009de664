package unnamed;

import com.lordarix.module.network.jsonapi.model.TopUpCart;

import java.util.List;

/**
 * Detail screen filled by TopUpIntentListenerImpl from the cart in the intent.
 */
public interface TopUpDetailView {

    void showCart(TopUpCart cart);

    void showDetailList(List<AdapterItem> cartItems);

    void showPropertyList(List<AdapterItem> properties);

    void showErrorMessage(String errorMessage);

    void showTotal(String total);
}
