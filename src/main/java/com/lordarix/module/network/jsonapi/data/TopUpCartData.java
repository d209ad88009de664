/*
 * Turns a top-up cart resource into a TopUpCart model. The cart's own "purchase_price" map gives
 * the cart totals and coupon, its "variants" list becomes VariantOption objects, and its
 * "products" and "properties" relationships feed a TopUpData. That TopUpData supplies the product
 * name, image, prices and phone number. getTopUpCart is the entry point and must run before
 * getTopUpProduct, because it is the only place mTopUpData is set.
 */
package com.lordarix.module.network.jsonapi.data;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.model.TopUpCart;
import com.lordarix.module.network.jsonapi.model.TopUpProduct;
import com.lordarix.module.network.jsonapi.model.VariantOption;
import com.lordarix.module.network.jsonapi.model.Data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AppUtils;

public class TopUpCartData implements DataInterface {

    public final static String ID = "id";
    public final static String PURCHASE_PRICE = "purchase_price";
    public final static String CURRENCY = "currency";
    public final static String SUB_TOTAL = "sub_total";
    public final static String TOTAL = "total";
    public final static String COUPON = "coupon";
    public final static String COUPON_ID = "coupon_id";
    public final static String VARIANTS = "variants";
    public final static String VARIANT_ID = "id";
    public final static String VARIANT_VALUE = "value";
    public final static String VARIANT_STOCK = "stock";
    public final static String PRODUCTS = "products";
    public final static String PROPERTIES = "properties";
    public final static String TYPE = "type";

    private final Data mData;
    /**
     * Set only by getTopUpCart; until then it is null, so getTopUpProduct hits a
     * NullPointerException and returns null.
     */
    private TopUpData mTopUpData;

    public TopUpCartData(Data data) {
        mData = data;
    }

    public String getId() {
        return mData.getId();
    }

