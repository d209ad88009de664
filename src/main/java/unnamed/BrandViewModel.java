/*
 * Value for one brand row: id, name, count as text and a header that can be changed. Equality and
 * hashing cover all four fields, so two models with the same text compare equal even when they
 * were built from different sources.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class BrandViewModel {
    private final String brandId;
    private final String brandName;
    private final String count;
    private String header;

    public final String getBrandId() {
        return this.brandId;
    }

    public final String getBrandName() {
        return this.brandName;
    }

    public final String getCount() {
        return this.count;
    }

    /**
     * Changing the header changes what equals() and hashCode() return.
     */
    public final void setHeader(String header) {
        this.header = header;
    }

    public final String getHeader() {
        return this.header;
    }

    public BrandViewModel(String brandId, String brandName, String count, String header) {
        this.brandId = brandId;
        this.brandName = brandName;
        this.count = count;
        this.header = header;
    }

    public BrandViewModel(CategoryInfo.Brand brand) {
        // The numeric count is turned into text, so 12 becomes "12", and the header starts as an
        // empty string until setHeader changes it.
        this(brand.getId(), brand.getName(), String.valueOf(brand.getCount()), "");
        Intrinsics.checkParameterIsNotNull(brand, "brand");
    }

    @Override
    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof BrandViewModel) {
                BrandViewModel other = (BrandViewModel)o;
                if(Intrinsics.areEqual(this.brandId, other.brandId) && Intrinsics.areEqual(this.brandName, other.brandName) && Intrinsics.areEqual(this.count, other.count) && Intrinsics.areEqual(this.header, other.header)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Combines the four field hashes with a factor of 31, and a null field counts as 0.
        // Example: with brandId, brandName and header null and count "1" (hash 49), the result is
        // (0 * 31 + 49) * 31 + 0 = 1519.
        String value = this.brandId;
        int result = (value != null?value.hashCode():0) * 31;
        value = this.brandName;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.count;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.header;
        return result + (value != null?value.hashCode():0);
    }

    @Override
    public String toString() {
        return "BrandViewModel(brandId=" + this.brandId + ", brandName=" + this.brandName + ", count=" + this.count + ", header=" + this.header + ")";
    }
}
