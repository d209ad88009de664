/*
 * Holds one product from the JSON API, mostly as strings, and implements ProductInterface so the
 * rest of the app reads it through getters. The static create method is the main entry point: it
 * pulls values out of a Data attribute map, turning "1"-style flags into booleans and nested maps
 * into pricing and stock fields. Some getters compute their answer instead of returning a field,
 * among them the discount, the price after discount and the app-price check. Because of the
 * @Parcel annotation, every field here is also copied by the Parcel wrapper, so a new field must
 * be added to that wrapper's read and write order.
 */
package com.lordarix.module.network.jsonapi.model;

import android.text.TextUtils;

import com.lordarix.module.network.jsonapi.ProductInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.parceler.Parcel;

import unnamed.AppUtils;

/**
 * Fields are package-private rather than private so the Parcel wrapper in the same package can
 * read and assign them directly.
 */
@Parcel
public class Product implements ProductInterface{
    /**
     * Product unique code
     */
    String mId;

    /**
     * Product name / title
     */
    String mName;

    /**
     * Product brand, if available
     */
    String brand;

    /**
     * Product base price
     */
    String mBasePrice;

    /**
     * Filled only through setQuantity; create does not set it.
     */
    String mQuantity;
    /**
     * Product after discount price
     */
    String mEffectivePrice;
    /**
     * Package weight
     */
    String mPackageWeight;

    /**
     * Sub category
     */
    String mSubCategory;

    /**
     * Stock remains percentage
     */
    String mStockRemainsPercentage;

    /**
     * Stock remains label
     */
    String mStockRemainsLabel;

    /**
     * Stock remains available
     */
    String mStockRemainsAvailable;

    /**
     * Product discount in percentage from base price and after discount price
     */
    String mDiscountPercentage;

    /**
     * Product description
     */
    String mDescription;

    /**
     * Product thumbnail
     */
    String mThumbnailUrl;

    /**
     * Product image
     */
    List<String> mImageUrls;

    /**
     * The product seller string information
     */
    String mSellerInfo;

    /**
     * The product pricing information
     */
    TotalPricing mPricing;

    /**
     * Product web url
     */
    String mWebUrl;

    /**
     * Set only by the long constructor and setMaxQuantity.
     */
    String mMaxQuantity;

    String mShareUrl;

    /**
     * Product available variants
     */
    List<Variant> mVariantList;

    /**
     * Product specification listing
     */
    ArrayList<ProductSpecification> specifications;

    /**
     * Check for fashion product
     */
    boolean isFashion;

    /**
     * Check if this product is available / out of stock
     */
    boolean isAvailable;

    /**
     * Not filled by create or any constructor; only setParentCategory sets it.
     */
    String mParentCategory;

    /**
     * Product category names
     */
    List<String> mCategoryNames;

    /**
     * Product seller id
     */
    String mSellerId;

    /**
     * Check if this product supports GoSend delivery
     */
    boolean isGoSendSupported;

    /**
     * Product seller location
     */
    String mSellerLocation;

    /**
     * Product seller badge
     */
    int mSellerBadge;

    /**
     * Price for app purchases. create copies it from the pricing map, and it feeds isAppPricesOnly
     * and getAfterDiscountPrice.
     */
    String mAppPrice;

    /**
     * Stored flag set by create and one constructor and carried through parceling; isAppPricesOnly
     * computes its answer from the prices instead of returning this field.
     */
    boolean mIsAppPricesOnly;

    /**
     * Holds the raw is_source_from_discover attribute copied by create.
     */
    String list;

    boolean isStockCombined;

    String wishListId;
    /**
     * create parses this count from text and falls back to 0 for empty or non-digit values.
     */
    int wishListCount;

    /**
     * No-argument constructor, used by create and by the Parcel wrapper's readProduct.
     */
    public Product(){}

    public Product(String _id){
        mId = _id;
    }

    public Product(String _id, String _name){
        mId = _id;
        mName = _name;
    }

    /**
     * Leaves pricing, stock, seller, category and wishlist fields at null, false or 0.
     */
    public Product(String _id, String _name, String _basePrice, String _description, String _thumbnailUrl, String _discount, String _effectivePrice, String _shareUrl, String _sellerInfo, List<String> _imageUrls, String _maxQuantity, List<Variant> _variantList, boolean _isFashion){
        mId = _id;
        mName = _name;
        mBasePrice = _basePrice;
        mDescription = _description;
        mThumbnailUrl = _thumbnailUrl;
        mDiscountPercentage = _discount;
        mEffectivePrice = _effectivePrice;
        mShareUrl = _shareUrl;
        mSellerInfo = _sellerInfo;
        mImageUrls = _imageUrls;
        mMaxQuantity = _maxQuantity;
        mVariantList = _variantList;
        isFashion = _isFashion;
    }

