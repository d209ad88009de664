/*
 * Carries an OperatorModel across an Android Parcel. write lays out a -1 or 1 presence marker, the
 * four strings, the prefix list and then the variants, each wrapped in its own VarianPulsa
 * parcelable. read takes these back in the same order. Both constructors and CREATOR go through
 * these two static methods, which stay package-private so other code in this package can call
 * them.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import org.parceler.ParcelWrapper;

public class OperatorModel$$Parcelable implements Parcelable, ParcelWrapper<OperatorModel> {

  private OperatorModel operator;

  public OperatorModel$$Parcelable(OperatorModel operator) {
    this.operator = operator;
  }

  public OperatorModel$$Parcelable(Parcel parcel) {
    operator = read(parcel);
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    write(operator, parcel, flags);
  }

  static void write(OperatorModel operator, Parcel parcel, int flags) {
    if (operator == null) {
      parcel.writeInt(-1);
      return;
    }
    // 1 marks a present operator. read only checks for -1, so any other value is taken as present.
    parcel.writeInt(1);
    parcel.writeString(operator.id);
    parcel.writeString(operator.title);
    parcel.writeString(operator.storeId);
    parcel.writeString(operator.imageUrl);
    // writeStringList records a null list itself, and createStringArrayList in read mirrors that,
    // so the prefix list keeps its null.
    parcel.writeStringList(operator.prefix);
    // Writes the variant count, or -1 for a null list, so read can tell null from empty. An empty
    // list writes 0 and reads back as a new empty ArrayList.
    parcel.writeInt(operator.varian == null ? -1 : operator.varian.size());
    if (operator.varian != null) {
      for (VarianPulsa pulsa : operator.varian) {
        parcel.writeParcelable(new VarianPulsa$$Parcelable(pulsa), flags);
      }
    }
  }

  static OperatorModel read(Parcel parcel) {
    if (parcel.readInt() == -1) {
      return null;
    }
    OperatorModel operator = new OperatorModel();
    operator.id = parcel.readString();
    operator.title = parcel.readString();
    operator.storeId = parcel.readString();
    operator.imageUrl = parcel.readString();
    operator.prefix = parcel.createStringArrayList();
    int size = parcel.readInt();
    if (size >= 0) {
      operator.varian = new ArrayList<>();
      for (int i = 0; i < size; i++) {
        // The wrapper's class loader is passed so Android can find VarianPulsa$$Parcelable when it
        // recreates it. getParcel then unwraps the model inside.
        VarianPulsa$$Parcelable pulsa = parcel.readParcelable(VarianPulsa$$Parcelable.class.getClassLoader());
        operator.varian.add(pulsa.getParcel());
      }
    }
    return operator;
  }

  /**
   * Rebuilds each wrapper through the Parcel constructor, so all reading goes through read;
   * newArray only allocates.
   */
  public static final Parcelable.Creator<OperatorModel$$Parcelable> CREATOR = new Parcelable.Creator<OperatorModel$$Parcelable>() {
    public OperatorModel$$Parcelable createFromParcel(Parcel parcel) {
      return new OperatorModel$$Parcelable(parcel);
    }

    public OperatorModel$$Parcelable[] newArray(int size) {
      return new OperatorModel$$Parcelable[size];
    }
  };

  @Override public OperatorModel getParcel() {
    return operator;
  }
}
