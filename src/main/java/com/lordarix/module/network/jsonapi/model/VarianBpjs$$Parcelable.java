/*
 * Lets a VarianBpjs travel through an Android Parcel by wrapping it and supplying the Parcelable
 * entry points. The static write emits a presence marker, -1 for null and 1 otherwise, then seven
 * strings, and last the nested varian by calling itself. The static read consumes the same values
 * in the same order and builds a fresh object, so the two methods must change together.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;
import org.parceler.ParcelWrapper;

public class VarianBpjs$$Parcelable implements Parcelable, ParcelWrapper<VarianBpjs> {

  private VarianBpjs varianBpjs;

  public VarianBpjs$$Parcelable(VarianBpjs varianBpjs) {
    this.varianBpjs = varianBpjs;
  }

  public VarianBpjs$$Parcelable(Parcel parcel) {
    varianBpjs = read(parcel);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(varianBpjs, parcel, flags);
  }

  static void write(VarianBpjs varianBpjs, Parcel parcel, int flags) {
    if (varianBpjs == null) {
      parcel.writeInt(-1);
      return;
    }
    parcel.writeInt(1);
    parcel.writeString(varianBpjs.id);
    parcel.writeString(varianBpjs.title);
    parcel.writeString(varianBpjs.productId);
    parcel.writeString(varianBpjs.storeId);
    parcel.writeString(varianBpjs.varianSku);
    parcel.writeString(varianBpjs.code);
    parcel.writeString(varianBpjs.label);
    // Recursion stops at the first null nested varian, which writes only -1. For example, an entry
    // holding one nested entry writes 1, seven strings, 1, seven strings, -1.
    write(varianBpjs.varian, parcel, flags);
  }

  static VarianBpjs read(Parcel parcel) {
    // Only -1 means absent; the marker is consumed first, so the strings are read only after a
    // present mark.
    if (parcel.readInt() == -1) {
      return null;
    }
    VarianBpjs varianBpjs = new VarianBpjs();
    varianBpjs.id = parcel.readString();
    varianBpjs.title = parcel.readString();
    varianBpjs.productId = parcel.readString();
    varianBpjs.storeId = parcel.readString();
    varianBpjs.varianSku = parcel.readString();
    varianBpjs.code = parcel.readString();
    varianBpjs.label = parcel.readString();
    varianBpjs.varian = read(parcel);
    return varianBpjs;
  }

  /**
   * Android uses CREATOR to rebuild wrappers; createFromParcel goes through the Parcel constructor
   * and so through read.
   */
  public static final Parcelable.Creator<VarianBpjs$$Parcelable> CREATOR = new Parcelable.Creator<VarianBpjs$$Parcelable>() {
    public VarianBpjs$$Parcelable createFromParcel(Parcel parcel) {
      return new VarianBpjs$$Parcelable(parcel);
    }

    public VarianBpjs$$Parcelable[] newArray(int size) {
      return new VarianBpjs$$Parcelable[size];
    }
  };

  @Override public VarianBpjs getParcel() {
    return varianBpjs;
  }
}
