/*
 * Lets a VarianPln travel through an Android Parcel. The static write emits -1 for a null value,
 * or 1 followed by seven strings. The static read checks that marker and, when the value is
 * present, builds a new VarianPln and assigns the strings back in the same order. Both the Parcel
 * constructor and CREATOR go through read.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.ParcelWrapper;

public class VarianPln$$Parcelable implements Parcelable, ParcelWrapper<VarianPln> {

  private VarianPln varianPln;

  public VarianPln$$Parcelable(VarianPln varianPln) {
    this.varianPln = varianPln;
  }

  public VarianPln$$Parcelable(Parcel parcel) {
    varianPln = read(parcel);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(varianPln, parcel, flags);
  }

  static void write(VarianPln varianPln, Parcel parcel, int flags) {
    if (varianPln == null) {
      parcel.writeInt(-1);
      return;
    }
    // The order of these writes is the parcel's only layout, because read assigns by position.
    // Swapping two lines here without swapping them in read silently moves, say, the price into
    // the value field.
    parcel.writeInt(1);
    parcel.writeString(varianPln.id);
    parcel.writeString(varianPln.varianSku);
    parcel.writeString(varianPln.varianValue);
    parcel.writeString(varianPln.effectivePrice);
    parcel.writeString(varianPln.imageUrl);
    parcel.writeString(varianPln.storeId);
    parcel.writeString(varianPln.productId);
  }

  static VarianPln read(Parcel parcel) {
    // A null wrapped value round-trips as null: write emits just -1, and read returns before
    // touching any string.
    if (parcel.readInt() == -1) {
      return null;
    }
    VarianPln varianPln = new VarianPln();
    varianPln.id = parcel.readString();
    varianPln.varianSku = parcel.readString();
    varianPln.varianValue = parcel.readString();
    varianPln.effectivePrice = parcel.readString();
    varianPln.imageUrl = parcel.readString();
    varianPln.storeId = parcel.readString();
    varianPln.productId = parcel.readString();
    return varianPln;
  }

  public static final Parcelable.Creator<VarianPln$$Parcelable> CREATOR = new Parcelable.Creator<VarianPln$$Parcelable>() {
    public VarianPln$$Parcelable createFromParcel(Parcel parcel) {
      return new VarianPln$$Parcelable(parcel);
    }

    public VarianPln$$Parcelable[] newArray(int size) {
      return new VarianPln$$Parcelable[size];
    }
  };

  @Override public VarianPln getParcel() {
    return varianPln;
  }
}
