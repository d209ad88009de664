/*
 * Value holder for two grid item view models. The first one is required and the second may be
 * null. Equality and hashing take both into account.
 */
package unnamed;


import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
public final class ProductRichRelevancePair {
    private final GridListItemViewModel2 productFirst;
    private final GridListItemViewModel2 productSecond;

    public final GridListItemViewModel2 getProductFirst() {
        return this.productFirst;
    }

    public final GridListItemViewModel2 getProductSecond() {
        return this.productSecond;
    }

    public ProductRichRelevancePair(GridListItemViewModel2 product1, GridListItemViewModel2 product2) {
        // Only the first product is checked for null; the second may be absent.
        Intrinsics.checkParameterIsNotNull(product1, "productFirst");
        this.productFirst = product1;
        this.productSecond = product2;
    }

    public String toString() {
        return "ProductRichRelevanceListItemModel(productFirst=" + this.productFirst + ", productSecond=" + this.productSecond + ")";
    }

    public int hashCode() {
        GridListItemViewModel2 product = this.productFirst;
        // The hash is 31 times the first product's hash plus the second's, with null counting as
        // 0. For example, first hash 1 and second null give 31.
        int result = (product != null ? product.hashCode() : 0) * 31;
        product = this.productSecond;
        return result + (product != null ? product.hashCode() : 0);
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProductRichRelevancePair) {
                ProductRichRelevancePair pair = (ProductRichRelevancePair)other;
                // Both slots must match. Two pairs with a null second slot are equal if their
                // first slots are equal.
                if (Intrinsics.areEqual(this.productFirst, pair.productFirst) && Intrinsics.areEqual(this.productSecond, pair.productSecond)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
