/*
 * Groups the content of a main promotional screen as a result-header subtype: five Banner lists, a
 * HashTag section, a FeaturedBrand2 list and a Mozaic, all in final fields set once by the
 * constructor. Nothing is checked for null, so any section may be absent. Equality, hashing and
 * the text form cover all eight fields in declaration order and defer to each element type's own
 * equals and hashCode. Two promos therefore match only when every section matches element by
 * element and in the same order.
 */
package unnamed;

import com.lordarix.mmkit.base.MmResultHeader;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MainPromo extends MmResultHeader {
    private final List<Banner> heroBanner;
    private final HashTag hashTag;
    private final List<Banner> squareBanner;
    private final List<Banner> landscapeNewArrival;
    private final List<Banner> landscapeBestSeller;
    private final List<Banner> educationBanner;
    private final List<FeaturedBrand2> featuredBrand;
    private final Mozaic mozaic;

    public final List<Banner> getHeroBanner() {
        return this.heroBanner;
    }

    public final HashTag getHashTag() {
        return this.hashTag;
    }

    public final List<Banner> getSquareBanner() {
        return this.squareBanner;
    }

    public final List<Banner> getLandscapeNewArrival() {
        return this.landscapeNewArrival;
    }

    public final List<Banner> getLandscapeBestSeller() {
        return this.landscapeBestSeller;
    }

    public final List<Banner> getEducationBanner() {
        return this.educationBanner;
    }

    public final List<FeaturedBrand2> getFeaturedBrand() {
        return this.featuredBrand;
    }

    public final Mozaic getMozaic() {
        return this.mozaic;
    }

    /**
     * Lists are stored by reference, not copied. Later changes to a list the caller passed in
     * alter this object's hash and equality, which matters when the object is held in a hash-based
     * collection.
     */
    public MainPromo(List<Banner> heroBanner, HashTag hashTag, List<Banner> squareBanner, List<Banner> landscapeNewArrival, List<Banner> landscapeBestSeller, List<Banner> educationBanner, List<FeaturedBrand2> featuredBrand, Mozaic mozaic) {
        super();
        this.heroBanner = heroBanner;
        this.hashTag = hashTag;
        this.squareBanner = squareBanner;
        this.landscapeNewArrival = landscapeNewArrival;
        this.landscapeBestSeller = landscapeBestSeller;
        this.educationBanner = educationBanner;
        this.featuredBrand = featuredBrand;
        this.mozaic = mozaic;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MainPromo) {
                MainPromo promo = (MainPromo) other;
                // Sections that are both null count as equal. A null list and an empty list do
                // not, because areEqual calls equals only on a non-null value.
                if (Intrinsics.areEqual(this.heroBanner, promo.heroBanner) && Intrinsics.areEqual(this.hashTag, promo.hashTag) && Intrinsics.areEqual(this.squareBanner, promo.squareBanner) && Intrinsics.areEqual(this.landscapeNewArrival, promo.landscapeNewArrival) && Intrinsics.areEqual(this.landscapeBestSeller, promo.landscapeBestSeller) && Intrinsics.areEqual(this.educationBanner, promo.educationBanner) && Intrinsics.areEqual(this.featuredBrand, promo.featuredBrand) && Intrinsics.areEqual(this.mozaic, promo.mozaic)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        List list = this.heroBanner;
        // The eight values are folded as hash * 31 + next, using 0 for a null section. A promo
        // with every section null hashes to 0, and one with only mozaic set hashes to the mozaic's
        // own hash.
        int result = (list != null ? list.hashCode() : 0) * 31;
        HashTag hashTag = this.hashTag;
        int hash = (result + (hashTag != null ? hashTag.hashCode() : 0)) * 31;
        list = this.squareBanner;
        hash = (hash + (list != null ? list.hashCode() : 0)) * 31;
        list = this.landscapeNewArrival;
        hash = (hash + (list != null ? list.hashCode() : 0)) * 31;
        list = this.landscapeBestSeller;
        hash = (hash + (list != null ? list.hashCode() : 0)) * 31;
        list = this.educationBanner;
        hash = (hash + (list != null ? list.hashCode() : 0)) * 31;
        list = this.featuredBrand;
        hash = (hash + (list != null ? list.hashCode() : 0)) * 31;
        Mozaic mozaic = this.mozaic;
        return hash + (mozaic != null ? mozaic.hashCode() : 0);
    }

    public String toString() {
        return "MainPromo(heroBanner=" + this.heroBanner + ", hashTag=" + this.hashTag + ", squareBanner=" + this.squareBanner + ", landscapeNewArrival=" + this.landscapeNewArrival + ", landscapeBestSeller=" + this.landscapeBestSeller + ", educationBanner=" + this.educationBanner + ", featuredBrand=" + this.featuredBrand + ", mozaic=" + this.mozaic + ")";
    }
}
