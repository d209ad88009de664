/*
 * Abstract binding for a row with a single check icon and a CategoryBannerItemViewModel;
 * subclasses supply the icon and implement setItem.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

public abstract class CheckItemBaseBinding extends ViewDataBinding {
    protected CheckItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , AppCompatImageView checkIcon) {
        super(bindingComponent, root, localFieldCount);
        this.checkIcon = checkIcon;
    }
    protected CategoryBannerItemViewModel item;
    public final AppCompatImageView checkIcon;
    public abstract void setItem(CategoryBannerItemViewModel item);
}
