/*
 * Holds one category entry as an immutable value: type, title, numeric id, image URL, link string,
 * child categories and an optional click Link. The child list lets entries nest into a tree, and
 * equals, hashCode and toString reach into it through the List's own methods. Every field except
 * onClick must be non-null at construction.
 */
package unnamed;

import com.lordarix.mmkit.model.Link;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 * Format of category item
 *
 * @property title         title of the category
 * @property id            category id
 * @property imageUrl      category image url
 * @property subCategories List of sub category
 */
@SuppressWarnings("unused")
public final class Category2 {
    @NotNull
    private final String type;
    @NotNull
    private final String title;
    private final int id;
    @NotNull
    private final String imageUrl;
    @NotNull
    private final String link;
    @NotNull
    private final List<Category2> subCategories;
    /**
     * The only field without a null check; a null here compares equal only to another null and
     * adds 0 to the hash.
     */
    private final Link onClick;

    /**
     * Checks every reference argument except onClick before assigning anything. The list is stored
     * as given, not copied, so later changes to it show through getSubCategories and change the
     * results of equals and hashCode.
     */
    public Category2(@NotNull String type, @NotNull String title, int id, @NotNull String imageUrl, @NotNull String link, @NotNull List<Category2> subCategories, Link onClick) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        Intrinsics.checkNotNullParameter(link, "link");
        Intrinsics.checkNotNullParameter(subCategories, "subCategories");
        this.type = type;
        this.title = title;
        this.id = id;
        this.imageUrl = imageUrl;
        this.link = link;
        this.subCategories = subCategories;
        this.onClick = onClick;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final int getId() {
        return this.id;
    }

    @NotNull
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @NotNull
    public final String getLink() {
        return this.link;
    }

    @NotNull
    public final List<Category2> getSubCategories() {
        return this.subCategories;
    }

    public final Link getOnClick() {
        return this.onClick;
    }

    /**
     * Returns false at the first differing field, checked in declaration order. Children are
     * compared with List equality, so two trees match only when they have equal children in the
     * same order, at every depth.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Category2)) {
            return false;
        } else {
            Category2 that = (Category2) other;
            if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.link, that.link)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subCategories, that.subCategories)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.onClick, that.onClick);
            }
        }
    }

    /**
     * Adds each field's hash and multiplies the running total by 31 before the next field.
     * Integer.hashCode returns id itself, so two categories that differ only by id 1 versus 2 get
     * hashes 31^4 = 923521 apart, modulo int wrap-around.
     */
    @Override
    public int hashCode() {
        String text = this.type;
        int result = (text != null ? text.hashCode() : 0) * 31;
        String titleValue = this.title;
        result = ((result + (titleValue != null ? titleValue.hashCode() : 0)) * 31 + Integer.hashCode(this.id)) * 31;
        text = this.imageUrl;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = this.link;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        List<Category2> subCategoryList = this.subCategories;
        result = (result + (subCategoryList != null ? subCategoryList.hashCode() : 0)) * 31;
        Link clickLink = this.onClick;
        return result + (clickLink != null ? clickLink.hashCode() : 0);
    }

    /**
     * The text begins with "Category(" rather than the class name; children print through the
     * List's toString.
     */
    @NotNull
    public String toString() {
        return "Category(type=" + this.type + ", title=" + this.title + ", id=" + this.id + ", imageUrl=" + this.imageUrl + ", link=" + this.link + ", subCategories=" + this.subCategories + ", onClick=" + this.onClick + ")";
    }
}
