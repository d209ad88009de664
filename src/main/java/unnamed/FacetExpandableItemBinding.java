/*
 * Declares the views of an expandable facet row (root layout, arrow, check mark, title, subtitle
 * and divider) as public final fields set once by the constructor. The model and
 * ExpandableFacetItem presenter are stored by the abstract setters, which
 * FacetExpandableItemBindingImpl implements to drive the text views and the check mark.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.filter.model.FacetItemModel;

public abstract class FacetExpandableItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView arrowView;
    public final AppCompatImageView checkView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final View dividerView;
    protected FacetItemModel model;
    /**
     * Read by the implementation only for its selected state, which sets the check mark's
     * visibility.
     */
    protected ExpandableFacetItem presenter;

    protected FacetExpandableItemBinding(DataBindingComponent bindingComponent,
                                         View root,
                                         int localFieldCount,
                                         ConstraintLayout rootLayout,
                                         AppCompatImageView arrowView,
                                         AppCompatImageView checkView,
                                         TextView titleView,
                                         TextView subtitleView,
                                         View dividerView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.arrowView = arrowView;
        this.checkView = checkView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dividerView = dividerView;
    }

    public abstract void setModel(FacetItemModel model);

    public abstract void setPresenter(ExpandableFacetItem presenter);
}
