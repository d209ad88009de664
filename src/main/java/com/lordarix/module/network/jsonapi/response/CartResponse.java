/*
 * Wraps a cart reply. The constructor scans the meta delivery_method list once and records whether
 * shipping and pickup are offered; the two has methods report those flags. getTotalPricing formats
 * prices from the meta total_pricing map. getCartList turns each data entry into a CartProduct
 * tagged with its cart id.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.CartData;
import com.lordarix.module.network.jsonapi.model.CartProduct;
import com.lordarix.module.network.jsonapi.model.TotalPricing;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AppUtils;

public class CartResponse {
    private static final String TOTAL_PRICING = "total_pricing";

    private static final String CURRENCY = "currency";
    private static final String BASE_PRICE = "base_price";
    private static final String DISCOUNT = "discount";
    private static final String EFFECTIVE_PRICE = "effective_price";
    private static final String APP_EFFECTIVE_PRICE = "app_effective_price";

    private static final String DELIVERY_METHOD = "delivery_method";
    private static final String ID = "id";
    private static final String TYPE = "type";
    private static final String SHIPPING = "shipping";
    private static final String PICKUP = "pickup";

    /**
     * Both flags stay false until the scan finds a matching entry, and remain false when meta has
     * no delivery_method.
     */
    private boolean mTypePickup;
    private boolean mTypeShipping;

    private final JsonApiResponse mJsonApiResponse;

    public CartResponse(JsonApiResponse result) {
        mJsonApiResponse = result;
        // Runs here so the flags are ready before any has call. Calling it again can only set
        // flags, never clear them.
        unmarshallDeliveryMethod();
    }

    @SuppressWarnings("unchecked")
    public TotalPricing getTotalPricing() {
        final Map<String, Object> totalPricingMap = (Map<String, Object>) mJsonApiResponse.getMeta().get(TOTAL_PRICING);
        // Every key must be present: a missing one makes toString throw NullPointerException, and
        // so does a missing total_pricing map.
        final String currency = totalPricingMap.get(CURRENCY).toString();
        // The base price and both effective prices get an Rp. prefix, while currency and discount
        // stay raw. The last two constructor arguments are passed empty.
        final String basePrice = AppUtils.formatPrice("Rp. ", totalPricingMap.get(BASE_PRICE).toString());
        final String discount = totalPricingMap.get(DISCOUNT).toString();
        final String effectivePrice = AppUtils.formatPrice("Rp. ", totalPricingMap.get(EFFECTIVE_PRICE).toString());
        final String appEffectivePrice = AppUtils.formatPrice("Rp. ", totalPricingMap.get(APP_EFFECTIVE_PRICE).toString());


        return new TotalPricing(currency, basePrice, discount, effectivePrice, appEffectivePrice,"","");
    }

    @SuppressWarnings("unchecked")
    public void unmarshallDeliveryMethod() {
        final List<Map<String, String>> delMethod = (List<Map<String, String>>) mJsonApiResponse.getMeta().get(DELIVERY_METHOD);
        if (delMethod == null) {
            return;
        }

        for (Map<String, String> map : delMethod) {
            if (isType(map, SHIPPING)) {
                mTypeShipping = true;
            } else if (isType(map, PICKUP)) {
                mTypePickup = true;
            }
        }
    }

    private boolean isType(final Map<String, String> map, final String type) {
        final String mapType = map.get(TYPE);
        // An entry counts only when its type is delivery_method and its id equals the wanted
        // value. For example, {type: delivery_method, id: pickup} sets mTypePickup.
        if (mapType != null && DELIVERY_METHOD.equals(mapType)) {
            final String id = map.get(ID);
            if (id != null && type.equals(id)) {
                return true;
            }
        }
        return false;
    }

    public List<CartProduct> getCartList() {
        final List<CartProduct> cartProductList = new ArrayList<>();

        // The raw-list cast treats every data entry as CartData; an entry of another class fails
        // at the loop variable.
        for (CartData cartData : ((List<CartData>) (List) mJsonApiResponse.getDataList())) {
            final CartProduct cartProduct = cartData.getCartProduct();
            // The cart id comes from the entry's inner data node, not from the product model.
            cartProduct.setCartId(cartData.getData().getId());
            cartProductList.add(cartProduct);
        }
        return  cartProductList;
    }

    public boolean hasPickupOption() {
        return mTypePickup;
    }

    public boolean hasShippingOption() {
        return mTypeShipping;
    }
}
