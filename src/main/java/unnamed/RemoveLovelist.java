/*
 * Carries a single success flag as a result. Equality and hashing use only that flag, and it has
 * no getter, so outside code can see it only through toString.
 */
package unnamed;

import com.lordarix.mmkit.base.MmResultHeader;

public final class RemoveLovelist extends MmResultHeader {
    private boolean success;

    public RemoveLovelist(boolean success) {
        super();
        this.success = success;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RemoveLovelist)) {
            return false;
        }
        RemoveLovelist other = (RemoveLovelist) o;
        return success == other.success;
    }

    @Override
    public int hashCode() {
        return success ? 1 : 0;
    }

    @Override
    public String toString() {
        return "RemoveLovelist(isSuccess=" + success + ")";
    }
}
