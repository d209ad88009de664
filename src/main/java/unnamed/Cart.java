/*
 * Models a shopping cart for one seller: the seller id, an item count, a TotalOrder pricing
 * summary, a Seller description and the list of CartItem entries. Seller and CartItem.Variant are
 * plain value classes with field-wise equals and hashCode. CartItem extends BaseProduct: it
 * forwards product identity, pricing, images and tracking data to the base constructor and keeps
 * only variant, quantity, maximum quantity and category names itself. Cart's equality compares the
 * items list element by element, so item comparison depends on whatever equals BaseProduct
 * provides, since CartItem declares none.
 */
package unnamed;


import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.lordarix.mmkit.base.BaseProduct;
import java.util.List;

public final class Cart {
    private final int sellerId;
    /**
     * Stored apart from items and never checked against items.size(), so the two values can
     * differ. Both take part in equals and hashCode.
     */
    private final int totalItems;
    private final TotalOrder pricing;
    private final Seller seller;
    private final List<CartItem> items;

    /**
     * Only items goes through Intrinsics.checkParameterIsNotNull here. pricing and seller are stored as given, and the hash
     * counts either as 0 when null.
     */
    public Cart(int sellerId, int totalItems, TotalOrder pricing, Seller seller, List<CartItem> items) {
        Intrinsics.checkParameterIsNotNull(items, "items");
        this.sellerId = sellerId;
        this.totalItems = totalItems;
        this.pricing = pricing;
        this.seller = seller;
        this.items = items;
    }

    public final int getSellerId() {
        return this.sellerId;
    }

    public final Seller getSeller() {
        return this.seller;
    }

