/*
 * Lists what a top-up detail screen shows: the cart, its property and price rows, a total and a
 * message.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import com.lordarix.module.network.jsonapi.model.TopUpCart;

import java.util.List;

public interface TopUpDetailView {

    void showCart(TopUpCart cart);

    void showDetailList(List<IItem> cartItems);

    void showPropertyList(List<IItem> properties);

    void showErrorMessage(String errorMessage);

    void showTotal(String total);
}
