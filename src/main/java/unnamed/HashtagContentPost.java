/*
 * Bundles a hashtag post result on MmResultHeader: an optional HashtagHeaderIntro, an optional
 * HashtagContent post, a required list of BaseProduct items and a required request id. The post
 * has no getter and is read only by equals, hashCode and toString. All four values drive equality
 * and hashing.
 */
package unnamed;

import com.lordarix.mmkit.base.BaseProduct;
import com.lordarix.mmkit.base.MmResultHeader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HashtagContentPost extends MmResultHeader {
    @Nullable
    private final HashtagHeaderIntro headerIntro;
    @Nullable
    private final HashtagContent post;
    @NotNull
    private final List<BaseProduct> products;
    @NotNull
    private final String visenzeRequestId;

    @Nullable
    public final HashtagHeaderIntro getHeaderIntro() {
        return this.headerIntro;
    }

    @NotNull
    public final List<BaseProduct> getProducts() {
        return this.products;
    }

    /**
     * Accepting List<? extends BaseProduct> lets callers pass a list of any BaseProduct subtype;
     * the unchecked cast stores that same list object as List<BaseProduct> without copying, so the
     * field shares the caller's list.
     */
    @SuppressWarnings("unchecked")
    public HashtagContentPost(@Nullable HashtagHeaderIntro headerIntro, @Nullable HashtagContent post,
        @NotNull List<? extends BaseProduct> products, @NotNull String visenzeRequestId) {
        super();
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(visenzeRequestId, "visenzeRequestId");
        this.headerIntro = headerIntro;
        this.post = post;
        this.products = (List<BaseProduct>) products;
        this.visenzeRequestId = visenzeRequestId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HashtagContentPost)) {
            return false;
        } else {
            HashtagContentPost that = (HashtagContentPost) other;
            if (!Intrinsics.areEqual(this.headerIntro, that.headerIntro)) {
                return false;
            } else if (!Intrinsics.areEqual(this.post, that.post)) {
                return false;
            } else if (!Intrinsics.areEqual(this.products, that.products)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.visenzeRequestId, that.visenzeRequestId);
            }
        }
    }

    /**
     * Folds headerIntro, post, products and the request id with the multiply-by-31 scheme, a null
     * counting as 0.
     */
    @Override
    public int hashCode() {
        HashtagHeaderIntro intro = this.headerIntro;
        int result = (intro != null ? intro.hashCode() : 0) * 31;
        HashtagContent content = this.post;
        result = (result + (content != null ? content.hashCode() : 0)) * 31;
        List<BaseProduct> productList = this.products;
        result = (result + (productList != null ? productList.hashCode() : 0)) * 31;
        String requestId = this.visenzeRequestId;
        return result + (requestId != null ? requestId.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        return "HashtagContentPost(headerIntro=" + this.headerIntro + ", post=" + this.post + ", products=" + this.products + ", visenzeRequestId=" + this.visenzeRequestId + ")";
    }
}
