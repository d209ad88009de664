/*
 * Abstract base holding an AlbumDetailHeaderViewModel for the detail header binding; it declares
 * no views and subclasses implement setItem.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * User Album Detail Content binding component
 */
public abstract class ItemBindingBase extends ViewDataBinding {
	/**
	 * Null until setItem runs; read by the subclass's executeBindings.
	 */
	protected AlbumDetailHeaderViewModel item;

	protected ItemBindingBase(DataBindingComponent bindingComponent, View view, int localFieldCount) {
		super(bindingComponent, view, localFieldCount);
	}

	public abstract void setItem(AlbumDetailHeaderViewModel item);

}
