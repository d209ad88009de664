/*
 * Wraps a top-up product resource together with its separate list of property resources. Flat
 * attributes such as "pulsa_value" and "phone_number" are read directly. Nested maps
 * ("total_price", "store", "operator") are each fetched by one private getter and read by several
 * public getters. Most getters turn a NullPointerException into null. getCartPropertiesList maps
 * the property list to CartItemProperties. TopUpCartData builds this object and reads the
 * operator, price and phone fields from it.
 */
package com.lordarix.module.network.jsonapi.data;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.model.CartItemProperties;
import com.lordarix.module.network.jsonapi.model.Data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TopUpData implements DataInterface {

    public final static String ID = "id";
    public final static String PULSA_VALUE = "pulsa_value";
    public final static String PHONE_NUMBER = "phone_number";
    public final static String TOTAL_PRICE = "total_price";
    public final static String CURRENCY = "currency";
    public final static String SUB_TOTAL = "sub_total";
    public final static String TOTAL = "total";
    public final static String TYPE = "type";
    public final static String DIGITAL_IMAGE = "digital_image";
    public final static String DIGITAL_NUMBER = "digital_number";
    public final static String OPERATOR = "operator";
    public final static String OPERATOR_ID = "operator_id";
    public final static String TITLE = "title";
    public final static String IMAGE_URL = "image_url";
    public final static String STORE = "store";
    public final static String STORE_ID = "store_id";
    public final static String STORE_NAME = "store_name";
    public final static String PROPERTIES = "properties";
    public final static String PROPERTY_TYPE = "property_type";
    public final static String KEY = "key";
    public final static String VALUE = "value";
    public static final String VARIANT_VALUE = "variant_value";
    public final static String PRODUCTS = "products";

    private final Data mData;
    /**
     * Must be non-null for getCartPropertiesList, which iterates it without a guard; TopUpCartData
     * always passes a list, possibly empty.
     */
    private final List<Data> mListPropertiesData;

    public TopUpData(Data data, List<Data> list){
        mData = data;
        mListPropertiesData = list;
    }

    public String getId() {
        return mData.getId();
    }

    public String getPulsaValue() {
        try {
            return (String) mData.getAttributes().get(PULSA_VALUE);
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Uses toString instead of a cast, so a non-string value such as a number is converted rather
     * than rejected; a missing key makes toString throw, and the catch returns null.
     */
    public String getPhoneNumber() {
        try {
            return mData.getAttributes().get(PHONE_NUMBER).toString();
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Nested "total_price" map holding "currency", "sub_total" and "total". A missing map makes
     * each reader below return null through the caught exception.
     */
    private Object getTotalPrice() {
        try {
            return mData.getAttributes().get(TOTAL_PRICE);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getCurrency() {
        try {
            return (String) ((Map) getTotalPrice()).get(CURRENCY);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getSubTotal() {
        try {
            return (String) ((Map) getTotalPrice()).get(SUB_TOTAL);
        } catch (NullPointerException e) {
            return null;
        }

    }

    public String getTotal() {
        try {
            return (String) ((Map) getTotalPrice()).get(TOTAL);
        } catch (NullPointerException e) {
            return null;
        }

    }

    /**
     * Nested "store" map read by getStoreId and getStoreName; a missing map makes both return
     * null.
     */
    private Object getStore() {
        try {
            return mData.getAttributes().get(STORE);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getStoreId() {
        try {
            return (String) ((Map) getStore()).get(STORE_ID);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getStoreName() {
        try {
            return (String) ((Map) getStore()).get(STORE_NAME);
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Nested "operator" map. Its "title" is used as the operator name and "image_url" as its
     * image.
     */
    private Object getOperator() {
        try {
            return mData.getAttributes().get(OPERATOR);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getOperatorId() {
        try {
            return (String) ((Map) getOperator()).get(OPERATOR_ID);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getOperatorName() {
        try {
            return (String) ((Map) getOperator()).get(TITLE);
        } catch (NullPointerException e) {
            return null;
        }
    }

    public String getOperatorImage() {
        try {
            return (String) ((Map) getOperator()).get(IMAGE_URL);
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * Builds one CartItemProperties per property resource in list order, copying id, "key",
     * "value" and "property_type". Nothing is caught here, so a property with a null attributes
     * map throws NullPointerException to the caller. An empty list gives an empty result.
     */
    public List<CartItemProperties> getCartPropertiesList() {
        List<CartItemProperties> propertiesList = new ArrayList<>();
        for (Data propData : mListPropertiesData) {
            CartItemProperties itemProperties = new CartItemProperties();
            itemProperties.setId(propData.getId());
            itemProperties.setKey((String) propData.getAttributes().get(KEY));
            itemProperties.setValue((String) propData.getAttributes().get(VALUE));
            itemProperties.setPropertyType((String) propData.getAttributes().get(PROPERTY_TYPE));
            propertiesList.add(itemProperties);
        }
        return propertiesList;
    }

    @Override
    public Data getData() {
        return mData;
    }
}
