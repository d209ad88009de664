/*
 * Binds a GridListItemViewModel to a row with an image, username, creation time and like count.
 * setItem, or setVariable with id 27, stores the model and ORs in dirty bit 0x1; invalidateAll
 * replaces the flags with 0x2. executeBindings snapshots and clears the flags, reads the model,
 * then picks between the original image URL and the thumbnail URL by the model's full-screen flag
 * before passing it to ViewUtils2.loadFitCenter.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmuikit.customview.NewMMImageView;

public class LikeItemBindingImpl extends LikeItemBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private final LinearLayout rootLayout;
	private long dirtyFlags;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.hashtagLikeImage, 5);
	}

	public LikeItemBindingImpl(final DataBindingComponent bindingComponent, final View view) {
		// Six slots are mapped: the root, four tagged views in slots 1 to 4, and the badge image
		// placed in slot 5 by its id.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
	}

	private LikeItemBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
		super(bindingComponent, view, 0, (NewMMImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (AppCompatImageView) bindings[5], (TextView) bindings[2]);
		this.dirtyFlags = -1L;
		this.iconImage.setTag(null);
		this.countText.setTag(null);
		this.likeCountText.setTag(null);
		this.titleText.setTag(null);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.setRootTag(view);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2L;
		}
		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (27 == variableId) {
			setItem((GridListItemViewModel) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void setItem(final GridListItemViewModel likeItem) {
		this.likeItem = likeItem;
		synchronized (this) {
			this.dirtyFlags |= 0x1L;
		}
		this.notifyPropertyChanged(27);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		boolean fullScreen = false;
		int like = 0;
		String username = null;
		String datetime = null;
		final GridListItemViewModel likeItem = this.likeItem;
		final long viewModelBits = dirtyFlags & 0x3L;
		String text = null;
		if (viewModelBits != 0x0L) {
			// A null model leaves every value at its default: fullScreen false, like 0 and null
			// strings.
			if (likeItem != null) {
				username = likeItem.getUsername();
				like = likeItem.getLike();
				fullScreen = likeItem.isFullScreen();
				datetime = likeItem.getCreatedTime();
			}
			// Bit 0x8 marks the full-screen branch and 0x4 the other; each one gates which image
			// URL is read below.
			if (viewModelBits != 0x0L) {
				if (fullScreen) {
					dirtyFlags |= 0x8L;
				} else {
					dirtyFlags |= 0x4L;
				}
			}
			// String.valueOf turns the int like count into text, so a count of 12 shows as "12"
			// and a null model shows "0".
			text = String.valueOf(like);
		} else {
			text = null;
		}
		String imageThumbnail = null;
		if ((dirtyFlags & 0x4L) != 0x0L && likeItem != null) {
			imageThumbnail = likeItem.getImageThumbnail();
		}
		String imageOriginal = null;
		if ((dirtyFlags & 0x8L) != 0x0L && likeItem != null) {
			imageOriginal = likeItem.getImageOriginal();
		}
		// Example: fullScreen true keeps the getImageOriginal URL, while fullScreen false replaces
		// it with the getImageThumbnail URL, so at most one of the two getters is called per
		// rebind.
		if (viewModelBits != 0x0L) {
			if (!fullScreen) {
				imageOriginal = imageThumbnail;
			}
		} else {
			imageOriginal = null;
		}
		if (viewModelBits != 0x0L) {
			ViewUtils2.loadFitCenter(this.iconImage, imageOriginal);
			TextViewBindingAdapter.setText(this.countText, datetime);
			TextViewBindingAdapter.setText(this.likeCountText, text);
			TextViewBindingAdapter.setText(this.titleText, username);
		}
	}
}
