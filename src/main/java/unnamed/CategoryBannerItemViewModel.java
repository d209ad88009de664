/*
 * Holds one banner entry as an immutable value: two image strings, a visibility flag and an
 * optional Link. Equality and hashing use all four fields together. Callers either pass every
 * field or use the no-argument form, which goes through the masked constructor to fill in
 * defaults.
 */
package unnamed;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.model.Link;

public final class CategoryBannerItemViewModel {
    private final String original;
    private final String thumbnail;
    private final boolean visibility;
    private final Link link;

    /**
     * original and thumbnail must be non-null or Intrinsics throws; link may be null.
     */
    public CategoryBannerItemViewModel(String original, String thumbnail, boolean visibility, Link link) {
        Intrinsics.checkParameterIsNotNull(original, "original");
        Intrinsics.checkParameterIsNotNull(thumbnail, "thumbnail");
        this.original = original;
        this.thumbnail = thumbnail;
        this.visibility = visibility;
        this.link = link;
    }

    public final String getOriginal() {
        return this.original;
    }

    public final String getThumbnail() {
        return this.thumbnail;
    }

    public final boolean getVisibility() {
        return this.visibility;
    }

    /**
     * Each set bit in mask replaces one argument with its default before delegating: 1 sets
     * original to "", 2 sets thumbnail to "", 4 sets visibility to false and 8 sets link to null;
     * marker is ignored.
     */
    public CategoryBannerItemViewModel(String original, String thumbnail, boolean visibility, Link link, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : original, (mask & 2) != 0 ? "" : thumbnail, (mask & 4) != 0 ? false : visibility, (mask & 8) != 0 ? (com.lordarix.mmkit.model.Link) null : link);
    }

    public final Link getLink() {
        return this.link;
    }

    public CategoryBannerItemViewModel() {
        // Mask 15 sets all four bits, so the result is ("", "", false, null).
        this(null, null, false, null, 15, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CategoryBannerItemViewModel) {
                CategoryBannerItemViewModel categoryBannerItemViewModel = (CategoryBannerItemViewModel) o;
                // The strings and the link use null-tolerant equality, while visibility is
                // compared with ==.
                if (Intrinsics.areEqual(this.original, categoryBannerItemViewModel.original) && Intrinsics.areEqual(this.thumbnail, categoryBannerItemViewModel.thumbnail)) {
                    if (!(this.visibility == categoryBannerItemViewModel.visibility) || !Intrinsics.areEqual(this.link, categoryBannerItemViewModel.link)) {
                        return false;
                    }
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in order with factor 31, counting null as 0: ((h(original)*31 +
     * h(thumbnail))*31 + (visibility ? 1 : 0))*31 + h(link). For two empty strings, true and a
     * null link this gives ((0+0)*31+1)*31+0 = 31.
     */
    @Override
    public int hashCode() {
        String original = this.original;
        int linkHash = 0;
        int result = (original != null ? original.hashCode() : 0) * 31;
        String thumbnail = this.thumbnail;
        result = (result + (thumbnail != null ? thumbnail.hashCode() : 0)) * 31;
        boolean visible = this.visibility;
        int withVisibility = (result + (visible ? 1 : 0)) * 31;
        Link link = this.link;
        if (link != null) {
            linkHash = link.hashCode();
        }
        return withVisibility + linkHash;
    }

    @Override
    public String toString() {
        return "CategoryBannerItemViewModel(original=" + this.original + ", thumbnail=" + this.thumbnail + ", visibility=" + this.visibility + ", link=" + this.link + ")";
    }
}
