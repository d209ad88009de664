/*
 * Reads a cart response in JSON:API form and turns it into cart views: total pricing, products,
 * delivery options, item count and stores. The constructor parses the delivery methods of the
 * first "cart" data entry once, into flags and strings kept on the instance. The pricing, product,
 * count and store getters walk the wrapped response again on each call. getUserCartData feeds both
 * the delivery parsing and getStoreList, and getCardModelList orders the stores that getStoreList
 * returns.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.CartData;
import com.lordarix.module.network.jsonapi.data.UserCartData;
import com.lordarix.module.network.jsonapi.data.UserCartStoreData;
import com.lordarix.module.network.jsonapi.model.CartModel;
import com.lordarix.module.network.jsonapi.model.CartProduct;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.TotalPricing;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AppUtils;

public class JsonApiCartResponse {

    //Relationship Key
    private static final String TOTAL_PRICING = "total_pricing";

    //total pricing key
    private static final String CURRENCY = "currency";
    private static final String BASE_PRICE = "base_price";
    private static final String DISCOUNT = "discount";
    private static final String EFFECTIVE_PRICE = "effective_price";
    private static final String APP_EFFECTIVE_PRICE = "app_effective_price";

    //deliver method
    private static final String DELIVERY_METHOD = "delivery_method";
    private static final String SHIPPING = "shipping";
    private static final String PICKUP = "pickup";
    private static final String TYPE = "type";
    private static final String ID = "id";
    private static final String ADDITIONALl_DESCRIPTION = "additional_description";
    private static final String IS_PICKUPABLE_ = "is_pickupable";
    private static final String ERROR_MESSAGE = "error_message";

    public static final String TOTAL_CART = "total_cart";

    /**
     * Set only by unmarshallDeliveryMethod; both stay false when the cart has no delivery method
     * list.
     */
    private boolean mTypeShipping ;
    private boolean mTypePickup;

    /**
     * Empty until a matching delivery method entry supplies its additional_description or
     * error_message; after that they hold whatever that entry holds.
     */
    private String mAddDescShipping = "", mAddDescPickup = "", mErrorMessagePickup = "";

    private final JsonApiResponse mJsonApiResponse;

    public JsonApiCartResponse(final JsonApiResponse jsonApiResponse){
        mJsonApiResponse = jsonApiResponse;
        // Because parsing happens here, the response must already contain at least one "cart"
        // entry, or construction fails inside getUserCartData.
        unmarshallDeliveryMethod();
    }

    public TotalPricing getTotalPricing() {
        // Total pricing is a nested map under the first cart entry's attributes; every key read
        // below is converted with toString, so all five must be present.
        Map attribute = (Map) ((Data) mJsonApiResponse.getDataList( "cart").get( 0 )).getAttributes().get( TOTAL_PRICING);

        // Base, effective and app effective prices get the "Rp. " prefix through AppUtils, while
        // currency and discount pass through unformatted and the last two fields are left empty.
        TotalPricing totalPricing = new TotalPricing(
                attribute.get(CURRENCY).toString(),
                AppUtils.formatPrice("Rp. ",attribute.get( BASE_PRICE ).toString()),
                attribute.get(DISCOUNT).toString(),
                AppUtils.formatPrice("Rp. ",attribute.get(EFFECTIVE_PRICE).toString()),
                AppUtils.formatPrice("Rp. ",attribute.get(APP_EFFECTIVE_PRICE).toString()),
                "",
                ""
        );

        return  totalPricing;
    }

    /**
     * A shipping entry turns shipping on just by being there, but pickup depends on the entry's
     * is_pickupable value. Nothing is reset first, so a later entry of the same kind overwrites an
     * earlier one's values, and a shipping flag that was set stays true.
     */
    public void unmarshallDeliveryMethod(){
        List<Map<String,String>> deliveryMethodAttribute = getUserCartData().getDeliveryMethod();

        if( deliveryMethodAttribute == null) return;

        for( Map attribute  : deliveryMethodAttribute){
            if( isType(attribute, SHIPPING)){
                mTypeShipping = true;
                mAddDescShipping = (String) attribute.get( ADDITIONALl_DESCRIPTION);
            }
            else if( isType( attribute, PICKUP ) ){
                mAddDescPickup = (String) attribute.get( ADDITIONALl_DESCRIPTION);
                // Only the exact string "1" enables pickup; "0" or any other value leaves it off
                // even though a pickup entry exists.
                mTypePickup = ((String) attribute.get( IS_PICKUPABLE_)).equals( "1");
                mErrorMessagePickup = (String) attribute.get(ERROR_MESSAGE);
            }
        }
    }

    /**
     * Matches an entry whose type is "delivery_method" and whose id equals the wanted value;
     * {type: delivery_method, id: pickup} matches PICKUP but not SHIPPING, and an entry lacking
     * either key matches nothing.
     */
    private boolean isType(final Map attribute, final String value){
        final String type = (String) attribute.get( TYPE);
        if( type != null && DELIVERY_METHOD.equals(type) ){
            final String id = (String) attribute.get( ID );
            if(id != null && value.equals(id))
                return true;
        }

        return false;
    }

    public List<CartProduct> getCartList() {
        List<CartProduct> cartProducts = new ArrayList<>();
        // Walks the whole top-level data list, not only the "cart" entries, and treats every
        // element as CartData; each product gets its entry's id as the cart id.
        for (CartData items : (List<CartData>) (List) mJsonApiResponse.getDataList()) {
            CartProduct product = items.getCartProduct();
            product.setCartId(items.getData().getId());
            cartProducts.add(product);
        }
        return cartProducts;
    }

    public UserCartData getUserCartData(){ return new UserCartData( (Data) mJsonApiResponse.getDataList( "cart").get( 0)  ); }

    public boolean hasPickupOption(){ return mTypePickup; }

    public boolean hasShippingOption(){ return mTypeShipping; }

    public String getAddDescShipping(){return mAddDescShipping;}

    public String getAddDescPickup(){return mAddDescPickup;}

    public String getCartQuantity(){
        return mJsonApiResponse.getMeta().get( TOTAL_CART).toString();
    }

    public String getErrorMessagePickup(){
        return mErrorMessagePickup;
    }

    /**
     * Stores without O2O support are inserted at index 0, so they come first in reverse input
     * order, while O2O stores keep their input order: A (no O2O), B (O2O), C (no O2O) yields C, A,
     * B.
     */
    public List<CartModel> getCardModelList(){
        List<CartModel> cartModels = new ArrayList<>();
        List<Data> storeList = getStoreList();

        // A null store_items relationship gives an empty list rather than null.
        if( storeList != null){
            for( Data data : storeList){
                CartModel model = UserCartStoreData.wrap( data );
                // stores without O2O support go first
                if(!model.isSupportO2O())
                    cartModels.add(0, model);
                else
                    cartModels.add(model);
            }
        }

        return cartModels;
    }

    public List<Data> getStoreList(){
        return (List) getUserCartData().getRelationships().get( "store_items");
    }

}
