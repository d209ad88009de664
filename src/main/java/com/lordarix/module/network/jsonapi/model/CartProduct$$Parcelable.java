/*
 * Wraps one CartProduct, which may be null, and flattens it field by field into an Android Parcel,
 * then rebuilds it from one. writeToParcel writes a presence flag and then every field through the
 * private write helpers. The Parcel constructor, reached through CREATOR, reads the same flag and
 * fields back in the identical order through the read helpers. Nested VariantOption entries and
 * the list of category names are written inline, each list preceded by its size. The format is
 * positional and carries no field names, so any field added, removed or reordered on one side must
 * change the other side in exactly the same way.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class CartProduct$$Parcelable
    implements Parcelable, ParcelWrapper<com.lordarix.module.network.jsonapi.model.CartProduct>
{

    /**
     * Android looks this field up by the name CREATOR when unmarshalling, so it must stay public,
     * static and named exactly this; it routes every read to the Parcel constructor below.
     */
    public static final com.lordarix.module.network.jsonapi.model.CartProduct$$Parcelable.CartProductCreator CREATOR = new com.lordarix.module.network.jsonapi.model.CartProduct$$Parcelable.CartProductCreator();
    /**
     * The wrapped product; it may be null, and null travels as the -1 marker rather than as field
     * data.
     */
    private com.lordarix.module.network.jsonapi.model.CartProduct cartProduct;

    /**
     * Rebuilds from a Parcel positioned at the marker written by writeToParcel: -1 means the
     * wrapped product was null, and any other value (writeToParcel only writes 1) means a full
     * product follows.
     */
    public CartProduct$$Parcelable(Parcel parcel) {
        com.lordarix.module.network.jsonapi.model.CartProduct product;
        if (parcel .readInt() == -1) {
            product = null;
        } else {
            product = readcom_lordarix_module_network_jsonapi_model_CartProduct(parcel);
        }
        cartProduct = product;
    }

    /**
     * Keeps the given reference without copying it, so changes made to the product before
     * writeToParcel runs are what get written.
     */
    public CartProduct$$Parcelable(com.lordarix.module.network.jsonapi.model.CartProduct product) {
        cartProduct = product;
    }

    @Override
    public int describeContents() {
        return  0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The marker lets a null product round-trip as null instead of failing on field access.
        if (cartProduct == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writecom_lordarix_module_network_jsonapi_model_CartProduct(cartProduct, parcel, flags);
        }
    }

    /**
     * Must consume values in exactly the order
     * writecom_lordarix_module_network_jsonapi_model_CartProduct produces them; one missing or
     * swapped read shifts every later value into the wrong field. Booleans arrive as ints, and
     * only 1 counts as true.
     */
    private com.lordarix.module.network.jsonapi.model.CartProduct readcom_lordarix_module_network_jsonapi_model_CartProduct(Parcel parcel) {
        com.lordarix.module.network.jsonapi.model.CartProduct product = new com.lordarix.module.network.jsonapi.model.CartProduct();
        product .mCartId = parcel .readString();
        product .isAvailable = (parcel .readInt()) == 1;
        product .productIdTracking = parcel .readString();
        product .mDiscount = parcel .readString();
        product .mFormattedBasePrice = parcel .readString();
        product .title = parcel .readString();
        // A count of -1 restores a null list and 0 an empty one. For example, the sequence 2, 1,
        // then option fields, then -1 yields a two-entry list whose second entry is null.
        int variantCount = parcel .readInt();
        ArrayList<VariantOption> variantList;
        if (variantCount < 0) {
            variantList = null;
        } else {
            variantList = new ArrayList<VariantOption>();
            for (int i = 0; i < variantCount; i++) {
                com.lordarix.module.network.jsonapi.model.VariantOption option;
                // Each entry carries its own presence flag, so null entries inside the list
                // survive the round trip.
                if (parcel .readInt() == -1) {
                    option = null;
                } else {
                    option = readcom_lordarix_module_network_jsonapi_model_VariantOption(parcel);
                }
                variantList .add(option);
            }
        }
        product .mVariantList = variantList;
        product .mStockRemainsAvailable = parcel .readString();
        product .isSupportO2O = (parcel .readInt()) == 1;
        product .mProductSku = parcel .readString();
        product .mVarianId = parcel .readString();
        product .isFashion = (parcel .readInt()) == 1;
        product .mSubCategory = parcel .readString();
        product .mStockRemainsLabel = parcel .readString();
        product .brand = parcel .readString();
        product .mVariantSku = parcel .readString();
        product .mRawEffectivePrice = parcel .readString();
        product .mImageUrl = parcel .readString();
        product .mSellerId = parcel .readString();
        product .isDeleting = (parcel .readInt()) == 1;
        product .mFormattedEffectivePrice = parcel .readString();
        product .mSeller = parcel .readString();
        product .mRawBasePrice = parcel .readString();
        product .mSize = parcel .readString();
        product .mRawAppPrice = parcel .readString();
        product .list = parcel .readString();
        product .wishListCount = parcel .readInt();
        product .mParentCategory = parcel .readString();
        product .wishListId = parcel .readString();
        product .mFormattedTotalPrice = parcel .readString();
        product .mStockRemainsPercentage = parcel .readString();
        product .mMaxQuantity = parcel .readString();
        // Same count convention as the variant list, but with no per-entry flag, because
        // readString already returns null for a string written as null.
        int categoryCount = parcel .readInt();
        ArrayList<String> categoryNames;
        if (categoryCount < 0) {
            categoryNames = null;
        } else {
            categoryNames = new ArrayList<String>();
            for (int i = 0; i < categoryCount; i++) {
                String categoryName;
                categoryName = parcel .readString();
                categoryNames .add(categoryName);
            }
        }
        product .mCategoryNames = categoryNames;
        product .isGoSendSupported = (parcel .readInt()) == 1;
        product .mRawTotalPrice = parcel .readString();
        product .mProductId = parcel .readString();
        product .mName = parcel .readString();
        product .mQuantity = parcel .readString();
        return product;
    }

    /**
     * Mirrors the write helper for VariantOption field for field; mStock is the only int and
     * isSelected the only int-encoded boolean.
     */
    private com.lordarix.module.network.jsonapi.model.VariantOption readcom_lordarix_module_network_jsonapi_model_VariantOption(Parcel parcel) {
        com.lordarix.module.network.jsonapi.model.VariantOption option = new com.lordarix.module.network.jsonapi.model.VariantOption();
        option .mVarianName = parcel .readString();
        option .mVariantId = parcel .readString();
        option .mStock = parcel .readInt();
        option .mVariantTitle = parcel .readString();
        option .isSelected = (parcel .readInt()) == 1;
        option .mId = parcel .readString();
        option .mTitle = parcel .readString();
        return option;
    }

    /**
     * Writes in the exact order the read helper expects; booleans become 1 or 0, and lists become
     * a size (or -1 for null) followed by their entries.
     */
    private void writecom_lordarix_module_network_jsonapi_model_CartProduct(com.lordarix.module.network.jsonapi.model.CartProduct product, Parcel parcel, int flags) {
        parcel .writeString(product .mCartId);
        parcel .writeInt(
            (product .isAvailable)?1 :0);
        parcel .writeString(product .productIdTracking);
        parcel .writeString(product .mDiscount);
        parcel .writeString(product .mFormattedBasePrice);
        parcel .writeString(product .title);
        // A null list is written as -1 so the reader can tell it apart from an empty list, which
        // is written as 0.
        if (product .mVariantList == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(product .mVariantList.size());
            for (VariantOption variantOption : product .mVariantList) {
                if (variantOption == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writecom_lordarix_module_network_jsonapi_model_VariantOption(variantOption, parcel, flags);
                }
            }
        }
        parcel .writeString(product .mStockRemainsAvailable);
        parcel .writeInt(
            (product .isSupportO2O)?1 :0);
        parcel .writeString(product .mProductSku);
        parcel .writeString(product .mVarianId);
        parcel .writeInt(
            (product .isFashion)?1 :0);
        parcel .writeString(product .mSubCategory);
        parcel .writeString(product .mStockRemainsLabel);
        parcel .writeString(product .brand);
        parcel .writeString(product .mVariantSku);
        parcel .writeString(product .mRawEffectivePrice);
        parcel .writeString(product .mImageUrl);
        parcel .writeString(product .mSellerId);
        parcel .writeInt(
            (product .isDeleting)?1 :0);
        parcel .writeString(product .mFormattedEffectivePrice);
        parcel .writeString(product .mSeller);
        parcel .writeString(product .mRawBasePrice);
        parcel .writeString(product .mSize);
        parcel .writeString(product .mRawAppPrice);
        parcel .writeString(product .list);
        parcel .writeInt(product .wishListCount);
        parcel .writeString(product .mParentCategory);
        parcel .writeString(product .wishListId);
        parcel .writeString(product .mFormattedTotalPrice);
        parcel .writeString(product .mStockRemainsPercentage);
        parcel .writeString(product .mMaxQuantity);
        // Category strings are written without presence flags because writeString encodes null
        // strings itself.
        if (product .mCategoryNames == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(product .mCategoryNames.size());
            for (String string : product .mCategoryNames) {
                parcel .writeString(string);
            }
        }
        parcel .writeInt(
            (product .isGoSendSupported)?1 :0);
        parcel .writeString(product .mRawTotalPrice);
        parcel .writeString(product .mProductId);
        parcel .writeString(product .mName);
        parcel .writeString(product .mQuantity);
    }

    /**
     * Field order here defines the VariantOption layout inside the product layout, so it must stay
     * in step with readcom_lordarix_module_network_jsonapi_model_VariantOption.
     */
    private void writecom_lordarix_module_network_jsonapi_model_VariantOption(com.lordarix.module.network.jsonapi.model.VariantOption option, Parcel parcel, int flags) {
        parcel .writeString(option .mVarianName);
        parcel .writeString(option .mVariantId);
        parcel .writeInt(option .mStock);
        parcel .writeString(option .mVariantTitle);
        parcel .writeInt(
            (option .isSelected)?1 :0);
        parcel .writeString(option .mId);
        parcel .writeString(option .mTitle);
    }

    /**
     * Returns the same instance this wrapper holds: null if null was wrapped or read, otherwise a
     * freshly built object after a Parcel read.
     */
    @Override
    public com.lordarix.module.network.jsonapi.model.CartProduct getParcel() {
        return cartProduct;
    }

    /**
     * The private constructor leaves the CREATOR field as the only instance.
     */
    static final class CartProductCreator
        implements Parcelable.Creator<com.lordarix.module.network.jsonapi.model.CartProduct$$Parcelable>
    {

        private CartProductCreator() { }

        @Override
        public com.lordarix.module.network.jsonapi.model.CartProduct$$Parcelable createFromParcel(Parcel parcel) {
            return new com.lordarix.module.network.jsonapi.model.CartProduct$$Parcelable(parcel);
        }

        @Override
        public com.lordarix.module.network.jsonapi.model.CartProduct$$Parcelable[] newArray(int size) {
            return new com.lordarix.module.network.jsonapi.model.CartProduct$$Parcelable[size];
        }
    }

}
