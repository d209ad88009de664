/*
 * Abstract base for an album selector row binding: it keeps eight views passed in at construction
 * plus an AlbumSelectorListItemViewModel, and a subclass must implement setItem to store that
 * item.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * User album item binding component
 */
public abstract class AlbumItemBindingBase extends ViewDataBinding {
	/**
	 * Assigned once in the constructor, in parameter order; a subclass decides which mapped slot
	 * goes into each parameter.
	 */
	public final AppCompatImageView leftImage;
	public final TextView titleText;
	public final AppCompatImageView imageView2;
	public final AppCompatImageView imageView3;
	public final AppCompatImageView imageView4;
	public final FrameLayout frameLayout;
	public final TextView subtitleText;
	public final TextView countText;
	/**
	 * Null until setItem is called by a subclass implementation.
	 */
	protected AlbumSelectorListItemViewModel item;

	protected AlbumItemBindingBase(DataBindingComponent bindingComponent, View view, int localFieldCount,
								   AppCompatImageView leftImage, TextView titleText, AppCompatImageView imageView2,
								   AppCompatImageView imageView3, AppCompatImageView imageView4,
								   FrameLayout frameLayout, TextView subtitleText, TextView countText) {
		// localFieldCount is the observed field count forwarded to ViewDataBinding.
		super(bindingComponent, view, localFieldCount);
		this.leftImage = leftImage;
		this.titleText = titleText;
		this.imageView2 = imageView2;
		this.imageView3 = imageView3;
		this.imageView4 = imageView4;
		this.frameLayout = frameLayout;
		this.subtitleText = subtitleText;
		this.countText = countText;
	}

	public abstract void setItem(AlbumSelectorListItemViewModel item);

}
