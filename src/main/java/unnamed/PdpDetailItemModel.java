/*
 * Wraps a single product description string, with equality, hashing and toString all taken from
 * that one field.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class PdpDetailItemModel {
    private String description;

    public final String getDescription() {
        return this.description;
    }

    public PdpDetailItemModel(String description) {
        super();
        this.description = description;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PdpDetailItemModel) {
                PdpDetailItemModel other = (PdpDetailItemModel)o;
                if (Intrinsics.areEqual(this.description, other.description)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String value = this.description;
        // A null description hashes to 0, in line with equals treating two null descriptions as
        // equal.
        return value != null ? value.hashCode() : 0;
    }

    public String toString() {
        return "PdpDetailItemModel(description=" + this.description + ")";
    }
}