    /**
     * Takes the app price before the discount, while the next constructor takes the discount
     * before the app price, so the arguments are easy to swap.
     */
    public Product(String _id, String _name, String _thumbnailUrl, String _basePrice, String _effectivePrice, String _appPrice, String _discount){
        mId = _id;
        mName = _name;
        mThumbnailUrl = _thumbnailUrl;
        mBasePrice = _basePrice;
        mEffectivePrice = _effectivePrice;
        mAppPrice = _appPrice;
        mDiscountPercentage = _discount;
    }

    public Product(String _id, String _name, String _thumbnailUrl, String _basePrice, String _effectivePrice, String _discount, String _appPrice, boolean _isAppPricesOnly){
        mId = _id;
        mName = _name;
        mThumbnailUrl = _thumbnailUrl;
        mBasePrice = _basePrice;
        mEffectivePrice = _effectivePrice;
        mDiscountPercentage = _discount;
        mAppPrice = _appPrice;
        mIsAppPricesOnly = _isAppPricesOnly;
    }

    /**
     * Keeps the pricing object but does not copy its values into the flat price fields as create
     * does, so getBasePrice returns null after this constructor.
     */
    public Product(String _id, String _name, String _thumbnailUrl, TotalPricing _pricing){
        mId = _id;
        mName = _name;
        mThumbnailUrl = _thumbnailUrl;
        mPricing = _pricing;
    }

    /**
     * Builds a product from an API Data record. With a null attribute map it returns a bare
     * product whose id also stays null, since setId runs only inside the attribute branch. Each
     * key is copied only when present, so absent keys leave the defaults, and flags become true
     * only for the exact string "1".
     */
    public static Product create(Data data){
        Map<String, Object> attr = data.getAttributes();
        Product product = new Product();

        if(attr != null){
            if(attr.containsKey("pricing")) {
                // Also copies the pricing strings into the flat price fields, so getters that read
                // mBasePrice, mEffectivePrice and mAppPrice agree with mPricing.
                TotalPricing pricing = TotalPricing.create((Map) attr.get("pricing"));
                product.setPricing(pricing);
                product.setBasePrice(pricing.getBasePrice());
                product.setEffectivePrice(pricing.getEffectivePrice());
                product.setDiscountPercentage(pricing.getDiscount());
                product.setAppPrice(pricing.getAppPrice());

                // Example: effective "80000" and app "75000" differ, so the app-only flag is set
                // to true. Equal strings, or either price empty, leave it false. The comparison is
                // on text, so "75000" and "75000.00" count as different.
                if (!TextUtils.isEmpty(pricing.getEffectivePrice()) && !TextUtils.isEmpty(pricing.getAppPrice())) {
                    product.setAppPricesOnly(!pricing.getEffectivePrice().equals(pricing.getAppPrice()));
                }
            }

            // The id comes from the Data record itself, not from the attribute map.
            product.setId(data.getId());

            if(attr.containsKey("title")) {
                product.setName((String) attr.get("title"));
            }

            if(attr.containsKey("thumbnail_url")) {
                product.setThumbnailUrl((String) attr.get("thumbnail_url"));
            }

            if(attr.containsKey("is_fashion_product")) {
                product.setFashion(((String) attr.get("is_fashion_product")).equals("1") ? true : false);
            }

            if(attr.containsKey("is_product_available")) {
                product.setAvailable(((String) attr.get("is_product_available")).equals("1") ? true : false);
            }

            if(attr.containsKey("seller")) {
                product.setSellerInfo((String) attr.get("seller"));
            }

            if(attr.containsKey("seller_location")) {
                product.setSellerLocation((String) attr.get("seller_location"));
            }

            if(attr.containsKey("seller_badge")) {
                // The badge text is turned into an int by AppUtils.getBadgeIcon before it is
                // stored.
                product.setSellerBadge(AppUtils.getBadgeIcon((String) attr.get("seller_badge")));
            }

            if(attr.containsKey("is_gosend_supported")){
                product.setGoSendSupported(((String) attr.get("is_gosend_supported")).equals("1") ? true : false);
            }

            if(attr.containsKey("product_category_names")){
                // Only a List value is stored; any other type leaves the category names null.
                if(attr.get("product_category_names") instanceof List) {
                    try {
                        product.setCategoryNames((List) attr.get("product_category_names"));
                    }catch (ClassCastException ignored){}
                }
            }

            if(attr.containsKey("brand_name")) {
                product.setBrand((String) attr.get("brand_name"));
            }

            if(attr.containsKey("is_source_from_discover")) {
                product.setList((String) attr.get("is_source_from_discover"));
            }

            if(attr.containsKey("stock_remaining")) {
                // The stock_remaining value is cast to a map of strings. Each sub-key is copied
                // only when present, and fg_stock_combined is true only for "1".
                Map<String,String> stockMap = (Map<String, String>) attr.get("stock_remaining");
                if(stockMap.containsKey("stock_remain_percentage")){
                    product.setStockRemainsPercentage(stockMap.get("stock_remain_percentage"));
                }
                if(stockMap.containsKey("stock_remain_label")){
                    product.setStockRemainsLabel(stockMap.get("stock_remain_label"));
                }
                if(stockMap.containsKey("stock_remain_stock_available")){
                    product.setStockRemainsAvailable(stockMap.get("stock_remain_stock_available"));
                }
                if(stockMap.containsKey("fg_stock_combined")){
                    product.setStockCombined(stockMap.get("fg_stock_combined").equals("1") ? true : false);
                }
            }

            if(attr.containsKey("wishlist_id")) {
                product.setWishListId((String) attr.get("wishlist_id"));
            }

            if(attr.containsKey("wishlist_count")) {
                String value = (String) attr.get("wishlist_count");
                // "12" gives 12. An empty value gives 0, and so do "-3" and "1.5", because they
                // contain non-digit characters.
                product.setWishListCount(TextUtils.isEmpty(value) || !TextUtils.isDigitsOnly(value) ? 0 : Integer.parseInt(value));
            }
        }

        return product;
    }

