/*
 * Wraps a RatingStar so it can travel in an Android Parcel for the Parceler library. A -1 or 1
 * marker tells whether a star is present, followed by its two strings. CREATOR rebuilds the
 * wrapper on the receiving side, and getParcel returns the model.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class RatingStar$$Parcelable implements Parcelable, ParcelWrapper<com.lordarix.module.network.jsonapi.model.RatingStar> {
  private com.lordarix.module.network.jsonapi.model.RatingStar ratingStar;
  public static final RatingStarCreator CREATOR = new RatingStarCreator();

  public RatingStar$$Parcelable(Parcel parcel) {
    this.ratingStar = parcel.readInt() == -1 ? null : readRatingStar(parcel);
  }

  public RatingStar$$Parcelable(com.lordarix.module.network.jsonapi.model.RatingStar ratingStar) {
    this.ratingStar = ratingStar;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (ratingStar == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeRatingStar(ratingStar, parcel, flags);
    }
  }

  private com.lordarix.module.network.jsonapi.model.RatingStar readRatingStar(Parcel parcel) {
    com.lordarix.module.network.jsonapi.model.RatingStar ratingStar;
    ratingStar = new com.lordarix.module.network.jsonapi.model.RatingStar();

    // Percentage comes before numeric here, the reverse of the constructor's argument order.
    // writeRatingStar uses this same order, so both methods must change together.
    ratingStar.percentage = parcel.readString();

    ratingStar.numeric = parcel.readString();

    return ratingStar;
  }

  private void writeRatingStar(com.lordarix.module.network.jsonapi.model.RatingStar ratingStar, Parcel parcel, int parcelableFlags) {
    parcel.writeString(ratingStar.percentage);

    parcel.writeString(ratingStar.numeric);
  }

  @Override
  public com.lordarix.module.network.jsonapi.model.RatingStar getParcel() {
    return ratingStar;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  static final class RatingStarCreator implements Parcelable.Creator<RatingStar$$Parcelable> {
    private RatingStarCreator() {
    }

    @Override
    public RatingStar$$Parcelable createFromParcel(Parcel parcel) {
      return new RatingStar$$Parcelable(parcel);
    }

    @Override
    public RatingStar$$Parcelable[] newArray(int size) {
      return new RatingStar$$Parcelable[size];
    }
  }
}
