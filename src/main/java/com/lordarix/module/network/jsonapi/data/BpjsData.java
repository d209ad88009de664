/*
 * Presents a payment-range resource as a list of VarianBpjs items built from its paid_range
 * relationship. Each range's title comes from its attributes, and one variant object is built from
 * that range's own variants relationship. Attribute reads go through getAttributesData, which
 * yields null when a resource has no attributes map.
 */
package com.lordarix.module.network.jsonapi.data;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.VarianBpjs;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BpjsData implements DataInterface{
    public static final String PAY_RANGE = "pay_range";

    private final String PAID_RANGE = "paid_range";
    private final String CODE = "code";
    private final String LABEL = "label";
    private final String VARIANT_SKU = "variant_sku";
    private final String PRODUCT_ID = "product_id";
    private final String STORE_ID = "store_id";
    private final String TITLE = "title";
    private final String VARIANTS = "variants";
    private final Data mData;

    public BpjsData(Data data) {
        mData = data;
    }

    public String getId(){
        return mData.getId();
    }

    /**
     * Produces one VarianBpjs per paid_range entry. If relationships lack paid_range, an empty
     * list is returned.
     */
    public List<VarianBpjs> getPayRange() {
        List<VarianBpjs> mPayRange = new ArrayList<>();
        List<Data> dataList = getRelationshipsData(PAID_RANGE);
        // Each range becomes its own VarianBpjs with the range's id and title. The nested variant
        // detail is built separately and attached through setVarian.
        for (Data data : dataList){
            VarianBpjs varianBpjs = new VarianBpjs();
            varianBpjs.setId(data.getId());
            varianBpjs.setTitle(getAttributesData(data, TITLE));
            varianBpjs.setVarian(getVarian(data));
            mPayRange.add(varianBpjs);
        }
        return mPayRange;
    }

    /**
     * Builds a fresh VarianBpjs for each entry in the variants relationship, each one replacing
     * the last, so the returned object describes the final entry; an empty list returns null.
     */
    private VarianBpjs getVarian(Data data) {
        List<Data> relationshipsData = data.getRelationships().get(VARIANTS);
        VarianBpjs varianBpjs = null;
        for (Data varian : relationshipsData) {
            varianBpjs = new VarianBpjs();
            varianBpjs.setId(varian.getId());
            varianBpjs.setProductId(getAttributesData(varian,PRODUCT_ID));
            varianBpjs.setStoreId(getAttributesData(varian,STORE_ID));
            varianBpjs.setVarianSku(getAttributesData(varian,VARIANT_SKU));
            varianBpjs.setCode(getAttributesData(varian,CODE));
            varianBpjs.setLabel(getAttributesData(varian,LABEL));
            varianBpjs.setTitle(getAttributesData(varian,TITLE));
        }
        return varianBpjs;
    }

    /**
     * Casts the attribute to String; a resource without attributes gives null through the caught
     * exception, and a missing key gives null from the map.
     */
    private String getAttributesData(Data data, String keyName){
        try {
            return (String) data.getAttributes().get(keyName);
        }catch(NullPointerException ex){
            return null;
        }
    }

    @Override
    public Data getData() {
        return mData;
    }

    private Map<String, Object> getAttributes() {
        return mData.getAttributes();
    }

    /**
     * Returns an empty list when the relationships map is null or has no entry for the key.
     */
    private List<Data> getRelationshipsData(String key){
        Map<String, List<Data>> data = getRelationships();
        if (data != null && data.get(key) != null) {
            return data.get(key);
        }
        return new ArrayList<>();
    }

    public Map<String, List<Data>> getRelationships() {
        return mData.getRelationships();
    }

    /**
     * Reads the attribute literally named "id" from this resource's attributes, distinct from the
     * resource id returned by getId; "" if the attributes map is null, null if the key is absent.
     */
    public String getUrl(){
        try {
            String url = (String) getAttributes().get("id");
            return url;
        }catch(NullPointerException ex){
            return "";
        }
    }
}
