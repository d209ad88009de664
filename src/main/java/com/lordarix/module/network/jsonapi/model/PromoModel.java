/*
 * Describes one promotion built from a JSON:API Data node. The fields are public so
 * PromoModel$$Parcelable can copy them to and from a Parcel directly.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcel;

@Parcel
public class PromoModel {

    public String id;
    public String contentUrl;
    public String bannerUrl;
    public String title;
    public String url;
    public String expirationDate;
    /**
     * Both maps start empty, so a promo whose attributes lack these entries still has non-null
     * maps.
     */
    public Map<String, String> promoImpression = new HashMap<>();
    public Map<String, String> promoImpressionGtm = new HashMap<>();

    public PromoModel() {
    }

    public PromoModel(String pId) {
        id = pId;
    }

    public static PromoModel create(final Data data) {
        PromoModel mResult = new PromoModel();
        mResult.id = data.getId();
        // The self link fills both url and contentUrl.
        mResult.url = data.getSelfUrl();
        mResult.title = (String) data.getAttributes().get("title");
        mResult.bannerUrl = (String) data.getAttributes().get("image_url");
        mResult.expirationDate = (String) data.getAttributes().get("expiration");
        mResult.contentUrl = data.getSelfUrl();
        // Only a Map value replaces the default; anything else, including null, keeps the empty
        // map. The map object from the attributes is stored as it is, without copying its entries.
        if (data.getAttributes().get("promo_impression") != null && data.getAttributes().get("promo_impression") instanceof Map) {
            mResult.promoImpression = (Map) data.getAttributes().get("promo_impression");
        }
        if (data.getAttributes().get("promo_impression_gtm") != null && data.getAttributes().get("promo_impression_gtm") instanceof Map) {
            mResult.promoImpressionGtm = (Map) data.getAttributes().get("promo_impression_gtm");
        }
        return mResult;
    }
}
