/*
 * Wraps one display string for a product count, compared and hashed by that string alone.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class ProductCountViewModel {
    private String text;

    /**
     * text may be null here, and hashCode then gives 0.
     */
    public ProductCountViewModel(String text) {
        this.text = text;
    }

    /**
     * Bit 1 of mask replaces text with "". The no-argument constructor passes 1, so it yields "".
     */
    public ProductCountViewModel(String text, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : text);
    }

    public final String getText() {
        return this.text;
    }

    /**
     * The count is turned into a string and passed through CurrencyKt.formatRupiahNoPrefix, then "
     * Total Produk" is appended.
     */
    public ProductCountViewModel(int count) {
        this(CurrencyKt.formatRupiahNoPrefix(String.valueOf(count)) + " Total Produk");
    }

    public ProductCountViewModel() {
        this(null, 1, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProductCountViewModel) {
                ProductCountViewModel productCountViewModel = (ProductCountViewModel) obj;
                if (Intrinsics.areEqual(this.text, productCountViewModel.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String text = this.text;
        return text != null ? text.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ProductCountViewModel(text=" + this.text + ")";
    }
}
