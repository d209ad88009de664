/*
 * Carries one final success flag as a result, read through isSuccess. Two instances are equal
 * exactly when their flags match, and the hash is 1 for true and 0 for false. No inherited state
 * from MmResultHeader enters equals or hashCode.
 */
package unnamed;

import com.lordarix.mmkit.base.MmResultHeader;

public final class RemoveWishlistsFromAlbum extends MmResultHeader {
    private final boolean success;

    public RemoveWishlistsFromAlbum(boolean success) {
        super();
        this.success = success;
    }

    public final boolean isSuccess() {
        return success;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RemoveWishlistsFromAlbum)) {
            return false;
        }
        RemoveWishlistsFromAlbum other = (RemoveWishlistsFromAlbum) o;
        return success == other.success;
    }

    @Override
    public int hashCode() {
        return success ? 1 : 0;
    }

    @Override
    public String toString() {
        return "RemoveWishlistsFromAlbum(isSuccess=" + success + ")";
    }
}
