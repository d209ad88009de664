/*
 * Abstract base for the product cell binding: it holds six views passed in by the subclass plus
 * the GridListItemViewModel2, and requires setItem.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmuikit.customview.NewMMImageView;

/**
 * Product list item binding component
 */
public abstract class ProductBindingBase extends ViewDataBinding {
	/**
	 * Public, final and set once from the constructor.
	 */
	public final TextView nameText;
	public final TextView priceText;
	public final NewMMImageView imageView;
	public final TextView badgeText;
	public final TextView labelText;
	public final TextView noteText;
	/**
	 * Null until setItem runs; read by the subclass on each pass.
	 */
	protected GridListItemViewModel2 item;

	protected ProductBindingBase(DataBindingComponent bindingComponent, View view, int localFieldCount,
								 TextView nameText, TextView priceText, NewMMImageView imageView, TextView badgeText,
								 TextView labelText, TextView noteText) {
		super(bindingComponent, view, localFieldCount);
		this.nameText = nameText;
		this.priceText = priceText;
		this.imageView = imageView;
		this.badgeText = badgeText;
		this.labelText = labelText;
		this.noteText = noteText;
	}

	public abstract void setItem(GridListItemViewModel2 item);

}