    /**
     * Returns the nested "purchase_price" map as an Object; the getters below cast it to Map and
     * read one key each.
     */
    private Object getPurchasePrice() {
        try {
            return mData.getAttributes().get(PURCHASE_PRICE);
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * A missing "purchase_price" makes the cast give null, and the following get throws; the catch
     * turns that into null. The same path applies to the four getters below.
     */
    public String getCurrency() {
        try {
            return (String) ((Map) getPurchasePrice()).get(CURRENCY);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getSubTotal() {
        try {
            return (String) ((Map) getPurchasePrice()).get(SUB_TOTAL);
        } catch (NullPointerException e) {
            return null;
        }

    }

    public String getTotal() {
        try {
            return (String) ((Map) getPurchasePrice()).get(TOTAL);
        } catch (NullPointerException e) {
            return null;
        }

    }

    public String getCoupon() {
        try {
            return (String) ((Map) getPurchasePrice()).get(COUPON);
        } catch (NullPointerException e) {
            return null;
        }

    }

    public String getCouponId() {
        try {
            return (String) ((Map) getPurchasePrice()).get(COUPON_ID);
        } catch (NullPointerException e) {
            return null;
        }

    }

    /**
     * If "variants" is absent, getVariants receives null, its for-each loop throws, and this
     * returns null instead of an empty list.
     */
    public List<VariantOption> getTopUpVariant() {
        try {
            return getVariants((List<Map<String, String>>) mData.getAttributes().get(VARIANTS));
        } catch (NullPointerException e) {
            return null;
        }
    }

    @Override
    public Data getData() {
        return mData;
    }

    /**
     * Name, image and phone number come from the product's TopUpData, and prices come from its
     * "total_price" map rather than this cart's purchase_price. Both quantity-like arguments are
     * fixed at "1", and the discount is formatted from "0". For an operator title "Op" and pulsa
     * value "10000" the name is "Op - 10000"; a null title gives "null - 10000" through string
     * concatenation. The variant id is the first option's id, or "" when there are no options.
     */
    public TopUpProduct getTopUpProduct() {
        try {
            String topUpProdId = mTopUpData.getId();
            String topUpProdName = mTopUpData.getOperatorName() + " - " + mTopUpData.getPulsaValue();
            String topUpImage = mTopUpData.getOperatorImage();
            String totalPrice = AppUtils.formatPrice("Rp. ", mTopUpData.getTotal());
            String formattedPrice = AppUtils.formatPrice("Rp. ", mTopUpData.getSubTotal());
            String appEffPriceVal = mTopUpData.getTotal();
            String basePriceVal = mTopUpData.getSubTotal();
            String discountPercent = AppUtils.formatPercent("0");
            List<VariantOption> variantOptions = new ArrayList<>();
            // getTopUpVariant is evaluated twice here, and each call parses the attributes again
            // into a new list.
            if (getTopUpVariant() != null) {
                variantOptions = getTopUpVariant();
            }

            String variantId = "";
            if (variantOptions != null && variantOptions.size()>0){
                variantId = variantOptions.get(0).getId();
            }
            TopUpProduct topUpProduct = new TopUpProduct(mData.getId(), topUpProdId, topUpProdName, "1",
                    "1", totalPrice, formattedPrice, appEffPriceVal, basePriceVal, discountPercent, topUpImage, variantOptions, variantId);

            topUpProduct.setPhoneNumber(mTopUpData.getPhoneNumber());

            return topUpProduct;
        } catch (NullPointerException e){
            return null;
        }
    }

    /**
     * Takes the first entry of the "products" relationship. A missing key gives null; an empty
     * list throws IndexOutOfBoundsException, which this catch does not handle.
     */
    public Data getProduct() {
        try {
            return (Data) ((List) mData.getRelationships().get(PRODUCTS)).get(0);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public List<Data> getPropertiesList() {
        try {
            // An empty list is returned when the relationships map is null or the
            // "properties" key is missing.
            List<Data> properties = mData.getRelationships().get(PROPERTIES);
            return properties != null ? properties : new ArrayList<Data>();
        } catch (NullPointerException e) {
            return new ArrayList<>();
        }
    }

    /**
     * Each map becomes one VariantOption. Keys are matched case-insensitively, and absent keys
     * keep the defaults "" and 0. For {"id":"7","value":"Red","stock":"3"} the result has id "7",
     * value "Red" and stock 3. A non-numeric stock throws NumberFormatException, and no caller
     * here catches it.
     */
    private List<VariantOption> getVariants(List<Map<String, String>> listMap) {
        List<VariantOption> variantOptions = new ArrayList<>();
        for (Map<String, String> map : listMap) {
            String id = "", value = "";
            int stock = 0;
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry.getKey().equalsIgnoreCase(VARIANT_ID)) {
                    id = entry.getValue();
                } else if (entry.getKey().equalsIgnoreCase(VARIANT_VALUE)) {
                    value = entry.getValue();
                } else if (entry.getKey().equalsIgnoreCase(VARIANT_STOCK)) {
                    stock = Integer.parseInt(entry.getValue());
                }
            }
            variantOptions.add(new VariantOption(id, "", value, "", stock, value));
        }
        return variantOptions;
    }

    /**
     * mTopUpData has to be built before getTopUpProduct runs, since that method reads it. When
     * getProduct returns null, the product becomes null through the caught exception, while the
     * totals and coupon still come from this cart's purchase_price.
     */
    public TopUpCart getTopUpCart() {
        mTopUpData = new TopUpData(getProduct(), getPropertiesList());
        TopUpCart cart = new TopUpCart();

        cart.setTopUpProducts(getTopUpProduct());
        cart.setCartProperties(mTopUpData.getCartPropertiesList());
        cart.setSubTotal(getSubTotal());
        cart.setTotal(getTotal());
        cart.setDiscount(getCoupon());
        cart.setCouponCode(getCouponId());

        return cart;
    }
}
