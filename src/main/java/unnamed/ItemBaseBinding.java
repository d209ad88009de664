/*
 * Abstract binding with no view fields that only holds an AlbumSelectorEmptyItemViewModel;
 * subclasses own their views and implement setItem.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ItemBaseBinding extends ViewDataBinding {
    protected ItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    protected AlbumSelectorEmptyItemViewModel item;
    public abstract void setItem(AlbumSelectorEmptyItemViewModel item);
}
