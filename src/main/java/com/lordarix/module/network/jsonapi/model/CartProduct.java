/*
 * Holds one shopping-cart line item: identifiers, quantity, prices kept as raw and formatted
 * strings, variants, categories, seller, stock, wish-list data and several flags. As a
 * ProductInterface, it returns fixed values from some interface methods (an empty description and
 * package weight, a null web URL, pricing, seller info and location, and a seller badge of 0),
 * while others read fields. Price getters choose between the app price and the effective price
 * through isAppPricesOnly, and most formatted-price getters rebuild "Rp. " strings from raw prices
 * through AppUtils on every call. Fields are package-private, so CartProduct$$Parcelable in the
 * same package reads and assigns them directly and creates instances through the no-argument
 * constructor.
 */
package com.lordarix.module.network.jsonapi.model;

import android.text.TextUtils;

import com.lordarix.module.network.jsonapi.ProductInterface;

import java.util.List;

import org.parceler.Parcel;

import unnamed.AppUtils;

@Parcel
public class CartProduct implements ProductInterface {

    /**
     * Defaults to "" so getTitleVariant is non-null until a setter or a parcel read replaces it; a
     * parcel read can restore null if null was written.
     */
    String title = "";
    String mVarianId;
    String mCartId;
    String mProductId;
    String mName;
    String mQuantity;
    String mMaxQuantity;
    String mFormattedBasePrice;
    String mDiscount;
    String mFormattedEffectivePrice;
    String mImageUrl;
    /**
     * May be null, and parceling keeps null distinct from an empty list.
     */
    List<VariantOption> mVariantList;
    String mRawBasePrice;
    String mRawTotalPrice;
    String mFormattedTotalPrice;
    String mRawEffectivePrice;
    String mSize;
    String mRawAppPrice;
    String mProductSku;
    String mVariantSku;
    String mSellerId;
    String mSeller;
    /**
     * Category fields default to "" rather than null until set.
     */
    String mParentCategory = "";
    String mSubCategory = "";
    List<String> mCategoryNames;
    boolean isFashion;
    boolean isAvailable;
    /**
     * The only public field, so callers can flip it without a setter; it is also carried through
     * parceling.
     */
    public boolean isDeleting = false;
    boolean isGoSendSupported;
    String wishListId;
    int wishListCount;
    String brand;
    String list;
    String mStockRemainsPercentage;
    String mStockRemainsLabel;
    String mStockRemainsAvailable;
    boolean isSupportO2O;
    String productIdTracking;

    /**
     * Required by the parcel read path, which creates an empty instance and then assigns every
     * field.
     */
    public CartProduct() { }

    @Override
    public boolean isStockCombined() {
        return false;
    }

    @Override
    public boolean isFashion() {
        return isFashion;
    }

    public String getTitleVariant() {
        return title;
    }

    public void setTitleVariant(String title) {
        this.title = title;
    }

