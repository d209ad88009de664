/*
 * Abstract base for the album row binding, holding the row's views and its AlbumListItemViewModel;
 * a subclass passes in the views it mapped and implements setAlbum to store the view model and
 * schedule a rebind.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * User album list binding component
 */
public abstract class AlbumBindingBase extends ViewDataBinding {
	/**
	 * Each view field is public, final and set once from the constructor argument.
	 */
	public final TextView titleText;
	public final AppCompatImageView albumImage1;
	public final AppCompatImageView albumImage2;
	public final AppCompatImageView albumImage3;
	public final FrameLayout albumLayer;
	public final AppCompatImageView albumOption;
	public final TextView subtitleText;
	public final TextView countText;
	/**
	 * Null until setAlbum runs; the subclass's executeBindings reads it for each pass.
	 */
	protected AlbumListItemViewModel album;

	protected AlbumBindingBase(DataBindingComponent bindingComponent, View view, int localFieldCount,
							   TextView titleText, AppCompatImageView albumImage1, AppCompatImageView albumImage2,
							   AppCompatImageView albumImage3, FrameLayout albumLayer, AppCompatImageView albumOption,
							   TextView subtitleText, TextView countText) {
		// localFieldCount is the number of observed fields handed on to ViewDataBinding.
		super(bindingComponent, view, localFieldCount);
		this.titleText = titleText;
		this.albumImage1 = albumImage1;
		this.albumImage2 = albumImage2;
		this.albumImage3 = albumImage3;
		this.albumLayer = albumLayer;
		this.albumOption = albumOption;
		this.subtitleText = subtitleText;
		this.countText = countText;
	}

	public abstract void setAlbum(AlbumListItemViewModel album);

}
