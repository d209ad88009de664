/*
 * Carries a GoSendListItemModel across an Android Parcel. writeToParcel writes -1 for null, or 1
 * followed by the three strings, and the Parcel constructor reads that marker and rebuilds the
 * model through readGoSendListItemModel. CREATOR lets Android rebuild the wrapper, and getParcel
 * returns the model.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class GoSendListItemModel$$Parcelable
    implements Parcelable, ParcelWrapper<GoSendListItemModel>
{

    private GoSendListItemModel goSendListItemModel;

    public GoSendListItemModel$$Parcelable(GoSendListItemModel goSendListItemModel) {
        this.goSendListItemModel = goSendListItemModel;
    }

    @SuppressWarnings("unchecked")
    public GoSendListItemModel$$Parcelable(Parcel parcel$$1) {
        GoSendListItemModel goSendListItemModel$$0;
        // Only -1 means null; any other marker means the three strings follow.
        if (parcel$$1 .readInt() == -1) {
            goSendListItemModel$$0 = null;
        } else {
            goSendListItemModel$$0 = readGoSendListItemModel(parcel$$1);
        }
        goSendListItemModel = goSendListItemModel$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel$$2, int flags) {
        if (goSendListItemModel == null) {
            parcel$$2 .writeInt(-1);
        } else {
            parcel$$2 .writeInt(1);
            writeGoSendListItemModel(goSendListItemModel, parcel$$2, flags);
        }
    }

    /**
     * Java evaluates constructor arguments left to right, so the three reads land on storeId,
     * shippingMethodId and shippingMessage in the order writeGoSendListItemModel wrote them.
     * Reordering either side would swap the values with no error.
     */
    private GoSendListItemModel readGoSendListItemModel(Parcel parcel$$3) {
        GoSendListItemModel goSendListItemModel$$1 = new GoSendListItemModel(parcel$$3 .readString(), parcel$$3 .readString(), parcel$$3 .readString());
        return goSendListItemModel$$1;
    }

    private void writeGoSendListItemModel(GoSendListItemModel goSendListItemModel$$2, Parcel parcel$$4, int flags) {
        parcel$$4 .writeString(goSendListItemModel$$2 .storeId);
        parcel$$4 .writeString(goSendListItemModel$$2 .shippingMethodId);
        parcel$$4 .writeString(goSendListItemModel$$2 .shippingMessage);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the content holds no file descriptors.
        return  0;
    }

    @Override
    public GoSendListItemModel getParcel() {
        return goSendListItemModel;
    }

    /**
     * Android finds this static CREATOR field by name when it rebuilds the wrapper from a Parcel.
     */
    public static final Parcelable.Creator<GoSendListItemModel$$Parcelable> CREATOR = new Creator<GoSendListItemModel$$Parcelable>() {


        @Override
        public GoSendListItemModel$$Parcelable createFromParcel(Parcel parcel$$5) {
            return new GoSendListItemModel$$Parcelable(parcel$$5);
        }

        @Override
        public GoSendListItemModel$$Parcelable[] newArray(int size) {
            return new GoSendListItemModel$$Parcelable[size] ;
        }
    }
    ;

}
