/*
 * Holds one new-arrival product tile: an id, a thumbnail URL, a formatted price and a visibility
 * flag that setViewVisible can change. Conversion from BaseProduct feeds three static extractors
 * that replace a missing id with 0L and a missing image or price with "". Nulls reach imageUrl or
 * price only through the direct or mask constructors and Companion.empty(). All four fields take
 * part in equals and hashCode, so toggling the flag changes the hash of an instance held in a
 * hash-based set or used as a map key.
 */
package unnamed;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.BaseProduct;

import java.util.List;

public final class NewArrivalViewModel {

    public static final Companion Companion = new Companion(null);
    private long productId;
    private String imageUrl;
    private String price;
    private boolean isViewVisible;

    public NewArrivalViewModel(long productId, String imageUrl, String price, boolean isViewVisible) {
        this.productId = productId;
        this.imageUrl = imageUrl;
        this.price = price;
        this.isViewVisible = isViewVisible;
    }

    public final long getProductId() {
        return this.productId;
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public NewArrivalViewModel(long productId, String imageUrl, String price, boolean isViewVisible, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is not tested, so productId is kept as passed. Bits 2 and 4 yield null strings,
        // and bit 8 yields a false flag.
        this(productId, (mask & 2) != 0 ? (String) null : imageUrl, (mask & 4) != 0 ? (String) null : price, (mask & 8) != 0 ? false : isViewVisible);
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getPrice() {
        return this.price;
    }

    public final void setViewVisible(boolean isViewVisible) {
        this.isViewVisible = isViewVisible;
    }

    public final boolean isViewVisible() {
        return this.isViewVisible;
    }

    public NewArrivalViewModel(BaseProduct baseProduct) {
        // Mask 8 only resets the flag, and the literal false already sets it that way.
        this(productIdOf(baseProduct), thumbnailOf(baseProduct), priceOf(baseProduct), false, 8, null);
    }

    private static long productIdOf(BaseProduct baseProduct) {
        // A missing id becomes 0L, the same id that empty() uses.
        Long productId = baseProduct.getProductId();
        if (productId != null) {
            return productId.longValue();
        }
        return 0L;
    }

    private static String thumbnailOf(BaseProduct baseProduct) {
        BaseProduct.Image firstImage;
        String thumbnail;
        List<BaseProduct.Image> images = baseProduct.getImages();
        // Any null along the chain, including a null from CollectionsKt.firstOrNull, yields "" rather than null.
        return (images == null || (firstImage = CollectionsKt.firstOrNull(images)) == null || (thumbnail = firstImage.getThumbnail()) == null) ? "" : thumbnail;
    }

    private static String priceOf(BaseProduct baseProduct) {
        String appEffectivePrice;
        BaseProduct.Pricing.Formatted formatted;
        BaseProduct.Pricing pricing = baseProduct.getPricing();
        // The price is the appEffectivePrice text as already formatted, and no number parsing
        // happens here.
        return (pricing == null || (formatted = pricing.getFormatted()) == null || (appEffectivePrice = formatted.getAppEffectivePrice()) == null) ? "" : appEffectivePrice;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof NewArrivalViewModel) {
                NewArrivalViewModel newArrivalViewModel = (NewArrivalViewModel) obj;
                if (this.productId == newArrivalViewModel.productId && Intrinsics.areEqual(this.imageUrl, newArrivalViewModel.imageUrl) && Intrinsics.areEqual(this.price, newArrivalViewModel.price) && this.isViewVisible == newArrivalViewModel.isViewVisible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high and low 32 bits, so productId 4294967296 contributes 1, the
        // same as productId 1. With null URL and price, the chain then gives 31, 961 and 29791,
        // plus 1 if the flag is set.
        int productIdHash = Long.valueOf(this.productId).hashCode() * 31;
        String imageUrl = this.imageUrl;
        int imageUrlHash = (productIdHash + (imageUrl != null ? imageUrl.hashCode() : 0)) * 31;
        String price = this.price;
        int priceHash = (imageUrlHash + (price != null ? price.hashCode() : 0)) * 31;
        int visibleHash = this.isViewVisible ? 1 : 0;
        if (visibleHash != 0) {
            visibleHash = 1;
        }
        return priceHash + visibleHash;
    }

    @Override
    public String toString() {
        return "NewArrivalViewModel(productId=" + this.productId + ", imageUrl=" + this.imageUrl + ", price=" + this.price + ", isViewVisible=" + this.isViewVisible + ")";
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final NewArrivalViewModel empty() {
            // Yields productId 0 with null imageUrl and price. The BaseProduct path would give ""
            // for those two fields.
            return new NewArrivalViewModel(0L, null, null, false, 8, null);
        }
    }
}
