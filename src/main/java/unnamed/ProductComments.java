/*
 * Carries product comment results: links, a small Product part holding only a description, and a
 * list of MmProductComment. equals and hashCode cover only these three fields and never call the
 * superclass versions, so nothing from MmResultHeader is compared. List equality goes element by
 * element and so relies on the field-wise equals of MmProductComment.
 */
package unnamed;


import com.lordarix.mmkit.base.MmResultHeader;
import com.lordarix.mmkit.model.MmLinks;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductComments extends MmResultHeader {

    /*--------------------------------------------
        PROPERTIES
    ---------------------------------------------*/
    private final MmLinks links;
    private final Product product;
    private final List<MmProductComment> comments;

    public final MmLinks getLinks() {
        return links;
    }

    public final Product getProduct() {
        return product;
    }

    /**
     * The comments list is stored by reference without a copy, so getComments returns the same
     * object the caller passed in.
     */
    public ProductComments(MmLinks links,
                           Product product,
                           List<MmProductComment> comments) {
        super();
        this.links = links;
        this.product = product;
        this.comments = comments;
    }

    public final List<MmProductComment> getComments() {
        return comments;
    }

    /*--------------------------------------------
        OBJECTS
    ---------------------------------------------*/
    public static final class Product {

        /**
         * This is Product's only field. A Product with a null description equals any other such
         * Product and hashes to 0.
         */
        private final String description;

        public final String getDescription() {
            return description;
        }

        public Product(String description) {
            this.description = description;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                boolean result;
                if (o instanceof Product) {
                    Product other = (Product) o;
                    if (Intrinsics.areEqual(this.description, other.description)) {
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
         * With a single field there is no multiplier, and the hash is the description's own. For
         * example, "a" gives 97.
         */
        public int hashCode() {
            String description = this.description;
            return description != null ? description.hashCode() : 0;
        }

        public String toString() {
            return "Product(description=" + this.description + ")";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            boolean result;
            if (o instanceof ProductComments) {
                ProductComments other = (ProductComments) o;
                // links, product and comments must all match. Two results with the same comments
                // in a different order are unequal, because List.equals depends on order.
                if (Intrinsics.areEqual(this.links, other.links) && Intrinsics.areEqual(this.product, other.product)
                        && Intrinsics.areEqual(this.comments, other.comments)) {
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

    @Override
    public int hashCode() {
        MmLinks links = this.links;
        // For example, null links, a null product and an empty comments list give (0*31+0)*31+1 =
        // 1.
        int result = (links != null ? links.hashCode() : 0) * 31;
        Product product = this.product;
        result = (result + (product != null ? product.hashCode() : 0)) * 31;
        List<MmProductComment> comments = this.comments;
        return result + (comments != null ? comments.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "ProductComments(links=" + this.links + ", product=" + this.product + ", comments=" + this.comments + ")";
    }
}
