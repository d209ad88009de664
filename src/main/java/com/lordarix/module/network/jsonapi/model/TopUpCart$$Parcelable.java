/*
 * Converts a TopUpCart, with its cart properties, top-up product and variant options, to and from
 * an Android Parcel, and exposes the result through the Parceler library's ParcelWrapper
 * interface. writeToParcel walks the object graph through the private write methods. The Parcel
 * constructor, reached through CREATOR, walks it back through the matching read methods. Both
 * sides share one flat stream with no field tags, so each read method must consume values in
 * exactly the order and with the same types that its write counterpart produced. Nullable nested
 * objects and lists carry an int marker ahead of their contents.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class TopUpCart$$Parcelable implements android.os.Parcelable, ParcelWrapper<TopUpCart> {
    /**
     * The wrapped cart, which may be null; a null cart round-trips as null through the -1 marker.
     */
    private TopUpCart topUpCart;
    /**
     * Android looks up the unmarshalling factory through a public static field with exactly this
     * name, so renaming it breaks reading instances back.
     */
    public static final ParcelableCreator CREATOR = new ParcelableCreator();

    /**
     * Reads the leading presence marker first; any value other than -1 means a full cart follows
     * in the stream.
     */
    public TopUpCart$$Parcelable(Parcel parcel) {
        this.topUpCart = parcel.readInt() == -1 ? null : this.readTopUpCart(parcel);
    }

    public TopUpCart$$Parcelable(TopUpCart topUpCart) {
        this.topUpCart = topUpCart;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null cart writes only the -1 marker, so the reader consumes one int and leaves
        // topUpCart null.
        if (this.topUpCart == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeTopUpCart(this.topUpCart, parcel, flags);
        }
    }

    /**
     * Reads fields in the same sequence that writeTopUpCart emits them, which differs from the
     * field declaration order; reordering either method alone shifts every later value onto the
     * wrong field.
     */
    private TopUpCart readTopUpCart(Parcel parcel) {
        TopUpCart cart = new TopUpCart();
        cart.paymentMethodBank = parcel.readString();
        cart.total = parcel.readString();
        cart.cartStatus = parcel.readString();
        // The size prefix doubles as a null flag: -1 restores a null list while 0 restores an
        // empty one, so the two cases stay distinct after the round trip.
        int size = parcel.readInt();
        java.util.ArrayList<CartItemProperties> list = size < 0 ? null : new java.util.ArrayList<com.lordarix.module.network.jsonapi.model.CartItemProperties>();
        if (list != null) {
            // Counts down from size to 1, so it reads exactly size entries, each preceded by its
            // own presence marker. For example, a two-entry list whose second entry is null is
            // stored as 2, then 1 and four strings, then -1, and reads back as one object followed
            // by one null.
            for (int i = size; i > 0; i--) {
                list.add(parcel.readInt() == -1 ? null : this.readCartItemProperties(parcel));
            }
        }
        cart.cartProperties = list;
        // A single product, not a list, is read here, guarded by the same -1 presence marker that
        // writeTopUpCart writes.
        cart.topUpProducts = parcel.readInt() == -1 ? null : this.readTopUpProduct(parcel);
        cart.discount = parcel.readString();
        cart.cartType = parcel.readString();
        cart.paymentMethod = parcel.readString();
        cart.subTotal = parcel.readString();
        cart.order_id = parcel.readString();
        cart.couponCode = parcel.readString();
        return cart;
    }

    /**
     * Reads four strings with no marker of its own; the caller has already consumed the presence
     * flag.
     */
    private CartItemProperties readCartItemProperties(Parcel parcel) {
        CartItemProperties cartItemProperties = new CartItemProperties();
        cartItemProperties.propertyType = parcel.readString();
        cartItemProperties.id = parcel.readString();
        cartItemProperties.value = parcel.readString();
        cartItemProperties.key = parcel.readString();
        return cartItemProperties;
    }

    /**
     * Consumes values in the order that writeTopUpProduct writes them, including the int-encoded
     * booleans and two length-prefixed lists in the middle of the string fields.
     */
    private TopUpProduct readTopUpProduct(Parcel parcel) {
        TopUpProduct topUpProduct = new TopUpProduct();
        topUpProduct.mCartId = parcel.readString();
        // Booleans are stored as ints, 1 for true and 0 for false; any value other than 1 reads
        // back as false.
        topUpProduct.isAvailable = parcel.readInt() == 1;
        topUpProduct.mDiscount = parcel.readString();
        topUpProduct.mFormattedBasePrice = parcel.readString();
        topUpProduct.title = parcel.readString();
        int variantCount = parcel.readInt();
        java.util.ArrayList<VariantOption> variantList = variantCount < 0 ? null : new java.util.ArrayList<com.lordarix.module.network.jsonapi.model.VariantOption>();
        if (variantList != null) {
            for (int i = variantCount; i > 0; i--) {
                variantList.add(parcel.readInt() == -1 ? null : this.readVariantOption(parcel));
            }
        }
        topUpProduct.mVariantList = variantList;
        topUpProduct.mStockRemainsAvailable = parcel.readString();
        topUpProduct.isFashion = parcel.readInt() == 1;
        topUpProduct.mSubCategory = parcel.readString();
        topUpProduct.mStockRemainsLabel = parcel.readString();
        topUpProduct.brand = parcel.readString();
        topUpProduct.mRawEffectivePrice = parcel.readString();
        topUpProduct.mImageUrl = parcel.readString();
        topUpProduct.mSellerId = parcel.readString();
        topUpProduct.isDeleting = parcel.readInt() == 1;
        topUpProduct.mFormattedEffectivePrice = parcel.readString();
        topUpProduct.mRawBasePrice = parcel.readString();
        topUpProduct.mSize = parcel.readString();
        topUpProduct.mRawAppPrice = parcel.readString();
        topUpProduct.list = parcel.readString();
        // wishListCount is a plain int written directly, so it has no null marker and is always
        // read.
        topUpProduct.wishListCount = parcel.readInt();
        topUpProduct.mParentCategory = parcel.readString();
        topUpProduct.wishListId = parcel.readString();
        topUpProduct.phoneNumber = parcel.readString();
        topUpProduct.mFormattedTotalPrice = parcel.readString();
        topUpProduct.mStockRemainsPercentage = parcel.readString();
        topUpProduct.mMaxQuantity = parcel.readString();
        // Category names need no per-element marker, because Parcel.writeString and readString
        // already carry a null string on their own.
        int categoryCount = parcel.readInt();
        java.util.ArrayList<java.lang.String> categoryNames = categoryCount < 0 ? null : new java.util.ArrayList<java.lang.String>();
        if (categoryNames != null) {
            for (int i = categoryCount; i > 0; i--) {
                categoryNames.add(parcel.readString());
            }
        }
        topUpProduct.mCategoryNames = categoryNames;
        topUpProduct.isGoSendSupported = parcel.readInt() == 1;
        topUpProduct.mRawTotalPrice = parcel.readString();
        topUpProduct.mProductId = parcel.readString();
        topUpProduct.mName = parcel.readString();
        topUpProduct.mQuantity = parcel.readString();
        return topUpProduct;
    }

    /**
     * Restores a variant in the order writeVariantOption writes it, with mStock as a raw int and
     * isSelected decoded from 1 or 0.
     */
    private VariantOption readVariantOption(Parcel parcel) {
        VariantOption variantOption = new VariantOption();
        variantOption.mVarianName = parcel.readString();
        variantOption.mVariantId = parcel.readString();
        variantOption.mStock = parcel.readInt();
        variantOption.mVariantTitle = parcel.readString();
        variantOption.isSelected = parcel.readInt() == 1;
        variantOption.mId = parcel.readString();
        variantOption.mTitle = parcel.readString();
        return variantOption;
    }

    /**
     * Mirrors readTopUpCart value for value; a new field must be added at the same position in
     * both methods.
     */
    private void writeTopUpCart(TopUpCart cart, Parcel parcel, int flags) {
        parcel.writeString(cart.paymentMethodBank);
        parcel.writeString(cart.total);
        parcel.writeString(cart.cartStatus);
        if (cart.cartProperties == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(cart.cartProperties.size());
            for (CartItemProperties cartItemProperties : cart.cartProperties) {
                if (cartItemProperties == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    this.writeCartItemProperties(cartItemProperties, parcel, flags);
                }
            }
        }
        // Writes 1 before the product so the reader knows to call readTopUpProduct, or writes -1
        // alone for a null product.
        if (cart.topUpProducts == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            this.writeTopUpProduct(cart.topUpProducts, parcel, flags);
        }
        parcel.writeString(cart.discount);
        parcel.writeString(cart.cartType);
        parcel.writeString(cart.paymentMethod);
        parcel.writeString(cart.subTotal);
        parcel.writeString(cart.order_id);
        parcel.writeString(cart.couponCode);
    }

    /**
     * Writes only the four string fields; the presence marker is written by the caller's loop.
     */
    private void writeCartItemProperties(CartItemProperties cartItemProperties, Parcel parcel, int flags) {
        parcel.writeString(cartItemProperties.propertyType);
        parcel.writeString(cartItemProperties.id);
        parcel.writeString(cartItemProperties.value);
        parcel.writeString(cartItemProperties.key);
    }

    private void writeTopUpProduct(TopUpProduct topUpProduct, Parcel parcel, int flags) {
        parcel.writeString(topUpProduct.mCartId);
        parcel.writeInt(topUpProduct.isAvailable ? 1 : 0);
        parcel.writeString(topUpProduct.mDiscount);
        parcel.writeString(topUpProduct.mFormattedBasePrice);
        parcel.writeString(topUpProduct.title);
        // Uses the same scheme as the cart properties: -1 for a null list, otherwise the size
        // followed by a per-entry marker and body.
        if (topUpProduct.mVariantList == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(topUpProduct.mVariantList.size());
            for (VariantOption variantOption : topUpProduct.mVariantList) {
                if (variantOption == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    this.writeVariantOption(variantOption, parcel, flags);
                }
            }
        }
        parcel.writeString(topUpProduct.mStockRemainsAvailable);
        parcel.writeInt(topUpProduct.isFashion ? 1 : 0);
        parcel.writeString(topUpProduct.mSubCategory);
        parcel.writeString(topUpProduct.mStockRemainsLabel);
        parcel.writeString(topUpProduct.brand);
        parcel.writeString(topUpProduct.mRawEffectivePrice);
        parcel.writeString(topUpProduct.mImageUrl);
        parcel.writeString(topUpProduct.mSellerId);
        parcel.writeInt(topUpProduct.isDeleting ? 1 : 0);
        parcel.writeString(topUpProduct.mFormattedEffectivePrice);
        parcel.writeString(topUpProduct.mRawBasePrice);
        parcel.writeString(topUpProduct.mSize);
        parcel.writeString(topUpProduct.mRawAppPrice);
        parcel.writeString(topUpProduct.list);
        parcel.writeInt(topUpProduct.wishListCount);
        parcel.writeString(topUpProduct.mParentCategory);
        parcel.writeString(topUpProduct.wishListId);
        parcel.writeString(topUpProduct.phoneNumber);
        parcel.writeString(topUpProduct.mFormattedTotalPrice);
        parcel.writeString(topUpProduct.mStockRemainsPercentage);
        parcel.writeString(topUpProduct.mMaxQuantity);
        // Writes the size and then the raw strings, matching the marker-free loop in
        // readTopUpProduct.
        if (topUpProduct.mCategoryNames == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(topUpProduct.mCategoryNames.size());
            for (java.lang.String string : topUpProduct.mCategoryNames) {
                parcel.writeString(string);
            }
        }
        parcel.writeInt(topUpProduct.isGoSendSupported ? 1 : 0);
        parcel.writeString(topUpProduct.mRawTotalPrice);
        parcel.writeString(topUpProduct.mProductId);
        parcel.writeString(topUpProduct.mName);
        parcel.writeString(topUpProduct.mQuantity);
    }

    /**
     * Field order here must match readVariantOption.
     */
    private void writeVariantOption(VariantOption variantOption, Parcel parcel, int flags) {
        parcel.writeString(variantOption.mVarianName);
        parcel.writeString(variantOption.mVariantId);
        parcel.writeInt(variantOption.mStock);
        parcel.writeString(variantOption.mVariantTitle);
        parcel.writeInt(variantOption.isSelected ? 1 : 0);
        parcel.writeString(variantOption.mId);
        parcel.writeString(variantOption.mTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public TopUpCart getParcel() {
        return this.topUpCart;
    }

    static final class ParcelableCreator implements Parcelable.Creator<TopUpCart$$Parcelable> {
        /**
         * The private constructor means the CREATOR field is the only instance.
         */
        private ParcelableCreator() {
        }

        @Override
        public TopUpCart$$Parcelable createFromParcel(Parcel parcel) {
            return new TopUpCart$$Parcelable(parcel);
        }

        @Override
        public TopUpCart$$Parcelable[] newArray(int size) {
            return new TopUpCart$$Parcelable[size];
        }
    }
}
