/*
 * Converts sales orders and their products into Parcelable objects that can be written to an
 * Android Parcel and rebuilt from one. The factories build an order from a SalesOrder and its
 * items, or a product from a SalesOrderProduct or a review view model, and fill absent values with
 * 0, empty strings or an empty list. writeToParcel writes the order's strings, then a product
 * count, then each product's fields inline, then the count and flag. The creators read the values
 * back in that same order. Item count, quantity and both selection flags stay mutable after
 * construction.
 */
package com.lordarix.mmandroid.givereview.modelparcel;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.lordarix.mmkit.base.BaseProduct;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.GiveReviewProductItemViewModel;
import unnamed.SalesOrder;
import unnamed.Seller;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint("ParcelCreator")
public final class SalesOrderParcel implements Parcelable {
    private final String soStoreNumber;
    private final String storeImageUrl;
    private final String storeBadgeUrl;
    private final String storeName;
    /**
     * Written inline after the four strings and prefixed by its size, not as separate Parcelable
     * entries.
     */
    private final List<ProductParcel> products;
    /**
     * The only mutable order state besides selected; the factory always starts it at 0.
     */
    private int itemCount;
    private boolean selected;

    /**
     * Shared instance; the null marker only selects the public constructor, which delegates to the
     * private one.
     */
    public static final SalesOrderParcelFactory factory = (new SalesOrderParcelFactory((DefaultConstructorMarker) null));
    /**
     * Raw-typed creator whose reads must mirror writeToParcel's write order exactly, or every
     * later value is read from the wrong position.
     */
    public static final Parcelable.Creator CREATOR = new SalesOrderParcelCreator();

    public final String getSoStoreNumber() {
        return this.soStoreNumber;
    }

    public final String getStoreImageUrl() {
        return this.storeImageUrl;
    }

    public final String getStoreBadgeUrl() {
        return this.storeBadgeUrl;
    }

    public final String getStoreName() {
        return this.storeName;
    }

    public final List<ProductParcel> getProducts() {
        return this.products;
    }

    public final void setItemCount(int itemCount) {
        this.itemCount = itemCount;
    }

    public final int getItemCount() {
        return this.itemCount;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public final boolean getSelected() {
        return this.selected;
    }

    /**
     * The strings and the list must be non-null, since checkParameterIsNotNull throws and names
     * the parameter otherwise; the list is stored as given, not copied.
     */
    public SalesOrderParcel(String soStoreNumber, String storeImageUrl, String storeBadgeUrl, String storeName, List<ProductParcel> products, int itemCount, boolean selected) {
        Intrinsics.checkParameterIsNotNull(soStoreNumber, "soStoreNumber");
        Intrinsics.checkParameterIsNotNull(storeImageUrl, "storeImageUrl");
        Intrinsics.checkParameterIsNotNull(storeBadgeUrl, "storeBadgeUrl");
        Intrinsics.checkParameterIsNotNull(storeName, "storeName");
        Intrinsics.checkParameterIsNotNull(products, "products");
        this.soStoreNumber = soStoreNumber;
        this.storeImageUrl = storeImageUrl;
        this.storeBadgeUrl = storeBadgeUrl;
        this.storeName = storeName;
        this.products = products;
        this.itemCount = itemCount;
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        // Zero means the flattened data holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkParameterIsNotNull(parcel, "parcel");
        parcel.writeString(this.soStoreNumber);
        parcel.writeString(this.storeImageUrl);
        parcel.writeString(this.storeBadgeUrl);
        parcel.writeString(this.storeName);
        Collection<ProductParcel> productList = this.products;
        // The count tells the reader how many product blocks follow; with two products it writes
        // 2, then two blocks of six values.
        parcel.writeInt(productList.size());
        Iterator<ProductParcel> iterator = productList.iterator();

        while (iterator.hasNext()) {
            ProductParcel product = iterator.next();
            // Products are written without a class name, so the reader must rebuild them through
            // ProductParcel.CREATOR directly.
            product.writeToParcel(parcel, 0);
        }

        parcel.writeInt(this.itemCount);
        // Booleans go out as 1 or 0 because they are written with writeInt.
        parcel.writeInt(this.selected ? 1 : 0);
    }

    public static final class SalesOrderParcelCreator implements Parcelable.Creator {

        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkParameterIsNotNull(in, "in");
            // A null string read here makes the constructor's non-null check throw.
            String soStoreNumber = in.readString();
            String storeImageUrl = in.readString();
            String storeBadgeUrl = in.readString();
            String storeName = in.readString();
            int productCount = in.readInt();
            // With a count of 0 the loop is skipped and the order gets an empty list.
            ArrayList<ProductParcel> productList = new ArrayList<>(productCount);

            for (int index = 0; index < productCount; ++index) {
                productList.add((ProductParcel) ProductParcel.CREATOR.createFromParcel(in));
            }

            int itemCount = in.readInt();
            // Any nonzero value reads as true, matching the 1 that is written for true.
            boolean selected = in.readInt() != 0;
            return new SalesOrderParcel(soStoreNumber, storeImageUrl, storeBadgeUrl, storeName, productList, itemCount, selected);
        }

        @Override
        public final Object[] newArray(int size) {
            return new SalesOrderParcel[size];
        }
    }

