/*
 * Wraps a non-null list of Category2 entries as an MmResultHeader result; equality, hashing and
 * text output all delegate to that list.
 */
package unnamed;

import com.lordarix.mmkit.base.MmResultHeader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CategoryList extends MmResultHeader {

    @NotNull
    private final List<Category2> categoryList;

    /**
     * Stores the caller's list itself, so later changes to it are visible here and in equals and
     * hashCode.
     */
    public CategoryList(@NotNull List<Category2> categoryList) {
        super();
        Intrinsics.checkNotNullParameter(categoryList, "categoryList");
        this.categoryList = categoryList;
    }

    @NotNull
    public final List<Category2> getCategoryList() {
        return this.categoryList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CategoryList)) {
            return false;
        } else {
            CategoryList that = (CategoryList) other;
            return Intrinsics.areEqual(this.categoryList, that.categoryList);
        }
    }

    /**
     * Equals the list's own hash, which depends on element order; an empty list gives 1.
     */
    @Override
    public int hashCode() {
        List<Category2> list = this.categoryList;
        return list != null ? list.hashCode() : 0;
    }

    @NotNull
    public String toString() {
        return "CategoryList(categoryList=" + this.categoryList + ")";
    }

}
