/*
 * Represents a product saved to a love list. It extends Product with a list entry id and a count.
 * The @Parcel annotation lets Parceler pass it through a Parcel via LoveListProduct$$Parcelable,
 * which reads and writes the package-private fields directly. The constructors fill different
 * subsets of Product's fields. Most accessors forward to Product under other names, such as image
 * URL for the thumbnail URL and discount for the discount percentage.
 */
package com.lordarix.module.network.jsonapi.model;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class LoveListProduct extends Product {

    /**
     * Package-private so the Parcelable wrapper in this package can set it without a setter; the
     * count is held as a String, not a number.
     */
    String mLoveListId;
    String mLoveListCount;

    /**
     * The wrapper's read path creates products through this no-argument constructor, so
     * unparcelling depends on it.
     */
    public LoveListProduct() {
    }

    public LoveListProduct(String LoveListId) {
        this.mLoveListId = LoveListId;
    }

    /**
     * Assigns the values straight into Product's fields: price becomes the base price,
     * specialPrice the effective price, finalPrice the app price and productImageUrl the
     * thumbnail.
     */
    public LoveListProduct(String loveListId, String productId, String productName, String price, String specialPrice, String finalPrice,
                           String discount, String productImageUrl, boolean isFashion) {
        this.mLoveListId = loveListId;
        this.mId = productId;
        this.mName = productName;
        this.mBasePrice = price;
        this.mEffectivePrice = specialPrice;
        this.mAppPrice = finalPrice;
        this.mThumbnailUrl = productImageUrl;
        this.mDiscountPercentage = discount;
        this.isFashion = isFashion;
    }

    /**
     * Delegates to a Product constructor, passing empty strings and nulls for the values not
     * supplied. It then sets the love list id and the app price, which that call does not receive.
     */
    public LoveListProduct(String loveListId, String productId, String productName, String price,
                           String specialPrice, String finalPrice, String discount,
                           boolean isFashion) {
        super(productId, productName, price, "", "", discount,
                specialPrice, "", "", null, "", null, isFashion);
        this.mLoveListId = loveListId;
        this.mAppPrice = finalPrice;
    }

    /**
     * Passes everything except the love list id on to the matching Product constructor.
     */
    public LoveListProduct(String loveListId, String productId, String productName, String price,
                           String specialPrice, String finalPrice, String discount,
                           String productImageUrl, String availableStock,
                           String sellerName, List<String> imageUrls,
                           String description, List<Variant> mVariantList, boolean isFashion) {
        super(productId, productName, price, specialPrice, finalPrice,
                discount, productImageUrl, availableStock, sellerName,
                imageUrls, description, mVariantList, isFashion);
        this.mLoveListId = loveListId;
    }

    /**
     * Copies only the id, name, three prices, thumbnail, discount and fashion flag from the given
     * product. Variants, images, description, stock and the other fields keep their defaults.
     */
    public LoveListProduct(String wishListId, Product product) {
        this.mLoveListId = wishListId;
        this.mId = product.mId;
        this.mName = product.mName;
        this.mBasePrice = product.mBasePrice;
        this.mEffectivePrice = product.mEffectivePrice;
        this.mAppPrice = product.mAppPrice;
        this.mThumbnailUrl = product.mThumbnailUrl;
        this.mDiscountPercentage = product.mDiscountPercentage;
        this.isFashion = product.isFashion;
    }


    public String getLoveListId() {
        return mLoveListId;
    }

    public void setLoveListId(String loveListId) {
        this.mLoveListId = loveListId;
    }

    public String getLoveListCount() {
        return mLoveListCount;
    }

    public void setLoveListCount(String loveListCount) {
        this.mLoveListCount = loveListCount;
    }

    public String getProductId() {
        return super.getId();
    }

    public void setProductId(String productId) {
        super.setId(productId);
    }

    @Override
    public String getName() {
        return super.getName();
    }

    @Override
    public void setName(String productName) {
        super.setName(productName);
    }

    @Override
    public String getBasePrice() {
        return super.getBasePrice();
    }

    @Override
    public void setBasePrice(String price) {
        super.setBasePrice(price);
    }

    /**
     * Reads through Product's getAfterDiscountPrice instead of returning mEffectivePrice directly,
     * while the setter writes through setEffectivePrice.
     */
    public String getEffectivePrice() {
        return super.getAfterDiscountPrice();
    }

    @Override
    public void setEffectivePrice(String specialPrice) {
        super.setEffectivePrice(specialPrice);
    }

    public String getDiscount() {
        return super.getDiscountPercentage();
    }

    public void setDiscount(String discount) {
        super.setDiscountPercentage(discount);
    }

    public String getImageUrl() {
        return super.getThumbnailUrl();
    }

    public void setImageUrl(String productImageUrl) {
        super.setThumbnailUrl(productImageUrl);
    }

    @Override
    public String getMaxQuantity() {
        return super.getMaxQuantity();
    }

    @Override
    public void setMaxQuantity(String availableStock) {
        super.setMaxQuantity(availableStock);
    }

}
