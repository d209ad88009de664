/*
 * Wraps an account resource and turns each resource listed in its card_info relationship into a
 * CardInfo. It returns an empty list rather than null when there are no cards or no relationships.
 */
package com.lordarix.module.network.jsonapi.data;

import com.lordarix.module.network.jsonapi.DataInterface;
import com.lordarix.module.network.jsonapi.model.CardInfo;
import com.lordarix.module.network.jsonapi.model.Data;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CreditCardAccountData implements DataInterface {

    public static final String TYPE_CREDITCARDS = "credit_cards";
    private static final String RELATIONSHIP_CREDITCARDS = "card_info";

    private final Data mData;

    public CreditCardAccountData(Data data) {
        mData = data;
    }

    @Override
    public Data getData() {
        return mData;
    }

    public String getId() {
        // A null wrapped Data gives a null id instead of throwing.
        return mData != null ? mData.getId() : null;
    }

    public List<CardInfo> getVariant() {
        List<CardInfo> variants = new ArrayList<>();
        List<Data> variaRlData = getRelationshipsData(RELATIONSHIP_CREDITCARDS);
        // The null check covers a relationships map that exists but lacks the card_info key, since
        // get then returns null.
        if (variaRlData != null && variaRlData.size() > 0) {
            for (Data rlData : variaRlData) {
                CardInfo variant = CardInfo.create(rlData);
                variants.add(variant);
            }
        }
        return variants;
    }

    private List<Data> getRelationshipsData(String type) {
        Map<String, List<Data>> relationships = getRelationships();
        // An absent or empty relationships map, including the null-Data case, gives a fresh empty
        // list instead of null.
        if (relationships == null || relationships.isEmpty()) return new ArrayList<>();
        return relationships.get(type);
    }

    private Map<String, List<Data>> getRelationships() {
        return mData != null ? mData.getRelationships() : null;
    }
}
