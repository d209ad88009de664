/*
 * Abstract binding base exposing one photo view and holding the GridListItemViewModel2.Images2
 * that setUser stores; the implementation loads that item's getThumbnail400 URL into the photo.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.lordarix.mmuikit.customview.NewMMImageView;

public abstract class UserPhotoBinding extends ViewDataBinding {
	public final NewMMImageView photoImage;
	protected GridListItemViewModel2.Images2 item;

	protected UserPhotoBinding(final DataBindingComponent bindingComponent, final View view, final int localFieldId, final NewMMImageView photoImage) {
		super(bindingComponent, view, localFieldId);
		this.photoImage = photoImage;
	}

	public abstract void setUser(final GridListItemViewModel2.Images2 item);
}
