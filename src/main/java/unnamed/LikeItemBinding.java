/*
 * Abstract binding base exposing an icon image, three text views and a badge image, and holding
 * the GridListItemViewModel that setItem stores. In the implementation titleText gets the
 * username, countText the creation time and likeCountText the like count, while the badge image is
 * located by id and left unwritten.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmuikit.customview.NewMMImageView;

public abstract class LikeItemBinding extends ViewDataBinding {
	public final NewMMImageView iconImage;
	public final TextView countText;
	public final TextView likeCountText;
	public final AppCompatImageView badgeImage;
	public final TextView titleText;
	protected GridListItemViewModel likeItem;

	protected LikeItemBinding(final DataBindingComponent bindingComponent, final View view, final int localFieldId, final NewMMImageView iconImage, final TextView countText, final TextView
			likeCountText, final AppCompatImageView badgeImage, final TextView titleText) {
		super(bindingComponent, view, localFieldId);
		this.iconImage = iconImage;
		this.countText = countText;
		this.likeCountText = likeCountText;
		this.badgeImage = badgeImage;
		this.titleText = titleText;
	}

	public abstract void setItem(final GridListItemViewModel item);
}
