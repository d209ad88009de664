/*
 * Binds the description of an AlbumDetailHeaderViewModel into a single TextView inside a
 * ConstraintLayout. setItem sets dirty bit 0x1 and invalidateAll 0x2; executeBindings takes and
 * clears the flags under the lock and writes the text when either bit is set.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

/**
 * User Album Detail Content binding component
 */
public class TextItemBinding extends ItemBindingBase {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		// Null because there are no id-only views.
		sViewsWithIds = null;
	}

	private final ConstraintLayout rootLayout;
	private final TextView textView;
	private long dirtyFlags = -1;

	public TextItemBinding(DataBindingComponent bindingComponent, View view) {
		// Two slots: root 0 and text view 1.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
	}

	private TextItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, 0);

		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);

		textView = (TextView) bindings[1];
		textView.setTag(null);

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
			setItem((AlbumDetailHeaderViewModel) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void setItem(AlbumDetailHeaderViewModel item) {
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
			// Copy and clear under the lock so a change during the pass schedules another pass.
			this.dirtyFlags = 0;
		}
		String headerDesc = null;
		AlbumDetailHeaderViewModel item = this.item;
		if ((dirtyFlags & 0x3L) != 0) {
			// A null item leaves headerDesc null, and that null is still written to the text view.
			if (item != null) {
				headerDesc = item.getDesc();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.textView, headerDesc);
		}
	}

	@Override
	public boolean onFieldChange(int fieldId, Object obj, int viewLayoutId) {
		// No observable fields are registered, so this always returns false.
		return false;
	}
}
