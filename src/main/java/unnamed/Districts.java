/*
 * Holds a district lookup result: Districts pairs a list of District entries with an MmLinks. Each
 * District carries a numeric id, a name, a filter string and the isSupportPinPoint flag.
 * Constructors reject null references, and equality and hashing cover every declared field.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.model.MmLinks;

import java.util.List;

public final class Districts {

    private List<District> districts;
    private MmLinks links;

    /**
     * Fails on a null list or null links, so the getters return non-null values for objects built
     * here.
     */
    public Districts(List<District> districts, MmLinks links) {
        Intrinsics.checkParameterIsNotNull(districts, "districts");
        Intrinsics.checkParameterIsNotNull(links, "links");
        this.districts = districts;
        this.links = links;
    }

    public final List<District> getDistricts() {
        return districts;
    }

    public final MmLinks getLinks() {
        return links;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Districts) {
                Districts other = (Districts)o;
                // Two Districts match when both lists hold equal District entries in the same
                // order and the links are equal.
                if (Intrinsics.areEqual(this.districts, other.districts) && Intrinsics.areEqual(this.links, other.links)){
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        List<District> districts = this.districts;
        // The result is listHash * 31 + linksHash.
        int result = (districts != null ? districts.hashCode() : 0) * 31;
        MmLinks links = this.links;
        return result + (links != null ? links.hashCode() : 0);
    }

    public String toString() {
        return "Districts(districts=" + this.districts + ", links=" + this.links + ")";
    }

    public static final class District {
        private long districtId;
        private String name;
        private String filter;
        private boolean isSupportPinPoint;

        /**
         * districtId is a primitive and accepts any long; only name and filter are checked for
         * null.
         */
        public District(long districtId, String name, String filter, boolean isSupportPinPoint) {
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intrinsics.checkParameterIsNotNull(filter, "filter");
            this.districtId = districtId;
            this.name = name;
            this.filter = filter;
            this.isSupportPinPoint = isSupportPinPoint;
        }

        public final long getDistrictId() {
            return districtId;
        }

        public final String getName() {
            return name;
        }

        public final String getFilter() {
            return filter;
        }

        public final boolean isSupportPinPoint() {
            return isSupportPinPoint;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof District) {
                    District other = (District)o;
                    // isSupportPinPoint takes part in the comparison, so two entries that differ
                    // only in that flag are not equal.
                    if (this.districtId == other.districtId && Intrinsics.areEqual(this.name, other.name) && Intrinsics.areEqual(this.filter, other.filter) && this.isSupportPinPoint == other.isSupportPinPoint){
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // Worked example: districtId 4, with name and filter both "" (String hash 0) and
            // isSupportPinPoint true, gives ((4 * 31 + 0) * 31 + 0) * 31 + 1 = 119165.
            int result = ((Long)this.districtId).hashCode() * 31;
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

            int combined = (result + filterHash) * 31;
            // The flag adds 1 when true and 0 when false, so it shifts the hash by 1.
            int pinPointHash = this.isSupportPinPoint ? 1 : 0;
            if (this.isSupportPinPoint != false) {
                pinPointHash = 1;
            }

            return combined + pinPointHash;
        }

        public String toString() {
            // The text starts with "Distric(" and shows districtId under the label id.
            return "Distric(id=" + this.districtId + ", name=" + this.name + ", filter=" + this.filter + ", isSupportPinPoint=" + this.isSupportPinPoint + ")";
        }
    }
}
