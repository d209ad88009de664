/*
 * Holds one review image URL as a value with no setters: two instances are equal, and hash alike,
 * when their URL strings are equal, and toString prints the URL inside the class name.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public final class ProductReviewImageModel {

    private String imageUrl;

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public ProductReviewImageModel(String imageUrl) {
        Intrinsics.checkParameterIsNotNull(imageUrl, "imageUrl");

        this.imageUrl = imageUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ProductReviewImageModel) {
                ProductReviewImageModel otherModel = (ProductReviewImageModel) other;
                if (Intrinsics.areEqual(this.imageUrl, otherModel.imageUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the URL's own String hash; the null branch would give 0, but the constructor
        // already rejects a null URL.
        int imageUrlHash = 0;

        String imageUrl = this.imageUrl;
        if (imageUrl != null) {
            imageUrlHash = imageUrl.hashCode();
        }
        return imageUrlHash;
    }

    @Override
    public String toString() {
        return "ProductReviewImageModel(imageUrl=" + this.imageUrl + ")";
    }
}
