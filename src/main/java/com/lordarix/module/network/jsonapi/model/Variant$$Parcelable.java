/*
 * Moves a Variant, including its list of VariantOption objects, through an Android Parcel.
 * writeToParcel writes a -1/1 presence marker and then calls writeVariant, which writes the id,
 * the option list and the title. Each option is encoded inline by writeVariantOption, using the
 * same field layout as VariantOption$$Parcelable. The Parcel constructor, reached through CREATOR,
 * runs readVariant and readVariantOption in the mirror order, and getParcel returns the rebuilt
 * object.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Variant$$Parcelable implements Parcelable, ParcelWrapper<Variant> {

  /**
   * The wrapped Variant; null is written as the single int -1 with nothing after it.
   */
  private com.lordarix.module.network.jsonapi.model.Variant variant;

  public Variant$$Parcelable(com.lordarix.module.network.jsonapi.model.Variant variant) {
    this.variant = variant;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    if (variant == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeVariant(variant, parcel, flags);
    }
  }

  private void writeVariant(
      com.lordarix.module.network.jsonapi.model.Variant variant, Parcel parcel,
      int flags) {
    parcel.writeString(variant.mVariantId);
    // List encoding is -1 for a null list; otherwise the size, then each element with its own -1/1
    // marker. Example: options [A, null] become 2, then 1 and A's seven values, then -1.
    if (variant.mVariantOptionList == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(variant.mVariantOptionList.size());
      for (com.lordarix.module.network.jsonapi.model.VariantOption option : variant.mVariantOptionList) {
        if (option == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeVariantOption(option,
              parcel, flags);
        }
      }
    }
    parcel.writeString(variant.mVariantTitle);
  }

  private void writeVariantOption(
      com.lordarix.module.network.jsonapi.model.VariantOption option,
      Parcel parcel, int flags) {
    parcel.writeString(option.mVarianName);
    parcel.writeString(option.mVariantId);
    parcel.writeInt(option.mStock);
    parcel.writeString(option.mVariantTitle);
    // Stored as the int 1 or 0; on reading, only 1 becomes true.
    parcel.writeInt(option.isSelected ? 1 : 0);
    parcel.writeString(option.mId);
    parcel.writeString(option.mTitle);
  }

  public static final Parcelable.Creator<Variant$$Parcelable> CREATOR = new Parcelable.Creator<Variant$$Parcelable>() {

    public Variant$$Parcelable createFromParcel(Parcel parcel) {
      return new Variant$$Parcelable(parcel);
    }

    public Variant$$Parcelable[] newArray(int size) {
      return new Variant$$Parcelable[size];
    }
  };

  public Variant$$Parcelable(Parcel parcel) {
    variant = parcel.readInt() == -1 ? null
        : readVariant(parcel);
  }

  private com.lordarix.module.network.jsonapi.model.Variant readVariant(
      Parcel parcel) {
    com.lordarix.module.network.jsonapi.model.Variant variant =
        new com.lordarix.module.network.jsonapi.model.Variant();
    variant.mVariantId = parcel.readString();
    // A negative size means the list was null. A size of zero gives an empty ArrayList rather than
    // null, and whatever List type was written comes back as an ArrayList.
    int size = parcel.readInt();
    java.util.ArrayList<com.lordarix.module.network.jsonapi.model.VariantOption> list;
    if (size < 0) {
      list = null;
    } else {
      list = new java.util.ArrayList<com.lordarix.module.network.jsonapi.model.VariantOption>();
      for (int i = 0; i < size; i++) {
        // Each element carries its own marker, so null entries are restored in place and the list
        // keeps its original size.
        com.lordarix.module.network.jsonapi.model.VariantOption option =
            parcel.readInt() == -1 ? null
                : readVariantOption(parcel);
        list.add(option);
      }
    }
    variant.mVariantOptionList = list;
    variant.mVariantTitle = parcel.readString();
    return variant;
  }

  private com.lordarix.module.network.jsonapi.model.VariantOption readVariantOption(
      Parcel parcel) {
    com.lordarix.module.network.jsonapi.model.VariantOption option =
        new com.lordarix.module.network.jsonapi.model.VariantOption();
    // Order must match writeVariantOption exactly: name, variant id, stock, variant title,
    // selected flag, id, title.
    option.mVarianName = parcel.readString();
    option.mVariantId = parcel.readString();
    option.mStock = parcel.readInt();
    option.mVariantTitle = parcel.readString();
    option.isSelected = parcel.readInt() == 1;
    option.mId = parcel.readString();
    option.mTitle = parcel.readString();
    return option;
  }

  @Override public com.lordarix.module.network.jsonapi.model.Variant getParcel() {
    return variant;
  }
}
