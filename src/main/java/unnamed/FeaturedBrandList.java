/*
 * Wraps an optional list of FeaturedBrand entries as an MmResultHeader result, with equality,
 * hashing and text output all following that list.
 */
package unnamed;

import com.lordarix.mmkit.base.MmResultHeader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FeaturedBrandList extends MmResultHeader {
    @Nullable
    private final List<FeaturedBrand> featuredBrandList;

    @Nullable
    public final List<FeaturedBrand> getFeaturedBrandList() {
        return this.featuredBrandList;
    }

    /**
     * A null list is accepted and kept as null, not replaced by an empty one.
     */
    public FeaturedBrandList(@Nullable List<FeaturedBrand> featuredBrandList) {
        super();
        this.featuredBrandList = featuredBrandList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FeaturedBrandList)) {
            return false;
        } else {
            FeaturedBrandList that = (FeaturedBrandList) other;
            return Intrinsics.areEqual(this.featuredBrandList, that.featuredBrandList);
        }
    }

    /**
     * A null list hashes to 0 but an empty list to 1, and equals also treats the two as different.
     */
    @Override
    public int hashCode() {
        List<FeaturedBrand> list = this.featuredBrandList;
        return list != null ? list.hashCode() : 0;
    }

    @NotNull
    public String toString() {
        return "FeaturedBrandList(featuredBrandList=" + this.featuredBrandList + ")";
    }
}
