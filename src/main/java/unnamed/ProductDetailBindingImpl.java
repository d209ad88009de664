/*
 * Binds a ProductReviewModel to a seventeen-view review layout. setData stores the model, sets bit
 * 0x1 and schedules a rebind. executeBindings snapshots the flags and reads twelve model values.
 * From these it derives four visibilities, based on reviewImagesExists, replied and whether
 * reviewSubject is empty, then writes everything in one block. The replied flag drives most of the
 * layout: reply-related views appear only for replied reviews, while separator1 shows only for
 * unreplied ones.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class ProductDetailBindingImpl extends ProductDetailBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  // views
  private final android.support.constraint.ConstraintLayout container;
  /**
   * Slot 10 of the layout has no public field; it is kept here so its visibility can follow the
   * replied state.
   */
  private final android.support.v7.widget.AppCompatImageView mboundView10;
  private long dirtyFlags = -1;

  public ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: for example slot 11 becomes badge, 15 reviewText,
    // 13 likes, 12 dislikes and 4 footer.
    super(bindingComponent, root, 0
        , (android.support.v7.widget.AppCompatImageView) bindings[1]
        , (android.support.v7.widget.AppCompatImageView) bindings[11]
        , (android.widget.RatingBar) bindings[3]
        , (android.support.v7.widget.RecyclerView) bindings[6]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[16]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[15]
        , (com.luseen.autolinklibrary.AutoLinkTextView) bindings[5]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (com.luseen.autolinklibrary.AutoLinkTextView) bindings[14]
        , (android.widget.TextView) bindings[4]
        );
    this.avatar.setTag(null);
    this.badge.setTag(null);
    this.container = (android.support.constraint.ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.mboundView10 = (android.support.v7.widget.AppCompatImageView) bindings[10];
    this.mboundView10.setTag(null);
    this.ratingBar.setTag(null);
    this.recycler.setTag(null);
    this.separator1.setTag(null);
    this.separator2.setTag(null);
    this.separator3.setTag(null);
    this.name.setTag(null);
    this.date.setTag(null);
    this.reviewText.setTag(null);
    this.description.setTag(null);
    this.likes.setTag(null);
    this.dislikes.setTag(null);
    this.moreText.setTag(null);
    this.footer.setTag(null);
    setRootTag(root);
    // The initial 0x2 guarantees the first pass fills every view even when no model has been set
    // yet.
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Only id 17 maps to setData, matching the id it notifies; other ids return false.
    if (17 == variableId) {
      setData((ProductReviewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  public void setData(ProductReviewModel Data) {
    this.data = Data;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }


  @Override
  public void executeBindings() {
    // The flags are taken and zeroed atomically, so a model set during this pass triggers a later
    // pass instead of being dropped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String dataReviewSubject = null;
    int dataRecyclerVisibility = 0;
    java.lang.String dataReviewDate = null;
    java.lang.String dataReviewReplyDate = null;
    float dataRating = 0f;
    int dataRepliedVisibility = 0;
    java.lang.String dataReview = null;
    java.lang.String dataReviewImageUrl = null;
    java.lang.String dataSellerImageUrl = null;
    java.lang.String dataSellerReplyDateFormat = null;
    boolean dataReviewImagesExists = false;
    int dataSeparator1Visibility = 0;
    java.lang.String dataSellerReply = null;
    boolean dataReplied = false;
    java.lang.String dataReviewerName = null;
    boolean dataReviewSubjectEmpty = false;
    int dataFooterVisibility = 0;
    ProductReviewModel data = this.data;

    if ((dirtyFlags & 0x3L) != 0) {

      // With a null model every string stays null, the rating stays 0 and all three booleans stay
      // false, so replied views hide and separator1 shows.
      if (data != null) {
        // read data.reviewSubject
        dataReviewSubject = data.getReviewSubject();
        // read data.reviewerName
        dataReviewerName = data.getReviewerName();
        // read data.reviewImagesExists
        dataReviewImagesExists = data.isReviewImagesExists();
        // read data.reviewDate
        dataReviewDate = data.getReviewDate();
        // read data.rating
        dataRating = data.getRating();
        // read data.review
        dataReview = data.getReview();
        // read data.replied
        dataReplied = data.isReplied();
        // read data.sellerImageUrl
        dataSellerImageUrl = data.getSellerImageUrl();
        // read data.sellerName
        dataSellerReplyDateFormat = data.getSellerName();
        // read data.sellerReply
        dataSellerReply = data.getSellerReply();
        // read data.replyDate
        dataReviewReplyDate = data.getReplyDate();
        // read data.reviewerImageUrl
        dataReviewImageUrl = data.getReviewerImageUrl();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if(dataReviewImagesExists) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if(dataReplied) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
        }
      }

      // A null subject counts as non-empty, so the footer stays VISIBLE. Only a non-null empty
      // string, such as "", sets the flag and hides the footer.
      if ((dataReviewSubject) != null) {
        dataReviewSubjectEmpty = (dataReviewSubject).isEmpty();
      }

      if ((dirtyFlags & 0x3L) != 0) {
        if(dataReviewSubjectEmpty) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }

      // read dataReviewImagesExists ? View.VISIBLE : View.GONE
      dataRecyclerVisibility = ((dataReviewImagesExists) ? (View.VISIBLE) : (View.GONE));
      // read dataReplied ? View.VISIBLE : View.GONE
      dataRepliedVisibility = ((dataReplied) ? (View.VISIBLE) : (View.GONE));
      // read dataReplied ? View.GONE : View.VISIBLE
      dataSeparator1Visibility = ((dataReplied) ? (View.GONE) : (View.VISIBLE));
      // read dataReviewSubjectEmpty ? View.GONE : View.VISIBLE
      dataFooterVisibility = ((dataReviewSubjectEmpty) ? (View.GONE) : (View.VISIBLE));
    }
    // avatar loads reviewerImageUrl and badge loads sellerImageUrl. dislikes shows the seller
    // name, reviewText the reply date and moreText the seller reply, while likes only has its
    // visibility set.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewUtils2.loadCenterCrop(this.avatar, dataReviewImageUrl);
      this.badge.setVisibility(dataRepliedVisibility);
      ViewUtils2.loadCenterCrop(this.badge, dataSellerImageUrl);
      this.mboundView10.setVisibility(dataRepliedVisibility);
      RatingBindingAdapter.setRating(this.ratingBar, dataRating);
      this.recycler.setVisibility(dataRecyclerVisibility);
      // Example: replied true makes badge, slot 10, separator2, separator3, reviewText, likes,
      // dislikes and moreText VISIBLE and separator1 GONE. Replied false reverses every one of
      // them.
      this.separator1.setVisibility(dataSeparator1Visibility);
      this.separator2.setVisibility(dataRepliedVisibility);
      this.separator3.setVisibility(dataRepliedVisibility);
      TextViewBindingAdapter.setText(this.name, dataReviewerName);
      TextViewBindingAdapter.setText(this.date, dataReviewDate);
      TextViewBindingAdapter.setText(this.reviewText, dataReviewReplyDate);
      this.reviewText.setVisibility(dataRepliedVisibility);
      TextViewBindingAdapter.setText(this.description, dataReview);
      this.likes.setVisibility(dataRepliedVisibility);
      TextViewBindingAdapter.setText(this.dislikes, dataSellerReplyDateFormat);
      this.dislikes.setVisibility(dataRepliedVisibility);
      TextViewBindingAdapter.setText(this.moreText, dataSellerReply);
      this.moreText.setVisibility(dataRepliedVisibility);
      TextViewBindingAdapter.setText(this.footer, dataReviewSubject);
      this.footer.setVisibility(dataFooterVisibility);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }
}