    public void setEffectivePrice(String _price){
        mEffectivePrice = _price;
    }

    @Override
    public String getBasePrice(){
        return mBasePrice;
    }

    public void setBasePrice(String _price){
        mBasePrice = _price;
    }

    /**
     * Computed by AppUtils from the base price and getAfterDiscountPrice instead of returning
     * mDiscountPercentage, so it follows whichever price currently applies.
     */
    @Override
    public String getDiscountPercentage() {
        return AppUtils.calculateDiscountPercent(getBasePrice(), getAfterDiscountPrice());
    }

    public void setDiscountPercentage(String discount) {
        mDiscountPercentage = discount;
    }

    /**
     * Returns the app price when isAppPricesOnly holds, otherwise the effective price. With
     * effective "80000" and app "75000" it returns "75000".
     */
    @Override
    public String getAfterDiscountPrice(){
        return isAppPricesOnly() ? mAppPrice : mEffectivePrice;
    }

    @Override
    public String getId(){
        return mId;
    }

    public void setId(String id){
        mId = id;
    }

    @Override
    public String getName(){
        return mName;
    }

    public void setName(String name){
        mName = name;
    }

    @Override
    public String getDescription(){
        return mDescription;
    }

    public void setDescription(String description){
        mDescription = description;
    }

    @Override
    public String getThumbnailUrl() {
        return mThumbnailUrl;
    }

    public void setThumbnailUrl(String _url){
        mThumbnailUrl = _url;
    }

    public void setImageUrls(List<String> _urls){
        mImageUrls = _urls;
    }

    @Override
    public String getSellerInfo() {
        return mSellerInfo;
    }

    public void setSellerInfo(String _info){
        mSellerInfo = _info;
    }

    @Override
    public TotalPricing getPricing() {
        return mPricing;
    }

    public void setWebUrl(String _webUrl){
        mWebUrl = _webUrl;
    }

    @Override
    public String getWebUrl(){
        return mWebUrl;
    }

    @Override
    public String getQuantity() {
        return mQuantity;
    }

    @Override
    public void setQuantity(String q) {
        this.mQuantity = q;
    }

    public void setPricing(TotalPricing _pricing){
        mPricing = _pricing;
    }

    public String getShareUrl() {
        return mShareUrl;
    }

    public void setShareUrl(String mShareUrl) {
        this.mShareUrl = mShareUrl;
    }

    public List<Variant> getVariantList() {
        return mVariantList;
    }

    public void setVariantList(List<Variant> variantList) {
        this.mVariantList = variantList;
    }

    @Override
    public String getMaxQuantity() {
        return mMaxQuantity;
    }

