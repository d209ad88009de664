/*
 * Abstract base for the album picker row binding, exposing its image view and holding the
 * AlbumPickerItemViewModel; subclasses implement setItem.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

/**
 * User Album picker binding component
 */
public abstract class ToggleBindingBase extends ViewDataBinding {
	public final ImageView imageView;
	/**
	 * Null until setItem is called.
	 */
	protected AlbumPickerItemViewModel item;

	protected ToggleBindingBase(DataBindingComponent bindingComponent, View view, int localFieldCount, ImageView imageView) {
		super(bindingComponent, view, localFieldCount);
		this.imageView = imageView;
	}

	public abstract void setItem(AlbumPickerItemViewModel item);

}
