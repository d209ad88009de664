/*
 * Carries a cart total and an emptyState string on top of the MmResultHeader base class. Equality,
 * hashing and text output use these two fields only.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.MmResultHeader;

public final class CartCount extends MmResultHeader {
    private final int total;
    private final String emptyState;

    /**
     * emptyState is not null-checked. A null value equals another null and adds 0 to the hash.
     */
    public CartCount(int total, String emptyState) {
        super();
        this.total = total;
        this.emptyState = emptyState;
    }

    public final int getTotal() {
        return this.total;
    }

    public final int component1() {
        return this.total;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof CartCount)) {
                return false;
            }
            if(this.total != ((CartCount)other).total) {
                return false;
            }
            // No field of MmResultHeader takes part in this comparison, so two counts that differ
            // only in header data are equal.
            return Intrinsics.areEqual(this.emptyState, ((CartCount)other).emptyState);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int totalHash = Integer.hashCode(this.total) * 0x1F;
        String emptyStateValue = this.emptyState;
        return emptyStateValue == null ? totalHash : totalHash + emptyStateValue.hashCode();
    }

    @Override
    public String toString() {
        return "CartCount(total=" + this.total + ", emptyState=" + this.emptyState + ")";
    }
}
