/*
 * Lets a Variant travel through an Android Parcel. writeToParcel writes a presence marker and then
 * the id and the title as strings. The Parcel constructor reads them back in that exact order, so
 * both sides must change together. CREATOR is what Android calls to rebuild the wrapper, and
 * getParcel returns the wrapped Variant.
 */
package com.lordarix.module.network.jsonapi.response;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Variant$$Parcelable
implements Parcelable, ParcelWrapper<Variant>
{
    public static final VariantCreator CREATOR = new VariantCreator();
    private Variant variant;

    public Variant$$Parcelable(Parcel parcel) {
        // -1 marks a null Variant, matching writeToParcel. Any other value, which writeToParcel
        // writes as 1, means the two strings follow.
        this.variant = parcel.readInt() == -1 ? null : this.readcom_lordarix_module_network_jsonapi_response_Variant(parcel);
    }

    public Variant$$Parcelable(Variant variant) {
        this.variant = variant;
    }

    private Variant readcom_lordarix_module_network_jsonapi_response_Variant(Parcel parcel) {
        Variant variant = new Variant();

        // The read order must match the write order in the method below. Swapping the two strings
        // would put the title into the id without any error.
        variant.mVariantId = parcel.readString();
        variant.mVariantTitle = parcel.readString();
        return variant;
    }

    /**
     * Reads the package-private fields directly, so Variant must stay in this package.
     */
    private void writecom_lordarix_module_network_jsonapi_response_Variant(Variant variant, Parcel parcel, int flags) {
        parcel.writeString(variant.mVariantId);
        parcel.writeString(variant.mVariantTitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Variant getParcel() {
        return this.variant;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The marker lets a null Variant go through the parcel and come back as null.
        if (this.variant == null) {
            out.writeInt(-1);
        } else {
            out.writeInt(1);
            writecom_lordarix_module_network_jsonapi_response_Variant(this.variant, out, flags);
        }
    }

    static final class VariantCreator implements Parcelable.Creator<Variant$$Parcelable> {
        /**
         * The private constructor leaves CREATOR as the only instance.
         */
        private VariantCreator() {}

        @Override
        public Variant$$Parcelable createFromParcel(Parcel parcel) {
            return new Variant$$Parcelable(parcel);
        }

        @Override
        public Variant$$Parcelable[] newArray(int size) {
            return new Variant$$Parcelable[size];
        }
    }

}
