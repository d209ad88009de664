/*
 * Reports a lovelist count as an MmResultHeader result: an optional total and an optional
 * empty-state string, of which only the total has a getter.
 */
package unnamed;

import com.lordarix.mmkit.base.MmResultHeader;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LovelistCount extends MmResultHeader {

    @Nullable
    private Long total;
    @Nullable
    private String emptyState;

    @Nullable
    public final Long getTotal() {
        return this.total;
    }

    /**
     * Both values may be null and are stored as given.
     */
    public LovelistCount(@Nullable Long total, @Nullable String emptyState) {
        super();
        this.total = total;
        this.emptyState = emptyState;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LovelistCount)) {
            return false;
        } else {
            LovelistCount that = (LovelistCount) other;
            if (!Intrinsics.areEqual(this.total, that.total)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.emptyState, that.emptyState);
            }
        }
    }

    /**
     * Long.hashCode of a small non-negative total equals the value itself, so total 5 with
     * emptyState null gives 5 * 31 + 0 = 155.
     */
    @Override
    public int hashCode() {
        Long totalValue = this.total;
        int result = (totalValue != null ? totalValue.hashCode() : 0) * 31;
        String state = this.emptyState;
        return result + (state != null ? state.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        return "LovelistCount(total=" + this.total + ", emptyState=" + this.emptyState + ")";
    }
}
