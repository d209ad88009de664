/*
 * Converts a LoveListProduct to and from an Android Parcel so it can be passed between components,
 * and implements Parceler's ParcelWrapper so getParcel hands the product back. writeToParcel
 * writes a presence marker and then calls writeLoveListProduct, which writes every field in turn
 * and passes nested pricing, variants and variant options to their own write helpers. The Parcel
 * constructor mirrors this through readLoveListProduct and matching read helpers. The stream has
 * no field names or tags, so each value must be read in exactly the order and with the same type
 * it was written. Moving, adding or dropping a field on one side alone shifts every later read.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class LoveListProduct$$Parcelable
    implements Parcelable, ParcelWrapper<com.lordarix.module.network.jsonapi.model.LoveListProduct>
{

    /**
     * The wrapped product may be null; null is written as a -1 marker, so getParcel can return
     * null after a round trip.
     */
    private com.lordarix.module.network.jsonapi.model.LoveListProduct loveListProduct;
    /**
     * Android looks up this static CREATOR by name to rebuild the wrapper from a Parcel, so it
     * must stay public, static and named CREATOR.
     */
    @SuppressWarnings("UnusedDeclaration")
    public final static com.lordarix.module.network.jsonapi.model.LoveListProduct$$Parcelable.Creator<LoveListProduct$$Parcelable> CREATOR = new Creator<LoveListProduct$$Parcelable>() {


        // Delegates to the Parcel constructor, which reads the marker and then the product in the
        // same order writeToParcel wrote them.
        public LoveListProduct$$Parcelable createFromParcel(Parcel parcel) {
            return new LoveListProduct$$Parcelable(parcel);
        }

        // Returns an array of the requested size with every entry null, as the Parcelable contract
        // expects.
        public LoveListProduct$$Parcelable[] newArray(int size) {
            return new LoveListProduct$$Parcelable[size] ;
        }

    }
    ;

    /**
     * Reads one int marker first: -1 means the product was null, and any other value means a full
     * product follows and is read field by field.
     */
    public LoveListProduct$$Parcelable(Parcel parcel) {
        com.lordarix.module.network.jsonapi.model.LoveListProduct product;
        if ((parcel .readInt()) == -1) {
            product = null;
        } else {
            product = readLoveListProduct(parcel);
        }
        loveListProduct = product;
    }

    /**
     * Wraps an existing product for writing; only the reference is stored, so the product's state
     * at the time writeToParcel runs is what gets written.
     */
    public LoveListProduct$$Parcelable(com.lordarix.module.network.jsonapi.model.LoveListProduct product) {
        loveListProduct = product;
    }

    /**
     * Writes -1 for a null product, or 1 followed by all of its fields; the constructor depends on
     * this marker being the first int.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        if ((loveListProduct) == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeLoveListProduct(loveListProduct, parcel, flags);
        }
    }

    /**
     * Builds a product with the no-argument constructor and fills its package-private fields
     * directly, in the order writeLoveListProduct writes them. Booleans come back from ints, and
     * only 1 counts as true. Nested objects are preceded by a marker where -1 means null. Lists
     * are preceded by a count, and any negative count means null.
     */
    private com.lordarix.module.network.jsonapi.model.LoveListProduct readLoveListProduct(Parcel parcel) {
        com.lordarix.module.network.jsonapi.model.LoveListProduct result;
        com.lordarix.module.network.jsonapi.model.TotalPricing pricing;
        ArrayList<com.lordarix.module.network.jsonapi.model.ProductSpecification> specifications;
        ArrayList<com.lordarix.module.network.jsonapi.model.Variant> variants;
        ArrayList<String> strings;
        com.lordarix.module.network.jsonapi.model.LoveListProduct product = new com.lordarix.module.network.jsonapi.model.LoveListProduct();
        product .mLoveListCount = parcel .readString();
        product .mLoveListId = parcel .readString();
        product .isAvailable = (parcel .readInt()) == 1;
        product .mSellerInfo = parcel .readString();
        // Pricing is optional: -1 leaves mPricing null, otherwise its seven strings follow.
        int pricingFlag = parcel .readInt();
        if (pricingFlag == (-1)) {
            pricing = null;
        } else {
            pricing = readTotalPricing(parcel);
        }
        product .mPricing = pricing;
        product .mDescription = parcel .readString();
        // A count of 0 yields an empty list and a negative count yields null, so the difference
        // between null and empty survives the round trip. For example, two specifications arrive
        // as the int 2 followed by two parcelables.
        int specificationCount = parcel .readInt();
        if (specificationCount < 0) {
            specifications = null;
        } else {
            specifications = new ArrayList<com.lordarix.module.network.jsonapi.model.ProductSpecification>();
            int i = 0;
            for (; i<specificationCount; i ++) {
                // Each specification was stored with writeParcelable, so it is rebuilt through its
                // own Parcelable creator, with this class's class loader used to find that class.
                com.lordarix.module.network.jsonapi.model.ProductSpecification specification = ((com.lordarix.module.network.jsonapi.model.ProductSpecification) parcel .readParcelable(LoveListProduct$$Parcelable.class.getClassLoader()));
                specifications .add(specification);
            }
        }
        product .specifications = specifications;
        int variantCount = parcel .readInt();
        if (variantCount < 0) {
            variants = null;
        } else {
            variants = new ArrayList<com.lordarix.module.network.jsonapi.model.Variant>();
            int i = 0;
            for (; i<variantCount; i ++) {
                com.lordarix.module.network.jsonapi.model.Variant variant;
                // Each variant carries its own marker, so a null entry inside the list comes back
                // as null at the same position.
                if ((parcel .readInt()) == (-1)) {
                    variant = null;
                } else {
                    variant = readVariant(parcel);
                }
                variants .add(variant);
            }
        }
        product .mVariantList = variants;
        // Image URLs are stored as a count followed by that many strings; the strings variable is
        // reused later for the category names.
        int imageUrlCount = parcel .readInt();
        if (imageUrlCount < 0) {
            strings = null;
        } else {
            strings = new ArrayList<String>();
            int i = 0;
            for (; i<imageUrlCount; i ++) {
                String imageUrl = parcel .readString();
                strings .add(imageUrl);
            }
        }
        product .mImageUrls = strings;
        product .mStockRemainsAvailable = parcel .readString();
        product .mBasePrice = parcel .readString();
        product .isFashion = (parcel .readInt()) == 1;
        product .mPackageWeight = parcel .readString();
        product .mSubCategory = parcel .readString();
        product .mStockRemainsLabel = parcel .readString();
        product .brand = parcel .readString();
        product .mIsAppPricesOnly = (parcel .readInt()) == 1;
        product .mSellerId = parcel .readString();
        product .mThumbnailUrl = parcel .readString();
        product .mId = parcel .readString();
        product .mEffectivePrice = parcel .readString();
        product .list = parcel .readString();
        product .isStockCombined = (parcel .readInt()) == 1;
        // wishListCount and mSellerBadge are plain ints written without a marker, so they always
        // come back as a number, never null.
        product .wishListCount = parcel .readInt();
        product .mAppPrice = parcel .readString();
        product .mWebUrl = parcel .readString();
        product .mSellerLocation = parcel .readString();
        product .mParentCategory = parcel .readString();
        product .mDiscountPercentage = parcel .readString();
        product .wishListId = parcel .readString();
        product .mStockRemainsPercentage = parcel .readString();
        product .mShareUrl = parcel .readString();
        product .mMaxQuantity = parcel .readString();
        // Category names use the same count-then-strings layout as the image URLs, reusing the
        // strings variable after the earlier list was already stored in mImageUrls.
        int categoryCount = parcel .readInt();
        if (categoryCount < 0) {
            strings = null;
        } else {
            strings = new ArrayList<String>();
            int i = 0;
            for (; i<categoryCount; i ++) {
                String categoryName = parcel .readString();
                strings .add(categoryName);
            }
        }
        product .mCategoryNames = strings;
        product .isGoSendSupported = (parcel .readInt()) == 1;
        product .mSellerBadge = parcel .readInt();
        product .mName = parcel .readString();
        product .mQuantity = parcel .readString();
        result = product;
        return result;
    }

    /**
     * Reads the seven pricing strings in the order writeTotalPricing writes them; it is called
     * only after a marker other than -1.
     */
    private com.lordarix.module.network.jsonapi.model.TotalPricing readTotalPricing(Parcel parcel) {
        com.lordarix.module.network.jsonapi.model.TotalPricing pricing;
        pricing = new com.lordarix.module.network.jsonapi.model.TotalPricing();
        pricing .ovoPointInfo = parcel .readString();
        pricing .effectivePrice = parcel .readString();
        pricing .discount = parcel .readString();
        pricing .currency = parcel .readString();
        pricing .basePrice = parcel .readString();
        pricing .appPrice = parcel .readString();
        pricing .ovoPoint = parcel .readString();
        return pricing;
    }

    /**
     * Reads the variant id, then an option count with a marker per option as the variant list
     * does, then the title last, matching writeVariant.
     */
    private com.lordarix.module.network.jsonapi.model.Variant readVariant(Parcel parcel) {
        com.lordarix.module.network.jsonapi.model.Variant variant;
        variant = new com.lordarix.module.network.jsonapi.model.Variant();
        variant .mVariantId = parcel .readString();
        int optionCount = parcel .readInt();
        ArrayList<com.lordarix.module.network.jsonapi.model.VariantOption> options;
        if (optionCount < 0) {
            options = null;
        } else {
            options = new ArrayList<com.lordarix.module.network.jsonapi.model.VariantOption>();
            int i = 0;
            for (; i<optionCount; i ++) {
                com.lordarix.module.network.jsonapi.model.VariantOption option;
                if ((parcel .readInt()) == (-1)) {
                    option = null;
                } else {
                    option = readVariantOption(parcel);
                }
                options .add(option);
            }
        }
        variant .mVariantOptionList = options;
        variant .mVariantTitle = parcel .readString();
        return variant;
    }

    /**
     * Reads the option fields in writeVariantOption's order; mStock is a raw int, and isSelected
     * is true only when the stored int is 1.
     */
    private com.lordarix.module.network.jsonapi.model.VariantOption readVariantOption(Parcel parcel) {
        com.lordarix.module.network.jsonapi.model.VariantOption option;
        option = new com.lordarix.module.network.jsonapi.model.VariantOption();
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
     * Writes the fields in the exact order readLoveListProduct expects. Null strings go straight
     * to writeString, and readString returns them as null. Each nested object gets a 1 or -1
     * marker, and each list writes its size, or -1 for null, before its elements.
     */
    private void writeLoveListProduct(com.lordarix.module.network.jsonapi.model.LoveListProduct product, Parcel parcel, int flags) {
        parcel .writeString(product .mLoveListCount);
        parcel .writeString(product .mLoveListId);
        parcel .writeInt(((product .isAvailable)?1 :0));
        parcel .writeString(product .mSellerInfo);
        if ((product .mPricing) == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(1);
            writeTotalPricing(product .mPricing, parcel, flags);
        }
        parcel .writeString(product .mDescription);
        if ((product .specifications) == null) {
            parcel .writeInt(-1);
        } else {
            // The size comes before the elements so the reader knows how many readParcelable calls
            // to make; flags are passed on to each specification.
            parcel .writeInt(product .specifications.size());
            java.util.Iterator<com.lordarix.module.network.jsonapi.model.ProductSpecification> specificationIterator = product .specifications.iterator();
            for (; specificationIterator .hasNext(); ) {
                parcel .writeParcelable(specificationIterator .next(), flags);
            }
        }
        if ((product .mVariantList) == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(product .mVariantList.size());
            java.util.Iterator<com.lordarix.module.network.jsonapi.model.Variant> variantIterator = product .mVariantList.iterator();
            for (; variantIterator .hasNext(); ) {
                com.lordarix.module.network.jsonapi.model.Variant variant = variantIterator .next();
                // A null element still takes one int slot, so a list [v, null] is written as 2,
                // then 1 and v's fields, then -1.
                if (variant == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writeVariant(variant, parcel, flags);
                }
            }
        }
        if ((product .mImageUrls) == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(product .mImageUrls.size());
            java.util.Iterator<String> imageUrlIterator = product .mImageUrls.iterator();
            for (; imageUrlIterator .hasNext(); ) {
                parcel .writeString(imageUrlIterator .next());
            }
        }
        parcel .writeString(product .mStockRemainsAvailable);
        parcel .writeString(product .mBasePrice);
        parcel .writeInt(((product .isFashion)?1 :0));
        parcel .writeString(product .mPackageWeight);
        parcel .writeString(product .mSubCategory);
        parcel .writeString(product .mStockRemainsLabel);
        parcel .writeString(product .brand);
        parcel .writeInt(((product .mIsAppPricesOnly)?1 :0));
        parcel .writeString(product .mSellerId);
        parcel .writeString(product .mThumbnailUrl);
        parcel .writeString(product .mId);
        parcel .writeString(product .mEffectivePrice);
        parcel .writeString(product .list);
        parcel .writeInt(((product .isStockCombined)?1 :0));
        parcel .writeInt(product .wishListCount);
        parcel .writeString(product .mAppPrice);
        parcel .writeString(product .mWebUrl);
        parcel .writeString(product .mSellerLocation);
        parcel .writeString(product .mParentCategory);
        parcel .writeString(product .mDiscountPercentage);
        parcel .writeString(product .wishListId);
        parcel .writeString(product .mStockRemainsPercentage);
        parcel .writeString(product .mShareUrl);
        parcel .writeString(product .mMaxQuantity);
        if ((product .mCategoryNames) == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(product .mCategoryNames.size());
            java.util.Iterator<String> categoryIterator = product .mCategoryNames.iterator();
            for (; categoryIterator .hasNext(); ) {
                parcel .writeString(categoryIterator .next());
            }
        }
        parcel .writeInt(((product .isGoSendSupported)?1 :0));
        parcel .writeInt(product .mSellerBadge);
        parcel .writeString(product .mName);
        parcel .writeString(product .mQuantity);
    }

    /**
     * Writes seven strings in the same order readTotalPricing reads them.
     */
    private void writeTotalPricing(com.lordarix.module.network.jsonapi.model.TotalPricing pricing, Parcel parcel, int flags) {
        parcel .writeString(pricing .ovoPointInfo);
        parcel .writeString(pricing .effectivePrice);
        parcel .writeString(pricing .discount);
        parcel .writeString(pricing .currency);
        parcel .writeString(pricing .basePrice);
        parcel .writeString(pricing .appPrice);
        parcel .writeString(pricing .ovoPoint);
    }

    /**
     * Mirrors readVariant: the id, then the option count or -1, then each option behind its own
     * marker, then the title.
     */
    private void writeVariant(com.lordarix.module.network.jsonapi.model.Variant variant, Parcel parcel, int flags) {
        parcel .writeString(variant .mVariantId);
        if ((variant .mVariantOptionList) == null) {
            parcel .writeInt(-1);
        } else {
            parcel .writeInt(variant .mVariantOptionList.size());
            java.util.Iterator<com.lordarix.module.network.jsonapi.model.VariantOption> optionIterator = variant .mVariantOptionList.iterator();
            for (; optionIterator .hasNext(); ) {
                com.lordarix.module.network.jsonapi.model.VariantOption option = optionIterator .next();
                if (option == null) {
                    parcel .writeInt(-1);
                } else {
                    parcel .writeInt(1);
                    writeVariantOption(option, parcel, flags);
                }
            }
        }
        parcel .writeString(variant .mVariantTitle);
    }

    /**
     * Places mStock as a raw int and isSelected as 1 or 0 between the strings, matching
     * readVariantOption.
     */
    private void writeVariantOption(com.lordarix.module.network.jsonapi.model.VariantOption option, Parcel parcel, int flags) {
        parcel .writeString(option .mVarianName);
        parcel .writeString(option .mVariantId);
        parcel .writeInt(option .mStock);
        parcel .writeString(option .mVariantTitle);
        parcel .writeInt(((option .isSelected)?1 :0));
        parcel .writeString(option .mId);
        parcel .writeString(option .mTitle);
    }

    /**
     * Returns 0 because nothing written here needs special handling such as a file descriptor.
     */
    public int describeContents() {
        return  0;
    }

    /**
     * Returns the wrapped product, which is null if null was wrapped or read.
     */
    public com.lordarix.module.network.jsonapi.model.LoveListProduct getParcel() {
        return loveListProduct;
    }

}
