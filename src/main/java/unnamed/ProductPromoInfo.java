/*
 * Response type extending MmResultHeader that pairs three text values with two SimilarProducts
 * groups, one for similar items and one for best sellers. equals and hashCode cover only the five
 * fields declared here, so state inherited from MmResultHeader does not affect them.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.MmResultHeader;

import org.jetbrains.annotations.NotNull;

public final class ProductPromoInfo extends MmResultHeader {
    /**
     * These three strings are not final, unlike the two product groups, but this class has no
     * setter, so they keep their constructor values.
     */
    private String ovoInfo;
    private String ovoReward;
    private String shareUrl;
    @NotNull
    private final SimilarProducts similarProducts;
    @NotNull
    private final SimilarProducts bestSellerProduct;

    @NotNull
    public final String getOvoInfo() {
        return this.ovoInfo;
    }

    @NotNull
    public final String getOvoReward() {
        return this.ovoReward;
    }

    @NotNull
    public final String getShareUrl() {
        return this.shareUrl;
    }

    @NotNull
    public final SimilarProducts getSimilarProducts() {
        return this.similarProducts;
    }

    public ProductPromoInfo(@NotNull String ovoInfo, @NotNull String ovoReward, @NotNull String shareUrl, @NotNull SimilarProducts similarProducts, @NotNull SimilarProducts bestSellerProduct) {
        super();
        this.ovoInfo = ovoInfo;
        this.ovoReward = ovoReward;
        this.shareUrl = shareUrl;
        this.similarProducts = similarProducts;
        this.bestSellerProduct = bestSellerProduct;
    }

    @NotNull
    public final SimilarProducts getBestSellerProduct() {
        return bestSellerProduct;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductPromoInfo)) {
            return false;
        }
        ProductPromoInfo other = (ProductPromoInfo) o;
        // Compares ovoInfo, ovoReward, shareUrl, similarProducts and bestSellerProduct in that
        // order and stops at the first mismatch. The two groups compare through
        // SimilarProducts.equals.
        return Intrinsics.areEqual(this.ovoInfo, other.ovoInfo)
                && Intrinsics.areEqual(this.ovoReward, other.ovoReward)
                && Intrinsics.areEqual(this.shareUrl, other.shareUrl)
                && Intrinsics.areEqual(this.similarProducts, other.similarProducts)
                && Intrinsics.areEqual(this.bestSellerProduct, other.bestSellerProduct);
    }

    @Override
    public int hashCode() {
        // Each field's hash is added after the running total is multiplied by 31, and a null field
        // adds 0. Example: five null fields would give 0.
        int result = this.ovoInfo != null ? this.ovoInfo.hashCode() : 0;
        result = result * 31 + (this.ovoReward != null ? this.ovoReward.hashCode() : 0);
        result = result * 31 + (this.shareUrl != null ? this.shareUrl.hashCode() : 0);
        result = result * 31 + (this.similarProducts != null ? this.similarProducts.hashCode() : 0);
        result = result * 31 + (this.bestSellerProduct != null ? this.bestSellerProduct.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the fields in declaration order and nests each group's own SimilarProducts
        // toString.
        return "ProductPromoInfo(ovoInfo=" + this.ovoInfo + ", ovoReward=" + this.ovoReward + ", shareUrl=" + this.shareUrl
                + ", similarProducts=" + this.similarProducts + ", bestSellerProduct=" + this.bestSellerProduct + ")";
    }
}