    @Override
    public void setMaxQuantity(String _mx){
        mMaxQuantity = _mx;
    }

    public void setSpecifications(ArrayList<ProductSpecification> _specifications){
        specifications = _specifications;
    }
    public ArrayList<ProductSpecification> getSpecifications(){
        return specifications;
    }

    /**
     * Returns an empty string because this model holds no SKU.
     */
    @Override
    public String getProductSku() {
        return "";
    }

    @Override
    public String getVariantSku() {
        return "";
    }

    /**
     * Always false for this model.
     */
    @Override
    public boolean isSupportO2O() {
        return false;
    }

    @Override
    public String getSellerId(){
        return mSellerId;
    }

    public void setFashion(boolean _isFashion){
        isFashion = _isFashion;
    }

    @Override
    public boolean isFashion(){
        return isFashion;
    }

    @Override
    public boolean isAvailable() {
        return isAvailable;
    }

    public void setAvailable(boolean available) {
        isAvailable = available;
    }

    public void setSellerId(String _sellerId){
        mSellerId = _sellerId;
    }

    @Override
    public String getParentCategory() {
        return mParentCategory;
    }

    public void setParentCategory(String mParentCategory) {
        this.mParentCategory = mParentCategory;
    }

    @Override
    public List<String> getCategoryNames() {
        return mCategoryNames;
    }

    public void setCategoryNames(List<String> mCategoryNames) {
        this.mCategoryNames = mCategoryNames;
    }

    @Override
    public String getSubCategory() {
        return mSubCategory;
    }

    public void setSubCategory(String mSubCategory) {
        this.mSubCategory = mSubCategory;
    }

    @Override
    public String getSellerLocation() {
        return mSellerLocation;
    }

    public void setSellerLocation(String mSellerLocation) {
        this.mSellerLocation = mSellerLocation;
    }

    @Override
    public int getSellerBadge() {
        return mSellerBadge;
    }

    public void setSellerBadge(int mSellerBadge) {
        this.mSellerBadge = mSellerBadge;
    }

    @Override
    public boolean isGoSendSupported() {
        return isGoSendSupported;
    }

    public void setGoSendSupported(boolean isGoSendSupported) {
        this.isGoSendSupported = isGoSendSupported;
    }

    public void setAppPrice(String _appPrice){
        mAppPrice = _appPrice;
    }

    @Override
    public String getAppPrices(){
        return mAppPrice;
    }

    /**
     * Computed on each call from the two price strings: true only when both are non-empty and
     * differ. Effective "80000" with app "80000" gives false, and an empty app price also gives
     * false.
     */
    @Override
    public boolean isAppPricesOnly(){
        if(!TextUtils.isEmpty(mAppPrice) && !TextUtils.isEmpty(mEffectivePrice)) {
            return !mEffectivePrice.equals(mAppPrice);
        }

        return false;
    }

    public void setAppPricesOnly(boolean appPricesOnly){
        this.mIsAppPricesOnly = appPricesOnly;
    }

    @Override
    public String getBrand(){
        return this.brand;
    }

    public void setBrand(String brand){
        this.brand = brand;
    }

    @Override
    public String getList(){
        return list;
    }

    public void setList(String list){
        this.list = list;
    }

    @Override
    public String getStockRemainsPercentage() {
        return mStockRemainsPercentage;
    }

    public void setStockRemainsPercentage(String mStockRemain) {
        this.mStockRemainsPercentage = mStockRemain;
    }

    @Override
    public String getStockRemainsLabel() {
        return mStockRemainsLabel;
    }

    public void setStockRemainsLabel(String mStockRemainLabel) {
        this.mStockRemainsLabel = mStockRemainLabel;
    }

    @Override
    public String getStockRemainsAvailable() {
        return mStockRemainsAvailable;
    }

    public void setStockRemainsAvailable(String mStockRemainsAvailable) {
        this.mStockRemainsAvailable = mStockRemainsAvailable;
    }

    @Override
    public boolean isStockCombined() {
        return isStockCombined;
    }

    public void setStockCombined(boolean stockCombined) {
        isStockCombined = stockCombined;
    }

    @Override
    public String getPackageWeight() {
        return mPackageWeight;
    }

    public void setPackageWeight(String mPackageWeight) {
        this.mPackageWeight = mPackageWeight;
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
     * Also set by create from the parsed wishlist_count attribute.
     */
    @Override
    public void setWishListCount(int wishListCount) {
        this.wishListCount = wishListCount;
    }
}
