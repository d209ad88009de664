/*
 * Binds a layout that declares no variables: it looks up the root, divider and caption views and
 * keeps the dirty-flag bookkeeping the binding framework needs. No data is pushed to any view, so
 * a rebind only clears the pending flags.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.lordarix.mmcache.R;
import com.luseen.autolinklibrary.AutoLinkTextView;

public class CaptionBindingImpl extends CaptionBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private final ConstraintLayout rootLayout;
	private long dirtyFlags;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// mapBindings uses this table to place the divider view in slot 1 and the caption view in
		// slot 2 of the three-slot array that the private constructor reads.
		sViewsWithIds.put(R.id.view_divider, 1);
		sViewsWithIds.put(com.lordarix.mmandroid.R.id.tvCaption, 2);
	}

	public CaptionBindingImpl(final DataBindingComponent bindingComponent, final View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
	}

	private CaptionBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
		super(bindingComponent, view, 0, (AutoLinkTextView) bindings[2], (View) bindings[1]);
		this.dirtyFlags = -1L;
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.setRootTag(view);
		this.invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// No variable id is accepted, so every call reports false and nothing is stored.
		return false;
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
	public void executeBindings() {
		synchronized (this) {
			final long dirtyFlags = this.dirtyFlags;
			// Clearing the flags makes hasPendingBindings report false once a rebind has run.
			this.dirtyFlags = 0L;
		}
	}
}
