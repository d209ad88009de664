/*
 * Binds an AlbumEmptyItemViewModel to one image view inside a ConstraintLayout, passing the item's
 * getImg resource id to BindingAdapters.setImageRes. setItem sets dirty bit 0x1 and invalidateAll
 * bit 0x2; executeBindings takes and clears the flags under the lock and sets the image only when
 * one of those bits is set.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Album Empty View binding component
 */
public class IconBinding extends IconBindingBase {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Null because there are no id-only views; both views are found through layout tags.
		sViewsWithIds = null;
	}

	private final ConstraintLayout rootLayout;
	private final AppCompatImageView imageView;
	private long dirtyFlags = -1;

	public IconBinding(DataBindingComponent bindingComponent, View view) {
		// Two slots: the root layout in 0 and the image view in 1.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
	}

	private IconBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 0);

		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);

		imageView = (AppCompatImageView) bindings[1];
		imageView.setTag(null);

		setRootTag(view);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Bit 0x2 forces a full rebind on the next pass.
			this.dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (21 == variableId) {
			setItem((AlbumEmptyItemViewModel) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void setItem(AlbumEmptyItemViewModel item) {
		this.item = item;
		synchronized (this) {
			// OR keeps a pending bit 0x2.
			this.dirtyFlags = this.dirtyFlags | 1L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		AlbumEmptyItemViewModel item = this.item;
		int animRes = 0;
		// A null item leaves animRes at 0, and that 0 is still passed to setImageRes.
		if ((dirtyFlags & 0x3L) != 0) {
			if (item != null) {
				animRes = item.getImg();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			BindingAdapters.setImageRes(this.imageView, animRes);
		}
	}

	@Override
	public boolean onFieldChange(int fieldId, Object obj, int viewLayoutId) {
		// No observable fields are registered, so this always returns false.
		return false;
	}
}
