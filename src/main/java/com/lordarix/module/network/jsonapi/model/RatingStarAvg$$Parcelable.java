/*
 * Flattens a RatingStarAvg into an Android Parcel and rebuilds it, so the model can be passed
 * between Android components. writeToParcel writes a presence marker and then the fields through
 * writeRatingStarAvg and writeRatingStar. The Parcel constructor, reached through CREATOR, reads
 * them back in the same order through readRatingStarAvg and readRatingStar. A Parcel carries no
 * field names, so both sides must keep the same order. getParcel returns the model through the
 * org.parceler ParcelWrapper interface.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class RatingStarAvg$$Parcelable implements Parcelable, ParcelWrapper<RatingStarAvg> {

  /**
   * The wrapped model; null is written as a single -1 marker and nothing else.
   */
  private RatingStarAvg ratingStarAvg;

  public RatingStarAvg$$Parcelable(RatingStarAvg ratingStarAvg) {
    this.ratingStarAvg = ratingStarAvg;
  }

  /**
   * Android finds this public static field by name when it rebuilds instances, so its name and
   * type must stay as they are.
   */
  public static final RatingStarAvgCreator CREATOR = new RatingStarAvgCreator();

  static final class RatingStarAvgCreator implements Parcelable.Creator<RatingStarAvg$$Parcelable> {
    private RatingStarAvgCreator() {
    }

    @Override
    public RatingStarAvg$$Parcelable createFromParcel(Parcel parcel) {
      return new RatingStarAvg$$Parcelable(parcel);
    }

    @Override
    public RatingStarAvg$$Parcelable[] newArray(int size) {
      return new RatingStarAvg$$Parcelable[size];
    }
  }

  public RatingStarAvg$$Parcelable(Parcel parcel) {
    // Only -1 means null; any other leading int, such as the 1 from writeToParcel, means the
    // fields follow.
    ratingStarAvg = parcel.readInt() == -1 ? null : readRatingStarAvg(parcel);
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (ratingStarAvg == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeRatingStarAvg(ratingStarAvg, parcel, flags);
    }
  }

  /**
   * Reads in exactly the order writeRatingStarAvg writes: average, total, star1, star4, star5,
   * star2, star3. Each star slot has its own -1/1 marker, so a null star1 takes one int and the
   * next read is star4's marker.
   */
  private RatingStarAvg readRatingStarAvg(Parcel parcel) {
    RatingStarAvg ratingStarAvg;
    ratingStarAvg = new RatingStarAvg();
    ratingStarAvg.average = parcel.readInt() == -1 ? null : readRatingStar(parcel);
    ratingStarAvg.total = parcel.readString();
    ratingStarAvg.star1 = parcel.readInt() == -1 ? null : readRatingStar(parcel);
    ratingStarAvg.star4 = parcel.readInt() == -1 ? null : readRatingStar(parcel);
    ratingStarAvg.star5 = parcel.readInt() == -1 ? null : readRatingStar(parcel);
    ratingStarAvg.star2 = parcel.readInt() == -1 ? null : readRatingStar(parcel);
    ratingStarAvg.star3 = parcel.readInt() == -1 ? null : readRatingStar(parcel);
    return ratingStarAvg;
  }

  /**
   * The two strings carry no marker of their own; readString returns null where writeString was
   * given null.
   */
  private RatingStar readRatingStar(Parcel parcel) {
    RatingStar ratingStar;
    ratingStar = new RatingStar();
    ratingStar.percentage = parcel.readString();
    ratingStar.numeric = parcel.readString();
    return ratingStar;
  }

  /**
   * Any reordering or new field here needs the same change in readRatingStarAvg, or every later
   * read shifts onto the wrong value.
   */
  private void writeRatingStarAvg(RatingStarAvg ratingStarAvg, Parcel parcel, int flags) {
    if (ratingStarAvg.average == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeRatingStar(ratingStarAvg.average, parcel, flags);
    }
    parcel.writeString(ratingStarAvg.total);
    if (ratingStarAvg.star1 == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeRatingStar(ratingStarAvg.star1, parcel, flags);
    }
    if (ratingStarAvg.star4 == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeRatingStar(ratingStarAvg.star4, parcel, flags);
    }
    if (ratingStarAvg.star5 == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeRatingStar(ratingStarAvg.star5, parcel, flags);
    }
    if (ratingStarAvg.star2 == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeRatingStar(ratingStarAvg.star2, parcel, flags);
    }
    if (ratingStarAvg.star3 == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeRatingStar(ratingStarAvg.star3, parcel, flags);
    }
  }

  private void writeRatingStar(RatingStar ratingStar, Parcel parcel, int flags) {
    parcel.writeString(ratingStar.percentage);
    parcel.writeString(ratingStar.numeric);
  }

  /**
   * Zero means the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public RatingStarAvg getParcel() {
    return ratingStarAvg;
  }

}
