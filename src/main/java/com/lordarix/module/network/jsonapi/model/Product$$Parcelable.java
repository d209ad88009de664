/*
 * Wraps a Product so Android can pass it through a Parcel, copying it field by field. Writing goes
 * from writeToParcel to writeProduct, which calls writeTotalPricing, writeVariant and
 * writeVariantOption for nested objects. Reading mirrors this: the Parcel constructor calls
 * readProduct, which calls readTotalPricing, readVariant and readVariantOption. A Parcel carries
 * no field names, so both sides must visit fields in exactly the same order and use the same null
 * and count markers. The Creator rebuilds the wrapper, and getParcel hands back the unwrapped
 * Product.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.ParcelWrapper;

/**
 * Implements the Parceler library's ParcelWrapper, so callers can wrap and unwrap a Product
 * through that library while Android sees an ordinary Parcelable.
 */
public class Product$$Parcelable
        implements Parcelable, ParcelWrapper<com.lordarix.module.network.jsonapi.model.Product>
{

    /**
     * The wrapped product may be null; a null product is encoded as a single -1 marker with
     * nothing after it.
     */
    private com.lordarix.module.network.jsonapi.model.Product product$$0;
    /**
     * Android looks up this public static field by name to rebuild instances from a Parcel, so
     * unmarshalling the wrapper fails without it.
     */
    public static final Creator CREATOR = new Creator();

    public Product$$Parcelable(Parcel parcel)
    {
        // Reads the presence marker written by writeToParcel first. A -1 means a null product and
        // no further data is consumed; any other value is followed by the product fields.
        product$$0 = parcel.readInt() == -1 ? null : readProduct(parcel);
    }

    public Product$$Parcelable(com.lordarix.module.network.jsonapi.model.Product product)
    {
        product$$0 = product;
    }

    /**
     * Writes 1 and then the fields, or only -1 for a null product; the reading constructor relies
     * on this leading int.
     */
    public void writeToParcel(Parcel parcel, int i)
    {
        if(product$$0 == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeProduct(product$$0, parcel, i);
        }
    }

    /**
     * Rebuilds a Product by reading values in exactly the order writeProduct wrote them. Moving or
     * adding a field in one method without the other shifts every later read. Booleans come back
     * true only when the int read is 1.
     */
    private com.lordarix.module.network.jsonapi.model.Product readProduct(Parcel parcel)
    {
        com.lordarix.module.network.jsonapi.model.Product product =
                new com.lordarix.module.network.jsonapi.model.Product();
        product.isAvailable = parcel.readInt() != 1 ? false : true;
        product.mSellerInfo = parcel.readString();
        // Pricing has its own marker: -1 leaves mPricing null, otherwise the seven pricing strings
        // follow.
        product.mPricing = parcel.readInt() == -1 ? null : readTotalPricing(parcel);
        product.mDescription = parcel.readString();
        // A negative count stands for a null list and zero gives an empty list. The loop never
        // runs for a negative count, so the null list is never dereferenced.
        int specificationCount = parcel.readInt();
        ArrayList specificationList;
        int k;
        if(specificationCount < 0)
            specificationList = null;
        else
            specificationList = new ArrayList();
        // Each specification is read back through its own Parcelable support, using this class's
        // loader to resolve the class recorded with the entry.
        for(k = 0; k < specificationCount; k++)
            specificationList.add((ProductSpecification)parcel.readParcelable(
                    com.lordarix.module.network.jsonapi.model.Product$$Parcelable.
                            class.getClassLoader()));
        product.specifications = specificationList;
        int variantCount = parcel.readInt();
        ArrayList variantList;
        int l;
        if(variantCount < 0)
            variantList = null;
        else
            variantList = new ArrayList();
        // Each variant carries its own -1 or 1 marker, so null entries keep their positions in the
        // list after a round trip.
        for(l = 0; l < variantCount; l++)
            variantList.add(parcel.readInt() == -1 ? null : readVariant(parcel));
        product.mVariantList = variantList;
        int imageCount = parcel.readInt();
        ArrayList imageUrls;
        int imageIndex;
        // Uses the same count rule as the other lists: a count of 3 yields a list of three
        // strings, and -1 yields null.
        if(imageCount >= 0)
        {
            imageUrls = new ArrayList();
            imageIndex = 0;
        } else
        {
            imageUrls = null;
            imageIndex = 0;
        }
        for(; imageIndex < imageCount; imageIndex++)
            imageUrls.add(parcel.readString());
        product.mImageUrls = imageUrls;
        product.mStockRemainsAvailable = parcel.readString();
        product.mBasePrice = parcel.readString();
        product.isFashion = parcel.readInt() != 1 ? false : true;
        product.mPackageWeight = parcel.readString();
        product.mSubCategory = parcel.readString();
        product.mStockRemainsLabel = parcel.readString();
        product.brand = parcel.readString();
        product.mIsAppPricesOnly = parcel.readInt() != 1 ? false : true;
        product.mSellerId = parcel.readString();
        product.mThumbnailUrl = parcel.readString();
        product.mId = parcel.readString();
        product.mEffectivePrice = parcel.readString();
        product.list = parcel.readString();
        product.isStockCombined = parcel.readInt() != 1 ? false : true;
        // Read as a raw int, unlike the boolean flags, so any value, negatives included, is kept
        // as written.
        product.wishListCount = parcel.readInt();
        product.mAppPrice = parcel.readString();
        product.mWebUrl = parcel.readString();
        product.mSellerLocation = parcel.readString();
        product.mParentCategory = parcel.readString();
        product.mDiscountPercentage = parcel.readString();
        product.wishListId = parcel.readString();
        product.mStockRemainsPercentage = parcel.readString();
        product.mShareUrl = parcel.readString();
        product.mMaxQuantity = parcel.readString();
        int categoryCount = parcel.readInt();
        ArrayList categoryNames;
        int categoryIndex;
        if(categoryCount >= 0)
        {
            categoryNames = new ArrayList();
            categoryIndex = 0;
        } else
        {
            categoryNames = null;
            categoryIndex = 0;
        }
        for(; categoryIndex < categoryCount; categoryIndex++)
            categoryNames.add(parcel.readString());
        product.mCategoryNames = categoryNames;
        product.isGoSendSupported = parcel.readInt() != 1 ? false : true;
        product.mSellerBadge = parcel.readInt();
        product.mName = parcel.readString();
        product.mQuantity = parcel.readString();
        return product;
    }

    /**
     * Reads the seven pricing strings in the order writeTotalPricing wrote them.
     */
    private TotalPricing readTotalPricing(Parcel parcel)
    {
        com.lordarix.module.network.jsonapi.model.TotalPricing totalpricing =
                new com.lordarix.module.network.jsonapi.model.TotalPricing();
        totalpricing.ovoPointInfo = parcel.readString();
        totalpricing.effectivePrice = parcel.readString();
        totalpricing.discount = parcel.readString();
        totalpricing.currency = parcel.readString();
        totalpricing.basePrice = parcel.readString();
        totalpricing.appPrice = parcel.readString();
        totalpricing.ovoPoint = parcel.readString();
        return totalpricing;
    }

    /**
     * Reads the variant id, then an option count (negative means null) with a marker before each
     * option, then the title, mirroring writeVariant.
     */
    private Variant readVariant(Parcel parcel)
    {
        com.lordarix.module.network.jsonapi.model.Variant variant =
                new com.lordarix.module.network.jsonapi.model.Variant();
        variant.mVariantId = parcel.readString();
        int optionCount = parcel.readInt();
        ArrayList optionList;
        int k;
        if(optionCount < 0)
            optionList = null;
        else
            optionList = new ArrayList();
        for(k = 0; k < optionCount; k++)
            optionList.add(parcel.readInt() == -1 ? null : readVariantOption(parcel));
        variant.mVariantOptionList = optionList;
        variant.mVariantTitle = parcel.readString();
        return variant;
    }

    /**
     * Mirrors writeVariantOption: mStock is read as an int, and isSelected is true only when 1 was
     * written.
     */
    private VariantOption readVariantOption(Parcel parcel)
    {
        com.lordarix.module.network.jsonapi.model.VariantOption variantoption =
                new com.lordarix.module.network.jsonapi.model.VariantOption();
        variantoption.mVarianName = parcel.readString();
        variantoption.mVariantId = parcel.readString();
        variantoption.mStock = parcel.readInt();
        variantoption.mVariantTitle = parcel.readString();
        variantoption.isSelected = parcel.readInt() != 1 ? false : true;
        variantoption.mId = parcel.readString();
        variantoption.mTitle = parcel.readString();
        return variantoption;
    }

    /**
     * Writes every field of the product in a fixed order that readProduct depends on, so the two
     * methods must change together. The flags argument is passed down, but within this tree only
     * writeParcelable for the specification entries uses it.
     */
    private void writeProduct(com.lordarix.module.network.jsonapi.model.Product product,
                              Parcel parcel, int i)
    {
        // Booleans are written as ints, 1 for true and 0 for false.
        int availableFlag = 1;
        if(!product.isAvailable)
            availableFlag = 0;
        parcel.writeInt(availableFlag);
        parcel.writeString(product.mSellerInfo);
        if(product.mPricing == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(1);
            writeTotalPricing(product.mPricing, parcel, i);
        }
        parcel.writeString(product.mDescription);
        // A null list is written as -1. Otherwise the size comes first so the reader knows how
        // many entries follow; an empty list writes 0 and nothing more.
        if(product.specifications == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(product.specifications.size());
            ProductSpecification productspecification;
            // writeParcelable records each element's class before its data, which lets
            // readParcelable recreate the element.
            for(Iterator iterator = product.specifications.iterator(); iterator.hasNext(); parcel.writeParcelable(productspecification, i))
                productspecification = (ProductSpecification)iterator.next();

        }
        if(product.mVariantList == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(product.mVariantList.size());
            Variant variant;
            for(Iterator variantIterator = product.mVariantList.iterator(); variantIterator.hasNext();)
            {
                variant = (Variant)variantIterator.next();
                // A null variant gets a -1 marker and no body, so the size written above still
                // counts it.
                if(variant == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writeVariant(variant, parcel, i);
                }
            }

        }
        if(product.mImageUrls == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(product.mImageUrls.size());
            String imageUrl;
            // For example, two image URLs write 2 and then both strings in list order.
            for(Iterator imageIterator = product.mImageUrls.iterator(); imageIterator.hasNext(); parcel.writeString(imageUrl))
                imageUrl = (String)imageIterator.next();

        }
        parcel.writeString(product.mStockRemainsAvailable);
        parcel.writeString(product.mBasePrice);
        int fashionFlag;
        if(product.isFashion)
            fashionFlag = 1;
        else
            fashionFlag = 0;
        parcel.writeInt(fashionFlag);
        parcel.writeString(product.mPackageWeight);
        parcel.writeString(product.mSubCategory);
        parcel.writeString(product.mStockRemainsLabel);
        parcel.writeString(product.brand);
        int appPricesOnlyFlag;
        if(product.mIsAppPricesOnly)
            appPricesOnlyFlag = 1;
        else
            appPricesOnlyFlag = 0;
        parcel.writeInt(appPricesOnlyFlag);
        parcel.writeString(product.mSellerId);
        parcel.writeString(product.mThumbnailUrl);
        parcel.writeString(product.mId);
        parcel.writeString(product.mEffectivePrice);
        parcel.writeString(product.list);
        int stockCombinedFlag;
        if(product.isStockCombined)
            stockCombinedFlag = 1;
        else
            stockCombinedFlag = 0;
        parcel.writeInt(stockCombinedFlag);
        // Written as a plain int to match the readInt in readProduct.
        parcel.writeInt(product.wishListCount);
        parcel.writeString(product.mAppPrice);
        parcel.writeString(product.mWebUrl);
        parcel.writeString(product.mSellerLocation);
        parcel.writeString(product.mParentCategory);
        parcel.writeString(product.mDiscountPercentage);
        parcel.writeString(product.wishListId);
        parcel.writeString(product.mStockRemainsPercentage);
        parcel.writeString(product.mShareUrl);
        parcel.writeString(product.mMaxQuantity);
        if(product.mCategoryNames == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(product.mCategoryNames.size());
            String categoryName;
            for(Iterator categoryIterator = product.mCategoryNames.iterator(); categoryIterator.hasNext(); parcel.writeString(categoryName))
                categoryName = (String)categoryIterator.next();

        }
        int goSendFlag;
        if(product.isGoSendSupported)
            goSendFlag = 1;
        else
            goSendFlag = 0;
        parcel.writeInt(goSendFlag);
        parcel.writeInt(product.mSellerBadge);
        parcel.writeString(product.mName);
        parcel.writeString(product.mQuantity);
    }

    /**
     * Writes the seven pricing strings; null strings are allowed because writeString and
     * readString round-trip null.
     */
    private void writeTotalPricing(TotalPricing totalpricing, Parcel parcel, int i)
    {
        parcel.writeString(totalpricing.ovoPointInfo);
        parcel.writeString(totalpricing.effectivePrice);
        parcel.writeString(totalpricing.discount);
        parcel.writeString(totalpricing.currency);
        parcel.writeString(totalpricing.basePrice);
        parcel.writeString(totalpricing.appPrice);
        parcel.writeString(totalpricing.ovoPoint);
    }

    /**
     * Writes the id, the option count or -1, each option behind its own marker, and then the
     * title, matching readVariant.
     */
    private void writeVariant(Variant variant, Parcel parcel, int i)
    {
        parcel.writeString(variant.mVariantId);
        if(variant.mVariantOptionList == null)
        {
            parcel.writeInt(-1);
        } else
        {
            parcel.writeInt(variant.mVariantOptionList.size());
            VariantOption variantoption;
            for(Iterator iterator = variant.mVariantOptionList.iterator(); iterator.hasNext();)
            {
                variantoption = (VariantOption)iterator.next();
                if(variantoption == null)
                {
                    parcel.writeInt(-1);
                } else
                {
                    parcel.writeInt(1);
                    writeVariantOption(variantoption, parcel, i);
                }
            }

        }
        parcel.writeString(variant.mVariantTitle);
    }

    /**
     * Writes the option fields in the order readVariantOption reads them, with isSelected as 1 or
     * 0.
     */
    private void writeVariantOption(VariantOption variantoption, Parcel parcel, int i)
    {
        parcel.writeString(variantoption.mVarianName);
        parcel.writeString(variantoption.mVariantId);
        parcel.writeInt(variantoption.mStock);
        parcel.writeString(variantoption.mVariantTitle);
        int selectedFlag;
        if(variantoption.isSelected)
            selectedFlag = 1;
        else
            selectedFlag = 0;
        parcel.writeInt(selectedFlag);
        parcel.writeString(variantoption.mId);
        parcel.writeString(variantoption.mTitle);
    }

    /**
     * Returns the wrapped Product, which is null if null was wrapped or read; ParcelWrapper
     * requires this method.
     */
    public com.lordarix.module.network.jsonapi.model.Product getParcel()
    {
        return product$$0;
    }

    /**
     * Returns zero because the written data holds no file descriptors or other special objects.
     */
    public int describeContents()
    {
        return 0;
    }


    /**
     * Factory that Android uses to turn a Parcel into a wrapper and to size arrays of wrappers.
     */
    static final class Creator
            implements android.os.Parcelable.Creator<Product$$Parcelable>
    {

        public Product$$Parcelable createFromParcel(Parcel parcel)
        {
            return new Product$$Parcelable(parcel);
        }

        public Product$$Parcelable[] newArray(int i)
        {
            return new Product$$Parcelable[i];
        }

        /**
         * The private constructor limits instances to the single CREATOR.
         */
        private Creator()
        {
        }
    }

}
