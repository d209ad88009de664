/*
 * Abstract binding base exposing a photo view and a title text view and holding the
 * GridListItemViewModel2 that setFeed stores; the implementation fills the photo from the first
 * thumbnail and the title from the app effective price.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmuikit.customview.NewMMImageView;

public abstract class FeedTitleBinding extends ViewDataBinding {
	public final NewMMImageView photoImage;
	public final TextView titleText;
	protected GridListItemViewModel2 feed;

	protected FeedTitleBinding(final DataBindingComponent bindingComponent, final View view, final int localFieldId, final NewMMImageView photoImage, final TextView titleText) {
		super(bindingComponent, view, localFieldId);
		this.photoImage = photoImage;
		this.titleText = titleText;
	}

	public abstract void setFeed(final GridListItemViewModel2 feed);
}
