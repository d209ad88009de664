/*
 * Binds a GridListItemViewModel2 to a product grid cell: brand, discount, effective price, base
 * price and title texts, plus a thumbnail loaded by URL. The discount and base price texts are
 * shown only for discounted items. setItem sets dirty bit 0x1 and invalidateAll bit 0x2;
 * executeBindings takes and clears the flags under the lock and writes the views when either bit
 * is set.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmuikit.customview.NewMMImageView;

import java.util.List;

/**
 * Product list item binding component
 */
public class ProductBinding extends ProductBindingBase {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = null;
	}

	private final ConstraintLayout rootLayout;
	private long dirtyFlags = -1;

	public ProductBinding(DataBindingComponent bindingComponent, View view) {
		// Seven slots: root 0, image 1 and text views 2 to 6.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
	}

	private ProductBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// Slot order is nameText 2, priceText 6, image 1, badgeText 4, labelText 5, noteText 3.
		super(bindingComponent, view, 0, (TextView) bindings[2], (TextView) bindings[6],
				(NewMMImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[3]);

		nameText.setTag(null);
		priceText.setTag(null);
		imageView.setTag(null);
		badgeText.setTag(null);
		labelText.setTag(null);
		noteText.setTag(null);

		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);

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
			setItem((GridListItemViewModel2) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void setItem(GridListItemViewModel2 item) {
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
			// Copy and clear under the lock so a change during the pass schedules another pass
			// instead of being lost.
			this.dirtyFlags = 0;
		}
		GridListItemViewModel2 item = this.item;
		String itemImagesThumbnail = null;
		int discountVisibility = 0;
		boolean booleanItemIsDiscount = false;
		List<GridListItemViewModel2.Images2> itemImages = null;
		String itemAppEffectivePrice = null;
		String itemTitle = null;
		String itemDiscount = null;
		String itemBrand = null;
		String itemBasePrice = null;
		if ((dirtyFlags & 0x3L) != 0) {
			// A null item leaves every text and the image URL null and the discount flag false, so
			// priceText and labelText become INVISIBLE.
			if (item != null) {
				// read item.appEffectivePrice
				itemAppEffectivePrice = item.getAppEffectivePrice();
				// read item.isDiscount
				booleanItemIsDiscount = item.isDiscount();
				// read item.images
				itemImages = item.getThumbnails();
				// read item.title
				itemTitle = item.getTitle();
				// read item.discount
				itemDiscount = item.getDiscount();
				// read item.brand
				itemBrand = item.getBrand();
				// read item.basePrice
				itemBasePrice = item.getBasePrice();
			}

			if ((dirtyFlags & 0x3L) != 0) {
				if (booleanItemIsDiscount) {
					dirtyFlags |= 0x8L;
				} else {
					dirtyFlags |= 0x4L;
				}
			}

			// INVISIBLE rather than GONE keeps the layout's spacing for items without a discount.
			discountVisibility = (booleanItemIsDiscount) ? View.VISIBLE : View.INVISIBLE;
			// Only the first thumbnail's 400 URL is loaded. A null or empty list or a null first
			// entry leaves the URL null.
			GridListItemViewModel2.Images2 firstImage = ((itemImages) != null && !itemImages.isEmpty()) ? (itemImages.get(0)) : null;

			if (firstImage != null) {
				itemImagesThumbnail = firstImage.getThumbnail400();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// brand goes to nameText, discount to priceText, effective price to badgeText, base
			// price to labelText and title to noteText; priceText and labelText share one
			// visibility.
			TextViewBindingAdapter.setText(this.nameText, itemBrand);
			TextViewBindingAdapter.setText(this.priceText, itemDiscount);
			this.priceText.setVisibility(discountVisibility);
			// Receives null when there is no usable first thumbnail.
			BindingAdapters.loadImageUrl(this.imageView, itemImagesThumbnail);
			TextViewBindingAdapter.setText(this.badgeText, itemAppEffectivePrice);
			TextViewBindingAdapter.setText(this.labelText, itemBasePrice);
			this.labelText.setVisibility(discountVisibility);
			TextViewBindingAdapter.setText(this.noteText, itemTitle);
		}
	}

	@Override
	public boolean onFieldChange(int fieldId, Object obj, int viewLayoutId) {
		// No observable fields are registered, so this always returns false.
		return false;
	}
}
