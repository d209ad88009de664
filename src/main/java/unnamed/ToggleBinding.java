/*
 * Binds an AlbumPickerItemViewModel to an album picker row: the name text, an image shown for
 * disabled or selected items, and a divider shown only for disabled ones. setItem sets dirty bit
 * 0x1 and invalidateAll 0x2; executeBindings takes and clears the flags under the lock and writes
 * the views when either bit is set.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * User Album picker binding component
 */
public class ToggleBinding extends ToggleBindingBase {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = null;
	}

	private final ConstraintLayout rootLayout;
	private final TextView textView;
	private final View divider;
	private long dirtyFlags = -1;

	public ToggleBinding(DataBindingComponent bindingComponent, View view) {
		// Four slots: root 0, text 1, image 2 and divider 3.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
	}

	private ToggleBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The image view goes to the base class as a public field; the other views stay private
		// here.
		super(bindingComponent, view, 0, (ImageView) bindings[2]);

		this.imageView.setTag(null);

		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);

		textView = (TextView) bindings[1];
		textView.setTag(null);

		divider = (View) bindings[3];
		divider.setTag(null);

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
			setItem((AlbumPickerItemViewModel) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void setItem(AlbumPickerItemViewModel item) {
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
		AlbumPickerItemViewModel item = this.item;

		boolean booleanItemIsDisabled = false;
		String stringItemName = null;
		boolean booleanItemIsSelected = false;
		int dividerVisibility = 0;
		int imageViewVisibility = 0;
		if ((dirtyFlags & 0x3L) != 0) {
			// A null item leaves the name null and both flags false, so the image and the divider
			// end INVISIBLE.
			if (item != null) {
				booleanItemIsDisabled = item.isDisabled();
				stringItemName = item.getName();
				booleanItemIsSelected = item.isSelected();
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (booleanItemIsDisabled) {
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x40L;
				}
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (booleanItemIsSelected) {
					dirtyFlags |= 0x20L;
				} else {
					dirtyFlags |= 0x10L;
				}
			}

			// Depends only on the disabled flag; e.g. a selected item that is not disabled gets an
			// INVISIBLE divider but a VISIBLE image.
			dividerVisibility = (booleanItemIsDisabled) ? View.VISIBLE : View.INVISIBLE;
		}

		if ((dirtyFlags & 0x3L) != 0) {
			// The image is shown for disabled as well as for selected items
			boolean showImage = booleanItemIsDisabled || booleanItemIsSelected;
			if ((dirtyFlags & 0x3L) != 0) {
				if (showImage) {
					dirtyFlags |= 0x8L;
				} else {
					dirtyFlags |= 0x4L;
				}
			}
			// INVISIBLE keeps the image's space in the row when it is hidden.
			imageViewVisibility = (showImage) ? View.VISIBLE : View.INVISIBLE;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			this.imageView.setVisibility(imageViewVisibility);
			TextViewBindingAdapter.setText(this.textView, stringItemName);
			this.divider.setVisibility(dividerVisibility);
		}
	}

	@Override
	public boolean onFieldChange(int fieldId, Object obj, int viewLayoutId) {
		// No observable fields are registered, so this always returns false.
		return false;
	}
}
