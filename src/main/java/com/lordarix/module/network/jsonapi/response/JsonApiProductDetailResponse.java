/*
 * Exposes one product's details by reading the first entry of a wrapped JSON:API response as
 * ProductData and passing on its getters' results. The constructor stores the response, and every
 * getter repeats the same lookup, so nothing is cached and each call reflects what the wrapped
 * response holds at that moment. Values come back in the form ProductData gives them: prices,
 * stock, counts and seller ratings stay strings, and no formatting is applied here. Only wrap a
 * response whose data list starts with a ProductData entry, because no getter guards against an
 * empty list or an entry of another type.
 */
package com.lordarix.module.network.jsonapi.response;

import com.lordarix.module.network.jsonapi.JsonApiResponse;
import com.lordarix.module.network.jsonapi.ProductInterface;
import com.lordarix.module.network.jsonapi.data.ProductData;
import com.lordarix.module.network.jsonapi.model.Installment;
import com.lordarix.module.network.jsonapi.model.ProductSpecification;
import com.lordarix.module.network.jsonapi.model.PromoInfo;
import com.lordarix.module.network.jsonapi.model.RatingStarAvg;
import com.lordarix.module.network.jsonapi.model.ShippingMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * Consist of operation on product details
 */
public class JsonApiProductDetailResponse {

    private static final String TITLE = "title";
    private static final String IMAGES_URL = "images_url";
    private static final String SPEC = "spec";
    private static final String DESCRIPTION = "description";
    private static final String PRICING = "pricing";
    private static final String THUMBNAIL_URl = "thumbnail_url";
    private static final String SELLER = "seller";
    private static final String SELLER_ID = "seller_id";
    private static final String RELATED_PRODUCTS = "related_products";
    private static final String PROPERTIES = "properties";
    /**
     * This is the wrapped response. Every getter reads index 0 of its data list on demand instead
     * of copying fields when the object is built.
     */
    private final JsonApiResponse mJsonApiResponse;

    /**
     * The constructor only keeps the reference. A null response is not rejected here; it shows up
     * as a NullPointerException on the first getter call.
     */
    public JsonApiProductDetailResponse(JsonApiResponse response) {
        this.mJsonApiResponse = response;
    }

    public String getSelfLink() {
        // The page URL comes from the response itself, not from the product entry, so this is the
        // only getter that never touches the data list.
        return mJsonApiResponse.getCurrentPageUrl();
    }

    public String getProductId() {
        // An empty data list makes get(0) throw IndexOutOfBoundsException, and a first entry of
        // another type throws ClassCastException. The same holds for every getter below that reads
        // index 0.
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getId();
    }

    public String getProductTitle() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getName();
    }

    public String getProductSeller() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getSeller();
    }

    public String getProductSellerId() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getSellerId();
    }

    public String getProductSellerLocation() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getSellerLocation();
    }

    public String getProductSellerLogo() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getSellerLogo();
    }

    /**
     * The declared return type is ArrayList because this method passes ProductData's result
     * straight through, not a narrowed List.
     */
    public ArrayList<ProductSpecification> getProductSpecification() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getProductSpecification();
    }

    public List<String> getProductProperties() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getProperties();
    }

    public List<ShippingMethod> getProductShippingMethod() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getShippingMethod();
    }

    public String getProductDescription() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getDescription();
    }

    /**
     * The base price, discount and effective price are raw strings from ProductData. Unlike
     * MostWantedProductResponse, no currency prefix or percent formatting is added, so the caller
     * must format them for display.
     */
    public String getProductBasePrice() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getBasePrice();
    }

    public String getProductDiscount() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getDiscount();
    }

    public String getProductEffectivePrice() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getEffectivePrice();
    }

    public String getShareUrl() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getShareUrl();
    }

    public List<String> getProductImagesUrl() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getImageUrlList();
    }

    /**
     * ProductData already builds the related products as ProductInterface items, so no per-item
     * conversion happens here.
     */
    public List<ProductInterface> getRelatedProduct() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getRelatedProduct();
    }

    public List<com.lordarix.module.network.jsonapi.model.Variant> getProductVariant() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getProductVariant();
    }

    @Deprecated
    public String getMaxPurchaseQuantity() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getMaxQuantity();
    }

    public String getLoveListId() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getLoveListId();
    }

    public String getLoveListCount() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getLoveListCount();
    }

    public String getWebUrl() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getWebUrl();
    }

    /**
     * The boolean getters return primitives straight from ProductData, so there is no null or
     * unknown state at this level.
     */
    public boolean isFashionProduct() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).isFashion();
    }

    public boolean isVisenzeProduct() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).isVisenze();
    }

    public Installment getInstalment() {
        return (((ProductData) mJsonApiResponse.getDataList().get(0)).getInstallment());
    }

    public String getStock() {
        // Stock is a string, so a caller that compares quantities must parse it first.
        return (((ProductData) mJsonApiResponse.getDataList().get(0)).getStock());
    }

    public boolean isShowingRichRelevance() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).showingRichRelevance();
    }

    /**
     * Category ids and category names come back as separate lists. Nothing here pairs them, so any
     * alignment by index depends on ProductData.
     */
    public List<String> getCategoryIds() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getCategoryIds();
    }

    public List<String> getCategoryNames() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getCategoryNames();
    }

    public String getParentCategoryName() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getParentCategoryName();
    }

    public String getSubCategoryName() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getSubCategoryName();
    }

    public String getSellerBadge() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getSellerBadge();
    }

    public String getTitleManageByMM() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getTitleManageByMM();
    }

    public String getDescriptionManageByMM() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getDescriptionManageByMM();
    }

    public boolean isShowManageByMM() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).isShowManageByMM();
    }

    /**
     * The product rating is a RatingStarAvg object, while the seller rating and order-rate getters
     * below return plain strings.
     */
    public RatingStarAvg getProductRating() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getProductRating();
    }

    public String getSellerRating() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getSellerRating();
    }

    public String getSellerSuccessOrderRate() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getSellerSuccessOrderRate();
    }

    public String getSellerQuickOrderRate() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getSellerQuickOrderRate();
    }

    public String getSellerBanner() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getSellerBanner();
    }

    public boolean isAppPriceOnly() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).isAppPriceOnly();
    }

    /**
     * The app price is separate from the effective price. isAppPriceOnly and getProductAppPrice
     * are read independently, so the caller must combine them.
     */
    public String getProductAppPrice() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getAppPrice();
    }

    public boolean isGoSendSupported() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).isGoSendSupported();
    }

    public String getBrand() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getBrand();
    }

    public String getPackageWeight() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getPackageWeight();
    }

    /**
     * The promo info list is passed through from ProductData without any filtering.
     */
    public List<PromoInfo> getListPromoInfo() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getListPromoInfo();
    }

    /**
     * The point value and its info text are two separate strings read from the same first entry.
     */
    public String getOvoPoint() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getOvoPoint();
    }

    public String getOvoPointInfo() {
        return ((ProductData) mJsonApiResponse.getDataList().get(0)).getOvoPointInfo();
    }
}
