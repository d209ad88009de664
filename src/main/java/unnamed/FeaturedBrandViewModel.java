/*
 * Value object for a featured brand card with seven text fields, of which only header is not
 * final. It can be filled field by field, or copied from a FeaturedBrand with an empty header. It
 * can also be created empty through the mask constructor, where each bit of the mask swaps one
 * argument for an empty string. equals, hashCode and toString cover all seven fields.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class FeaturedBrandViewModel {
    private final String type;
    private final String title;
    private final String id;
    private final String bgColor;
    private final String imageUrl;
    private final String link;
    private String header;

    public final String getTitle() {
        return this.title;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getHeader() {
        return this.header;
    }

    /**
     * No null checks are made, so any argument may be null and is stored as given.
     */
    public FeaturedBrandViewModel(String type, String title, String id, String bgColor, String imageUrl, String link, String header) {
        this.type = type;
        this.title = title;
        this.id = id;
        this.bgColor = bgColor;
        this.imageUrl = imageUrl;
        this.link = link;
        this.header = header;
    }

    public FeaturedBrandViewModel(FeaturedBrand featuredBrand) {
        // Each FeaturedBrand field is copied as it is, nulls included, and header starts as an
        // empty string.
        this(featuredBrand.getType(), featuredBrand.getTitle(), featuredBrand.getId(), featuredBrand.getBgColor(), featuredBrand.getImageUrl(), featuredBrand.getLink(), "");
        Intrinsics.checkParameterIsNotNull(featuredBrand, "featuredBrand");
    }

    // Every argument whose bit is set in mask is replaced by an empty string.
    public FeaturedBrandViewModel(String type, String title, String id, String bgColor, String imageUrl, String link, String header, int mask, DefaultConstructorMarker marker) {
        // Bit values follow the argument order: 1 type, 2 title, 4 id, 8 bgColor, 16 imageUrl, 32
        // link, 64 header. Example: mask 5 (1 + 4) empties type and id and keeps the other five
        // arguments. The marker argument is never read.
        this((mask & 1) != 0 ? "" : type,
                (mask & 2) != 0 ? "" : title,
                (mask & 4) != 0 ? "" : id,
                (mask & 8) != 0 ? "" : bgColor,
                (mask & 16) != 0 ? "" : imageUrl,
                (mask & 32) != 0 ? "" : link,
                (mask & 64) != 0 ? "" : header);
    }

    public FeaturedBrandViewModel() {
        // 127 is 1 + 2 + 4 + 8 + 16 + 32 + 64, which sets all seven bits. So every field becomes
        // an empty string, and the nulls passed in are discarded.
        this(null, null, null, null, null, null, null, 127, null);
    }

    @Override
    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof FeaturedBrandViewModel) {
                FeaturedBrandViewModel other = (FeaturedBrandViewModel)o;
                if(Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.bgColor, other.bgColor) && Intrinsics.areEqual(this.imageUrl, other.imageUrl) && Intrinsics.areEqual(this.link, other.link) && Intrinsics.areEqual(this.header, other.header)) {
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
        // Uses the same 31-based fold as the other view models. A model built with seven nulls
        // hashes to 0, since each null field adds 0.
        String value = this.type;
        int result = (value != null?value.hashCode():0) * 31;
        value = this.title;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.id;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.bgColor;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.imageUrl;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.link;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.header;
        return result + (value != null?value.hashCode():0);
    }

    @Override
    public String toString() {
        return "FeaturedBrandViewModel(type=" + this.type + ", title=" + this.title + ", id=" + this.id + ", bgColor=" + this.bgColor + ", imageUrl=" + this.imageUrl + ", link=" + this.link + ", header=" + this.header + ")";
    }
}
