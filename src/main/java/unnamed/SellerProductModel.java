/*
 * Display model for one product in a seller's product list. The BaseProduct constructor flattens
 * the product: helper methods turn a missing id into 0 and a missing image or app price into "",
 * and read the brand name. The position and last-item flag come from the list index and size. It
 * then goes through the mask constructor, which swaps in defaults for flagged arguments before the
 * primary constructor stores everything. Only isViewVisible has a setter; equals, hashCode and
 * toString cover all thirteen fields.
 */
package unnamed;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.BaseProduct;

import java.util.List;

public final class SellerProductModel {
    private long productId;
    private String imageUrl;
    private String price;
    private boolean isViewVisible;
    private int position;
    /**
     * Set to 0 by both the BaseProduct and the no-argument constructors; only the full
     * constructors can give it another value.
     */
    private int isLastPosition;
    private boolean isShowAllProduct;
    private String title;
    private String brand;
    private BaseProduct.Pricing pricing;
    private List<String> productCategoryName;

    public final long getProductId() {
        return this.productId;
    }
    public final String getImageUrl() {
        return this.imageUrl;
    }
    private String source;
    private List<BaseProduct.TrackingLink> trackingLinks;
    public final void setViewVisible(boolean value) {
        isViewVisible = value;
    }
    public final boolean isViewVisible() {
        return this.isViewVisible;
    }


