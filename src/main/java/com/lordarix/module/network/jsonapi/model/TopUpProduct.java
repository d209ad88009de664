/*
 * Holds one product entry with identifiers, quantity, raw and formatted prices, variant options,
 * category data, stock labels and wish-list state, and exposes it through ProductInterface. Most
 * members read or write a single field. The logic sits in the price accessors: isAppPricesOnly
 * decides whether getAfterDiscountPrice returns the app price or the effective price, and
 * getDiscountPercentage passes that choice, with the raw base price, to
 * AppUtils.calculateDiscountPercent. The @Parcel annotation pairs it with
 * TopUpProduct$$Parcelable, which reads and writes the package-private fields directly, so
 * renaming or retyping a field means updating that class too. Interface members for data this type
 * does not hold return fixed values.
 */
package com.lordarix.module.network.jsonapi.model;

import android.text.TextUtils;

import com.lordarix.module.network.jsonapi.ProductInterface;

import java.util.List;

import org.parceler.Parcel;

import unnamed.AppUtils;

@Parcel
public class TopUpProduct implements ProductInterface {
    String mCartId;
    String mProductId;
    String mName;
    String mQuantity;
    String mFormattedBasePrice;
    String mFormattedEffectivePrice;
    String mDiscount;
    String mImageUrl;
    String mSize;
    String mSellerId;
    String mRawBasePrice;
    String mRawEffectivePrice;
    String mRawAppPrice;

    List<VariantOption> mVariantList;

    String mMaxQuantity;
    boolean isAvailable;
    /**
     * title, mSubCategory, phoneNumber and mParentCategory start as "", so for objects built here
     * their getters return empty text rather than null; the parcel reader replaces them with the
     * written values, which may be null.
     */
    String title = "";
    String mSubCategory = "";
    boolean isFashion;
    String brand;
    String phoneNumber = "";
    /**
     * Public, unlike the other fields, and written to the parcel, so a rebuilt copy keeps its
     * value.
     */
    public boolean isDeleting = false;
    String mParentCategory = "";
    List<String> mCategoryNames;

    /** Go-Send feature variables */
    boolean isGoSendSupported;

    String list;
    /**
     * A plain int, so an unset count reads as 0 rather than null.
     */
    int wishListCount;
    String wishListId;
    String mFormattedTotalPrice;

    String mRawTotalPrice;
    String mStockRemainsLabel;
    String mStockRemainsAvailable;
    String mStockRemainsPercentage;

    public TopUpProduct() {
    }

    /**
     * All arguments after quantity are Strings, and discount comes after the two raw prices, so
     * mixing up their order does not fail to compile. mSize, mSellerId, mRawAppPrice and every
     * unlisted field keep their defaults; with mRawAppPrice null, isAppPricesOnly returns false
     * until that field is assigned.
     */
    public TopUpProduct(String cartId, String productId, String name, String quantity, String maxQuantity,
                        String formattedBasePrice, String formattedEffectivePrice, String RawBasePrice, String RawEffectivePrice,
                        String discount, String imageUrl, List<VariantOption> variantList) {
        mCartId = cartId;
        mProductId = productId;
        mName = name;
        mQuantity = quantity;
        mMaxQuantity = maxQuantity;
        mFormattedBasePrice = formattedBasePrice;
        mDiscount = discount;
        mFormattedEffectivePrice = formattedEffectivePrice;
        mImageUrl = imageUrl;
        mVariantList = variantList;
        mRawBasePrice = RawBasePrice;
        mRawEffectivePrice = RawEffectivePrice;
    }

    /**
     * Same assignments as the twelve-argument constructor, plus mSize.
     */
    public TopUpProduct(String cartId, String productId, String name, String quantity, String maxQuantity,
                        String formattedBasePrice, String formattedEffectivePrice, String RawBasePrice, String RawEffectivePrice,
                        String discount, String imageUrl, List<VariantOption> variantList, String size) {
        mCartId = cartId;
        mProductId = productId;
        mName = name;
        mQuantity = quantity;
        mMaxQuantity = maxQuantity;
        mFormattedBasePrice = formattedBasePrice;
        mDiscount = discount;
        mFormattedEffectivePrice = formattedEffectivePrice;
        mImageUrl = imageUrl;
        mVariantList = variantList;
        mRawBasePrice = RawBasePrice;
        mRawEffectivePrice = RawEffectivePrice;
        mSize = size;
    }

    /**
     * Backed by the title field, which is also the name the parcel code uses.
     */
    public String getTitleVariant() {
        return title;
    }

    public void setTitleVariant(String titleVariant) {
        title = titleVariant;
    }

    public String getCartId() {
        return mCartId;
    }

    public void setCartId(String mCartId) {
        this.mCartId = mCartId;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String mProductId) {
        this.mProductId = mProductId;
    }

    /**
     * Returns the same mProductId as getProductId.
     */
    @Override
    public String getId() {
        return mProductId;
    }

    @Override
    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    /**
     * Returns the raw price string, not mFormattedBasePrice, and that raw value is what
     * getDiscountPercentage passes on.
     */
    @Override
    public String getBasePrice() {
        return mRawBasePrice;
    }

    /**
     * Example: with base "100000", effective "95000" and app price "90000", isAppPricesOnly is
     * true, so "100000" and "90000" are passed on; the format of the result depends on AppUtils.
     */
    @Override
    public String getDiscountPercentage() {
        return AppUtils.calculateDiscountPercent(getBasePrice(), getAfterDiscountPrice());
    }

