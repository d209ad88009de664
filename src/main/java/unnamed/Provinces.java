/*
 * Holds a province list: Provinces wraps a list of Province entries, each a numeric id with a name
 * and a filter string. The constructors reject null references, and equality and hashing compare
 * values, with the wrapper deferring wholly to its list.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class Provinces {
    private List<Province> provinces;

    public Provinces(List<Province> provinces) {
        // Throws on a null list; an empty list is accepted.
        Intrinsics.checkParameterIsNotNull(provinces, "provinces");
        this.provinces = provinces;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Provinces) {
                Provinces other = (Provinces)o;
                if (Intrinsics.areEqual(this.provinces, other.provinces)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        List<Province> provinces = this.provinces;
        // The hash is exactly the list's hash, so a Provinces and its list hash alike; an empty
        // list gives 1 under the List contract.
        return provinces != null ? provinces.hashCode() : 0;
    }

    public String toString() {
        return "Provinces(provinces=" + this.provinces + ")";
    }

    public static final class Province {
        private long provinceId;
        private String name;
        private String filter;

        /**
         * provinceId accepts any long; only name and filter are checked for null.
         */
        public Province(long provinceId, String name, String filter) {
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intrinsics.checkParameterIsNotNull(filter, "filter");
            this.provinceId = provinceId;
            this.name = name;
            this.filter = filter;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Province) {
                    Province other = (Province)o;
                    // Equal only when id, name and filter all match.
                    if (this.provinceId == other.provinceId && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.filter, other.filter)){
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Worked example: provinceId 5 with name and filter "" gives 5 * 31 = 155, then (155 +
            // 0) * 31 = 4805, plus 0 for filter, so 4805.
            int result = ((Long)this.provinceId).hashCode() * 31;
            String text = this.name;
            int filterHash = 0;
            int nameHash;
            if (text != null) {
                nameHash = text.hashCode();
            } else {
                nameHash = 0;
            }

            result = (result + nameHash) * 31;
            text = this.filter;
            if (text != null) {
                filterHash = text.hashCode();
            }

            return result + filterHash;
        }

        public String toString() {
            // Shows provinceId under the label id.
            return "Province(id=" + this.provinceId + ", name=" + this.name + ", filter=" + this.filter + ")";
        }
    }
}
