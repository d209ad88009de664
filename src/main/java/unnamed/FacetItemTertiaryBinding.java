/*
 * Declares the root layout, icon, title and subtitle of a tertiary facet row as public final
 * fields set once by the constructor. The model and FacetSubItem presenter are stored by the
 * abstract setters that FacetItemTertiaryBindingImpl implements to fill the text and show or hide
 * the icon.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.filter.model.FacetItemModel;

public abstract class FacetItemTertiaryBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final AppCompatImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    protected FacetItemModel model;
    /**
     * Only its selected state is read, to set the icon's visibility.
     */
    protected FacetSubItem presenter;

    protected FacetItemTertiaryBinding(DataBindingComponent bindingComponent,
                                       View root,
                                       int localFieldCount,
                                       ConstraintLayout rootLayout,
                                       AppCompatImageView iconView,
                                       TextView titleView,
                                       TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setModel(FacetItemModel model);

    public abstract void setPresenter(FacetSubItem presenter);
}