    @Override
    public String getAfterDiscountPrice() {
        return isAppPricesOnly() ? mRawAppPrice : mRawEffectivePrice;
    }

    /**
     * The raw total, kept apart from mFormattedTotalPrice.
     */
    public String getTotalPrice() {
        return mRawTotalPrice;
    }

    public void setTotalPrice(String mRawTotalPrice) {
        this.mRawTotalPrice = mRawTotalPrice;
    }

    /**
     * Reads the same field as getImageUrl.
     */
    @Override
    public String getThumbnailUrl() {
        return mImageUrl;
    }

    @Override
    public String getQuantity() {
        return mQuantity;
    }

    @Override
    public void setQuantity(String mQuantity) {
        this.mQuantity = mQuantity;
    }

    public String getDiscount() {
        return mDiscount;
    }

    public void setDiscount(String mDiscount) {
        this.mDiscount = mDiscount;
    }

    /**
     * Returns the stored list reference, so changes made by a caller affect this product; it may
     * be null.
     */
    public List<VariantOption> getVariantList() {
        return mVariantList;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String mImageUrl) {
        this.mImageUrl = mImageUrl;
    }

    @Override
    public String getMaxQuantity() {
        return mMaxQuantity;
    }

    @Override
    public void setMaxQuantity(String mMaxQuantity) {
        this.mMaxQuantity = mMaxQuantity;
    }

    public String getSize() {
        return mSize;
    }

    public void setSize(String mSize) {
        this.mSize = mSize;
    }

    @Override
    public String getSellerId() {
        return mSellerId;
    }

    public void setFashion(boolean fashion) {
        isFashion = fashion;
    }

    @Override
    public boolean isFashion() {
        return isFashion;
    }

    public void setSellerId(String mSellerId) {
        this.mSellerId = mSellerId;
    }

    @Override
    public boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String getParentCategory() {
        return mParentCategory;
    }

    public void setParentCategory(String parentCategory) {
        this.mParentCategory = parentCategory;
    }

    @Override
    public String getSubCategory() {
        return mSubCategory;
    }

    @Override
    public List<String> getCategoryNames() {
        return mCategoryNames;
    }

    public void setCategoryNames(List<String> categoryNames) {
        this.mCategoryNames = categoryNames;
    }

    @Override
    public String getAppPrices() {
        return mRawAppPrice;
    }

    /**
     * True only when both raw app and effective prices are non-empty and differ. For example, app
     * "90000" with effective "100000" gives true, while an empty or null app price, or equal
     * strings, gives false. The comparison is textual, so "90000" and "90000.0" count as
     * different.
     */
    @Override
    public boolean isAppPricesOnly() {
        if (TextUtils.isEmpty(mRawAppPrice) || TextUtils.isEmpty(mRawEffectivePrice)){
            return false;
        } else {
            return !mRawEffectivePrice.equals(mRawAppPrice);
        }
    }

    public void setSubCategory(String subCategory) {
        mSubCategory = subCategory;
    }

    public void setGoSendSupported(boolean goSendSupported) {
        isGoSendSupported = goSendSupported;
    }

    @Override
    public boolean isGoSendSupported() {
        return isGoSendSupported;
    }

    @Override
    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    /**
     * Fixed answers for data this product does not carry; some return "" and others null, so
     * callers must handle both.
     */
    @Override public boolean isStockCombined() { return false; }
    @Override public String getVariantSku() { return ""; }
    @Override public String getProductSku() { return ""; }
    @Override public String getDescription() { return ""; }
    @Override public String getWebUrl() { return null; }

    @Override
    public boolean isSupportO2O() {
        return false;
    }

    @Override
    public String getList() {
        return list;
    }

    public void setList(String mList) {
        this.list = mList;
    }

    /**
     * More fixed answers; getPricing returns null, so no TotalPricing is attached to this type.
     */
    @Override public int getSellerBadge() { return 0; }
    @Override public String getSellerInfo() { return null; }
    @Override public String getSellerLocation() { return null; }
    @Override public String getPackageWeight() { return ""; }
    @Override public TotalPricing getPricing() { return null; }

    @Override
    public String getStockRemainsPercentage() {
        return mStockRemainsPercentage;
    }

    public void setStockRemainsPercentage(String mStockRemainsPercentage) {
        this.mStockRemainsPercentage = mStockRemainsPercentage;
    }

    @Override
    public String getStockRemainsLabel() {
        return mStockRemainsLabel;
    }

    public void setStockRemainsLabel(String mStockRemainsLabel) {
        this.mStockRemainsLabel = mStockRemainsLabel;
    }

    @Override
    public String getStockRemainsAvailable() {
        return mStockRemainsAvailable;
    }

    public void setStockRemainsAvailable(String mStockRemainsAvailable) {
        this.mStockRemainsAvailable = mStockRemainsAvailable;
    }

    /**
     * Id and count are independent fields that callers set; nothing here keeps them consistent
     * with each other.
     */
    @Override public String getWishListId() {
        return this.wishListId;
    }

    @Override public int getWishListCount() {
        return this.wishListCount;
    }

    @Override public void setWishListId(String id) {
        this.wishListId = id;
    }

    @Override public void setWishListCount(int count) {
        this.wishListCount = count;
    }
}
