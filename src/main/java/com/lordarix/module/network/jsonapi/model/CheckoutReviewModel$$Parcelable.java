/*
 * Converts a CheckoutReviewModel, together with its cart products, their variant options and its
 * GoSend item, to and from an Android Parcel. Writing starts at writeToParcel, which writes a
 * presence marker and then goes down through writeCheckoutReviewModel, writeCartProduct,
 * writeVariantOption and writeGoSendListItemModel. Reading follows the same path in reverse, from
 * the Parcel constructor through the read methods. The only state is the wrapped model, which the
 * Parcel constructor or the model constructor sets and getParcel returns. A Parcel stores no field
 * names, so each read method must take values in exactly the order its matching write method wrote
 * them.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

/**
 * Holds one CheckoutReviewModel, which may be null, and implements both Android's Parcelable and
 * Parceler's ParcelWrapper over it.
 */
public class CheckoutReviewModel$$Parcelable
        implements Parcelable, ParcelWrapper<CheckoutReviewModel>
{

    /**
     * Android looks up this static CREATOR field to rebuild instances. createFromParcel hands the
     * work to the Parcel constructor, and newArray only allocates an empty array of the requested
     * size.
     */
    public static final CheckoutReviewModel$$Parcelable.Creator<CheckoutReviewModel$$Parcelable> CREATOR =
            new CheckoutReviewModel$$Parcelable.Creator<CheckoutReviewModel$$Parcelable>() {


                public CheckoutReviewModel$$Parcelable createFromParcel(Parcel parcel$$3) {
                    return new CheckoutReviewModel$$Parcelable(parcel$$3);
                }

                public CheckoutReviewModel$$Parcelable[] newArray(int size) {
                    return new CheckoutReviewModel$$Parcelable[size];
                }

            }
            ;
    /**
     * The wrapped model. Null is allowed and is stored in the parcel as the -1 marker.
     */
    private CheckoutReviewModel checkoutReviewModel$$0;

    /**
     * Reads the first int that writeToParcel wrote: -1 means the model was null, and any other
     * value means its fields follow.
     */
    public CheckoutReviewModel$$Parcelable(Parcel parcel$$0) {
        checkoutReviewModel$$0 = (parcel$$0.readInt() == -1) ? null : readCheckoutReviewModel(parcel$$0);
    }

    /**
     * Keeps the given model reference as it is. Nothing is serialized until writeToParcel runs.
     */
    public CheckoutReviewModel$$Parcelable(CheckoutReviewModel checkoutReviewModel$$2) {
        checkoutReviewModel$$0 = checkoutReviewModel$$2;
    }

    /**
     * Writes -1 for a null model, or 1 followed by every field. The Parcel constructor relies on
     * this marker being the first int.
     */
    public void writeToParcel(Parcel parcel$$1, int flags) {
        if (checkoutReviewModel$$0 == null) {
            parcel$$1 .writeInt(-1);
        } else {
            parcel$$1 .writeInt(1);
            writeCheckoutReviewModel(checkoutReviewModel$$0, parcel$$1, flags);
        }
    }

    /**
     * Rebuilds the model field by field in the order writeCheckoutReviewModel wrote them. Swapping
     * two lines on either side shifts every later read and corrupts the result. Booleans are
     * stored as ints, and only 1 reads back as true.
     */
    private CheckoutReviewModel readCheckoutReviewModel(Parcel parcel$$2) {
        CheckoutReviewModel checkoutReviewModel$$1 = new CheckoutReviewModel();
        checkoutReviewModel$$1 .isApplicableGosend = parcel$$2 .readInt() == 1;
        checkoutReviewModel$$1 .currencySubTotal = parcel$$2 .readString();
        checkoutReviewModel$$1 .subTotal = parcel$$2 .readString();
        checkoutReviewModel$$1 .isSupportGosend = parcel$$2 .readInt() == 1;
        checkoutReviewModel$$1 .isActiveGosend = parcel$$2 .readInt() == 1;
        checkoutReviewModel$$1 .total = parcel$$2 .readString();
        checkoutReviewModel$$1 .currencyDeliveryCost = parcel$$2 .readString();
        // shippingNoteArray is stored as one Serializable value, so its elements must be
        // Serializable when written. The result is cast back to a raw ArrayList.
        checkoutReviewModel$$1 .shippingNoteArray = (java.util.ArrayList) parcel$$2 .readSerializable();
        checkoutReviewModel$$1 .currencyTotal = parcel$$2 .readString();
        checkoutReviewModel$$1 .isSupportO2O = parcel$$2 .readInt() == 1;
        // The count also serves as a null flag: a negative count gives a null list, and 0 gives an
        // empty list. For example, a count of 2 followed by markers 1 (with product fields) and -1
        // gives a two-entry list whose second entry is null.
        int int$$0 = parcel$$2 .readInt();
        ArrayList<CartProduct> list$$0;
        if (int$$0 < 0) {
            list$$0 = null;
        } else {
            list$$0 = new java.util.ArrayList<CartProduct>();
            for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
                CartProduct cartProduct$$0;
                if (parcel$$2 .readInt() == -1) {
                    cartProduct$$0 = null;
                } else {
                    cartProduct$$0 = readCartProduct(parcel$$2);
                }
                list$$0 .add(cartProduct$$0);
            }
        }
        checkoutReviewModel$$1 .cartProductList = list$$0;
        GoSendListItemModel goSendListItemModel$$0;
        // The GoSend item uses the same -1/1 presence marker as the top-level model.
        if (parcel$$2 .readInt() == -1) {
            goSendListItemModel$$0 = null;
        } else {
            goSendListItemModel$$0 = readGoSendListItemModel(parcel$$2);
        }
        checkoutReviewModel$$1 .goSendListItemModel = goSendListItemModel$$0;
        checkoutReviewModel$$1 .storeName = parcel$$2 .readString();
        checkoutReviewModel$$1 .txtShippingNote = parcel$$2 .readString();
        // The model starts showDeliveryCost and showNotes as true, but on this path the value read
        // here replaces that default.
        checkoutReviewModel$$1 .showDeliveryCost = parcel$$2 .readInt() == 1;
        checkoutReviewModel$$1 .deliveryCost = parcel$$2 .readString();
        checkoutReviewModel$$1 .showNotes = parcel$$2 .readInt() == 1;
        return checkoutReviewModel$$1;
    }

    /**
     * Reads one cart product in writeCartProduct's order. The variant list and the category names
     * are length-prefixed lists nested inside this sequence.
     */
    private CartProduct readCartProduct(Parcel parcel$$3) {
        CartProduct cartProduct$$1 = new CartProduct();
        cartProduct$$1 .mCartId = parcel$$3 .readString();
        cartProduct$$1 .isAvailable = parcel$$3 .readInt() == 1;
        cartProduct$$1 .productIdTracking = parcel$$3 .readString();
        cartProduct$$1 .mDiscount = parcel$$3 .readString();
        cartProduct$$1 .mFormattedBasePrice = parcel$$3 .readString();
        cartProduct$$1 .title = parcel$$3 .readString();
        // Uses the same length-as-null-flag scheme as the cart list, and each variant carries its
        // own presence marker.
        int int$$2 = parcel$$3 .readInt();
        ArrayList<VariantOption> list$$1;
        if (int$$2 < 0) {
            list$$1 = null;
        } else {
            list$$1 = new java.util.ArrayList<VariantOption>();
            for (int int$$3 = 0; int$$3 < int$$2; int$$3++) {
                VariantOption variantOption$$0;
                if (parcel$$3 .readInt() == -1) {
                    variantOption$$0 = null;
                } else {
                    variantOption$$0 = readVariantOption(parcel$$3);
                }
                list$$1 .add(variantOption$$0);
            }
        }
        cartProduct$$1 .mVariantList = list$$1;
        cartProduct$$1 .mStockRemainsAvailable = parcel$$3 .readString();
        cartProduct$$1 .isSupportO2O = parcel$$3 .readInt() == 1;
        cartProduct$$1 .mProductSku = parcel$$3 .readString();
        cartProduct$$1 .mVarianId = parcel$$3 .readString();
        cartProduct$$1 .isFashion = parcel$$3 .readInt() == 1;
        cartProduct$$1 .mSubCategory = parcel$$3 .readString();
        cartProduct$$1 .mStockRemainsLabel = parcel$$3 .readString();
        cartProduct$$1 .brand = parcel$$3 .readString();
        cartProduct$$1 .mVariantSku = parcel$$3 .readString();
        cartProduct$$1 .mRawEffectivePrice = parcel$$3 .readString();
        cartProduct$$1 .mImageUrl = parcel$$3 .readString();
        cartProduct$$1 .mSellerId = parcel$$3 .readString();
        cartProduct$$1 .isDeleting = parcel$$3 .readInt() == 1;
        cartProduct$$1 .mFormattedEffectivePrice = parcel$$3 .readString();
        cartProduct$$1 .mSeller = parcel$$3 .readString();
        cartProduct$$1 .mRawBasePrice = parcel$$3 .readString();
        cartProduct$$1 .mSize = parcel$$3 .readString();
        cartProduct$$1 .mRawAppPrice = parcel$$3 .readString();
        cartProduct$$1 .list = parcel$$3 .readString();
        // wishListCount is a plain int, so neither side has a null state for it.
        cartProduct$$1 .wishListCount = parcel$$3 .readInt();
        cartProduct$$1 .mParentCategory = parcel$$3 .readString();
        cartProduct$$1 .wishListId = parcel$$3 .readString();
        cartProduct$$1 .mFormattedTotalPrice = parcel$$3 .readString();
        cartProduct$$1 .mStockRemainsPercentage = parcel$$3 .readString();
        cartProduct$$1 .mMaxQuantity = parcel$$3 .readString();
        // Category names have no per-element marker because Parcel.readString returns null for a
        // string that was written as null.
        int int$$4 = parcel$$3 .readInt();
        ArrayList<String> list$$2;
        if (int$$4 < 0) {
            list$$2 = null;
        } else {
            list$$2 = new java.util.ArrayList<String>();
            for (int int$$5 = 0; int$$5 < int$$4; int$$5++) {
                list$$2 .add(parcel$$3 .readString());
            }
        }
        cartProduct$$1 .mCategoryNames = list$$2;
        cartProduct$$1 .isGoSendSupported = parcel$$3 .readInt() == 1;
        cartProduct$$1 .mRawTotalPrice = parcel$$3 .readString();
        cartProduct$$1 .mProductId = parcel$$3 .readString();
        cartProduct$$1 .mName = parcel$$3 .readString();
        cartProduct$$1 .mQuantity = parcel$$3 .readString();
        return cartProduct$$1;
    }

    /**
     * Reads the seven variant fields in writeVariantOption's order. mStock is a plain int, and
     * isSelected is true only for 1.
     */
    private VariantOption readVariantOption(Parcel parcel$$4) {
        VariantOption variantOption$$1 = new VariantOption();
        variantOption$$1 .mVarianName = parcel$$4 .readString();
        variantOption$$1 .mVariantId = parcel$$4 .readString();
        variantOption$$1 .mStock = parcel$$4 .readInt();
        variantOption$$1 .mVariantTitle = parcel$$4 .readString();
        variantOption$$1 .isSelected = parcel$$4 .readInt() == 1;
        variantOption$$1 .mId = parcel$$4 .readString();
        variantOption$$1 .mTitle = parcel$$4 .readString();
        return variantOption$$1;
    }

    /**
     * Reads the three strings into locals first because GoSendListItemModel is built through its
     * three-argument constructor. The order storeId, shippingMethodId, shippingMessage must match
     * writeGoSendListItemModel.
     */
    private GoSendListItemModel readGoSendListItemModel(Parcel parcel$$5) {
        String storeId$$0 = parcel$$5 .readString();
        String shippingMethodId$$0 = parcel$$5 .readString();
        String shippingMessage$$0 = parcel$$5 .readString();
        GoSendListItemModel goSendListItemModel$$1 = new GoSendListItemModel(storeId$$0, shippingMethodId$$0, shippingMessage$$0);
        return goSendListItemModel$$1;
    }

    /**
     * Writes every model field. The order here defines the format that readCheckoutReviewModel
     * expects, so a new field must go in at the same position in both methods.
     */
    private void writeCheckoutReviewModel(CheckoutReviewModel checkoutReviewModel$$3, Parcel parcel$$6, int flags$$3) {
        parcel$$6 .writeInt(checkoutReviewModel$$3 .isApplicableGosend ? 1 : 0);
        parcel$$6 .writeString(checkoutReviewModel$$3 .currencySubTotal);
        parcel$$6 .writeString(checkoutReviewModel$$3 .subTotal);
        parcel$$6 .writeInt(checkoutReviewModel$$3 .isSupportGosend ? 1 : 0);
        parcel$$6 .writeInt(checkoutReviewModel$$3 .isActiveGosend ? 1 : 0);
        parcel$$6 .writeString(checkoutReviewModel$$3 .total);
        parcel$$6 .writeString(checkoutReviewModel$$3 .currencyDeliveryCost);
        parcel$$6 .writeSerializable(checkoutReviewModel$$3 .shippingNoteArray);
        parcel$$6 .writeString(checkoutReviewModel$$3 .currencyTotal);
        parcel$$6 .writeInt(checkoutReviewModel$$3 .isSupportO2O ? 1 : 0);
        // A null list writes -1 instead of a size, so an empty list (size 0) and a null list stay
        // distinct.
        if (checkoutReviewModel$$3 .cartProductList == null) {
            parcel$$6 .writeInt(-1);
        } else {
            parcel$$6 .writeInt(checkoutReviewModel$$3 .cartProductList.size());
            // Each product gets its own marker, so null entries survive the round trip.
            for (CartProduct cartProduct$$2 : checkoutReviewModel$$3 .cartProductList) {
                if (cartProduct$$2 == null) {
                    parcel$$6 .writeInt(-1);
                } else {
                    parcel$$6 .writeInt(1);
                    writeCartProduct(cartProduct$$2, parcel$$6, flags$$3);
                }
            }
        }
        if (checkoutReviewModel$$3 .goSendListItemModel == null) {
            parcel$$6 .writeInt(-1);
        } else {
            parcel$$6 .writeInt(1);
            writeGoSendListItemModel(checkoutReviewModel$$3 .goSendListItemModel, parcel$$6, flags$$3);
        }
        parcel$$6 .writeString(checkoutReviewModel$$3 .storeName);
        parcel$$6 .writeString(checkoutReviewModel$$3 .txtShippingNote);
        parcel$$6 .writeInt(checkoutReviewModel$$3 .showDeliveryCost ? 1 : 0);
        parcel$$6 .writeString(checkoutReviewModel$$3 .deliveryCost);
        parcel$$6 .writeInt(checkoutReviewModel$$3 .showNotes ? 1 : 0);
    }

    /**
     * Writes one product field by field. readCartProduct depends on this exact order, including
     * the nested variant and category lists.
     */
    private void writeCartProduct(CartProduct cartProduct$$3, Parcel parcel$$7, int flags$$4) {
        parcel$$7 .writeString(cartProduct$$3 .mCartId);
        parcel$$7 .writeInt(cartProduct$$3 .isAvailable ? 1 : 0);
        parcel$$7 .writeString(cartProduct$$3 .productIdTracking);
        parcel$$7 .writeString(cartProduct$$3 .mDiscount);
        parcel$$7 .writeString(cartProduct$$3 .mFormattedBasePrice);
        parcel$$7 .writeString(cartProduct$$3 .title);
        if (cartProduct$$3 .mVariantList == null) {
            parcel$$7 .writeInt(-1);
        } else {
            parcel$$7 .writeInt(cartProduct$$3 .mVariantList.size());
            for (VariantOption variantOption$$2 : cartProduct$$3 .mVariantList) {
                if (variantOption$$2 == null) {
                    parcel$$7 .writeInt(-1);
                } else {
                    parcel$$7 .writeInt(1);
                    writeVariantOption(variantOption$$2, parcel$$7, flags$$4);
                }
            }
        }
        parcel$$7 .writeString(cartProduct$$3 .mStockRemainsAvailable);
        parcel$$7 .writeInt(cartProduct$$3 .isSupportO2O ? 1 : 0);
        parcel$$7 .writeString(cartProduct$$3 .mProductSku);
        parcel$$7 .writeString(cartProduct$$3 .mVarianId);
        parcel$$7 .writeInt(cartProduct$$3 .isFashion ? 1 : 0);
        parcel$$7 .writeString(cartProduct$$3 .mSubCategory);
        parcel$$7 .writeString(cartProduct$$3 .mStockRemainsLabel);
        parcel$$7 .writeString(cartProduct$$3 .brand);
        parcel$$7 .writeString(cartProduct$$3 .mVariantSku);
        parcel$$7 .writeString(cartProduct$$3 .mRawEffectivePrice);
        parcel$$7 .writeString(cartProduct$$3 .mImageUrl);
        parcel$$7 .writeString(cartProduct$$3 .mSellerId);
        parcel$$7 .writeInt(cartProduct$$3 .isDeleting ? 1 : 0);
        parcel$$7 .writeString(cartProduct$$3 .mFormattedEffectivePrice);
        parcel$$7 .writeString(cartProduct$$3 .mSeller);
        parcel$$7 .writeString(cartProduct$$3 .mRawBasePrice);
        parcel$$7 .writeString(cartProduct$$3 .mSize);
        parcel$$7 .writeString(cartProduct$$3 .mRawAppPrice);
        parcel$$7 .writeString(cartProduct$$3 .list);
        parcel$$7 .writeInt(cartProduct$$3 .wishListCount);
        parcel$$7 .writeString(cartProduct$$3 .mParentCategory);
        parcel$$7 .writeString(cartProduct$$3 .wishListId);
        parcel$$7 .writeString(cartProduct$$3 .mFormattedTotalPrice);
        parcel$$7 .writeString(cartProduct$$3 .mStockRemainsPercentage);
        parcel$$7 .writeString(cartProduct$$3 .mMaxQuantity);
        // Category strings are written without markers because writeString itself handles null
        // elements.
        if (cartProduct$$3 .mCategoryNames == null) {
            parcel$$7 .writeInt(-1);
        } else {
            parcel$$7 .writeInt(cartProduct$$3 .mCategoryNames.size());
            for (String string$$0 : cartProduct$$3 .mCategoryNames) {
                parcel$$7 .writeString(string$$0);
            }
        }
        parcel$$7 .writeInt(cartProduct$$3 .isGoSendSupported ? 1 : 0);
        parcel$$7 .writeString(cartProduct$$3 .mRawTotalPrice);
        parcel$$7 .writeString(cartProduct$$3 .mProductId);
        parcel$$7 .writeString(cartProduct$$3 .mName);
        parcel$$7 .writeString(cartProduct$$3 .mQuantity);
    }

    /**
     * Writes the variant's fields in the order that readVariantOption reads them back.
     */
    private void writeVariantOption(VariantOption variantOption$$3, Parcel parcel$$8, int flags$$5) {
        parcel$$8 .writeString(variantOption$$3 .mVarianName);
        parcel$$8 .writeString(variantOption$$3 .mVariantId);
        parcel$$8 .writeInt(variantOption$$3 .mStock);
        parcel$$8 .writeString(variantOption$$3 .mVariantTitle);
        parcel$$8 .writeInt(variantOption$$3 .isSelected ? 1 : 0);
        parcel$$8 .writeString(variantOption$$3 .mId);
        parcel$$8 .writeString(variantOption$$3 .mTitle);
    }

    /**
     * Writes only the three values the reading side passes to the GoSendListItemModel constructor,
     * in that constructor's argument order.
     */
    private void writeGoSendListItemModel(GoSendListItemModel goSendListItemModel$$3, Parcel parcel$$9, int flags$$6) {
        parcel$$9 .writeString(goSendListItemModel$$3 .storeId);
        parcel$$9 .writeString(goSendListItemModel$$3 .shippingMethodId);
        parcel$$9 .writeString(goSendListItemModel$$3 .shippingMessage);
    }

    /**
     * Returns the wrapped model. It is null when the -1 marker was read or when null was passed to
     * the constructor.
     */
    public CheckoutReviewModel getParcel() {
        return checkoutReviewModel$$0;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    public int describeContents() {
        return 0;
    }

}
