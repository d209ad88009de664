/*
 * Holds the data for one album row in the selector as an immutable value: id, title, description,
 * up to three product thumbnails, a count, and empty and checked flags. Companion.fromAlbum builds
 * it from an Album by turning each product into a ProductItemViewModel (its id and the thumbnail
 * of its first image) and keeping the first three. equals and hashCode cover all nine fields, so a
 * change to any of them, including the checked flag, makes the row unequal to its previous
 * version.
 */
package unnamed;


import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.BaseProduct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AlbumSelectorListItemViewModel extends AlbumSelectorItemViewModel {
    private final String id;
    private final String title;
    private final String desc;
    /**
     * The three product slots are nullable; an album with fewer than three products leaves the
     * later slots null.
     */
    private final ProductItemViewModel product1;
    private final ProductItemViewModel product2;
    private final ProductItemViewModel product3;
    /**
     * Built by fromAlbum as the album's product count minus 3, for example 2 for an album with 5
     * products.
     */
    private final int count;
    /**
     * True when the album's product list is empty, as fromAlbum computes it.
     */
    private final boolean isEmpty;
    /**
     * The selection state is part of the value, so toggling it produces a row that is not equal to
     * the old one.
     */
    private final boolean isChecked;

    public static final Companion Companion = new Companion(null);

    public final String getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final ProductItemViewModel getProduct1() {
        return this.product1;
    }

    public final ProductItemViewModel getProduct2() {
        return this.product2;
    }

    public final ProductItemViewModel getProduct3() {
        return this.product3;
    }

    public final int getCount() {
        return this.count;
    }

    public final boolean isEmpty() {
        return this.isEmpty;
    }

    public final boolean isChecked() {
        return this.isChecked;
    }

    public AlbumSelectorListItemViewModel(String id, String title, String desc, ProductItemViewModel product1, ProductItemViewModel product2, ProductItemViewModel product3, int count, boolean isEmpty, boolean isChecked) {
        super((DefaultConstructorMarker) null);
        // id, title and desc must not be null, and a null one throws here; products may be null.
        Intrinsics.checkParameterIsNotNull(id, "id");
        Intrinsics.checkParameterIsNotNull(title, "title");
        Intrinsics.checkParameterIsNotNull(desc, "desc");
        this.id = id;
        this.title = title;
        this.desc = desc;
        this.product1 = product1;
        this.product2 = product2;
        this.product3 = product3;
        this.count = count;
        this.isEmpty = isEmpty;
        this.isChecked = isChecked;
    }

    @Override
    public boolean equals(Object o) {
        boolean isEmpty;
        boolean isChecked;
        if (this != o) {
            if (o instanceof AlbumSelectorListItemViewModel) {
                AlbumSelectorListItemViewModel other = (AlbumSelectorListItemViewModel) o;
                // Strings and products are compared with null-aware equality, and count by value;
                // the first mismatch returns false.
                if ((!Intrinsics.areEqual(this.id, other.id)) || !Intrinsics.areEqual(this.title, other.title) || !Intrinsics.areEqual(this.desc, other.desc) || !Intrinsics.areEqual(this.product1, other.product1) || !Intrinsics.areEqual(this.product2, other.product2) || !Intrinsics.areEqual(this.product3, other.product3) || this.count != other.count) {
                    return false;
                }
                // The flags are checked last: both isEmpty and isChecked must match for the result
                // to be true.
                isEmpty = this.isEmpty;
                if (isEmpty == other.isEmpty) {
                    isEmpty = true;
                } else {
                    isEmpty = false;
                }
                if (!isEmpty) {
                    return false;
                }
                isChecked = this.isChecked;
                if (isChecked == other.isChecked) {
                    isChecked = true;
                } else {
                    isChecked = false;
                }
                if (isChecked) {
                    return true;
                }
            }
            // Reached when o is not this type, or when isChecked differs.
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int idHash;
        int titleHash;
        int descHash;
        int product1Hash;
        String id = this.id;
        // Each null reference field contributes 0, so null products do not cause an exception.
        int product3Hash = 0;
        if (id != null) {
            idHash = id.hashCode();
        } else {
            idHash = 0;
        }
        // Uses the usual multiply-by-31 chain over the fields in equals order, so objects that are
        // equal produce the same hash.
        int afterId = idHash * 31;
        String title = this.title;
        if (title != null) {
            titleHash = title.hashCode();
        } else {
            titleHash = 0;
        }
        int afterTitle = (afterId + titleHash) * 31;
        String desc = this.desc;
        if (desc != null) {
            descHash = desc.hashCode();
        } else {
            descHash = 0;
        }
        int afterDesc = (afterTitle + descHash) * 31;
        ProductItemViewModel product1 = this.product1;
        if (product1 != null) {
            product1Hash = product1.hashCode();
        } else {
            product1Hash = 0;
        }
        int afterProduct1 = (afterDesc + product1Hash) * 31;
        ProductItemViewModel product2 = this.product2;
        int afterProduct2 = (afterProduct1 + (product2 != null ? product2.hashCode() : 0)) * 31;
        ProductItemViewModel product3 = this.product3;
        if (product3 != null) {
            product3Hash = product3.hashCode();
        }
        // Integer.hashCode(count) is count itself, so count is added directly into the chain.
        int afterCount = (((afterProduct2 + product3Hash) * 31) + Integer.hashCode(this.count)) * 31;
        boolean empty = this.isEmpty;
        int checkedHash = 1;
        // Booleans contribute 1 for true and 0 for false, isEmpty before isChecked, and isChecked
        // is added last without a final multiply.
        int afterEmpty = (afterCount + (empty ? 1 : 0)) * 31;
        boolean checked = this.isChecked;
        if (!checked) {
            checkedHash = 0;
        }
        return afterEmpty + checkedHash;
    }

    @Override
    public String toString() {
        return "AlbumSelectorListItemViewModel(id=" + this.id + ", title=" + this.title + ", desc=" + this.desc + ", product1=" + this.product1 + ", product2=" + this.product2 + ", product3=" + this.product3 + ", count=" + this.count + ", isEmpty=" + this.isEmpty + ", isChecked=" + this.isChecked + ")";
    }

    /**
     * One product thumbnail in an album row: a nullable product id and a nullable image URL,
     * compared by both.
     */
    public static final class ProductItemViewModel {
        private final Long productId;
        private final String image;

        public final String getImage() {
            return this.image;
        }

        public ProductItemViewModel(Long productId, String image) {
            this.productId = productId;
            this.image = image;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ProductItemViewModel) {
                    ProductItemViewModel other = (ProductItemViewModel) o;
                    // Both fields may be null, and two nulls compare equal, so
                    // ProductItemViewModel(null, null) equals another instance with both fields
                    // null.
                    if (Intrinsics.areEqual(this.productId, other.productId) && Intrinsics.areEqual(this.image, other.image)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int productIdHash;
            Long productId = this.productId;
            int imageHash = 0;
            if (productId != null) {
                productIdHash = productId.hashCode();
            } else {
                productIdHash = 0;
            }
            // With a null id and a null image the hash is 0 * 31 + 0 = 0.
            int result = productIdHash * 31;
            String image = this.image;
            if (image != null) {
                imageHash = image.hashCode();
            }
            return result + imageHash;
        }

        @Override
        public String toString() {
            return "ProductItemViewModel(productId=" + this.productId + ", image=" + this.image + ")";
        }
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Walks the album's products in order, keeps each product's id and the thumbnail of its
         * first image, and fills the three slots from the first three entries; later products are
         * dropped.
         */
        public static AlbumSelectorItemViewModel fromAlbum(Album album, boolean isChecked) {
            Intrinsics.checkParameterIsNotNull(album, "album");
            ArrayList products = new ArrayList();
            Iterable<BaseProduct> albumProducts = album.getProducts();
            Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(albumProducts, 10));
            int index = 0;
            for (Object item : albumProducts) {
                int nextIndex = index + 1;
                // Stops with an exception if the running index wraps past Integer.MAX_VALUE into
                // negative values.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                BaseProduct product = (BaseProduct) item;
                List<BaseProduct.Image> images = product.getImages();
                String thumbnail = null;
                // A product with no image list, or an empty one, gets a null thumbnail.
                BaseProduct.Image image = images != null ? CollectionsKt.firstOrNull(images) : null;
                if (image != null) {
                    thumbnail = image.getThumbnail();
                }
                // Inserting at index keeps products in the album's order, since index equals the
                // list's current size.
                products.add(index, new ProductItemViewModel(product.getProductId(), thumbnail));
                results.add(Unit.INSTANCE);
                index = nextIndex;
            }
            List resultList = (List) results;
            // getOrNull yields null past the end of the list, so an album with two products leaves
            // product3 null.
            return new AlbumSelectorListItemViewModel(
                    album.getId(),
                    album.getName(),
                    album.getDescription(),
                    (ProductItemViewModel) CollectionsKt.getOrNull(products, 0),
                    (ProductItemViewModel) CollectionsKt.getOrNull(products, 1),
                    (ProductItemViewModel) CollectionsKt.getOrNull(products, 2),
                    // products beyond the three shown
                    album.getProductCount() - 3,
                    album.getProducts().isEmpty(),
                    isChecked);
        }
    }
}