    /**
     * Sets 17 fields. The rest keep their defaults: title and categories "", booleans false,
     * wishListCount 0, everything else null, including both total-price fields until setTotalPrice
     * runs. The parameter order differs from the assignment order, so callers must pass
     * rawBasePrice and rawEffectivePrice before discount, exactly as declared.
     */
    public CartProduct(String cartId, String productId, String name, String quantity,
                       String maxQuantity, String formattedBasePrice, String formattedEffectivePrice,
                       String rawBasePrice, String rawEffectivePrice, String discount, String imageUrl,
                       List<VariantOption> variantList, String size, String rawAppPrice, String seller,
                       String productSku, String variantSku) {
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
        mRawBasePrice = rawBasePrice;
        mRawEffectivePrice = rawEffectivePrice;
        mSize = size;
        mRawAppPrice = rawAppPrice;
        mSeller = seller;
        mProductSku = productSku;
        mVariantSku = variantSku;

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
     * Same value as getProductId.
     */
    @Override
    public String getId() {
        return this.mProductId;
    }

    @Override
    public String getName() {
        return mName;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    /**
     * Returns the raw, unformatted base price, which feeds the discount calculation and
     * getFormattedBasePrice.
     */
    @Override
    public String getBasePrice() {
        return this.mRawBasePrice;
    }

    @Override
    public String getDescription() {
        return "";
    }

    @Override
    public String getPackageWeight() {
        return "";
    }

    @Override
    public String getDiscountPercentage() {
        // Compares the raw base price with whichever price getAfterDiscountPrice selects, so the
        // result follows the app price whenever isAppPricesOnly is true.
        return AppUtils.calculateDiscountPercent(getBasePrice(), getAfterDiscountPrice());
    }

    @Override
    public String getAfterDiscountPrice() {
        // With effective "150000" and app "120000", isAppPricesOnly is true and "120000" is
        // returned. With equal values, or either value empty or null, the effective price is
        // returned.
        return isAppPricesOnly() ? mRawAppPrice : mRawEffectivePrice;
    }

    public String getTotalPrice() {
        return mRawTotalPrice;
    }

    /**
     * Keeps the formatted total in step with the raw one by deriving it immediately; a later
     * setFormattedTotalPrice call overwrites only the formatted value.
     */
    public void setTotalPrice(String mRawTotalPrice) {
        this.mRawTotalPrice = mRawTotalPrice;
        setFormattedTotalPrice(AppUtils.formatPrice("Rp. ",
                mRawTotalPrice));
    }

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

    /**
     * Built from the raw base price on each call, so it follows the base price rather than the
     * value stored by setFormattedBasePrice.
     */
    public String getFormattedBasePrice() {
        return AppUtils.formatPrice("Rp. ",
                getBasePrice());
    }

    /**
     * Formats the raw app price on each call, whether or not isAppPricesOnly is true.
     */
    public String getFormattedAppPrice() {
        return AppUtils.formatPrice("Rp. ",
                getAppPrices());
    }

    public void setFormattedBasePrice(String mFormattedBasePrice) {
        this.mFormattedBasePrice = mFormattedBasePrice;
    }

    /**
     * Follows getAfterDiscountPrice, so it shows the app price when isAppPricesOnly is true and
     * the effective price otherwise.
     */
    public String getFormattedEffectivePrice() {
        return AppUtils.formatPrice("Rp. ",
                getAfterDiscountPrice());
    }

    public void setFormattedEffectivePrice(String mFormattedEffectivePrice) {
        this.mFormattedEffectivePrice = mFormattedEffectivePrice;
    }

    /**
     * Unlike the other formatted getters, this returns the stored value, which stays null until
     * setTotalPrice or setFormattedTotalPrice runs.
     */
    public String getFormattedTotalPrice() {
        return mFormattedTotalPrice;
    }

    public void setFormattedTotalPrice(String mFormattedTotalPrice) {
        this.mFormattedTotalPrice = mFormattedTotalPrice;
    }

    public void setDiscount(String mDiscount) {
        this.mDiscount = mDiscount;
    }

    public String getDiscount() {
        return mDiscount;
    }

    public List<VariantOption> getVariantList() {
        return mVariantList;
    }

    @Override
    public String getWebUrl() {
        return null;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String mImageUrl) {
        this.mImageUrl = mImageUrl;
    }

    @Override
    public void setMaxQuantity(String mMaxQuantity) {
        this.mMaxQuantity = mMaxQuantity;
    }

    @Override
    public String getMaxQuantity() {
        return mMaxQuantity;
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

    public void setSellerId(String mSellerId) {
        this.mSellerId = mSellerId;
    }

    @Override
    public boolean isAvailable() {
        return isAvailable;
    }

    @Override
    public TotalPricing getPricing() {
        return null;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    @Override
    public String getParentCategory() {
        return mParentCategory;
    }

    public void setParentCategory(String mParentCategory) {
        this.mParentCategory = mParentCategory;
    }

    @Override
    public String getSubCategory() {
        return mSubCategory;
    }

    @Override
    public List<String> getCategoryNames() {
        return mCategoryNames;
    }

    public void setCategoryNames(List<String> mCategoryNames) {
        this.mCategoryNames = mCategoryNames;
    }

    @Override
    public String getAppPrices() {
        return mRawAppPrice;
    }

    public void setAppPrices(String rawAppPrice) {
        this.mRawAppPrice = rawAppPrice;
    }

    /**
     * Returns false whenever either price is null or empty, so the effective price is used by
     * default. Only two non-empty strings that differ, for example "150000" against "120000",
     * switch pricing to the app price; the comparison is plain string equality, not numeric.
     */
    @Override
    public boolean isAppPricesOnly() {
        //Jika effective price dan rawAppPrice tidak sama
        if (!TextUtils.isEmpty(mRawEffectivePrice) && !TextUtils.isEmpty(mRawAppPrice))
            return !this.mRawEffectivePrice.equals(mRawAppPrice);
        // Reached when either raw price is null or empty.
        return false;
    }

    public void setSubCategory(String mSubCategory) {
        this.mSubCategory = mSubCategory;
    }

    public void setGoSendSupported(boolean goSendSupported) {
        isGoSendSupported = goSendSupported;
    }

    @Override
    public boolean isGoSendSupported() {
        return isGoSendSupported;
    }

    public String getSeller() {
        return mSeller;
    }

    public void setSeller(String seller) {
        mSeller = seller;
    }

    /**
     * Seller badge, info and location are not carried by cart items; these return fixed 0 or null
     * values.
     */
    @Override
    public int getSellerBadge() {
        return 0;
    }

    @Override
    public String getSellerInfo() {
        return null;
    }

    @Override
    public String getSellerLocation() {
        return null;
    }


    @Override
    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    @Override
    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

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

    @Override
    public boolean isSupportO2O() {
        return isSupportO2O;
    }

    public void setSupportO2O(boolean supportO2O) {
        isSupportO2O = supportO2O;
    }

    @Override
    public String getWishListId() {
        return wishListId;
    }

    @Override
    public void setWishListId(String wishListId) {
        this.wishListId = wishListId;
    }

    @Override
    public int getWishListCount() {
        return wishListCount;
    }

    /**
     * Stored as given, with no range check; it is parceled as a plain int.
     */
    @Override
    public void setWishListCount(int wishListCount) {
        this.wishListCount = wishListCount;
    }

    @Override
    public String getProductSku() {
        return mProductSku;
    }

    @Override
    public String getVariantSku() {
        return mVariantSku;
    }

    /**
     * Backed by mVarianId, a field separate from mVariantSku; it is set only through this setter
     * or a parcel read.
     */
    public String getVarianId() {
        return mVarianId;
    }

    public void setVarianId(String mVarianId) {
        this.mVarianId = mVarianId;
    }

    /**
     * Set only through its setter or a parcel read; the constructor leaves it null.
     */
    public String getProductIdTracking() {
        return productIdTracking;
    }

    public void setProductIdTracking(String productIdTracking) {
        this.productIdTracking = productIdTracking;
    }
}
