/*
 * Converts a VarianPulsa to and from an Android Parcel so it can be carried in Intents or Bundles.
 * writeToParcel writes a presence marker (-1 for null, 1 otherwise) and then the four string
 * fields. The Parcel constructor, reached through CREATOR, reads them back in the same order into
 * a new VarianPulsa, which getParcel then returns.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class VarianPulsa$$Parcelable
    implements Parcelable, ParcelWrapper<com.lordarix.module.network.jsonapi.model.VarianPulsa> {

  /**
   * The wrapped object; null is allowed and comes back as null after a round trip.
   */
  private com.lordarix.module.network.jsonapi.model.VarianPulsa varianPulsa;

  public VarianPulsa$$Parcelable(
      com.lordarix.module.network.jsonapi.model.VarianPulsa pulsa) {
    varianPulsa = pulsa;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    if (varianPulsa == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeVarianPulsa(varianPulsa, parcel,
          flags);
    }
  }

  /**
   * Reads the package-private fields directly, so it only works while it sits in VarianPulsa's
   * package. The order effectivePrice, varianSku, id, pulsaValue must stay identical to
   * readVarianPulsa, or values land in the wrong fields.
   */
  private void writeVarianPulsa(
      com.lordarix.module.network.jsonapi.model.VarianPulsa pulsa, Parcel parcel,
      int flags) {
    parcel.writeString(pulsa.effectivePrice);
    parcel.writeString(pulsa.varianSku);
    parcel.writeString(pulsa.id);
    parcel.writeString(pulsa.pulsaValue);
  }

  /**
   * Android looks up this public static field to rebuild instances when unmarshalling.
   */
  public static final Parcelable.Creator<VarianPulsa$$Parcelable> CREATOR =
      new Parcelable.Creator<VarianPulsa$$Parcelable>() {

        public VarianPulsa$$Parcelable createFromParcel(Parcel parcel) {
          return new VarianPulsa$$Parcelable(parcel);
        }

        public VarianPulsa$$Parcelable[] newArray(int size) {
          return new VarianPulsa$$Parcelable[size];
        }
      };

  public VarianPulsa$$Parcelable(Parcel parcel) {
    // Any marker other than -1 counts as present. For a null object only the single int -1 was
    // written, so nothing else is read.
    varianPulsa = parcel.readInt() == -1 ? null
        : readVarianPulsa(parcel);
  }

  private com.lordarix.module.network.jsonapi.model.VarianPulsa readVarianPulsa(
      Parcel parcel) {
    com.lordarix.module.network.jsonapi.model.VarianPulsa pulsa =
        new com.lordarix.module.network.jsonapi.model.VarianPulsa();
    pulsa.effectivePrice = parcel.readString();
    pulsa.varianSku = parcel.readString();
    pulsa.id = parcel.readString();
    pulsa.pulsaValue = parcel.readString();
    return pulsa;
  }

  @Override public com.lordarix.module.network.jsonapi.model.VarianPulsa getParcel() {
    return varianPulsa;
  }
}