    @SuppressLint("ParcelCreator")
    public static final class ProductParcel implements Parcelable {
        private final long productId;
        private final long variantId;
        private final String productTitle;
        private final String imageUrl;
        /**
         * Quantity and selected can change after construction; the ids, title and image are fixed.
         */
        private int quantity;
        private boolean selected;

        public static final ProductParcel.ProductParcelFactory factory = (new ProductParcel.ProductParcelFactory((DefaultConstructorMarker) null));
        public static final Parcelable.Creator CREATOR = new ProductParcelCreator();

        public final long getProductId() {
            return this.productId;
        }

        public final long getVariantId() {
            return this.variantId;
        }

        public final String getProductTitle() {
            return this.productTitle;
        }

        public final String getImageUrl() {
            return this.imageUrl;
        }

        public final void setQuantity(int quantity) {
            this.quantity = quantity;
        }

        public final int getQuantity() {
            return this.quantity;
        }

        public final void setSelected(boolean selected) {
            this.selected = selected;
        }

        public final boolean getSelected() {
            return this.selected;
        }

        public ProductParcel(long productId, long variantId, String productTitle, String imageUrl, int quantity, boolean selected) {
            Intrinsics.checkParameterIsNotNull(productTitle, "productTitle");
            Intrinsics.checkParameterIsNotNull(imageUrl, "imageUrl");
            this.productId = productId;
            this.variantId = variantId;
            this.productTitle = productTitle;
            this.imageUrl = imageUrl;
            this.quantity = quantity;
            this.selected = selected;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkParameterIsNotNull(parcel, "parcel");
            // Six values per product, in this order: two longs, two strings, then two ints.
            parcel.writeLong(this.productId);
            parcel.writeLong(this.variantId);
            parcel.writeString(this.productTitle);
            parcel.writeString(this.imageUrl);
            parcel.writeInt(this.quantity);
            parcel.writeInt(this.selected ? 1 : 0);
        }

        public static final class ProductParcelCreator implements Parcelable.Creator {

            @Override
            public final Object createFromParcel(Parcel in) {
                Intrinsics.checkParameterIsNotNull(in, "in");
                // Java evaluates arguments left to right, so the reads consume the values in write
                // order: product id before variant id, title before image.
                return new ProductParcel(in.readLong(), in.readLong(), in.readString(), in.readString(), in.readInt(), in.readInt() != 0);
            }

            @Override
            public final Object[] newArray(int size) {
                return new ProductParcel[size];
            }
        }

        public static final class ProductParcelFactory {

