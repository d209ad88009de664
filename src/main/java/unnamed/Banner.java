/*
 * Holds one promotional banner as three final references (images, link and impression data), set
 * only by the constructor and read back through getters. Equality, hashing and the text form all
 * walk the same three fields in the same order. The nested Impression type follows the same
 * pattern for its four string fields, so two banners are equal exactly when each pair of
 * corresponding fields is equal or both are null.
 */
package unnamed;

import com.lordarix.mmkit.model.Images;
import com.lordarix.mmkit.model.Link;

import kotlin.jvm.internal.Intrinsics;

public final class Banner {
    private final Images images;
    private final Link link;
    private final Impression impression;

    public final Images getImages() {
        return this.images;
    }

    public final Link getLink() {
        return this.link;
    }

    public final Impression getImpression() {
        return this.impression;
    }

    /**
     * No argument is checked, so any of the three fields may be null, and equals and hashCode
     * below handle that case.
     */
    public Banner(Images images, Link link, Impression impression) {
        this.images = images;
        this.link = link;
        this.impression = impression;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Banner) {
                Banner banner = (Banner) other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
                // first value, so a null field matches only a null field.
                if (Intrinsics.areEqual(this.images, banner.images) && Intrinsics.areEqual(this.link, banner.link) && Intrinsics.areEqual(this.impression, banner.impression)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        Images images = this.images;
        // Each field's hash (0 for null) is folded in as hash * 31 + next, in declaration order.
        // With image, link and impression hashes 1, 2 and 3 the result is (1 * 31 + 2) * 31 + 3 =
        // 1026, and the int arithmetic wraps on overflow.
        int result = (images != null ? images.hashCode() : 0) * 31;
        Link link = this.link;
        int hash = (result + (link != null ? link.hashCode() : 0)) * 31;
        Impression impression = this.impression;
        return hash + (impression != null ? impression.hashCode() : 0);
    }

    public String toString() {
        return "Banner(images=" + this.images + ", link=" + this.link + ", impression=" + this.impression + ")";
    }

    /**
     * Tracking details for a banner, stored as four nullable strings with no validation.
     */
    public static final class Impression {
        private final String id;
        private final String name;
        private final String creative;
        private final String position;

        public final String getId() {
            return this.id;
        }

        public final String getName() {
            return this.name;
        }

        public final String getCreative() {
            return this.creative;
        }

        public final String getPosition() {
            return this.position;
        }

        public Impression(String id, String name, String creative, String position) {
            this.id = id;
            this.name = name;
            this.creative = creative;
            this.position = position;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Impression) {
                    Impression impression = (Impression) other;
                    if (Intrinsics.areEqual(this.id, impression.id) && Intrinsics.areEqual(this.name, impression.name) && Intrinsics.areEqual(this.creative, impression.creative) && Intrinsics.areEqual(this.position, impression.position)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String id = this.id;
            // Uses the same 31-multiplier fold over id, name, creative and position. With hashes
            // 1, 2, 3 and 4 the result is ((1 * 31 + 2) * 31 + 3) * 31 + 4 = 31810.
            int result = (id != null ? id.hashCode() : 0) * 31;
            String field = this.name;
            int hash = (result + (field != null ? field.hashCode() : 0)) * 31;
            field = this.creative;
            hash = (hash + (field != null ? field.hashCode() : 0)) * 31;
            field = this.position;
            return hash + (field != null ? field.hashCode() : 0);
        }

        public String toString() {
            return "Impression(id=" + this.id + ", name=" + this.name + ", creative=" + this.creative + ", position=" + this.position + ")";
        }
    }
}
