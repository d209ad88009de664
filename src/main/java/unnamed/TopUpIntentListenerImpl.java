/*
 * Unwraps a top-up cart and optional discounts from an Intent's Parceler extras and pushes them to
 * a TopUpDetailView. The view receives, in order, the seller info, any cart properties, a price
 * breakdown, the formatted total and finally the cart itself.
 */
package unnamed;


import com.mikepenz.fastadapter.IItem;
import android.content.Intent;
import android.os.Parcelable;

import com.lordarix.mmandroid.mmv2.topup.listitems.TopUpDetailPropertiesListItem;
import com.lordarix.mmandroid.mmv2.topup.listpayment.TopUpDetailListItem;
import com.lordarix.module.network.jsonapi.model.CartItemProperties;
import com.lordarix.module.network.jsonapi.model.DiscountModel;
import com.lordarix.module.network.jsonapi.model.TopUpCart;
import com.lordarix.module.network.jsonapi.model.TopUpProduct;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

public class TopUpIntentListenerImpl implements TopUpIntentListener {

    private TopUpDetailView view;

    public TopUpIntentListenerImpl(TopUpDetailView view) {
        this.view = view;
    }

    @Override
    public void handleIntent(Intent intent) {

        if (intent == null) return;

        // The cart comes from the "cart" extra and the discounts from "discount"; without a cart,
        // nothing is sent to the view.
        Parcelable parcelableCart = intent.getParcelableExtra("cart");
        Parcelable parcelableDiscounts = intent.getParcelableExtra("discount");

        List<DiscountModel> discountModels;
        TopUpCart cart = Parcels.unwrap(parcelableCart);
        if (cart == null) return;

        TopUpProduct topUpProduct;
        List<CartItemProperties> cartItemPropertiesList;
        topUpProduct = cart.getTopUpProducts();
        // The seller info is passed through showErrorMessage.
        view.showErrorMessage(topUpProduct.getSellerInfo());
        cartItemPropertiesList = cart.getCartProperties();

        // The property list is sent only when the cart has at least one property; with an empty or
        // null list, showPropertyList is not called.
        if (cartItemPropertiesList != null && cartItemPropertiesList.size() > 0) {
            List<IItem> properties = new ArrayList<>();
            for (CartItemProperties cartItemProperties : cartItemPropertiesList) {
                properties.add(new TopUpDetailPropertiesListItem(cartItemProperties.getKey(), cartItemProperties.getValue()
                        , cartItemProperties.getPropertyType()));
            }
            view.showPropertyList(properties);
        }

        List<IItem> cartItems = new ArrayList<>();
        // Amounts are formatted with the "Rp. " prefix, and discount rows get a leading "- ".
        cartItems.add(new TopUpDetailListItem("Sub Total", AppUtils.formatPrice("Rp. ", cart.getSubTotal())));
        if (parcelableDiscounts != null) {
            discountModels = Parcels.unwrap(parcelableDiscounts);
            for (DiscountModel discountModel : discountModels) {
                cartItems.add(new TopUpDetailListItem(discountModel.getDiscountName(), "- " + AppUtils.formatPrice("Rp. ", discountModel.getTotalDiscount())));
            }
        }
        // If only the Sub Total row is present, no discount rows were added, so a zero "Diskon
        // Voucher" row is shown instead; for example, two discounts give three rows and no
        // placeholder.
        if (cartItems.size() < 2) {
            cartItems.add(new TopUpDetailListItem("Diskon Voucher", AppUtils.formatPrice("Rp. ", "0")));
        }

        view.showDetailList(cartItems);
        view.showTotal(AppUtils.formatPrice("Rp. ", cart.getTotal()));

        view.showCart(cart);

    }
}
