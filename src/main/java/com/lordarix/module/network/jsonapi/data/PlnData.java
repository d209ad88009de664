/*
 * Wraps a resource and converts each entry of its variants relationship into a VarianPln, copying
 * the id and six string attributes. Missing relationships or attributes give an empty list or null
 * fields, but the wrapped Data itself must not be null.
 */
package com.lordarix.module.network.jsonapi.data;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.VarianPln;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PlnData implements DataInterface {

    private final Data mData;
    private final String STORE_ID = "store_id";
    private final String PRODUCT_ID = "product_id";
    private final String IMAGE_URL = "image";
    private final String VARIANTS = "variants";
    private final String EFFECTIVE_PRICE = "effective_price";
    private final String VARIAN_VALUE = "variant_value";
    private final String VARIANT_SKU = "variant_sku";


    public PlnData(Data data) {
        this.mData = data;
    }

    public String getId() {
        return mData.getId();
    }

    /**
     * Returns null both for an absent key and when the entry or its attribute map is null; a
     * non-String value is not caught and throws ClassCastException.
     */
    private String getAttributesData(Data data, String key) {
        try {
            return (String) data.getAttributes().get(key);
        } catch (NullPointerException e) {

            return null;
        }
    }


    @Override
    public Data getData() {
        return mData;
    }

    /**
     * A null or empty map gives an empty list. A non-empty map without the key also gives an
     * empty list.
     */
    private List<Data> getRelationshipsData(String key) {
        Map<String, List<Data>> relationshipsMap = getRelationships();
        if (relationshipsMap != null && relationshipsMap.get(key) != null)
            return relationshipsMap.get(key);
        else return new ArrayList<Data>();
    }

    /**
     * Reads mData directly, so it needs a non-null resource.
     */
    public Map<String, List<Data>> getRelationships() {
        return mData.getRelationships();
    }

    /**
     * Keeps the relationship's order, one VarianPln per variant; with no variants relationship the
     * result is an empty list, never null. The image URL comes from the image key.
     */
    public List<VarianPln> getVarian() {

        List<VarianPln> varianPlnList = new ArrayList<>();

        for (Data data : getRelationshipsData(VARIANTS)) {
            VarianPln varianPln = new VarianPln();
            varianPln.setId(data.getId());
            varianPln.setEffectivePrice(getAttributesData(data, EFFECTIVE_PRICE));
            varianPln.setVarianValue(getAttributesData(data, VARIAN_VALUE));
            varianPln.setVarianSku(getAttributesData(data, VARIANT_SKU));
            varianPln.setImageUrl(getAttributesData(data, IMAGE_URL));
            varianPln.setStoreId(getAttributesData(data, STORE_ID));
            varianPln.setProductId(getAttributesData(data, PRODUCT_ID));

            varianPlnList.add(varianPln);
        }
        return varianPlnList;
    }
}
