/*
 * Carries one featured brand as four nullable final fields (id, name, image, link) with getters.
 * equals, hashCode and toString all use the four fields in declaration order. Fields are compared
 * with null-safe equality, so two brands whose matching fields are both null still count as equal.
 */
package unnamed;

import com.lordarix.mmkit.model.Images;
import com.lordarix.mmkit.model.Link;

import kotlin.jvm.internal.Intrinsics;

public final class FeaturedBrand2 {
    private final String id;
    private final String name;
    private final Images image;
    private final Link link;

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final Images getImage() {
        return this.image;
    }

    public final Link getLink() {
        return this.link;
    }

    public FeaturedBrand2(String id, String name, Images image, Link link) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.link = link;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FeaturedBrand2) {
                FeaturedBrand2 brand = (FeaturedBrand2) other;
                if (Intrinsics.areEqual(this.id, brand.id) && Intrinsics.areEqual(this.name, brand.name) && Intrinsics.areEqual(this.image, brand.image) && Intrinsics.areEqual(this.link, brand.link)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        String id = this.id;
        // Folds id, name, image and link as hash * 31 + next, using 0 for null. Changing the order
        // here would change every hash but would not change which brands are equal.
        int result = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        int hash = (result + (name != null ? name.hashCode() : 0)) * 31;
        Images image = this.image;
        hash = (hash + (image != null ? image.hashCode() : 0)) * 31;
        Link link = this.link;
        return hash + (link != null ? link.hashCode() : 0);
    }

    public String toString() {
        // The text form is labelled FeaturedBrand, without the 2 of the class name.
        return "FeaturedBrand(id=" + this.id + ", name=" + this.name + ", image=" + this.image + ", link=" + this.link + ")";
    }
}
