/*
 * Flattens a TopUpProduct, with its VariantOption list and category-name list, into an Android
 * Parcel and rebuilds it from one, following the org.parceler ParcelWrapper contract.
 * writeToParcel and the Parcel constructor work as a pair. Each field travels as a String, an int
 * or a 1/0 boolean in one fixed sequence, and both sequences must stay identical or every later
 * field is read from the wrong slot. A leading int marks the whole object as null (-1) or present
 * (1).
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelWrapper;

public class TopUpProduct$$Parcelable implements Parcelable, ParcelWrapper<TopUpProduct> {
    private TopUpProduct topUpProduct;
    /**
     * Android looks up this static CREATOR field when unparcelling; createFromParcel delegates to
     * the Parcel constructor, and newArray only allocates an empty array of the requested size.
     */
    public static final Creator<TopUpProduct$$Parcelable> CREATOR = new Creator<TopUpProduct$$Parcelable>() {
        @Override
        public TopUpProduct$$Parcelable createFromParcel(Parcel parcel) {
            return new TopUpProduct$$Parcelable(parcel);
        }

        @Override
        public TopUpProduct$$Parcelable[] newArray(int size) {
            return new TopUpProduct$$Parcelable[size];
        }
    };

    public TopUpProduct$$Parcelable(Parcel parcel) {
        // Any marker other than -1 counts as present, so the parcel must be positioned exactly
        // where writeToParcel began writing.
        this.topUpProduct = parcel.readInt() == -1 ? null : readTopUpProduct(parcel);
    }

    /**
     * Wraps the given product as is; a null product is allowed and is written as the -1 marker.
     */
    public TopUpProduct$$Parcelable(TopUpProduct product) {
        this.topUpProduct = product;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (topUpProduct == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeTopUpProduct(topUpProduct, parcel, flags);
        }
    }

    /**
     * Reads fields in exactly the order writeTopUpProduct writes them; changing one side alone
     * shifts every following value. The object starts from the no-argument constructor, so the ""
     * defaults of title, mSubCategory, phoneNumber and mParentCategory are replaced by whatever
     * was written, including null.
     */
    private TopUpProduct readTopUpProduct(Parcel parcel) {
        TopUpProduct topUpProduct = new TopUpProduct();
        topUpProduct.mCartId = parcel.readString();
        // Booleans travel as ints and only 1 reads as true, so any other value, not just 0, gives
        // false.
        topUpProduct.isAvailable = parcel.readInt() == 1;
        topUpProduct.mDiscount = parcel.readString();
        topUpProduct.mFormattedBasePrice = parcel.readString();
        topUpProduct.title = parcel.readString();
        int totalCount = parcel.readInt();
        List<VariantOption> variantList;

        // A negative count (-1 from the writer) restores a null list rather than an empty one, and
        // count 0 gives an empty list. For example, count 2 followed by markers 1 and -1 yields
        // one VariantOption and then a null element.
        if (totalCount < 0) {
            variantList = null;
        } else {
            variantList = new ArrayList<>();

            for (int i = 0; i < totalCount; i++) {
                variantList.add(parcel.readInt() == -1 ? null : readVariantOption(parcel));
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
        topUpProduct.wishListCount = parcel.readInt();
        topUpProduct.mParentCategory = parcel.readString();
        topUpProduct.wishListId = parcel.readString();
        topUpProduct.phoneNumber = parcel.readString();
        topUpProduct.mFormattedTotalPrice = parcel.readString();
        topUpProduct.mStockRemainsPercentage = parcel.readString();
        topUpProduct.mMaxQuantity = parcel.readString();
        int nameCount = parcel.readInt();
        List<String> nameList;

        // Same null-versus-empty rule as the variant list; elements carry no per-item marker
        // because writeString already records null strings.
        if (nameCount < 0) {
            nameList = null;
        } else {
            nameList = new ArrayList<>();

            for (int i = 0; i < nameCount; i++) {
                nameList.add(parcel.readString());
            }
        }

        topUpProduct.mCategoryNames = nameList;
        topUpProduct.isGoSendSupported = parcel.readInt() == 1;
        topUpProduct.mRawTotalPrice = parcel.readString();
        topUpProduct.mProductId = parcel.readString();
        topUpProduct.mName = parcel.readString();
        topUpProduct.mQuantity = parcel.readString();

        return topUpProduct;
    }

    /**
     * Seven fields in the order writeVariantOption emits them; mStock is the only int and
     * isSelected the only boolean.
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
     * Mirror of readTopUpProduct; any field added here must be read at the same position there.
     */
    private void writeTopUpProduct(TopUpProduct topUpProduct, Parcel parcel, int flags) {
        parcel.writeString(topUpProduct.mCartId);
        parcel.writeInt(topUpProduct.isAvailable ? 1 : 0);
        parcel.writeString(topUpProduct.mDiscount);
        parcel.writeString(topUpProduct.mFormattedBasePrice);
        parcel.writeString(topUpProduct.title);

        // -1 stands for a null list; otherwise the size comes first so the reader knows how many
        // elements follow.
        if (topUpProduct.mVariantList == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(topUpProduct.mVariantList.size());

            for (VariantOption singleItem : topUpProduct.mVariantList) {
                // Each element gets its own -1/1 marker so null entries come back in their
                // original positions.
                if (singleItem == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeVariantOption(singleItem, parcel, flags);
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

        if (topUpProduct.mCategoryNames == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(topUpProduct.mCategoryNames.size());

            for (String singleItem : topUpProduct.mCategoryNames) {
                parcel.writeString(singleItem);
            }
        }

        parcel.writeInt(topUpProduct.isGoSendSupported ? 1 : 0);
        parcel.writeString(topUpProduct.mRawTotalPrice);
        parcel.writeString(topUpProduct.mProductId);
        parcel.writeString(topUpProduct.mName);
        parcel.writeString(topUpProduct.mQuantity);
    }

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
    public TopUpProduct getParcel() {
        // Returns the wrapped or rebuilt product, which is null when built from null or when the
        // -1 marker was read.
        return topUpProduct;
    }
}
