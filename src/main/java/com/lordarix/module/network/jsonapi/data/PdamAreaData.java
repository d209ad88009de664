/*
 * Wraps a PDAM area resource and turns each entry of its pdam_area relationship into a
 * VariantPdamArea. Relationship and attribute lookups go through private helpers that fall back to
 * an empty list or null instead of throwing when the resource or its maps are null.
 */
package com.lordarix.module.network.jsonapi.data;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.VariantPdamArea;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PdamAreaData implements DataInterface {

    public static final String PDAM_AREAS = "pdam_areas";
    private final String VARIANT_SKU = "variant_sku";
    private final String PRODUCT_ID = "product_id";
    private final String PRODUCT_SKU = "product_sku";
    private final String IMAGE = "image";
    private final String IMAGES = "images";
    private final String CODE = "code";
    private final String LABEL = "label";
    private final String STORE_ID = "store_id";
    private final Data mData;

    public static final String PDAM_RELATION_SHIP = "pdam_area";

    public PdamAreaData(Data data) {
        this.mData = data;
    }


    public Data getmData() {
        return mData;
    }

    /**
     * A null resource gives a null id.
     */
    public String getId() {
        return (mData != null ? mData.getId() : null);
    }

    /**
     * A null or empty relationships map gives an empty list. A map without pdam_area also gives
     * an empty list.
     */
    public List<VariantPdamArea> getVariant() {
        List<VariantPdamArea> variantPdamAreaList = new ArrayList<>();

        // getRelationshipsData never returns null, so the loop runs zero times when the
        // relationship is missing.
        for (Data data : getRelationshipsData(PDAM_RELATION_SHIP)) {
            VariantPdamArea variantPdamArea = new VariantPdamArea();
            variantPdamArea.setVariantId(data.getId());
            variantPdamArea.setStoreId(getAttributesData(data, STORE_ID));
            variantPdamArea.setVariantSku(getAttributesData(data, VARIANT_SKU));
            variantPdamArea.setProductId(getAttributesData(data, PRODUCT_ID));
            variantPdamArea.setProductSku(getAttributesData(data, PRODUCT_SKU));
            String images = "";
            try {
                // Prefers image and falls back to images when image is null: image "a.png" gives
                // "a.png"; no image and images "b.png" gives "b.png". A non-String value throws
                // ClassCastException, caught below, so the image stays empty.
                String image = getAttributesData(data, (getAttributesData(data, IMAGE) != null) ? IMAGE : IMAGES);
                images = image;
            } catch (NullPointerException | ClassCastException e) {
                e.printStackTrace();
            }
            variantPdamArea.setImage(images);
            variantPdamArea.setLabel(getAttributesData(data, LABEL));
            variantPdamArea.setCode(getAttributesData(data, CODE));

            variantPdamAreaList.add(variantPdamArea);

        }
        return variantPdamAreaList;
    }

    @Override
    public Data getData() {
        return mData;
    }

    private List<Data> getRelationshipsData(String relationship) {
        Map<String, List<Data>> relationshipsMap = getRelationships();
        if (relationshipsMap != null && relationshipsMap.get(relationship) != null)
            return relationshipsMap.get(relationship);
        else return new ArrayList<Data>();
    }

    private Map<String, List<Data>> getRelationships() {
        return (mData != null ? mData.getRelationships() : null);
    }

    /**
     * Returns null for a missing key, and also when the entry or its attribute map is null; the
     * stack trace is printed before returning.
     */
    private String getAttributesData(Data data, String attribute) {
        try {
            return (String) data.getAttributes().get(attribute);
        } catch (NullPointerException e) {
            e.printStackTrace();
            return null;
        }
    }
}
