/*
 * Holds one featured brand entry as six optional strings: type, title, id, background colour,
 * image URL and link. Nothing is null-checked, so any field may be absent, and equals, hashCode
 * and toString all treat null as an ordinary value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeaturedBrand {
    @Nullable
    private final String type;
    @Nullable
    private final String title;
    @Nullable
    private final String id;
    @Nullable
    private final String bgColor;
    @Nullable
    private final String imageUrl;
    @Nullable
    private final String link;

    @Nullable
    public final String getType() {
        return this.type;
    }

    @Nullable
    public final String getTitle() {
        return this.title;
    }

    @Nullable
    public final String getId() {
        return this.id;
    }

    @Nullable
    public final String getBgColor() {
        return this.bgColor;
    }

    @Nullable
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Nullable
    public final String getLink() {
        return this.link;
    }

    /**
     * Assigns the arguments directly; null is accepted for every field.
     */
    public FeaturedBrand(@Nullable String type, @Nullable String title, @Nullable String id, @Nullable String bgColor, @Nullable String imageUrl, @Nullable String link) {
        this.type = type;
        this.title = title;
        this.id = id;
        this.bgColor = bgColor;
        this.imageUrl = imageUrl;
        this.link = link;
    }

    @NotNull
    public String toString() {
        return "FeaturedBrand(type=" + this.type + ", title=" + this.title + ", id=" + this.id + ", bgColor=" + this.bgColor + ", imageUrl=" + this.imageUrl + ", link=" + this.link + ")";
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal, so two brands with all fields null are equal,
     * while a null never equals a non-null string.
     */
    @SuppressWarnings("EqualsReplaceableByObjectsCall")
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeaturedBrand)) {
            return false;
        } else {
            FeaturedBrand that = (FeaturedBrand) other;
            if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.bgColor, that.bgColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.link, that.link);
            }
        }
    }

    /**
     * Folds the six fields with the multiply-by-31 scheme, counting null as 0. A brand with every
     * field null therefore hashes to 0, and one with only link "a" set hashes to 97.
     */
    @Override
    public int hashCode() {
        String text = this.type;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = this.title;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.id;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.bgColor;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.imageUrl;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.link;
        return result + (text != null ? text.hashCode() : 0);
    }
}
