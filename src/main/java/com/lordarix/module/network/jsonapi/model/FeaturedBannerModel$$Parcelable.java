/*
 * Wraps a FeaturedBannerModel so it can travel in an Android Parcel, writing each field in a fixed
 * order and reading the fields back in that same order. writeToParcel first writes a presence
 * marker (-1 for null, 1 otherwise) and then calls writeFeaturedBannerModel, which writes the
 * nested Store through writeStore. The Parcel constructor reads the marker and rebuilds the model
 * through readFeaturedBannerModel and readStore. The read and write sides share no state beyond
 * the Parcel layout, so a field added, removed or moved on one side must change on the other at
 * the same position. CREATOR is what Android calls to rebuild the wrapper, and getParcel hands
 * back the model.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.parceler.ParcelWrapper;

public class FeaturedBannerModel$$Parcelable
    implements Parcelable, ParcelWrapper<FeaturedBannerModel>
{

    /**
     * The wrapped model; it may be null, which is written as a lone -1 with nothing after it.
     */
    private FeaturedBannerModel featuredBannerModel;

    public FeaturedBannerModel$$Parcelable(FeaturedBannerModel featuredBannerModel) {
        this.featuredBannerModel = featuredBannerModel;
    }

    /**
     * Expects the Parcel to be positioned at a value written by writeToParcel. A -1 marker yields
     * a null model, and any other int means a full model follows.
     */
    @SuppressWarnings("unchecked")
    public FeaturedBannerModel$$Parcelable(Parcel parcel$$1) {
        FeaturedBannerModel featuredBannerModel$$0;
        if (parcel$$1 .readInt() == -1) {
            featuredBannerModel$$0 = null;
        } else {
            featuredBannerModel$$0 = readFeaturedBannerModel(parcel$$1);
        }
        featuredBannerModel = featuredBannerModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        if (featuredBannerModel == null) {
            parcel$$2 .writeInt(-1);
        } else {
            // The reader checks only for -1, so this 1 just marks the model as present.
            parcel$$2 .writeInt(1);
            writeFeaturedBannerModel(featuredBannerModel, parcel$$2, flags);
        }
    }

    /**
     * Builds an empty model and fills it one field at a time, in exactly the order
     * writeFeaturedBannerModel wrote them. One misplaced read would shift every later value onto
     * the wrong field or the wrong type.
     */
    private FeaturedBannerModel readFeaturedBannerModel(Parcel parcel$$3) {
        boolean boolean$;
        FeaturedBannerModel featuredBannerModel$$1 = new FeaturedBannerModel();
        featuredBannerModel$$1 .contentUrl = parcel$$3 .readString();
        // Booleans travel as ints, and only 1 reads back as true; 0 or any other value gives
        // false.
        boolean$ = (parcel$$3 .readInt()) == 1;
        featuredBannerModel$$1 .requireLogin = boolean$;
        featuredBannerModel$$1 .terms = parcel$$3 .readString();
        boolean$ = (parcel$$3 .readInt()) == 1;
        featuredBannerModel$$1 .left = boolean$;
        featuredBannerModel$$1 .imageUrl = parcel$$3 .readString();
        // A map is stored as a size followed by that many key/value string pairs, with -1 meaning
        // null. For example {"a":"b"} is written as 1, "a", "b". A size of 0 gives an empty map,
        // not null.
        int int$ = parcel$$3 .readInt();
        Map<String, String> map$;
        if (int$ < 0) {
            map$ = null;
        } else {
            // The map comes back as a HashMap even if the model held an ArrayMap before, so the
            // iteration order of entries need not match.
            HashMap<String, String> stringStringHashMap = new HashMap<String, String>();
            for (int int$0 = 0; int$0 < int$; int$0++) {
                String key$ = parcel$$3 .readString();
                String string = parcel$$3 .readString();
                stringStringHashMap .put(key$, string);
            }
            map$ = stringStringHashMap;
        }
        featuredBannerModel$$1 .promoImpressionGtm = map$;
        int int$0 = parcel$$3 .readInt();
        Map<String, String> map$0;
        if (int$0 < 0) {
            map$0 = null;
        } else {
            HashMap<String, String> stringStringHashMap0 = new HashMap<String, String>();
            for (int int$1 = 0; int$1 < int$0; int$1++) {
                String key$0 = parcel$$3 .readString();
                String string0 = parcel$$3 .readString();
                stringStringHashMap0 .put(key$0, string0);
            }
            map$0 = stringStringHashMap0;
        }
        featuredBannerModel$$1 .promoImpression = map$0;
        featuredBannerModel$$1 .order = parcel$$3 .readInt();
        featuredBannerModel$$1 .badge = parcel$$3 .readString();
        featuredBannerModel$$1 .remaining_time = parcel$$3 .readString();
        featuredBannerModel$$1 .webUrl = parcel$$3 .readString();
        ((HomeModel) featuredBannerModel$$1) .imageUrl = parcel$$3 .readString();
        featuredBannerModel$$1 .description = parcel$$3 .readString();
        featuredBannerModel$$1 .id = parcel$$3 .readString();
        // The Store has its own -1 presence marker; when it is present, its fields follow inline.
        featuredBannerModel$$1 .store = ((parcel$$3 .readInt()) == -1) ? null : readStore(parcel$$3);
        boolean$ = (parcel$$3 .readInt()) == 1;
        featuredBannerModel$$1 .isRichRelevanProduct = boolean$;
        featuredBannerModel$$1 .type = parcel$$3 .readString();
        featuredBannerModel$$1 .title = parcel$$3 .readString();
        featuredBannerModel$$1 .productCount = parcel$$3 .readString();
        return featuredBannerModel$$1;
    }

    /**
     * Reads Store fields in the order writeStore writes them; badge is the only int among them.
     */
    private Store readStore(Parcel parcel$$3) {
        Store store$$1 = new Store();
        store$$1 .successOrderRate = parcel$$3 .readString();
        store$$1 .quickOrderRate = parcel$$3 .readString();
        store$$1 .imageBannerUrl = parcel$$3 .readString();
        store$$1 .rating = parcel$$3 .readString();
        store$$1 .type = parcel$$3 .readString();
        store$$1 .productCount = parcel$$3 .readString();
        store$$1 .url = parcel$$3 .readString();
        store$$1 .ratingTitle = parcel$$3 .readString();
        store$$1 .badge = parcel$$3 .readInt();
        store$$1 .name = parcel$$3 .readString();
        store$$1 .location = parcel$$3 .readString();
        store$$1 .id = parcel$$3 .readString();
        store$$1 .imageLogoUrl = parcel$$3 .readString();
        return store$$1;
    }

    /**
     * Writes the mirror image of readFeaturedBannerModel. The flags argument is only passed on to
     * writeStore.
     */
    private void writeFeaturedBannerModel(FeaturedBannerModel featuredBannerModel$$2, Parcel parcel$$4, int flags) {
        int flags$;
        parcel$$4 .writeString(featuredBannerModel$$2 .contentUrl);
        flags$ = (featuredBannerModel$$2 .requireLogin) ? 1 : 0;
        parcel$$4 .writeInt(flags$);
        parcel$$4 .writeString(featuredBannerModel$$2 .terms);
        flags$ = (featuredBannerModel$$2 .left) ? 1 : 0;
        parcel$$4 .writeInt(flags$);
        parcel$$4 .writeString(featuredBannerModel$$2 .imageUrl);
        // A null map is written as -1 so the reader can tell null from empty. A non-null map
        // writes its size and then each entry as key then value.
        if (featuredBannerModel$$2 .promoImpressionGtm == null) {
            parcel$$4 .writeInt(-1);
        } else {
            parcel$$4 .writeInt(featuredBannerModel$$2 .promoImpressionGtm.size());
            for (Map.Entry<String, String> entry$ : featuredBannerModel$$2 .promoImpressionGtm.entrySet()) {
                parcel$$4 .writeString(entry$.getKey());
                parcel$$4 .writeString(entry$.getValue());
            }
        }
        if (featuredBannerModel$$2 .promoImpression == null) {
            parcel$$4 .writeInt(-1);
        } else {
            parcel$$4 .writeInt(featuredBannerModel$$2 .promoImpression.size());
            for (Map.Entry<String, String> entry$0 : featuredBannerModel$$2 .promoImpression.entrySet()) {
                parcel$$4 .writeString(entry$0.getKey());
                parcel$$4 .writeString(entry$0.getValue());
            }
        }
        parcel$$4 .writeInt(featuredBannerModel$$2 .order);
        parcel$$4 .writeString(featuredBannerModel$$2 .badge);
        parcel$$4 .writeString(featuredBannerModel$$2 .remaining_time);
        parcel$$4 .writeString(featuredBannerModel$$2 .webUrl);
        // Writes the HomeModel imageUrl that is hidden by this class's own field. It must stay at
        // this position to match the cast read.
        parcel$$4 .writeString(((HomeModel) featuredBannerModel$$2) .imageUrl);
        parcel$$4 .writeString(featuredBannerModel$$2 .description);
        parcel$$4 .writeString(featuredBannerModel$$2 .id);
        if (featuredBannerModel$$2 .store == null) {
            parcel$$4 .writeInt(-1);
        } else {
            parcel$$4 .writeInt(1);
            writeStore(featuredBannerModel$$2 .store, parcel$$4, flags);
        }
        // Booleans are written as 1 or 0.
        flags$ = (featuredBannerModel$$2 .isRichRelevanProduct) ? 1 : 0;
        parcel$$4 .writeInt(flags$);
        parcel$$4 .writeString(featuredBannerModel$$2 .type);
        parcel$$4 .writeString(featuredBannerModel$$2 .title);
        parcel$$4 .writeString(featuredBannerModel$$2 .productCount);
    }

    private void writeStore(Store store$$2, Parcel parcel$$4, int flags) {
        parcel$$4 .writeString(store$$2 .successOrderRate);
        parcel$$4 .writeString(store$$2 .quickOrderRate);
        parcel$$4 .writeString(store$$2 .imageBannerUrl);
        parcel$$4 .writeString(store$$2 .rating);
        parcel$$4 .writeString(store$$2 .type);
        parcel$$4 .writeString(store$$2 .productCount);
        parcel$$4 .writeString(store$$2 .url);
        parcel$$4 .writeString(store$$2 .ratingTitle);
        parcel$$4 .writeInt(store$$2 .badge);
        parcel$$4 .writeString(store$$2 .name);
        parcel$$4 .writeString(store$$2 .location);
        parcel$$4 .writeString(store$$2 .id);
        parcel$$4 .writeString(store$$2 .imageLogoUrl);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the content holds no file descriptors.
        return  0;
    }

    @Override
    public FeaturedBannerModel getParcel() {
        return featuredBannerModel;
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild the wrapper. createFromParcel
     * defers to the Parcel constructor, and newArray supplies typed arrays of the given size.
     */
    public static final Parcelable.Creator<FeaturedBannerModel$$Parcelable> CREATOR = new Creator<FeaturedBannerModel$$Parcelable>() {


        @Override
        public FeaturedBannerModel$$Parcelable createFromParcel(Parcel parcel$$5) {
            return new FeaturedBannerModel$$Parcelable(parcel$$5);
        }

        @Override
        public FeaturedBannerModel$$Parcelable[] newArray(int size) {
            return new FeaturedBannerModel$$Parcelable[size] ;
        }
    }
    ;

}
