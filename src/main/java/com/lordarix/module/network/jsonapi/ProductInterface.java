/*
 * Describes the product fields that product models expose: identity, names, URLs, stock, prices,
 * seller, category, wish list and quantity data, plus flags for availability and delivery options.
 * Prices, stock figures and quantities are typed as strings. Seller badge and wish list count are
 * ints. The only mutators are the setters for max quantity, wish list count, quantity and wish
 * list id.
 */
package com.lordarix.module.network.jsonapi;

import com.lordarix.module.network.jsonapi.model.TotalPricing;

import java.util.List;

public interface ProductInterface {
    String getProductSku();

    String getId();

    String getName();

    String getThumbnailUrl();

    String getWebUrl();

    String getStockRemainsAvailable();

    String getStockRemainsPercentage();

    String getStockRemainsLabel();

    String getDescription();

    String getBasePrice();

    String getAfterDiscountPrice();

    String getDiscountPercentage();

    TotalPricing getPricing();

    String getSellerLocation();

    int getSellerBadge();

    int getWishListCount();

    String getQuantity();

    String getMaxQuantity();

    void setMaxQuantity(String maxQuantity);

    void setWishListCount(int wishListCount);

    void setQuantity(String quantity);

    String getBrand();

    String getSellerId();

    String getSubCategory();

    List<String> getCategoryNames();

    String getParentCategory();

    String getSellerInfo();

    String getVariantSku();

    String getPackageWeight();

    boolean isFashion();

    boolean isAvailable();

    boolean isAppPricesOnly();

    String getAppPrices();

    String getList();

    void setWishListId(String wishListId);

    String getWishListId();

    boolean isSupportO2O();

    boolean isGoSendSupported();

    boolean isStockCombined();
}
