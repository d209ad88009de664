/*
 * Keeps one photo view in step with a HashTagViewModel.Images. setItem, reached directly or
 * through setVariable with id 20, stores the item, ORs in dirty bit 0x1 under the lock and asks
 * for a rebind; invalidateAll replaces the flags with 0x2. executeBindings takes and clears the
 * flags in one synchronized block, then reloads the image only if bit 0x1 or 0x2 was set.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lordarix.mmuikit.customview.NewMMImageView;

/**
 * Loads the thumbnail URL of the bound HashTagViewModel.Images into the photo view.
 */
public class ItemPhotoBindingImpl extends ItemPhotoBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private final ConstraintLayout rootLayout;
	private long dirtyFlags;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	public ItemPhotoBindingImpl(final DataBindingComponent bindingComponent, final View view) {
		// Two slots are mapped: slot 0 is the root ConstraintLayout and slot 1 the photo view,
		// both found by layout tag since the id table is null.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
	}

	private ItemPhotoBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
		super(bindingComponent, view, 0, (NewMMImageView) bindings[1]);
		// This value is overwritten by invalidateAll at the end of the constructor, which sets 0x2
		// and schedules the first rebind.
		this.dirtyFlags = -1L;
		this.photoImage.setTag(null);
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
			// Any nonzero flag counts as pending, including the 0x2 set at construction, until the
			// first executeBindings clears it.
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (20 == variableId) {
			setItem((HashTagViewModel.Images) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void setItem(final HashTagViewModel.Images item) {
		this.item = item;
		synchronized (this) {
			this.dirtyFlags |= 0x1L;
		}
		this.notifyPropertyChanged(20);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		String thumbnail = null;
		final HashTagViewModel.Images item = this.item;
		final long viewModelBits = dirtyFlags & 0x3L;
		// A null item leaves the URL null, and loadCenterCrop is still called with it on every
		// rebind.
		if (viewModelBits != 0x0L && item != null) {
			thumbnail = item.getThumbnail();
		}
		if (viewModelBits != 0x0L) {
			ViewUtils2.loadCenterCrop(this.photoImage, thumbnail);
		}
	}
}
