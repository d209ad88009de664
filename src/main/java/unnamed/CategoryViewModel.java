/*
 * Value object for one category row, built either from explicit fields or from a Category2. The
 * Category2 constructor turns the id into text and counts the subcategories. It also pulls a link
 * type and target out of the category's onClick link, falling back to empty strings so that the
 * main constructor's null checks pass. Only header can change after construction, and equals,
 * hashCode and toString cover all nine fields.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.model.Link;

public final class CategoryViewModel {
    private final String type;
    private final String title;
    private final String id;
    private final String imageUrl;
    private final String link;
    /**
     * Only subCategoriesSize and header may be null; the main constructor rejects null for every
     * other field.
     */
    private final Integer subCategoriesSize;
    /**
     * Mutable header, which is empty when the model is built from a Category2. Changing it changes
     * equals() and hashCode().
     */
    private String header;
    private final String linkType;
    private final String linkTarget;

    public final String getType() {
        return this.type;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final Integer getSubCategoriesSize() {
        return this.subCategoriesSize;
    }

    public final String getHeader() {
        return this.header;
    }

    public final String getLinkType() {
        return this.linkType;
    }

    public final String getLinkTarget() {
        return this.linkTarget;
    }

    /**
     * Throws on the first null among type, title, id, imageUrl, link, linkType and linkTarget,
     * checked in that order. header and subCategoriesSize are not checked.
     */
    public CategoryViewModel(String type, String title, String id, String imageUrl, String link, Integer subCategoriesSize, String header, String linkType, String linkTarget) {
        Intrinsics.checkParameterIsNotNull(type, "type");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(imageUrl, "imageUrl");
        Intrinsics.checkParameterIsNotNull(link, "link");
        Intrinsics.checkParameterIsNotNull(linkType, "linkType");
        Intrinsics.checkParameterIsNotNull(linkTarget, "linkTarget");
        this.type = type;
        this.title = title;
        this.id = id;
        this.imageUrl = imageUrl;
        this.link = link;
        this.subCategoriesSize = subCategoriesSize;
        this.header = header;
        this.linkType = linkType;
        this.linkTarget = linkTarget;
    }

    public CategoryViewModel(Category2 category) {
        // Example: a category with id 42, three subcategories and no onClick link gives id "42",
        // subCategoriesSize 3, header "" and linkType and linkTarget both "". A null title,
        // imageUrl or link in the category still fails the main constructor's checks.
        this(category.getType(), category.getTitle(), String.valueOf(category.getId()), category.getImageUrl(), category.getLink(), category.getSubCategories().size(), "", linkTypeOf(category.getOnClick()), linkTargetOf(category.getOnClick()));
        Intrinsics.checkParameterIsNotNull(category, "category");
    }

    // Missing link data falls back to an empty string.
    private static String linkTypeOf(Link link) {
        String type = link != null ? link.getType() : null;
        return type == null ? "" : type;
    }

    /**
     * Applies the same fallback as linkTypeOf, this time to the target.
     */
    private static String linkTargetOf(Link link) {
        String target = link != null ? link.getTarget() : null;
        return target != null ? target : "";
    }

    /**
     * Two models are equal only when all nine fields match, including the private link and the
     * mutable header.
     */
    @Override
    public boolean equals(Object o) {
        if(this != o) {
            if(o instanceof CategoryViewModel) {
                CategoryViewModel other = (CategoryViewModel)o;
                if(Intrinsics.areEqual(this.type, other.type) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.imageUrl, other.imageUrl) && Intrinsics.areEqual(this.link, other.link) && Intrinsics.areEqual(this.subCategoriesSize, other.subCategoriesSize) && Intrinsics.areEqual(this.header, other.header) && Intrinsics.areEqual(this.linkType, other.linkType) && Intrinsics.areEqual(this.linkTarget, other.linkTarget)) {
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
        // Folds the nine field hashes with a factor of 31, and null counts as 0. An Integer hashes
        // to its own value, and three more multiplications follow subCategoriesSize, so a size of
        // 3 adds 3 * 29791 = 89373, with int arithmetic wrapping on overflow.
        String value = this.type;
        int result = (value != null?value.hashCode():0) * 31;
        value = this.title;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.id;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.imageUrl;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.link;
        result = (result + (value != null?value.hashCode():0)) * 31;
        Integer size = this.subCategoriesSize;
        result = (result + (size != null?size.hashCode():0)) * 31;
        value = this.header;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.linkType;
        result = (result + (value != null?value.hashCode():0)) * 31;
        value = this.linkTarget;
        return result + (value != null?value.hashCode():0);
    }

    @Override
    public String toString() {
        return "CategoryViewModel(type=" + this.type + ", title=" + this.title + ", id=" + this.id + ", imageUrl=" + this.imageUrl + ", link=" + this.link + ", subCategoriesSize=" + this.subCategoriesSize + ", header=" + this.header + ", linkType=" + this.linkType + ", linkTarget=" + this.linkTarget + ")";
    }
}
