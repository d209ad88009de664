/*
 * Holds a set of inbox messages as a result-header subtype: pagination links, an InboxInfo summary
 * with a title and a count, and the list of Inbox items. Only the list has a getter and only the
 * list is checked for null. links and info may be null and are reached only through equals,
 * hashCode and toString.
 */
package unnamed;


import com.lordarix.mmkit.base.MmResultHeader;
import com.lordarix.mmkit.model.Inbox;
import com.lordarix.mmkit.model.MmLinks;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class InboxList extends MmResultHeader {
    private final MmLinks links;
    private final InboxInfo info;
    private final List<Inbox> inboxes;

    public final List<Inbox> getInboxes() {
        return this.inboxes;
    }

    public InboxList(MmLinks links, InboxInfo info, List<? extends Inbox> inboxes) {
        super();
        Intrinsics.checkParameterIsNotNull(inboxes, "inboxes");
        this.links = links;
        this.info = info;
        // The cast only changes the declared element type. The caller's list object itself is
        // stored, so later changes to that list remain visible here.
        this.inboxes = (List<Inbox>) inboxes;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InboxList) {
                InboxList list = (InboxList) other;
                if (Intrinsics.areEqual(this.links, list.links) && Intrinsics.areEqual(this.info, list.info) && Intrinsics.areEqual(this.inboxes, list.inboxes)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        MmLinks links = this.links;
        // Folds links, info and inboxes as hash * 31 + next, using 0 for null. The list
        // contributes a hash built from its elements in order.
        int result = (links != null ? links.hashCode() : 0) * 31;
        InboxInfo info = this.info;
        int hash = (result + (info != null ? info.hashCode() : 0)) * 31;
        List inboxes = this.inboxes;
        return hash + (inboxes != null ? inboxes.hashCode() : 0);
    }

    public String toString() {
        return "InboxList(links=" + this.links + ", info=" + this.info + ", inboxes=" + this.inboxes + ")";
    }

    /**
     * Summary values with no getters in this class. title must be non-null, while inboxCount is an
     * unchecked int, so zero or negative counts are accepted.
     */
    public static final class InboxInfo {
        private final String title;
        private final int inboxCount;

        public InboxInfo(String title, int inboxCount) {
            Intrinsics.checkParameterIsNotNull(title, "title");
            this.title = title;
            this.inboxCount = inboxCount;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof InboxInfo) {
                    InboxInfo info = (InboxInfo) other;
                    if (Intrinsics.areEqual(this.title, info.title) && this.inboxCount == info.inboxCount) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String title = this.title;
            int result = (title != null ? title.hashCode() : 0) * 31;
            // With a title hashing to 100 and a count of 3, the result is 100 * 31 + 3 = 3103.
            int countHash = Integer.hashCode(this.inboxCount);
            return result + countHash;
        }

        public String toString() {
            return "Info(title=" + this.title + ", inboxCount=" + this.inboxCount + ")";
        }
    }
}
