/*
 * Reads the credit card variants from a JSON API response. getCreditCards takes the first entry of
 * the "credit_cards" data list, wraps it in CreditCardAccountData and returns that wrapper's
 * variant list. A missing or empty list, or a null first entry, yields a new empty list instead.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.data.CreditCardAccountData;
import com.lordarix.module.network.jsonapi.model.CardInfo;
import com.lordarix.module.network.jsonapi.model.Data;

import java.util.ArrayList;
import java.util.List;

public class CreditCardAccountResponse {

    private JsonApiResponse response;

    /**
     * Private, so code outside this class must build an instance around a response.
     */
    private CreditCardAccountResponse() {
    }

    public CreditCardAccountResponse(JsonApiResponse response) {
        this.response = response;
    }

    /**
     * getter credit cards
     *
     * @return list credit card
     */
    public List<CardInfo> getCreditCards() {
        // Only the first entry is used; any later entries in credit_cards are ignored.
        List<Data> list = response.getDataList("credit_cards");
        List<CardInfo> result = new ArrayList<CardInfo>();
        if (list != null && list.size() > 0) {
            Data data = list.get(0);
            if (data != null) {
                CreditCardAccountData ccData = new CreditCardAccountData(data);
                result = ccData.getVariant();
            }
        }
        return result;
    }
}
