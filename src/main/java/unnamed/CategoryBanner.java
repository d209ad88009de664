/*
 * Carries a category header result built on MmResultHeader: a Banner with an optional image and
 * Link, a ForeverBanner, and a share URL string. All three outer values must be non-null and are
 * fixed at construction, while the nested Banner allows both of its parts to be null. Equality and
 * hashing cascade from the outer object into Banner.
 */
package unnamed;

import com.lordarix.mmkit.base.BaseProduct;
import com.lordarix.mmkit.base.MmResultHeader;
import com.lordarix.mmkit.model.ForeverBanner;
import com.lordarix.mmkit.model.Link;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CategoryBanner extends MmResultHeader {

    @NotNull
    private final Banner banner;
    @NotNull
    private final ForeverBanner foreverBanner;
    /**
     * Has no getter; it is read only by equals, hashCode and toString, yet a different value still
     * makes two banners unequal.
     */
    @NotNull
    private final String shareUrl;

    @NotNull
    public final Banner getBanner() {
        return this.banner;
    }

    @NotNull
    public final ForeverBanner getForeverBanner() {
        return this.foreverBanner;
    }

    /**
     * super() runs first, then each argument is null-checked before any field is set.
     */
    public CategoryBanner(@NotNull Banner banner, @NotNull ForeverBanner foreverBanner, @NotNull String shareUrl) {
        super();
        Intrinsics.checkNotNullParameter(banner, "banner");
        Intrinsics.checkNotNullParameter(foreverBanner, "foreverBanner");
        Intrinsics.checkNotNullParameter(shareUrl, "shareUrl");
        this.banner = banner;
        this.foreverBanner = foreverBanner;
        this.shareUrl = shareUrl;
    }


    /**
     * Plain value pair whose image and link may both be null; a Banner with both null equals any
     * other such Banner and hashes to 0.
     */
    public static final class Banner {
        @Nullable
        private final BaseProduct.Image images;
        @Nullable
        private final Link link;

        @Nullable
        public final BaseProduct.Image getImages() {
            return this.images;
        }

        @Nullable
        public final Link getLink() {
            return this.link;
        }

        public Banner(@Nullable BaseProduct.Image images, @Nullable Link link) {
            this.images = images;
            this.link = link;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CategoryBanner.Banner)) {
                return false;
            } else {
                CategoryBanner.Banner that = (CategoryBanner.Banner) other;
                if (!Intrinsics.areEqual(this.images, that.images)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.link, that.link);
                }
            }
        }

        /**
         * Image hash times 31 plus link hash, with each null counted as 0.
         */
        @Override
        public int hashCode() {
            BaseProduct.Image image = this.images;
            int result = (image != null ? image.hashCode() : 0) * 31;
            Link bannerLink = this.link;
            return result + (bannerLink != null ? bannerLink.hashCode() : 0);
        }

        @NotNull
        public String toString() {
            return "Banner(images=" + this.images + ", link=" + this.link + ")";
        }

    }

    /**
     * Compares only the three fields declared here and does not call the superclass equals, so
     * nothing inherited from MmResultHeader takes part in the result.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CategoryBanner)) {
            return false;
        } else {
            CategoryBanner that = (CategoryBanner) other;
            if (!Intrinsics.areEqual(this.banner, that.banner)) {
                return false;
            } else if (!Intrinsics.areEqual(this.foreverBanner, that.foreverBanner)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.shareUrl, that.shareUrl);
            }
        }
    }

    /**
     * Same multiply-by-31 fold over banner, foreverBanner and shareUrl, in that order.
     */
    @Override
    public int hashCode() {
        Banner bannerValue = this.banner;
        int result = (bannerValue != null ? bannerValue.hashCode() : 0) * 31;
        ForeverBanner foreverBannerValue = this.foreverBanner;
        result = (result + (foreverBannerValue != null ? foreverBannerValue.hashCode() : 0)) * 31;
        String url = this.shareUrl;
        return result + (url != null ? url.hashCode() : 0);
    }

    @NotNull
    public String toString() {
        return "CategoryBanner(banner=" + this.banner + ", foreverBanner=" + this.foreverBanner + ", shareUrl=" + this.shareUrl + ")";
    }
}
