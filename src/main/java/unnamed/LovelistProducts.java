/*
 * Holds a list of products and a links object, added on top of what MmResultHeader provides.
 * equals, hashCode and toString use only these two fields and never call the superclass versions,
 * so nothing held by MmResultHeader affects them.
 */
package unnamed;

import com.lordarix.mmkit.base.BaseProduct;
import com.lordarix.mmkit.base.MmResultHeader;
import com.lordarix.mmkit.model.MmLinks;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LovelistProducts extends MmResultHeader {

    private final MmLinks links;

    public final MmLinks getLinks() {
        return links;
    }

    /**
     * The cast only changes the list's declared element type. The same list object is kept without
     * a copy, so later changes the caller makes to it show through getProducts.
     */
    public LovelistProducts(MmLinks links, List<? extends BaseProduct> _products) {
        super();
        this.links = links;
        this.products = (List<BaseProduct>) _products;
    }

    private final List<BaseProduct> products;

    public final List<BaseProduct> getProducts() {
        return this.products;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            boolean result;
            if (o instanceof LovelistProducts) {
                LovelistProducts other = (LovelistProducts) o;
                if (Intrinsics.areEqual(this.links, other.links) && Intrinsics.areEqual(this.products, other.products)) {
                    result = true;
                    return result;
                }
            }

            result = false;
            return result;
        } else {
            return true;
        }
    }

    /**
     * A null field counts as 0. For example, null links and an empty products list give 0*31 + 1 =
     * 1, because an empty List hashes to 1.
     */
    public int hashCode() {
        MmLinks links = this.links;
        int _result = (links != null ? links.hashCode() : 0) * 31;
        List<BaseProduct> products = this.products;
        return (_result + (products != null ? products.hashCode() : 0));
    }

    public String toString() {
        return "LovelistProducts(links=" + this.links + ", products=" + this.products + ")";
    }
}
