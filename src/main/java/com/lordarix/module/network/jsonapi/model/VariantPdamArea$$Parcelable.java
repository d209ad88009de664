/*
 * Carries a VariantPdamArea through an Android Parcel. The static write puts -1 for null, or 1
 * followed by eight strings. The static read returns null on -1, and otherwise fills a new
 * VariantPdamArea from the same eight strings in the same order. Both Parcelable entry points,
 * writeToParcel and CREATOR, delegate to these two methods.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.ParcelWrapper;

public class VariantPdamArea$$Parcelable implements Parcelable, ParcelWrapper<VariantPdamArea> {

  private VariantPdamArea area;

  public VariantPdamArea$$Parcelable(VariantPdamArea area) {
    this.area = area;
  }

  public VariantPdamArea$$Parcelable(Parcel parcel) {
    area = read(parcel);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(area, parcel, flags);
  }

  static void write(VariantPdamArea area, Parcel parcel, int flags) {
    if (area == null) {
      parcel.writeInt(-1);
      return;
    }
    // The eight writes below pair with the eight reads by position. A field added to
    // VariantPdamArea but handled in only one of the two methods shifts every later value on read.
    parcel.writeInt(1);
    parcel.writeString(area.variantId);
    parcel.writeString(area.storeId);
    parcel.writeString(area.variantSku);
    parcel.writeString(area.productId);
    parcel.writeString(area.productSku);
    parcel.writeString(area.image);
    parcel.writeString(area.label);
    parcel.writeString(area.code);
  }

  static VariantPdamArea read(Parcel parcel) {
    if (parcel.readInt() == -1) {
      return null;
    }
    VariantPdamArea area = new VariantPdamArea();
    area.variantId = parcel.readString();
    area.storeId = parcel.readString();
    area.variantSku = parcel.readString();
    area.productId = parcel.readString();
    area.productSku = parcel.readString();
    area.image = parcel.readString();
    area.label = parcel.readString();
    area.code = parcel.readString();
    return area;
  }

  /**
   * newArray only allocates an array of the requested size; each slot stays null until filled.
   */
  public static final Parcelable.Creator<VariantPdamArea$$Parcelable> CREATOR = new Parcelable.Creator<VariantPdamArea$$Parcelable>() {
    public VariantPdamArea$$Parcelable createFromParcel(Parcel parcel) {
      return new VariantPdamArea$$Parcelable(parcel);
    }

    public VariantPdamArea$$Parcelable[] newArray(int size) {
      return new VariantPdamArea$$Parcelable[size];
    }
  };

  @Override public VariantPdamArea getParcel() {
    return area;
  }
}
