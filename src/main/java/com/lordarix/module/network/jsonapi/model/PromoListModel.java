/*
 * Builds a list of promos from a JSON:API Data node. It copies the id and type, then turns each
 * entry under the "product_promos" relationship into a PromoModel through PromoModel.create,
 * keeping their order.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PromoListModel extends HomeModel {

    private List<PromoModel> mPromos = new ArrayList<>();

    public static PromoListModel create(final Data data) {
        PromoListModel mResult = new PromoListModel();
        mResult.setId(data.getId());
        mResult.setType(data.getType());
        Map<String, List<Data>> mRelationships = data.getRelationships();
        // A null or empty relationships map, or a missing key, leaves the promo list empty rather
        // than null.
        if (mRelationships != null && !mRelationships.isEmpty()) {
            List<Data> p = mRelationships.get("product_promos");
            if (p != null) {
                for (Data d : p) {
                    mResult.getPromos().add(PromoModel.create(d));
                }
            }
        }
        return mResult;
    }

    public List<PromoModel> getPromos() {
        return mPromos;
    }

    public void setPromos(List<PromoModel> pPromos) {
        mPromos = pPromos;
    }
}
