/*
 * Declares the icon, progress bar and two text views of a review star row plus its model slot;
 * ProgressStarBindingImpl assigns them and fills three of them from ProductReviewStarModel, while
 * the star icon is kept but never written there.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class ProgressStarBinding extends ViewDataBinding {

    public final TextView starTextView;
    public final ProgressBar progressBar;
    public final AppCompatImageView starIconView;
    public final TextView percentView;
    /**
     * Last model given to setModel; read only during executeBindings.
     */
    protected ProductReviewStarModel model;

    protected ProgressStarBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView starIconView
        , ProgressBar progressBar
        , TextView percentView
        , TextView starTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.starTextView = starTextView;
        this.progressBar = progressBar;
        this.starIconView = starIconView;
        this.percentView = percentView;
    }

    public abstract void setModel(ProductReviewStarModel model);

}
