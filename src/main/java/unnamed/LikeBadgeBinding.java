/*
 * Abstract binding base exposing an icon image, a like icon and a like-count text, and holding the
 * GridListItemViewModel that setItem stores. The implementation writes only the icon image from
 * that model.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmuikit.customview.NewMMImageView;

public abstract class LikeBadgeBinding extends ViewDataBinding {
	public final NewMMImageView iconImage;
	public final AppCompatImageView likeIcon;
	public final TextView likeCountText;
	protected GridListItemViewModel likeItem;

	protected LikeBadgeBinding(final DataBindingComponent bindingComponent, final View view, final int localFieldId, final NewMMImageView iconImage, final AppCompatImageView likeIcon, final
	TextView likeCountText) {
		super(bindingComponent, view, localFieldId);
		this.iconImage = iconImage;
		this.likeIcon = likeIcon;
		this.likeCountText = likeCountText;
	}

	public abstract void setItem(final GridListItemViewModel item);
}
