/*
 * Abstract binding for one product review row. It exposes fifteen views, including an avatar, a
 * badge, a rating bar, an image list, three separators and several text views, and keeps the
 * ProductReviewModel last set. A subclass implements setData and decides which model value each
 * view shows, so the field names here do not fix what a view displays.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.luseen.autolinklibrary.AutoLinkTextView;

public abstract class ProductDetailBinding extends ViewDataBinding {
  public final AppCompatImageView avatar;
  public final AppCompatImageView badge;
  public final RatingBar ratingBar;
  public final RecyclerView recycler;
  public final View separator1;
  public final View separator2;
  public final View separator3;
  public final TextView name;
  public final TextView date;
  public final TextView reviewText;
  public final AutoLinkTextView description;
  public final TextView likes;
  public final TextView dislikes;
  public final AutoLinkTextView moreText;
  public final TextView footer;
  protected ProductReviewModel data;

  /**
   * Views arrive already cast and in this parameter order; the constructor only stores them, so
   * swapping two arguments silently swaps the fields.
   */
  protected ProductDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , AppCompatImageView avatar
    , AppCompatImageView badge
    , RatingBar ratingBar
    , RecyclerView recycler
    , View separator1
    , View separator2
    , View separator3
    , TextView name
    , TextView date
    , TextView reviewText
    , AutoLinkTextView description
    , TextView likes
    , TextView dislikes
    , AutoLinkTextView moreText
    , TextView footer
  ) {
    super(bindingComponent, root, localFieldCount);
    this.avatar = avatar;
    this.badge = badge;
    this.ratingBar = ratingBar;
    this.recycler = recycler;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.name = name;
    this.date = date;
    this.reviewText = reviewText;
    this.description = description;
    this.likes = likes;
    this.dislikes = dislikes;
    this.moreText = moreText;
    this.footer = footer;
  }

  public abstract void setData(ProductReviewModel data);

}
