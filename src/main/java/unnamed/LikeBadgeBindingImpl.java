/*
 * Loads the image thumbnail of a GridListItemViewModel into the icon view. setItem, or setVariable
 * with id 27, stores the model and ORs in dirty bit 0x1; invalidateAll replaces the flags with
 * 0x2, and executeBindings snapshots and clears them before reloading the image when either bit is
 * set. The like icon and count text are located by id but never written here.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmuikit.customview.NewMMImageView;

public class LikeBadgeBindingImpl extends LikeBadgeBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private final ConstraintLayout rootLayout;
	private long dirtyFlags;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// These ids put the like icon in slot 2 and the count text in slot 3 of the four-slot
		// array; slot 1, the icon image, is found by layout tag.
		sViewsWithIds.put(R.id.iv_like, 2);
		sViewsWithIds.put(R.id.tv_like_count, 3);
	}

	public LikeBadgeBindingImpl(final DataBindingComponent bindingComponent, final View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
	}

	private LikeBadgeBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
		super(bindingComponent, view, 0, (NewMMImageView) bindings[1], (AppCompatImageView) bindings[2], (TextView) bindings[3]);
		this.dirtyFlags = -1L;
		// Only the tagged icon image and the root get their tags cleared; the two views found by
		// id keep theirs.
		this.iconImage.setTag(null);
		this.rootLayout = (ConstraintLayout) bindings[0];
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
		// Only id 27 is accepted; any other id returns false and leaves likeItem unchanged.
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
		String imageThumbnail = null;
		final GridListItemViewModel likeItem = this.likeItem;
		final long viewModelBits = dirtyFlags & 0x3L;
		// A null item passes a null thumbnail to loadCenterCrop on every rebind.
		if (viewModelBits != 0x0L && likeItem != null) {
			imageThumbnail = likeItem.getImageThumbnail();
		}
		if (viewModelBits != 0x0L) {
			ViewUtils2.loadCenterCrop(this.iconImage, imageThumbnail);
		}
	}
}
