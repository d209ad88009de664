/*
 * Wraps a single Inbox as a result-header subtype. The constructor rejects a null Inbox, and
 * equals, hashCode and toString look only at that Inbox, not at any state held by MmResultHeader.
 */
package unnamed;

import com.lordarix.mmkit.base.MmResultHeader;
import com.lordarix.mmkit.model.Inbox;

import kotlin.jvm.internal.Intrinsics;

public final class InboxDetail extends MmResultHeader {
    private final Inbox data;

    public final Inbox getData() {
        return this.data;
    }

    public InboxDetail(Inbox data) {
        super();
        Intrinsics.checkParameterIsNotNull(data, "data");
        this.data = data;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InboxDetail) {
                InboxDetail detail = (InboxDetail) other;
                // Two details are equal exactly when Inbox.equals says their Inbox objects are
                // equal.
                if (Intrinsics.areEqual(this.data, detail.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        Inbox data = this.data;
        return data != null ? data.hashCode() : 0;
    }

    public String toString() {
        return "InboxDetail(data=" + this.data + ")";
    }
}
