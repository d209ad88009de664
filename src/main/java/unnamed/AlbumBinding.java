/*
 * Binds one AlbumListItemViewModel to an album list row: description and title texts, a count
 * label such as "12+", and either a count view or an options row depending on whether the album is
 * empty. setAlbum sets dirty bit 0x1 and invalidateAll sets 0x2; executeBindings takes and clears
 * the flags under the lock and writes the views only when one of those bits was set. There are no
 * included layouts and no observable fields.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

/**
 * User album list binding component
 */
public class AlbumBinding extends AlbumBindingBase {

	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// Five views with ids but no expressions, mapped to slots 6 to 10 so the constructor can
		// pass them to the base class.
		sViewsWithIds.put(R.id.albumImage1, 6);
		sViewsWithIds.put(R.id.albumImage2, 7);
		sViewsWithIds.put(R.id.albumImage3, 8);
		sViewsWithIds.put(R.id.albumLayer, 9);
		sViewsWithIds.put(R.id.albumOption, 10);
	}

	private final ConstraintLayout rootLayout;
	private final TextView albumCount;
	private final LinearLayout albumOptions;
	private long dirtyFlags = -1;

	public AlbumBinding(DataBindingComponent bindingComponent, View view) {
		// 11 slots: 0 is the root, 1 to 5 are tagged views and 6 to 10 the id-only views.
		this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
	}

	private AlbumBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// titleText takes slot 2 and subtitleText slot 1, so the slot order does not follow the
		// parameter order.
		super(bindingComponent, view, 0, (TextView) bindings[2], (AppCompatImageView) bindings[6],
				(AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (FrameLayout) bindings[9],
				(AppCompatImageView) bindings[10], (TextView) bindings[1], (TextView) bindings[5]);

		titleText.setTag(null);
		subtitleText.setTag(null);
		countText.setTag(null);

		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);

		albumCount = (TextView) bindings[3];
		albumCount.setTag(null);

		albumOptions = (LinearLayout) bindings[4];
		albumOptions.setTag(null);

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
			setAlbum((AlbumListItemViewModel) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void setAlbum(AlbumListItemViewModel album) {
		this.album = album;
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
		AlbumListItemViewModel album = this.album;

		String albumDesc = null;
		int albumCount = 0;
		String albumTitle = null;
		boolean booleanAlbumIsEmpty5 = false;
		String albumCountText = null;
		int countTextVisibility = 0;
		int albumCountVisibility = 0;
		int albumOptionsVisibility = 0;

		// A null album leaves count 0, title and description null and isEmpty false: text "0+"
		// hidden, count view GONE, options VISIBLE.
		if ((dirtyFlags & 0x3L) != 0) {
			if (album != null) {
				albumCount = album.getCount();
				albumTitle = album.getTitle();
				booleanAlbumIsEmpty5 = album.isEmpty();
				albumDesc = album.getDesc();
			}
			if ((dirtyFlags & 0x3L) != 0) {
				if (booleanAlbumIsEmpty5) {
					dirtyFlags |= 0x8L;
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x4L;
					dirtyFlags |= 0x40L;
				}
			}

			// Reform nullable data
			boolean albumHasCount = albumCount > 0;
			// e.g. a count of 12 gives "12+"; a count of 0 still gives "0+" but that text is then
			// INVISIBLE.
			albumCountText = albumCount + "+";
			// The count view and the options row exclude each other: an empty album shows the
			// count view, any other album shows the options.
			albumCountVisibility = (booleanAlbumIsEmpty5) ? View.VISIBLE : View.GONE;
			albumOptionsVisibility = (booleanAlbumIsEmpty5) ? View.GONE : View.VISIBLE;
			// Boxing and unboxing a primitive gives back albumHasCount unchanged.
			boolean booleanAlbumHasCount = ViewDataBinding.safeUnbox(Boolean.valueOf(albumHasCount));
			if ((dirtyFlags & 0x3L) != 0) {
				if (booleanAlbumHasCount) {
					dirtyFlags |= 0x20L;
				} else {
					dirtyFlags |= 0x10L;
				}
			}
			// INVISIBLE keeps the count text's space when the count is zero or negative.
			countTextVisibility = booleanAlbumHasCount ? View.VISIBLE : View.INVISIBLE;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// titleText shows the description and subtitleText the title.
			TextViewBindingAdapter.setText(this.titleText, albumDesc);
			TextViewBindingAdapter.setText(this.subtitleText, albumTitle);
			this.countText.setVisibility(countTextVisibility);
			TextViewBindingAdapter.setText(this.countText, albumCountText);
			this.albumCount.setVisibility(albumCountVisibility);
			this.albumOptions.setVisibility(albumOptionsVisibility);
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so field changes are never handled.
		return false;
	}
}
