/*
 * A titled group of products with a count, a web URL, an MmLinks value, the product list and a
 * DisplayMode value. The mask constructor fills omitted values with defaults and then calls the
 * full constructor, which stores every argument as given. equals and hashCode use all six fields.
 * type compares by identity, because the DisplayMode classes keep one instance each and do not
 * override equals.
 */
package unnamed;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.BaseProduct;
import com.lordarix.mmkit.model.MmLinks;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class SimilarProducts {
    @NotNull
    private String title;
    /**
     * Stored apart from products, so it need not equal products.size(), and nothing here checks
     * the two against each other.
     */
    private final int productCount;
    @NotNull
    private final String webUrl;
    @NotNull
    private final MmLinks links;
    @NotNull
    private final List<BaseProduct> products;
    @NotNull
    private DisplayMode type;

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public SimilarProducts(String title, int productCount, String webUrl, MmLinks links, List<? extends BaseProduct> products, @NotNull DisplayMode type, int mask, DefaultConstructorMarker marker) {
        // Mask bits pick defaults: 1 gives title "", 2 gives productCount 0, 4 gives webUrl "", 8
        // gives links built from four empty strings, and 16 gives products from
        // CollectionsKt.emptyList(). type has no bit and is always passed as given. Example:
        // mask 6 zeroes the count and URL and keeps the rest.
        this((mask & 1) != 0 ? "" : title, (mask & 2) != 0 ? 0 : productCount, (mask & 4) != 0 ? "" : webUrl, (mask & 8) != 0 ? new MmLinks("", "", "", "") : links, (mask & 16) != 0 ? CollectionsKt.emptyList() : products, type);
    }

    public SimilarProducts(@NotNull String title, int productCount, @NotNull String webUrl, @NotNull MmLinks links, @NotNull List<? extends BaseProduct> products, @NotNull DisplayMode type) {

        this.title = title;
        this.productCount = productCount;
        this.webUrl = webUrl;
        this.links = links;
        // The wildcard list is cast and kept as the same object, with no copy made.
        this.products = (List<BaseProduct>) products;
        this.type = type;
    }

    @NotNull
    public final List<BaseProduct> getProducts() {
        return this.products;
    }

    @NotNull
    public final DisplayMode getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SimilarProducts)) {
            return false;
        }
        SimilarProducts other = (SimilarProducts) o;
        // productCount is compared with ==, while the object fields go through
        // Intrinsics.areEqual.
        return Intrinsics.areEqual(this.title, other.title)
                && this.productCount == other.productCount
                && Intrinsics.areEqual(this.webUrl, other.webUrl)
                && Intrinsics.areEqual(this.links, other.links)
                && Intrinsics.areEqual(this.products, other.products)
                && Intrinsics.areEqual(this.type, other.type);
    }

    @Override
    public int hashCode() {
        int result = this.title != null ? this.title.hashCode() : 0;
        // Integer.hashCode returns the int itself. Example: title "" (hash 0) and productCount 3
        // give 0 * 31 + 3 = 3 before webUrl is folded in.
        result = result * 31 + Integer.hashCode(this.productCount);
        result = result * 31 + (this.webUrl != null ? this.webUrl.hashCode() : 0);
        result = result * 31 + (this.links != null ? this.links.hashCode() : 0);
        result = result * 31 + (this.products != null ? this.products.hashCode() : 0);
        result = result * 31 + (this.type != null ? this.type.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SimilarProducts(title=" + this.title + ", productCount=" + this.productCount + ", webUrl=" + this.webUrl
                + ", links=" + this.links + ", products=" + this.products + ", type=" + this.type + ")";
    }

}
