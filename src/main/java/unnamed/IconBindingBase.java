/*
 * Abstract base holding the AlbumEmptyItemViewModel for the empty-album binding; it declares no
 * views and leaves setItem to subclasses.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Album Empty View binding component
 */
public abstract class IconBindingBase extends ViewDataBinding {
	/**
	 * Null until setItem is called.
	 */
	protected AlbumEmptyItemViewModel item;

	protected IconBindingBase(DataBindingComponent bindingComponent, View view, int localFieldCount) {
		super(bindingComponent, view, localFieldCount);
	}

	public abstract void setItem(AlbumEmptyItemViewModel item);

}
