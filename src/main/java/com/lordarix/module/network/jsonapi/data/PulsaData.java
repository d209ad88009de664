/*
 * Turns one Data resource into a list of OperatorModel objects, each with its own VarianPulsa
 * list. getOperator walks the operator relationship of the wrapped resource. For each entry it
 * reads string attributes through getAttributesData, the prefix list through getPrefix and the
 * nested variants relationship through getVarian. The wrapped Data is the only state kept, so
 * calls may come in any order and each call builds fresh lists.
 */
package com.lordarix.module.network.jsonapi.data;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.model.Data;
import com.lordarix.module.network.jsonapi.model.OperatorModel;
import com.lordarix.module.network.jsonapi.model.VarianPulsa;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The wrapper class for Data Interface
 *
 */
public class PulsaData implements DataInterface {

    private final String OPERATOR = "operator";
    private final String TITLE = "title";
    private final String STORE_ID = "store_id";
    private final String IMAGE_URL = "image_url";
    private final String PREFIX = "prefix";
    private final String VARIANTS = "variants";
    private final String EFFECTIVE_PRICE = "effective_price";
    private final String PULSA_VALUE = "pulsa_value";
    private final String VARIANT_SKU = "variant_sku";

    private final Data mData;

    public PulsaData(final Data data) {
        mData = data;
    }

    @Override
    public Data getData() {
        return mData;
    }

    public String getId() {
        return mData.getId();
    }

    /**
     * Builds one OperatorModel per entry under the operator relationship, in source order. A
     * missing operator relationship gives an empty list.
     */
    public List<OperatorModel> getOperator() {
        List<OperatorModel> modelList = new ArrayList<>();
        // getRelationshipsData gives an empty list when the map is null or empty, but null when
        // the map exists and lacks the operator key. That is why the null check below is still
        // needed.
        List<Data> operators = getRelationshipsData(OPERATOR);
        if (operators == null) {
            return modelList;
        }
        for (Data data : operators) {
            OperatorModel OperatorModel = new OperatorModel();
            OperatorModel.setId(data.getId());
            OperatorModel.setTitle(getAttributesData(data, TITLE));
            OperatorModel.setStoreId(getAttributesData(data, STORE_ID));
            OperatorModel.setImageUrl(getAttributesData(data, IMAGE_URL));
            // A null attributes map gives an empty list here. A present map without a prefix key
            // gives null, because get simply returns null and no exception is thrown.
            OperatorModel.setPrefix(getPrefix(data, PREFIX));
            OperatorModel.setVarian(getVarian(data));

            modelList.add(OperatorModel);
        }

        return modelList;
    }

    /**
     * Casts the attribute to String. The catch maps a null attributes map to null, while a
     * non-String value, such as a number, throws ClassCastException, which is not caught.
     */
    private String getAttributesData(Data data, String key){
        try{
            return (String)data.getAttributes().get(key);
        }catch(NullPointerException e){
            return null;
        }
    }

    /**
     * The cast to List<String> is unchecked, so a list holding other element types only fails
     * later, when an element is read as a String.
     */
    private List<String> getPrefix(Data data, String key){
        try{
            return (List<String>)data.getAttributes().get(key);
        }catch(NullPointerException e){
            return new ArrayList<>();
        }
    }

    /**
     * Example: a map {variants: [...]} asked for operator returns null, while a null or empty map
     * returns an empty list. Callers therefore see two different results for a missing key.
     */
    public List<Data> getRelationshipsData(String key) {
        Map<String, List<Data>> relationships = getRelationships();
        if (relationships == null || relationships.isEmpty()) {
            return new ArrayList<>();
        }
        return relationships.get(key);
    }

    public Map<String, List<Data>> getRelationships() {
        return mData.getRelationships();
    }

    /**
     * Each operator is expected to carry its own variants relationship. A missing map or list
     * gives an empty list.
     */
    private List<VarianPulsa> getVarian(Data data) {

        List<VarianPulsa> varianPulsas = new ArrayList<>();
        Map<String, List<Data>> relationships = data.getRelationships();
        // Unlike getRelationshipsData, a null map and a missing variants key both end as an empty
        // list here.
        List<Data> variant = relationships == null ? null : relationships.get(VARIANTS);
        if (variant == null) {
            return varianPulsas;
        }
        for (Data rawVaran : variant) {
            VarianPulsa varian = new VarianPulsa();
            varian.setId(rawVaran.getId());
            varian.setEffectivePrice(getAttributesData(rawVaran,EFFECTIVE_PRICE));
            varian.setPulsaValue(getAttributesData(rawVaran,PULSA_VALUE));
            varian.setVarianSku(getAttributesData(rawVaran,VARIANT_SKU));
            varianPulsas.add(varian);
        }
        return varianPulsas;
    }
}
