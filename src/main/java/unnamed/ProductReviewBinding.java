/*
 * Abstract base that exposes eleven views of a review layout as public fields and holds two
 * variables, a PdpReviewItemModel and a Boolean reviewed flag. The constructor forwards the root
 * and local field count to ViewDataBinding and stores each view in parameter order. Subclasses
 * implement both setters and decide how the views are filled.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

public abstract class ProductReviewBinding extends ViewDataBinding {
    // views
    public final TextView titleView;
    public final AppCompatImageView thumbnail;
    public final RatingBar ratingBar;
    public final RecyclerView photoList;
    public final View divider;
    public final TextView countLabel;
    public final TextView ratingLabel;
    public final TextView nameLabel;
    public final TextView dateLabel;
    public final TextView statusLabel;
    public final TextView extraLabel;


    // variables
    protected PdpReviewItemModel reviewData;
    /**
     * Boxed, so it can be null; how null is treated is left to the subclass.
     */
    protected Boolean reviewed;


    protected ProductReviewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , TextView titleView
            , AppCompatImageView thumbnail
            , RatingBar ratingBar
            , RecyclerView photoList
            , View divider
            , TextView countLabel
            , TextView ratingLabel
            , TextView nameLabel
            , TextView dateLabel
            , TextView statusLabel
            , TextView extraLabel
            ) {
        super(bindingComponent, root, localFieldCount);

        this.titleView = titleView;
        this.thumbnail = thumbnail;
        this.ratingBar = ratingBar;
        this.photoList = photoList;
        this.divider = divider;
        this.countLabel = countLabel;
        this.ratingLabel = ratingLabel;
        this.nameLabel = nameLabel;
        this.dateLabel = dateLabel;
        this.statusLabel = statusLabel;
        this.extraLabel = extraLabel;

    }



    public abstract void setReviewData(PdpReviewItemModel reviewData);

    public abstract void setReviewed(Boolean reviewed);

}
