/*
 * Holds the store row of the give-review list: the store's SO number, image, badge, name, the
 * rating given to it, and whether it already has a review. Only the rating can change after
 * construction. Equality and hash code cover all six fields, so setting the rating changes both.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;

/**
 * Give review store item view model
 */
public final class GiveReviewStoreItemViewModel extends GiveReviewItemViewModel{
    private final String soStoreNumber;
    private final String storeImageUrl;
    private final String storeBadgeUrl;
    private final String storeName;
    /**
     * Mutable because the rating is chosen on screen; fgHaveReview is never reassigned after
     * construction.
     */
    private int storeRating;
    private boolean fgHaveReview;


    public final String getSoStoreNumber() {
      return this.soStoreNumber;
    }

    public final String getStoreImageUrl() {
      return this.storeImageUrl;
    }

    public final String getStoreBadgeUrl() {
      return this.storeBadgeUrl;
    }

    public final String getStoreName() {
      return this.storeName;
    }

    /**
     * Changes equals and hashCode; don't call it while the item is a key in a hash-based
     * collection.
     */
    public final void setStoreRating(int storeRating) {
      this.storeRating = storeRating;
    }

    public final int getStoreRating() {
      return this.storeRating;
    }

    public GiveReviewStoreItemViewModel(String soStoreNumber, String storeImageUrl, String storeBadgeUrl, String storeName, int storeRating, boolean fgHaveReview) {
      super( null);
      this.soStoreNumber = soStoreNumber;
      this.storeImageUrl = storeImageUrl;
      this.storeBadgeUrl = storeBadgeUrl;
      this.storeName = storeName;
      this.storeRating = storeRating;
      this.fgHaveReview = fgHaveReview;
    }

    /**
     * Equal only to another store item whose six fields all match; the strings are compared
     * null-safely.
     */
    @Override
    public boolean equals(Object object) {

      if(this==object){
        return true;
      }else{
        if(object instanceof GiveReviewStoreItemViewModel ){
          if(Intrinsics.areEqual(this.soStoreNumber,(((GiveReviewStoreItemViewModel) object).soStoreNumber))
              && Intrinsics.areEqual(this.storeImageUrl,(((GiveReviewStoreItemViewModel) object).storeImageUrl))
              && Intrinsics.areEqual(this.storeBadgeUrl,(((GiveReviewStoreItemViewModel) object).storeBadgeUrl))
              && Intrinsics.areEqual(this.storeName,(((GiveReviewStoreItemViewModel) object).storeName))
              && (this.storeRating==((GiveReviewStoreItemViewModel) object).storeRating)
              && (this.fgHaveReview==((GiveReviewStoreItemViewModel) object).fgHaveReview)){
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
      // Multiplier-31 fold in declared order; for example, all four strings null, rating 5 and
      // fgHaveReview true give 5*31+1 = 156.
      String value = this.soStoreNumber;
      int result = (value != null ? value.hashCode() : 0) * 31;
      value = this.storeImageUrl;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.storeBadgeUrl;
      result = (result + (value != null ? value.hashCode() : 0)) * 31;
      value = this.storeName;
      result = (result + (value != null ? value.hashCode() : 0)) * 31 + Integer.hashCode(this.storeRating);
      return result * 31 + (this.fgHaveReview?1:0);
    }

    @Override
    public String toString() {
      return "GiveReviewStoreItemViewModel(soStoreNumber=" + this.soStoreNumber + ", storeImageUrl=" + this.storeImageUrl + ", storeBadgeUrl=" + this.storeBadgeUrl + ", storeName=" + this.storeName + ", storeRating=" + this.storeRating + ", fgHaveReview=" + this.fgHaveReview + ")";
    }
}
