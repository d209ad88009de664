/*
 * Holds the reply to validateOvoId: one required interval string on top of MmResultHeader state,
 * with equality and the hash taken from that string alone.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.MmResultHeader;

public final class ValidateOvoId extends MmResultHeader {
    private final String interval;

    public ValidateOvoId(String interval) {
        super();
        Intrinsics.checkParameterIsNotNull(interval, "interval");
        this.interval = interval;
    }

    public final String getInterval() {
        return this.interval;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ValidateOvoId) {
                ValidateOvoId other = (ValidateOvoId)o;
                if (Intrinsics.areEqual(this.interval, other.interval)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String interval = this.interval;
        // interval is never null after construction, so the hash equals interval.hashCode().
        return interval != null ? interval.hashCode() : 0;
    }

    public String toString() {
        // The text starts with "ValidateOVOId(".
        return "ValidateOVOId(interval=" + this.interval + ")";
    }
}
