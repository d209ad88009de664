/*
 * Abstract data binding that exposes a menu button view; a concrete subclass receives an
 * AddressListItemViewModel through setViewModel, and the protected item field is there to hold it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;

public abstract class ViewBindingBase extends ViewDataBinding {
    public final AppCompatImageView menuButton;

    protected AddressListItemViewModel item;

    protected ViewBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                              AppCompatImageView menuButton) {
        super(bindingComponent, root, localFieldCount);
        this.menuButton = menuButton;
    }

    public abstract void setViewModel(AddressListItemViewModel viewModel);
}
