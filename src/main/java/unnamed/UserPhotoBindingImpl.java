/*
 * Loads one GridListItemViewModel2.Images2 into a photo view through ViewUtils2.loadFitCenter.
 * setUser, also reached through setVariable with id 54, stores the item and ORs in dirty bit 0x1;
 * invalidateAll replaces the flags with 0x2. executeBindings takes and clears the flags under the
 * lock and reloads the image when either bit was set.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lordarix.mmuikit.customview.NewMMImageView;

public class UserPhotoBindingImpl extends UserPhotoBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private final ConstraintLayout rootLayout;
	private long dirtyFlags;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	public UserPhotoBindingImpl(final DataBindingComponent bindingComponent, final View view) {
		// Two slots are mapped, the root and the photo view, both found by layout tag since no id
		// table is given.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
	}

	private UserPhotoBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
		super(bindingComponent, view, 0, (NewMMImageView) bindings[1]);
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
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only id 54 is accepted; a value of another type throws ClassCastException at the cast.
		if (54 == variableId) {
			setUser((GridListItemViewModel2.Images2) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void setUser(final GridListItemViewModel2.Images2 item) {
		this.item = item;
		synchronized (this) {
			this.dirtyFlags |= 0x1L;
		}
		this.notifyPropertyChanged(54);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		String url = null;
		final GridListItemViewModel2.Images2 item = this.item;
		final long viewModelBits = dirtyFlags & 0x3L;
		// A null item still triggers loadFitCenter, with a null URL, so clearing the item reaches
		// the view too.
		if (viewModelBits != 0x0L && item != null) {
			url = item.getThumbnail400();
		}
		if (viewModelBits != 0x0L) {
			ViewUtils2.loadFitCenter(this.photoImage, url);
		}
	}
}
