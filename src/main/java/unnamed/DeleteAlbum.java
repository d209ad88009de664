/*
 * Reports whether an album deletion succeeded, as an MmResultHeader result holding a single flag
 * that has no getter.
 */
package unnamed;


import com.lordarix.mmkit.base.MmResultHeader;

import org.jetbrains.annotations.NotNull;

public final class DeleteAlbum extends MmResultHeader {
    private final boolean isSuccess;

    public DeleteAlbum(boolean isSuccess) {
        super();
        this.isSuccess = isSuccess;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DeleteAlbum)) {
            return false;
        } else {
            DeleteAlbum that = (DeleteAlbum) other;
            return this.isSuccess == that.isSuccess;
        }
    }

    /**
     * Returns 1 for success and 0 otherwise, consistent with equals, which compares only the flag.
     */
    @Override
    public int hashCode() {
        return this.isSuccess ? 1 : 0;
    }

    @NotNull
    public String toString() {
        return "DeleteAlbum(isSuccess=" + this.isSuccess + ")";
    }
}
