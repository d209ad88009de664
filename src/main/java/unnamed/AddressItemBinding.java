/*
 * Binds one AddressListItemViewModel to an address list row: label, full name and detail texts, a
 * map-pin icon with an active or inactive radio-button drawable, and the visibility of a detail
 * view, an options row and an address text. setViewModel stores the item, sets dirty bit 0x1 and
 * asks for a rebind, while invalidateAll sets bit 0x2 and also invalidates the included divider
 * binding. executeBindings takes and clears the flags under the object lock, reads the item only
 * when bit 0x1 or 0x2 is set, derives the visibilities, writes the views and then runs the
 * divider's own bindings. Each method shown reads or writes dirtyFlags only inside synchronized
 * (this).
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

/**
 * Address Item View Binding Component
 * <p>
 * Represents Address Item component.
 */
public class AddressItemBinding extends ViewBindingBase {

	/**
	 * Sized for the 10 binding slots; the root in slot 0 includes the list_item_divider layout,
	 * whose binding lands in slot 8.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
	private static final SparseIntArray sViewsWithIds;

	static {
		sIncludes.setIncludes(0, new String[]{"list_item_divider"}, new int[]{8}, new int[]{R.layout.list_item_divider});
		sViewsWithIds = new SparseIntArray();
		// addressItemOptions has an id but no expression; mapping it to slot 9 lets the
		// constructor hand it to the base class.
		sViewsWithIds.put(R.id.addressItemOptions, 9);
	}

	private final LinearLayout container;
	private final ContentViewBindingBase divider;
	private final AppCompatImageView icon;
	private final TextView nameText;
	private final TextView detailText;
	private final TextView statusText;
	private final TextView countText;
	private final LinearLayout optionsRow;
	private final TextView addressText;
	/**
	 * Starts with every bit set. The constructor's call to invalidateAll() replaces it with 0x2 before the
	 * first evaluation.
	 */
	private long dirtyFlags = -1;

	public AddressItemBinding(DataBindingComponent bindingComponent, View view) {
		// mapBindings walks the view tree and fills a 10-element array: slots 0 to 7 are tagged
		// views, 8 is the included divider binding and 9 the options view.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
	}

	private AddressItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// A local field count of 0 means no observable fields are watched, which is why
		// onFieldChange returns false.
		super(bindingComponent, view, 0, (AppCompatImageView) bindings[9]);

		container = (LinearLayout) bindings[0];
		// Clears the tag that mapBindings used to locate the view.
		container.setTag(null);

		divider = (ContentViewBindingBase) bindings[8];
		// Registers the included divider as a child binding of this one.
		setContainedBinding(divider);

		icon = (AppCompatImageView) bindings[1];
		icon.setTag(null);

		nameText = (TextView) bindings[2];
		nameText.setTag(null);

		detailText = (TextView) bindings[3];
		detailText.setTag(null);

		statusText = (TextView) bindings[4];
		statusText.setTag(null);

		countText = (TextView) bindings[5];
		countText.setTag(null);

		optionsRow = (LinearLayout) bindings[6];
		optionsRow.setTag(null);

		addressText = (TextView) bindings[7];
		addressText.setTag(null);

