/*
 * Shows the header name of a HeaderViewModel in one text view. setItem, or setVariable, stores the
 * model and ORs in dirty bit 0x1, and invalidateAll replaces the flags with 0x2. executeBindings
 * later tests both bits together, so either kind of change rewrites the text.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

public class ContentBindingImpl extends ContentBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private final ConstraintLayout rootLayout;
	private long dirtyFlags;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	public ContentBindingImpl(final DataBindingComponent bindingComponent, final View view) {
		// Two slots are mapped: the root layout in slot 0 and the text view in slot 1, both
		// located by layout tag because there is no id table.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
	}

	private ContentBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
		super(bindingComponent, view, 0, (TextView) bindings[1]);
		this.dirtyFlags = -1L;
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.contentText.setTag(null);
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
		// Only variable id 23 is handled; any other id leaves the binding untouched and returns
		// false.
		if (23 == variableId) {
			setItem((HeaderViewModel) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void setItem(final HeaderViewModel item) {
		this.item = item;
		synchronized (this) {
			this.dirtyFlags |= 0x1L;
		}
		this.notifyPropertyChanged(23);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		String headerName = null;
		final HeaderViewModel item = this.item;
		// A null item still lets the text be written, as null, so clearing the model empties the
		// view instead of leaving the old header name.
		final long viewModelBits = dirtyFlags & 0x3L;
		if (viewModelBits != 0x0L && item != null) {
			headerName = item.getHeaderName();
		}
		if (viewModelBits != 0x0L) {
			TextViewBindingAdapter.setText(this.contentText, headerName);
		}
	}
}