            // Missing ids default to 0, missing texts to an empty string; the first image's thumbnail is used.
            public final ProductParcel fromProductItem(SalesOrder.SalesOrderProduct productItem) {
                // A null item yields ids of 0, empty title and image, and reviewable false.
                Long productIdValue = productItem != null ? productItem.getProductId() : null;
                long productId = productIdValue != null ? productIdValue.longValue() : 0L;
                Long variantIdValue = productItem != null ? productItem.getVariantId() : null;
                long variantId = variantIdValue != null ? variantIdValue.longValue() : 0L;
                String titleValue = productItem != null ? productItem.getProductTitle() : null;
                String productTitle = titleValue != null ? titleValue : "";
                String thumbnail = null;
                if (productItem != null) {
                    List<BaseProduct.Image> images = productItem.getImages();
                    if (images != null) {
                        // Only the first image counts; a null or empty list, or a null thumbnail,
                        // leaves the image URL as an empty string.
                        BaseProduct.Image image = CollectionsKt.firstOrNull(images);
                        if (image != null) {
                            thumbnail = image.getThumbnail();
                        }
                    }
                }

                String imageUrl = thumbnail != null ? thumbnail : "";
                boolean reviewable = productItem != null ? productItem.getReviewable() : false;
                // Quantity starts at 0, and the selected flag takes the item's reviewable value.
                return new ProductParcel(productId, variantId, productTitle, imageUrl, 0, reviewable);
            }

            public final ProductParcel fromViewModel(GiveReviewProductItemViewModel viewModel) {
                Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
                // Values pass through without defaults; quantity receives the view model's product
                // rating and selected its have-review flag.
                return new ProductParcel(viewModel.getProductId(), viewModel.getProductVariantId(), viewModel.getProductTitle(), viewModel.getImageUrl(), viewModel.getProductRating(), viewModel.isFgHaveReview());
            }

            private ProductParcelFactory() {
            }

            public ProductParcelFactory(DefaultConstructorMarker marker) {
                this();
            }
        }
    }

    public static final class SalesOrderParcelFactory {

        // Missing texts default to an empty string and missing items to an empty list.
        public final SalesOrderParcel fromOrder(SalesOrder salesOrder) {
            // Each seller field is fetched and defaulted on its own, so a null order or seller
            // gives empty strings for the store image, badge and name.
            String storeNumberValue = salesOrder != null ? salesOrder.getSoStoreNumber() : null;
            String soStoreNumber = storeNumberValue != null ? storeNumberValue : "";

            Seller logoSeller = salesOrder != null ? salesOrder.getSeller() : null;
            String logoValue = logoSeller != null ? logoSeller.getSellerLogo() : null;
            String storeImageUrl = logoValue != null ? logoValue : "";

            Seller badgeSeller = salesOrder != null ? salesOrder.getSeller() : null;
            String badgeValue = badgeSeller != null ? badgeSeller.getSellerBadgeImage() : null;
            String storeBadgeUrl = badgeValue != null ? badgeValue : "";

            Seller nameSeller = salesOrder != null ? salesOrder.getSeller() : null;
            String nameValue = nameSeller != null ? nameSeller.getName() : null;
            String storeName = nameValue != null ? nameValue : "";

            List<ProductParcel> productList = null;
            if (salesOrder != null) {
                List<SalesOrder.SalesOrderProduct> items = salesOrder.getItems();
                if (items != null) {
                    // collectionSizeOrDefault returns the list's own size here, so three items
                    // give a capacity of 3; 10 is used only for non-collection iterables.
                    Collection<ProductParcel> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                    for (SalesOrder.SalesOrderProduct item : items) {
                        // Null entries still produce a product, with defaults from
                        // fromProductItem.
                        destination.add(ProductParcel.factory.fromProductItem(item));
                    }
                    productList = CollectionsKt.toList(destination);
                }
            }

            // A null order or null item list falls back to an empty list, which satisfies the
            // constructor's non-null check on products.
            if (productList == null) {
                productList = new ArrayList<>();
            }

            boolean fgHaveReview = salesOrder != null ? salesOrder.getFgHaveReview() : false;
            // The item count starts at 0, and the order's selected flag takes fgHaveReview, or
            // false when the order is null.
            return new SalesOrderParcel(soStoreNumber, storeImageUrl, storeBadgeUrl, storeName, productList, 0, fgHaveReview);
        }

        private SalesOrderParcelFactory() {
        }

        /**
         * The marker argument is ignored.
         */
        public SalesOrderParcelFactory(DefaultConstructorMarker marker) {
            this();
        }
    }
}
