/*
 * Carries a CreditCard through an Android Parcel. The only value written is cardNo, preceded by a
 * marker that is -1 for a null card and 1 otherwise. The Parcel constructor reads that marker and
 * rebuilds the card through readCreditCard, and getParcel returns the wrapped card.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class CreditCard$$Parcelable
        implements Parcelable, ParcelWrapper<CreditCard>
{

    /**
     * Android uses this CREATOR to rebuild wrappers, and createFromParcel hands the work to the
     * Parcel constructor.
     */
    public static final CreditCard$$Parcelable.Creator<CreditCard$$Parcelable> CREATOR =
            new CreditCard$$Parcelable.Creator<CreditCard$$Parcelable>() {


                public CreditCard$$Parcelable createFromParcel(Parcel parcel$$1) {
                    return new CreditCard$$Parcelable(parcel$$1);
                }

                public CreditCard$$Parcelable[] newArray(int size) {
                    return new CreditCard$$Parcelable[size];
                }

            }
            ;
    private CreditCard creditCard$$0;

    public CreditCard$$Parcelable(Parcel parcel$$0) {
        creditCard$$0 = (parcel$$0.readInt() == -1) ? null : readCreditCard(parcel$$0);
    }

    public CreditCard$$Parcelable(CreditCard creditCard$$2) {
        creditCard$$0 = creditCard$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        if (creditCard$$0 == null) {
            parcel$$0 .writeInt(-1);
        } else {
            parcel$$0 .writeInt(1);
            writeCreditCard(creditCard$$0, parcel$$0, flags);
        }
    }

    /**
     * Uses the no-argument constructor and then sets cardNo directly, mirroring the single string
     * written by writeCreditCard.
     */
    private CreditCard readCreditCard(Parcel parcel$$1) {
        CreditCard creditCard$$1 = new CreditCard();
        creditCard$$1 .cardNo = parcel$$1 .readString();
        return creditCard$$1;
    }

    private void writeCreditCard(CreditCard creditCard$$3, Parcel parcel$$2, int flags$$0) {
        parcel$$2 .writeString(creditCard$$3 .cardNo);
    }

    public CreditCard getParcel() {
        return creditCard$$0;
    }

    public int describeContents() {
        return 0;
    }

}