    public final List<CartItem> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof Cart)) {
                return false;
            }
            if(this.sellerId != ((Cart)other).sellerId) {
                return false;
            }
            if(this.totalItems != ((Cart)other).totalItems) {
                return false;
            }
            if(!Intrinsics.areEqual(this.pricing, ((Cart)other).pricing)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.seller, ((Cart)other).seller)) {
                return false;
            }
            if(!Intrinsics.areEqual(this.items, ((Cart)other).items)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts with 31 * sellerId + totalItems, then multiplies by 31 before adding each of
        // pricing, seller and items. For example, sellerId 2 and totalItems 3 give (62 + 3) * 31 =
        // 2015 as the base.
        int countsHash = (Integer.hashCode(this.sellerId) * 0x1F + Integer.hashCode(this.totalItems)) * 0x1F;
        TotalOrder pricingValue = this.pricing;
        int pricingHash = (countsHash + (pricingValue == null ? 0 : pricingValue.hashCode())) * 0x1F;
        Seller sellerValue = this.seller;
        int sellerHash = (pricingHash + (sellerValue == null ? 0 : sellerValue.hashCode())) * 0x1F;
        List<CartItem> itemList = this.items;
        return sellerHash + (itemList == null ? 0 : itemList.hashCode());
    }

    @Override
    public String toString() {
        return "Cart(sellerId=" + this.sellerId + ", totalItems=" + this.totalItems + ", pricing=" + this.pricing + ", seller=" + this.seller + ", items=" + this.items + ")";
    }

    public static final class Seller {
        /**
         * The Seller class keeps its own sellerId, which its equals and hashCode check
         * independently of Cart.sellerId.
         */
        private final String seller;
        private final int sellerId;
        private final String sellerLocation;
        private final String sellerLogo;

        public Seller(String seller, int sellerId, String sellerLocation, String sellerLogo) {
            Intrinsics.checkParameterIsNotNull(seller, "seller");
            Intrinsics.checkParameterIsNotNull(sellerLocation, "sellerLocation");
            Intrinsics.checkParameterIsNotNull(sellerLogo, "sellerLogo");
            this.seller = seller;
            this.sellerId = sellerId;
            this.sellerLocation = sellerLocation;
            this.sellerLogo = sellerLogo;
        }

        public final String getSeller() {
            return this.seller;
        }

        public final int getSellerId() {
            return this.sellerId;
        }

        @Override
        public boolean equals(Object other) {
            if(this != other) {
                if(!(other instanceof Seller)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.seller, ((Seller)other).seller)) {
                    return false;
                }
                if(this.sellerId != ((Seller)other).sellerId) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.sellerLocation, ((Seller)other).sellerLocation)) {
                    return false;
                }
                if(!Intrinsics.areEqual(this.sellerLogo, ((Seller)other).sellerLogo)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            String sellerValue = this.seller;
            // Combines seller name, id, location and logo in that order, each time as 31 * running
            // value + next hash.
            int sellerHash = ((sellerValue == null ? 0 : sellerValue.hashCode()) * 0x1F + Integer.hashCode(this.sellerId)) * 0x1F;
            String locationValue = this.sellerLocation;
            int locationHash = (sellerHash + (locationValue == null ? 0 : locationValue.hashCode())) * 0x1F;
            String logoValue = this.sellerLogo;
            return locationHash + (logoValue == null ? 0 : logoValue.hashCode());
        }

        @Override
        public String toString() {
            return "Seller(seller=" + this.seller + ", sellerId=" + this.sellerId + ", sellerLocation=" + this.sellerLocation + ", sellerLogo=" + this.sellerLogo + ")";
        }
    }

    /**
     * No equals or hashCode is declared here, so comparing CartItems, and therefore Carts, relies
     * on what BaseProduct defines.
     */
    public static final class CartItem extends BaseProduct {
        private final Variant variant;
        private final int quantity;
        private final int maximumQuantity;
        private final List<String> productCategoryNames;

        public final Variant getVariant() {
            return this.variant;
        }

        public final int getQuantity() {
            return this.quantity;
        }

        public final int getMaximumQuantity() {
            return this.maximumQuantity;
        }

        public final List<String> getProductCategoryNames() {
            return this.productCategoryNames;
        }

        public CartItem(long productId, long parentCatId, String variantSku, String productSku, String productTitle, BaseProduct.Brand brand, BaseProduct.Pricing pricing, List<BaseProduct.Image> images, String source, List<BaseProduct.TrackingLink> trackingLinks, long cartId, Variant variant, int quantity, int maximumQuantity, List<String> productCategoryNames) {
            // Java requires the super call first, so the null checks below run only after
            // BaseProduct has already received these arguments. productId, parentCatId and cartId
            // are boxed with Long.valueOf, and cartId is passed ahead of pricing. The base also
            // receives fixed values: an empty list, 0L, an empty string, Boolean false and another
            // empty string.
            super(Long.valueOf(productId), Long.valueOf(parentCatId), variantSku, productSku, productTitle, brand, Long.valueOf(cartId), pricing, images, source, trackingLinks, CollectionsKt.emptyList(), productCategoryNames, 0L, "", Boolean.valueOf(false), "");
            Intrinsics.checkParameterIsNotNull(variantSku, "variantSku");
            Intrinsics.checkParameterIsNotNull(productSku, "productSku");
            Intrinsics.checkParameterIsNotNull(productTitle, "productTitle");
            Intrinsics.checkParameterIsNotNull(images, "images");
            Intrinsics.checkParameterIsNotNull(source, "source");
            Intrinsics.checkParameterIsNotNull(trackingLinks, "trackingLinks");
            // brand, pricing and variant are not checked and may be null.
            Intrinsics.checkParameterIsNotNull(productCategoryNames, "productCategoryNames");
            // the bit mask marks which of the remaining parameters take their default values
            this.variant = variant;
            this.quantity = quantity;
            this.maximumQuantity = maximumQuantity;
            // The same list reference was also passed to the base constructor above.
            this.productCategoryNames = productCategoryNames;
        }

        /**
         * Two-string value class. Both strings must be non-null, and equality and hashing cover
         * title and then value.
         */
        public static final class Variant {
            private final String title;
            private final String value;

            public Variant(String title, String value) {
                Intrinsics.checkParameterIsNotNull(title, "title");
                Intrinsics.checkParameterIsNotNull(value, "value");
                this.title = title;
                this.value = value;
            }

            public final String getTitle() {
                return this.title;
            }

            public final String getValue() {
                return this.value;
            }

            @Override
            public boolean equals(Object other) {
                if(this != other) {
                    if(!(other instanceof Variant)) {
                        return false;
                    }
                    if(!Intrinsics.areEqual(this.title, ((Variant)other).title)) {
                        return false;
                    }
                    if(!Intrinsics.areEqual(this.value, ((Variant)other).value)) {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public int hashCode() {
                String titleValue = this.title;
                // Computes 31 * title hash + value hash. For example, title "A" and value "B" give
                // 65 * 31 + 66 = 2081.
                int titleHash = (titleValue == null ? 0 : titleValue.hashCode()) * 0x1F;
                String valueValue = this.value;
                return titleHash + (valueValue == null ? 0 : valueValue.hashCode());
            }

            @Override
            public String toString() {
                return "Variant(title=" + this.title + ", value=" + this.value + ")";
            }
        }
    }
}
