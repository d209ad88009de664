/*
 * Shows a GridListItemViewModel2 as a photo plus one text line. setFeed, or setVariable with id
 * 33, stores the model and ORs in dirty bit 0x1, and invalidateAll replaces the flags with 0x2.
 * executeBindings snapshots and clears the flags and, when either bit is set, loads the
 * getThumbnail200 URL of the first thumbnail and writes the app effective price into titleText.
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

public class FeedTitleBindingImpl extends FeedTitleBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private final ConstraintLayout rootLayout;
	private long dirtyFlags;

	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	public FeedTitleBindingImpl(final DataBindingComponent bindingComponent, final View view) {
		// Three slots are mapped, the root plus two views, all found by layout tag because the id
		// table is null.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
	}

	private FeedTitleBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
		super(bindingComponent, view, 0, (NewMMImageView) bindings[1], (TextView) bindings[2]);
		this.dirtyFlags = -1L;
		this.photoImage.setTag(null);
		this.titleText.setTag(null);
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
		// Only id 33 is accepted; other ids return false without touching the stored model.
		if (33 == variableId) {
			setFeed((GridListItemViewModel2) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void setFeed(final GridListItemViewModel2 feed) {
		this.feed = feed;
		synchronized (this) {
			this.dirtyFlags |= 0x1L;
		}
		this.notifyPropertyChanged(33);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		String appEffectivePrice = null;
		String thumbnail = null;
		final GridListItemViewModel2 feed = this.feed;
		final long viewModelBits = dirtyFlags & 0x3L;
		List<GridListItemViewModel2.Images2> thumbnails = null;
		if (viewModelBits != 0x0L) {
			// A null feed leaves the price and the thumbnail list null, which leads to a null URL
			// and null text being written.
			if (feed != null) {
				appEffectivePrice = feed.getAppEffectivePrice();
				thumbnails = feed.getThumbnails();
			}
			GridListItemViewModel2.Images2 firstThumbnail = null;
			if (thumbnails != null && !thumbnails.isEmpty()) {
				// A null or empty list leaves the first thumbnail null.
				firstThumbnail = thumbnails.get(0);
			}
			if (firstThumbnail != null) {
				// Only entry 0 of the list is used, and a null entry there also leaves the URL
				// null.
				thumbnail = firstThumbnail.getThumbnail200();
			}
		}
		if (viewModelBits != 0x0L) {
			// Both views are rewritten on each rebind, including with null values, so a cleared
			// model blanks them.
			ViewUtils2.loadCenterCrop(this.photoImage, thumbnail);
			TextViewBindingAdapter.setText(this.titleText, appEffectivePrice);
		}
	}
}
