package unnamed;


import android.databinding.DataBindingComponent;
import kotlin.collections.CollectionsKt;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base binding that holds the AlbumSelectorEmptyItemViewModel CollectionsKt subclasses render.
 */
public abstract class ItemBaseBinding extends ViewDataBinding {
    protected ItemBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    protected AlbumSelectorEmptyItemViewModel item;
    public abstract void setItem(AlbumSelectorEmptyItemViewModel item);
}
