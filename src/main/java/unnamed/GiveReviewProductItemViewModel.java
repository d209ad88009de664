/*
 * Holds one ordered product in the give-review list: its ids, title and image, plus the review
 * being written (subject, text, rating) and whether it already has a review. Items are built
 * directly or from a product parcel through Companion.fromParcel. Equality and hash code cover all
 * eight fields, including the mutable rating.
 */
package unnamed;


import com.lordarix.mmandroid.givereview.modelparcel.SalesOrderParcel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Give review product item view model
 */
public final class GiveReviewProductItemViewModel extends GiveReviewItemViewModel{
    public static final Companion Companion = new Companion(null);
    private final long productId;
    private final long productVariantId;
    private final String productTitle;
    private final String imageUrl;
    /**
     * Only productRating has a setter here; subject, review and fgHaveReview are never reassigned
     * after construction.
     */
    private String subject;
    private String review;
    private int productRating;
    private boolean fgHaveReview;


    public final long getProductId() {
      return this.productId;
    }

    public final long getProductVariantId() {
      return this.productVariantId;
    }

    public final String getProductTitle() {
      return this.productTitle;
    }

    public final String getImageUrl() {
      return this.imageUrl;
    }

    public final String getSubject() {
      return this.subject;
    }

    public final String getReview() {
      return this.review;
    }

    /**
     * The rating is part of equals and hashCode, so changing it changes the item's hash; don't
     * change it while the item is a key in a hash-based collection.
     */
    public final void setProductRating(int productRating) {
      this.productRating = productRating;
    }

    public final int getProductRating() {
      return this.productRating;
    }

    public GiveReviewProductItemViewModel(long productId, long productVariantId, String productTitle, String imageUrl, String subject, String review, int productRating, boolean fgHaveReview) {
      // The null marker selects the base class's only accessible constructor.
      super( null);
      this.productId = productId;
      this.productVariantId = productVariantId;
      this.productTitle = productTitle;
      this.imageUrl = imageUrl;
      this.subject = subject;
      this.review = review;
      this.productRating = productRating;
      this.fgHaveReview = fgHaveReview;
    }

    public final boolean isFgHaveReview() {
      return this.fgHaveReview;
    }

    /**
     * Equal only to another product item whose eight fields all match; string fields are compared
     * null-safely.
     */
    @Override
    public boolean equals(Object object) {
      if(this==object){
        return true;
      }else{
        if(object instanceof GiveReviewProductItemViewModel){
          if((this.productId==((GiveReviewProductItemViewModel) object).productId) &&
              (this.productVariantId==((GiveReviewProductItemViewModel) object).productVariantId) &&
              Intrinsics.areEqual(this.productTitle,(((GiveReviewProductItemViewModel) object).productTitle)) &&
              Intrinsics.areEqual(this.imageUrl,(((GiveReviewProductItemViewModel) object).imageUrl)) &&
              Intrinsics.areEqual(this.subject,(((GiveReviewProductItemViewModel) object).subject)) &&
              Intrinsics.areEqual(this.review,(((GiveReviewProductItemViewModel) object).review)) &&
              (this.productRating==((GiveReviewProductItemViewModel) object).productRating) &&
              (this.fgHaveReview==((GiveReviewProductItemViewModel) object).fgHaveReview)){
           return true;
          }else{
            return false;
          }
        }else{
          return false;
        }

      }
    }

    @Override
    public int hashCode() {
      // Folds the fields in declared order with multiplier 31; for example, productId 1 and
      // productVariantId 2 start the result at 1*31+2 = 33. Null strings count as 0 and the
      // boolean counts as 1 or 0.
      int result = Long.hashCode(this.productId) * 31 + Long.hashCode(this.productVariantId);
      result = (result * 31 + (this.productTitle != null ? this.productTitle.hashCode() : 0)) * 31;
      result = (result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31;
      result = (result + (this.subject != null ? this.subject.hashCode() : 0)) * 31;
      result = (result + (this.review != null ? this.review.hashCode() : 0)) * 31 + Integer.hashCode(this.productRating);
      return result * 31 + (this.fgHaveReview?1:0);
    }

    @Override
    public String toString() {
      return "GiveReviewProductItemViewModel(productId=" + this.productId + ", productVariantId=" + this.productVariantId + ", productTitle=" + this.productTitle + ", imageUrl=" + this.imageUrl + ", subject=" + this.subject + ", review=" + this.review + ", productRating=" + this.productRating + ", fgHaveReview=" + this.fgHaveReview + ")";
    }


  public static final class Companion {

    /**
     * A null parcel yields an item with zero ids, empty strings, rating 0 and no review; a null
     * title or URL alone also becomes "".
     */
    public final GiveReviewProductItemViewModel fromParcel(SalesOrderParcel.ProductParcel parcel) {
      long productId = parcel != null ? parcel.getProductId() : 0L;
      long productVariantId = parcel != null ? parcel.getVariantId() : 0L;
      String productTitle;
      if(parcel != null) {
        if((productTitle = parcel.getProductTitle()) == null) {
          productTitle = "";
        }
      } else {
        productTitle = "";
      }
      String imageUrl;
      if(parcel != null) {
        if((imageUrl = parcel.getImageUrl()) == null) {
          imageUrl = "";
        }
      } else {
        imageUrl = "";
      }

      // The initial rating is read from the parcel's quantity value.
      int productRating = parcel != null ? parcel.getQuantity() : 0;
      // fgHaveReview is taken from the parcel's selected flag.
      boolean fgHaveReview = parcel != null ? parcel.getSelected() : false;
      // Subject and review always start empty, whatever the parcel holds.
      return new GiveReviewProductItemViewModel(productId, productVariantId, productTitle, imageUrl, "", "", productRating, fgHaveReview);
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

  }
}
