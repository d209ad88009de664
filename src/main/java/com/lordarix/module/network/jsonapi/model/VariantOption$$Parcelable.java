/*
 * Moves a single VariantOption through an Android Parcel. writeToParcel writes -1 for a null
 * option, or 1 followed by the seven fields from writeVariantOption. The Parcel constructor,
 * reached through CREATOR, reads the marker, and readVariantOption rebuilds the option through its
 * no-argument constructor. Variant$$Parcelable writes this same body layout for each list element,
 * so changing one without the other makes the two wrappers disagree.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class VariantOption$$Parcelable
    implements Parcelable, ParcelWrapper<com.lordarix.module.network.jsonapi.model.VariantOption> {

  private com.lordarix.module.network.jsonapi.model.VariantOption variantOption;

  public VariantOption$$Parcelable(
      com.lordarix.module.network.jsonapi.model.VariantOption option) {
    variantOption = option;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    if (variantOption == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeVariantOption(variantOption,
          parcel, flags);
    }
  }

  /**
   * Order must match readVariantOption: name, variant id, stock, variant title, selected flag, id,
   * title. A mismatch shifts every later value, for example a string being read where the int
   * stock was written.
   */
  private void writeVariantOption(
      com.lordarix.module.network.jsonapi.model.VariantOption option,
      Parcel parcel, int flags) {
    parcel.writeString(option.mVarianName);
    parcel.writeString(option.mVariantId);
    parcel.writeInt(option.mStock);
    parcel.writeString(option.mVariantTitle);
    // Stored as 1 or 0; the reader treats only 1 as true.
    parcel.writeInt(option.isSelected ? 1 : 0);
    parcel.writeString(option.mId);
    parcel.writeString(option.mTitle);
  }

  public static final Parcelable.Creator<VariantOption$$Parcelable> CREATOR =
      new Parcelable.Creator<VariantOption$$Parcelable>() {

        public VariantOption$$Parcelable createFromParcel(Parcel parcel) {
          return new VariantOption$$Parcelable(parcel);
        }

        public VariantOption$$Parcelable[] newArray(int size) {
          return new VariantOption$$Parcelable[size];
        }
      };

  public VariantOption$$Parcelable(Parcel parcel) {
    // Only -1 means null, and for a null option nothing follows the marker.
    variantOption = parcel.readInt() == -1 ? null
        : readVariantOption(parcel);
  }

  private com.lordarix.module.network.jsonapi.model.VariantOption readVariantOption(
      Parcel parcel) {
    com.lordarix.module.network.jsonapi.model.VariantOption option =
        new com.lordarix.module.network.jsonapi.model.VariantOption();
    option.mVarianName = parcel.readString();
    option.mVariantId = parcel.readString();
    option.mStock = parcel.readInt();
    option.mVariantTitle = parcel.readString();
    option.isSelected = parcel.readInt() == 1;
    option.mId = parcel.readString();
    option.mTitle = parcel.readString();
    return option;
  }

  @Override public com.lordarix.module.network.jsonapi.model.VariantOption getParcel() {
    return variantOption;
  }
}