		// Stores this binding on the root view so it can be looked up from that view.
		setRootTag(view);
		// Must come after divider is assigned, because invalidateAll calls
		// divider.invalidateAll().
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs; bit 0x2 alone still passes every 0x3 check in
			// executeBindings.
			this.dirtyFlags = 0x2L;
		}
		divider.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included divider also counts as pending for this row.
		return divider.hasPendingBindings();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// 21 is the variable id this layout binds; any other id returns false so the caller knows
		// it was not handled.
		if (21 == variableId) {
			setViewModel((AddressListItemViewModel) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void setViewModel(AddressListItemViewModel item) {
		this.item = item;
		synchronized (this) {
			// OR keeps a full-invalidation bit 0x2 that is still pending.
			this.dirtyFlags = this.dirtyFlags | 1L;
		}
		notifyPropertyChanged(21);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Copy and clear under the lock: a setter that runs during the pass sets fresh bits
			// and requests another rebind instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		AddressListItemViewModel item = this.item;

		String itemDetail = null;
		Boolean itemRequiresMapPin = null;
		boolean itemDefault = false;
		String stringItemLabel = null;
		boolean booleanItemHasLocation = false;
		Boolean itemOpenMapOnStart = null;
		String stringItemFullName = null;
		boolean itemHasNoLocation = false;
		boolean itemHasPinPoint = false;
		int iconVisibility = 0;
		int iconDrawable = 0;
		int detailTextVisibility = 0;
		int optionsRowVisibility = 0;
		int addressTextVisibility = 0;
		// 0x3 is the item-changed bit 0x1 or the invalidate-all bit 0x2; bits 0x4 and up only
		// record which branch each condition took during this pass.
		if ((dirtyFlags & 0x3L) != 0) {
			// A null item leaves strings null and booleans false, so the icon ends GONE with the
			// inactive drawable, the detail view INVISIBLE, and the options row and address text
			// GONE.
			if (item != null) {
				itemDetail = item.getDetail();
				itemRequiresMapPin = item.getRequiresMapPin();
				itemDefault = item.isDefault();
				stringItemLabel = item.getLabel();
				booleanItemHasLocation = item.hasLocation();
				itemOpenMapOnStart = item.getOpenMapOnStart();
				stringItemFullName = item.getFullName();
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (itemDefault) {
					dirtyFlags |= 0x20L;
				} else {
					dirtyFlags |= 0x10L;
				}
			}

			if ((dirtyFlags & 0x3L) != 0) {
				if (booleanItemHasLocation) {
					dirtyFlags |= 0x2000L;
				} else {
					dirtyFlags |= 0x1000L;
				}
			}

			// Reform nullable data
			boolean booleanItemRequiresMapPin = ViewDataBinding.safeUnbox(itemRequiresMapPin);
			// INVISIBLE, not GONE, so a non-default row keeps the detail view's space.
			detailTextVisibility = (itemDefault) ? View.VISIBLE : View.INVISIBLE;
			itemHasNoLocation = !booleanItemHasLocation;
			boolean booleanItemOpenMapOnStart = ViewDataBinding.safeUnbox(itemOpenMapOnStart);
			if ((dirtyFlags & 0x3L) != 0) {
				if (booleanItemRequiresMapPin) {
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x40L;
				}
			}

			if ((dirtyFlags & 0x3L) != 0) {
				if (itemHasNoLocation) {
					dirtyFlags |= 0x8000L;
				} else {
					dirtyFlags |= 0x4000L;
				}
			}

			if ((dirtyFlags & 0x3L) != 0) {
				if (booleanItemOpenMapOnStart) {
					dirtyFlags |= 0x800L;
				} else {
					dirtyFlags |= 0x400L;
				}
			}

			// Both Boolean getters went through the unboxing helper, which turns null into false,
			// so a null requiresMapPin hides the icon and a null openMapOnStart selects the
			// inactive drawable.
			iconVisibility = (booleanItemRequiresMapPin) ? View.VISIBLE : View.GONE;
			iconDrawable = (booleanItemOpenMapOnStart) ? R.drawable.mm_ico_radiobutton_active : R.drawable.mm_ico_radiobutton_inactive;
		}

		// 0xa000 is 0x2000 (has location) plus 0x8000 (no location); exactly one of them is set
		// whenever the 0x3 block ran, so pin-point support is read on every rebind of a non-null
		// item.
		if ((dirtyFlags & 0xa000L) != 0 && item != null) {
			itemHasPinPoint = item.isSupportPinPoint();
		}

		if ((dirtyFlags & 0x3L) != 0) {
			// The options row needs a location plus pin-point support, the address text needs no
			// location plus pin-point support; e.g. hasLocation false and isSupportPinPoint true
			// gives options GONE and address VISIBLE, and without pin-point support both are GONE.
			boolean showOptionsRow = (booleanItemHasLocation) ? itemHasPinPoint : false;
			boolean showAddressText = (itemHasNoLocation) ? itemHasPinPoint : false;
			if ((dirtyFlags & 0x3L) != 0) {
				if (showOptionsRow) {
					dirtyFlags |= 0x8L;
				} else {
					dirtyFlags |= 0x4L;
				}
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (showAddressText) {
					dirtyFlags |= 0x200L;
				} else {
					dirtyFlags |= 0x100L;
				}
			}
			optionsRowVisibility = (showOptionsRow) ? View.VISIBLE : View.GONE;
			addressTextVisibility = (showAddressText) ? View.VISIBLE : View.GONE;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			this.icon.setVisibility(iconVisibility);
			BindingAdapters.setDrawableRes(this.icon, iconDrawable);
			// nameText shows the label, statusText the full name and countText the detail;
			// detailText only gets a visibility.
			TextViewBindingAdapter.setText(this.nameText, stringItemLabel);
			this.detailText.setVisibility(detailTextVisibility);
			TextViewBindingAdapter.setText(this.statusText, stringItemFullName);
			TextViewBindingAdapter.setText(this.countText, itemDetail);
			this.optionsRow.setVisibility(optionsRowVisibility);
			this.addressText.setVisibility(addressTextVisibility);
		}
		// Runs on every pass, even when this row had no dirty bits of its own.
		executeBindingsOn(this.divider);
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so there is never a field change to react to.
		return false;
	}
}
