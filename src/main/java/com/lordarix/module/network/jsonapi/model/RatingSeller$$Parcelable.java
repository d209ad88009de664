/*
 * Wraps a RatingSeller, including its list of RatingReview entries, so it can travel in an Android
 * Parcel for the Parceler library. writeToParcel first writes a -1 or 1 null marker.
 * writeRatingSeller then writes each field and hands every review to writeRatingReview.
 * readRatingSeller and readRatingReview consume the values in exactly the same order. CREATOR
 * rebuilds the wrapper from a Parcel, and getParcel hands back the model.
 */
package com.lordarix.module.network.jsonapi.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.ParcelWrapper;

public class RatingSeller$$Parcelable implements Parcelable, ParcelWrapper<com.lordarix.module.network.jsonapi.model.RatingSeller> {
  private com.lordarix.module.network.jsonapi.model.RatingSeller ratingSeller;
  public static final RatingSellerCreator CREATOR = new RatingSellerCreator();

  public RatingSeller$$Parcelable(Parcel parcel) {
    this.ratingSeller = parcel.readInt() == -1 ? null : readRatingSeller(parcel);
  }

  public RatingSeller$$Parcelable(com.lordarix.module.network.jsonapi.model.RatingSeller ratingSeller) {
    this.ratingSeller = ratingSeller;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    if (ratingSeller == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(1);
      writeRatingSeller(ratingSeller, parcel, flags);
    }
  }

  private com.lordarix.module.network.jsonapi.model.RatingSeller readRatingSeller(Parcel parcel) {
    com.lordarix.module.network.jsonapi.model.RatingSeller ratingSeller;
    ratingSeller = new com.lordarix.module.network.jsonapi.model.RatingSeller();

    // Booleans travel as ints: true is written as 1, and only 1 reads back as true.
    ratingSeller.isAllReview = parcel.readInt() == 1;

    ratingSeller.storeImage = parcel.readString();

    ratingSeller.salesOrderId = parcel.readString();

    ratingSeller.sellerBadge = parcel.readString();

    ratingSeller.sellerName = parcel.readString();

    ratingSeller.totalUnreviewedProduct = parcel.readInt();

    ratingSeller.storeId = parcel.readString();

    ratingSeller.ratingSeller = parcel.readString();

    // The review list is written as its size, or -1 for a null list, and each element carries its
    // own -1/1 marker. For example, the list [r1, null] becomes 2, 1, r1's ten fields, -1. It
    // reads back as an ArrayList of two entries with the second one null.
    int count = parcel.readInt();
    ArrayList<com.lordarix.module.network.jsonapi.model.RatingReview> list;
    if (count < 0) {
      list = null;
    } else {
      list = new ArrayList<>();
      for (int i = 0; i < count; i++) {
        com.lordarix.module.network.jsonapi.model.RatingReview data = parcel.readInt() == -1 ? null : readRatingReview(parcel);
        list.add(data);
      }
    }
    ratingSeller.mRatingReviewList = list;

    return ratingSeller;
  }

  /**
   * Reads the ten review fields in the order writeRatingReview writes them; rating is the only int
   * among them.
   */
  private com.lordarix.module.network.jsonapi.model.RatingReview readRatingReview(Parcel parcel) {
    com.lordarix.module.network.jsonapi.model.RatingReview ratingReview;
    ratingReview = new com.lordarix.module.network.jsonapi.model.RatingReview();

    ratingReview.productSku = parcel.readString();

    ratingReview.reviewDate = parcel.readString();

    ratingReview.review = parcel.readString();

    ratingReview.reviewImageUrl = parcel.readString();

    ratingReview.rating = parcel.readInt();

    ratingReview.reviewId = parcel.readString();

    ratingReview.salesOrderItemId = parcel.readString();

    ratingReview.imageProductUrl = parcel.readString();

    ratingReview.productName = parcel.readString();

    ratingReview.reviewTitle = parcel.readString();

    return ratingReview;
  }

  /**
   * The order here must match readRatingSeller: isAllReview, storeImage, salesOrderId,
   * sellerBadge, sellerName, totalUnreviewedProduct, storeId, ratingSeller, then the review list.
   * A new field has to be added at the same place in both methods.
   */
  private void writeRatingSeller(com.lordarix.module.network.jsonapi.model.RatingSeller ratingSeller, Parcel parcel, int parcelableFlags) {
    parcel.writeInt(ratingSeller.isAllReview ? 1 : 0);

    parcel.writeString(ratingSeller.storeImage);

    parcel.writeString(ratingSeller.salesOrderId);

    parcel.writeString(ratingSeller.sellerBadge);

    parcel.writeString(ratingSeller.sellerName);

    parcel.writeInt(ratingSeller.totalUnreviewedProduct);

    parcel.writeString(ratingSeller.storeId);

    parcel.writeString(ratingSeller.ratingSeller);

    if (ratingSeller.mRatingReviewList == null) {
      parcel.writeInt(-1);
    } else {
      parcel.writeInt(ratingSeller.mRatingReviewList.size());
      for (com.lordarix.module.network.jsonapi.model.RatingReview ratingReview : ratingSeller.mRatingReviewList) {
        // A null review is still written as a -1 placeholder, so the list keeps its size and
        // positions after reading.
        if (ratingReview == null) {
          parcel.writeInt(-1);
        } else {
          parcel.writeInt(1);
          writeRatingReview(ratingReview, parcel, parcelableFlags);
        }
      }
    }
  }

  private void writeRatingReview(com.lordarix.module.network.jsonapi.model.RatingReview ratingReview, Parcel parcel, int parcelableFlags) {
    parcel.writeString(ratingReview.productSku);

    parcel.writeString(ratingReview.reviewDate);

    parcel.writeString(ratingReview.review);

    parcel.writeString(ratingReview.reviewImageUrl);

    parcel.writeInt(ratingReview.rating);

    parcel.writeString(ratingReview.reviewId);

    parcel.writeString(ratingReview.salesOrderItemId);

    parcel.writeString(ratingReview.imageProductUrl);

    parcel.writeString(ratingReview.productName);

    parcel.writeString(ratingReview.reviewTitle);
  }

  @Override
  public com.lordarix.module.network.jsonapi.model.RatingSeller getParcel() {
    return ratingSeller;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  static final class RatingSellerCreator implements Parcelable.Creator<RatingSeller$$Parcelable> {
    private RatingSellerCreator() {
    }

    @Override
    public RatingSeller$$Parcelable createFromParcel(Parcel parcel) {
      return new RatingSeller$$Parcelable(parcel);
    }

    @Override
    public RatingSeller$$Parcelable[] newArray(int size) {
      return new RatingSeller$$Parcelable[size];
    }
  }
}
