/*
 * Declares the root layout, check mark and logo of a shipping facet row as public final fields set
 * once by the constructor. It also holds a model and a ShippingFilterItem presenter, which
 * FacetShippingItemBindingImpl stores through the abstract setters.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

import com.lordarix.mmandroid.filter.model.FacetItemModel;

public abstract class FacetShippingItemBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView checkView;
    public final AppCompatImageView logoView;
    protected FacetItemModel model;
    /**
     * The implementation reads only its selected state, to show or hide the check mark.
     */
    protected ShippingFilterItem presenter;

    protected FacetShippingItemBinding(DataBindingComponent bindingComponent,
                                       View root,
                                       int localFieldCount,
                                       ConstraintLayout rootLayout,
                                       AppCompatImageView checkView,
                                       AppCompatImageView logoView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.checkView = checkView;
        this.logoView = logoView;
    }

    public abstract void setModel(FacetItemModel model);

    public abstract void setPresenter(ShippingFilterItem presenter);
}
