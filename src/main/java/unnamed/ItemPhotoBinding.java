package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.lordarix.mmuikit.customview.NewMMImageView;

/**
 * Base for the item photo layout. It holds the image view and the HashTagViewModel.Images that
 * setItem stores.
 */
public abstract class ItemPhotoBinding extends ViewDataBinding {
	public final NewMMImageView photoImage;
	protected HashTagViewModel.Images item;

	protected ItemPhotoBinding(final DataBindingComponent bindingComponent, final View view, final int localFieldId, final NewMMImageView photoImage) {
		super(bindingComponent, view, localFieldId);
		this.photoImage = photoImage;
	}

	public abstract void setItem(final HashTagViewModel.Images item);
}
