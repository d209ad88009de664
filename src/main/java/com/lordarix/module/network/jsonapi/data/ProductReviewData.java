/*
 * Wraps one JSON:API resource object (Data) and reads a review's product id from its attributes
 * map. getData returns the same wrapped object it was built with, and nothing else is stored.
 */
package com.lordarix.module.network.jsonapi.data;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.model.Data;

/**
 * The wrapper class for Data Interface
 */
public class ProductReviewData implements DataInterface {

    public static final String PRODUCT_REVIEW = "product_review";

    private final String PRODUCT_ID ="product_id";
    private final String SUBJECT ="subject";
    private final String REVIEW ="subject";
    private final String RATING ="subject";
    private final String CREATE_TIME ="subject";
    private final String CUSTOMER_NAME ="subject";
    private final String IMAGES ="images";
    private final String IMAGE ="image";

    private final Data mData;

    public ProductReviewData(Data data) {
        mData = data;
    }


    public String getId() {
        return mData.getId();
    }

    public String getProductId() {
        try{
            // A null attributes map, or a null wrapped Data, throws NullPointerException, which is
            // turned into a null result here. A non-String value still throws ClassCastException.
            return (String) mData.getAttributes().get(PRODUCT_ID);
        }catch (NullPointerException e){
            return null;
        }
    }


    @Override
    public Data getData() {
        return mData;
    }
}