    public SellerProductModel(long productId, String imageUrl, String price, boolean isViewVisible, int position, int isLastPosition, boolean isShowAllProduct, String title, String brand, BaseProduct.Pricing pricing, List<String> productCategoryName, String source, List<BaseProduct.TrackingLink> trackingLinks) {
        // productCategoryName must be non-null. Mask bit 1024 supplies an empty list, which is how
        // the no-argument constructor passes null here without failing.
        Intrinsics.checkParameterIsNotNull(productCategoryName, "productCategoryName");
        this.productId = productId;
        this.imageUrl = imageUrl;
        this.price = price;
        this.isViewVisible = isViewVisible;
        this.position = position;
        this.isLastPosition = isLastPosition;
        this.isShowAllProduct = isShowAllProduct;
        this.title = title;
        this.brand = brand;
        this.pricing = pricing;
        this.productCategoryName = productCategoryName;
        this.source = source;
        this.trackingLinks = trackingLinks;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public SellerProductModel(long productId, String imageUrl, String price, boolean isViewVisible, int position, int isLastPosition, boolean isShowAllProduct, String title, String brand, BaseProduct.Pricing pricing, List productCategoryName, String source, List trackingLinks,  int mask, DefaultConstructorMarker marker) {

        // Example: mask 40 (8 + 32) from the BaseProduct constructor resets only isViewVisible to
        // false and isLastPosition to 0. Mask 8191 (all thirteen bits) gives id -1, empty strings
        // for image, price, title and brand, empty lists, null pricing and source, and zero or
        // false for the rest.
        this((mask & 1) != 0 ? -1L : productId, (mask & 2) != 0 ? "" : imageUrl, (mask & 4) != 0 ? "" : price, (mask & 8) != 0 ? false : isViewVisible, (mask & 16) != 0 ? 0 : position, (mask & 32) != 0 ? 0 : isLastPosition, (mask & 64) != 0 ? false : isShowAllProduct, (mask & 128) != 0 ? "" : title, (mask & 256) != 0 ? "" : brand, (mask & 512) != 0 ? (BaseProduct.Pricing)null : pricing, (mask & 1024) != 0 ? (List)(CollectionsKt.emptyList()) : productCategoryName, (mask & 2048) != 0 ? (String)null : source, (mask & 4096) != 0 ? CollectionsKt.emptyList() : trackingLinks);

    }

    public final int getPosition() {
        return this.position;
    }
    public final boolean isShowAllProduct() {
        return this.isShowAllProduct;
    }
    public SellerProductModel(BaseProduct baseProduct, int index, int size) {
        // Arguments are evaluated left to right, so productIdOf checks baseProduct for null before
        // the other helpers read it. isShowAllProduct is true only for the last index: with size
        // 5, index 4 gives true and index 3 false, and size 0 matches no index. Bits 256 and 1024
        // are not set, so a null brand name stays null and a null category list fails the check in
        // the primary constructor.
        this(productIdOf(baseProduct), imageUrlOf(baseProduct), priceOf(baseProduct), false, index, 0, index == size - 1,
                baseProduct.getProductTitle(), brandNameOf(baseProduct), baseProduct.getPricing(),
                baseProduct.getProductCategoryName(), baseProduct.getSource(), baseProduct.getTrackingLinks(), 40, null);
    }

    private static long productIdOf(BaseProduct baseProduct) {
        Intrinsics.checkParameterIsNotNull(baseProduct, "baseProduct");
        Long productId = baseProduct.getProductId();
        // A null product id becomes 0, which differs from the -1 that mask bit 1 would give.
        return productId != null ? productId.longValue() : 0L;
    }

    private static String priceOf(BaseProduct baseProduct) {
        BaseProduct.Pricing pricing = baseProduct.getPricing();
        BaseProduct.Pricing.Formatted formatted;
        String appEffectivePrice;
        if (pricing != null && (formatted = pricing.getFormatted()) != null) {
            appEffectivePrice = formatted.getAppEffectivePrice();
        } else {
            appEffectivePrice = null;
        }
        // Only the formatted app effective price is used; a missing pricing, formatted part or
        // value gives "".
        return appEffectivePrice == null ? "" : appEffectivePrice;
    }

    private static String imageUrlOf(BaseProduct baseProduct) {
        List<BaseProduct.Image> images = baseProduct.getImages();
        BaseProduct.Image image;
        String thumbnail;
        // Only the first image's thumbnail is read; a null or empty list, or a null first entry,
        // gives "".
        if (images != null && (image = CollectionsKt.firstOrNull(images)) != null) {
            thumbnail = image.getThumbnail();
        } else {
            thumbnail = null;
        }
        return thumbnail == null ? "" : thumbnail;
    }

    private static String brandNameOf(BaseProduct baseProduct) {
        BaseProduct.Brand brand = baseProduct.getBrand();
        // This helper may return null, unlike the other helpers.
        return brand != null ? brand.getName() : null;
    }

    public SellerProductModel() {
        // Mask 8191 sets every bit, so none of these literal arguments is stored; productId
        // becomes -1, not the 0L passed.
        this(0L, (String)null, (String)null, false, 0, 0, false, (String)null, (String)null, (BaseProduct.Pricing)null, (List)null, (String)null, (List)null, 8191, (DefaultConstructorMarker)null);
    }


    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SellerProductModel) {
                SellerProductModel that = (SellerProductModel)other;
                // Equality includes the mutable isViewVisible flag and the position, so the same
                // product at another index or visibility is not equal.
                if (this.productId == that.productId && Intrinsics.areEqual(this.imageUrl, that.imageUrl) && Intrinsics.areEqual(this.price, that.price) && this.isViewVisible == that.isViewVisible && this.position == that.position && this.isLastPosition == that.isLastPosition && this.isShowAllProduct == that.isShowAllProduct && Intrinsics.areEqual(this.title, that.title) && Intrinsics.areEqual(this.brand, that.brand) && Intrinsics.areEqual(this.pricing, that.pricing) && Intrinsics.areEqual(this.productCategoryName, that.productCategoryName) && Intrinsics.areEqual(this.source, that.source) && Intrinsics.areEqual(this.trackingLinks, that.trackingLinks)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Each field's hash (0 for null, 1 or 0 for booleans) is added and the running total
        // multiplied by 31 before the next field; int overflow wraps around.
        int result = Long.hashCode(this.productId) * 31;
        result = (result + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        result = (result + (price != null ? price.hashCode() : 0)) * 31;
        result = (result + (isViewVisible ? 1 : 0)) * 31;
        result = (result + Integer.hashCode(this.position)) * 31;
        result = (result + Integer.hashCode(this.isLastPosition)) * 31;
        result = (result + (isShowAllProduct ? 1 : 0)) * 31;
        result = (result + (title != null ? title.hashCode() : 0)) * 31;
        result = (result + (brand != null ? brand.hashCode() : 0)) * 31;
        result = (result + (pricing != null ? pricing.hashCode() : 0)) * 31;
        result = (result + (productCategoryName != null ? productCategoryName.hashCode() : 0)) * 31;
        result = (result + (source != null ? source.hashCode() : 0)) * 31;
        return result + (trackingLinks != null ? trackingLinks.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SellerProductModel(productId=" + this.productId + ", imageUrl=" + this.imageUrl + ", price=" + this.price + ", isViewVisible=" + this.isViewVisible + ", position=" + this.position + ", isLastPosition=" + this.isLastPosition + ", isShowAllProduct=" + this.isShowAllProduct + ", title=" + this.title + ", brand=" + this.brand + ", pricing=" + this.pricing + ", productCategoryName=" + this.productCategoryName + ", source=" + this.source + ", trackingLinks=" + this.trackingLinks + ")";
    }
}
