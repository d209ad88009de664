/*
 * Holds one featured banner and builds it from a JSON:API data item: create copies the id,
 * selected attributes and self link onto a new instance through its setters. The class keeps its
 * own imageUrl, which hides the HomeModel field of the same name. The Parceler annotation pairs it
 * with the Parcelable wrapper that carries it across an Android Parcel.
 */
package com.lordarix.module.network.jsonapi.model;

import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import java.util.Map;

import org.parceler.Parcel;

@Parcel
public class FeaturedBannerModel extends HomeModel {

    /**
     * Hides HomeModel's imageUrl; getImageUrl and setImageUrl in this class reach only this field.
     */
    String imageUrl;
    String contentUrl;
    String terms;
    int order;
    boolean requireLogin;
    /**
     * Defaults to true, and create never changes it.
     */
    boolean left = true;

    /**
     * Both maps start empty rather than null, so callers that never set them still get a usable
     * map.
     */
    Map<String, String> promoImpression = new ArrayMap<>();
    Map<String, String> promoImpressionGtm = new ArrayMap<>();

    public FeaturedBannerModel() {}

    public FeaturedBannerModel(String id){
        this.id = id;
    }

    /**
     * Each cast assumes the attribute is a String; any other type throws ClassCastException, which
     * this method does not catch. When attributes are null, only the id and content URL are set.
     */
    public static FeaturedBannerModel create(Data data){
        FeaturedBannerModel featuredBannerModel = new FeaturedBannerModel();
        featuredBannerModel.setId(data.getId());
        if(data.getAttributes() != null) {
            featuredBannerModel.setImageUrl((String) data.getAttributes().get("image_url"));
            featuredBannerModel.setTitle((String) data.getAttributes().get("title"));
            featuredBannerModel.setType((String) data.getAttributes().get("type"));
            featuredBannerModel.setTerms((String) data.getAttributes().get("terms"));
            String order = (String) data.getAttributes().get("order");
            // Order must be a decimal integer string, for example "3" becomes 3. A non-numeric
            // value makes Integer.parseInt throw NumberFormatException, and an empty or missing
            // value leaves order at 0.
            if (!TextUtils.isEmpty(order))
                featuredBannerModel.setOrder(Integer.parseInt(order));
            // Only exactly "1" gives true; "0", "true" or any other text gives false, and an empty
            // or missing value leaves it false.
            String requireLogin = (String) data.getAttributes().get("require_login");
            if (!TextUtils.isEmpty(requireLogin))
                featuredBannerModel.setRequireLogin(requireLogin.equals("1") ? true : false);
            // The map is stored as given, without checking that its keys and values are strings.
            if(data.getAttributes().get("promo_impression") != null && data.getAttributes().get("promo_impression") instanceof Map)
                featuredBannerModel.setPromoImpression((Map<String, String>) data.getAttributes().get("promo_impression"));
            if(data.getAttributes().get("promo_impression_gtm") != null && data.getAttributes().get("promo_impression_gtm") instanceof Map)
                featuredBannerModel.setPromoImpressionGtm((Map<String, String>) data.getAttributes().get("promo_impression_gtm"));
        }
        featuredBannerModel.setContentUrl(data.getSelfUrl());
        return featuredBannerModel;
    }

    @Override
    public String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getTerms() {
        return terms;
    }

    public void setTerms(String terms) {
        this.terms = terms;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public boolean isRequireLogin() {
        return requireLogin;
    }

    public void setRequireLogin(boolean requireLogin) {
        this.requireLogin = requireLogin;
    }

    public Map<String, String> getPromoImpression() {
        return promoImpression;
    }

    public void setPromoImpression(Map<String, String> promoImpression) {
        this.promoImpression = promoImpression;
    }

    public Map<String, String> getPromoImpressionGtm() {
        return promoImpressionGtm;
    }

    public void setPromoImpressionGtm(Map<String, String> promoImpressionGtm) {
        this.promoImpressionGtm = promoImpressionGtm;
    }

    public boolean isLeft() {
        return left;
    }

    public void setLeft(boolean left) {
        this.left = left;
    }
}
