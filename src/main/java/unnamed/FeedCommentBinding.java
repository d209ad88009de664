/*
 * Binds a GridListItemViewModel2 to a feed card: text fields, an avatar, a love icon, like and
 * comment counts, and three layouts whose visibility follows stock and login state. setViewModel
 * stores the model and ORs in dirty bit 0x1, invalidateAll replaces the flags with 0x2, and
 * executeBindings snapshots and clears them, re-reads every model property when either bit is set,
 * derives labels and visibilities, then writes all views in one block.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmuikit.customview.BackPressTrackedEditText;

public class FeedCommentBinding extends ReviewFormBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	private final ConstraintLayout containerLayout;
	private final ImageView loveIcon;
	private final TextView likeCountText;
	private final TextView commentCountText;
	// 0x1: view model changed, 0x2: full rebind requested; higher bits record evaluated branches
	private long dirtyFlags;

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// mapBindings puts views with these ids into slots 14 to 26 of the 27-slot array; slots 0
		// to 13 hold the root and the tagged views.
		sViewsWithIds.put(R.id.gridSingleRecyclerView, 14);
		sViewsWithIds.put(R.id.gridLoveCommentWrapper, 15);
		sViewsWithIds.put(R.id.gridLoveWrapper, 16);
		sViewsWithIds.put(R.id.gridCommentWrapper, 17);
		sViewsWithIds.put(R.id.rvComment, 18);
		sViewsWithIds.put(R.id.gridWriteComment, 19);
		sViewsWithIds.put(R.id.tvCounterComment, 20);
		sViewsWithIds.put(R.id.btnSendComment, 21);
		sViewsWithIds.put(R.id.line_comment_top, 22);
		sViewsWithIds.put(2131363226, 23);
		sViewsWithIds.put(R.id.tv_separator, 24);
		sViewsWithIds.put(2131363287, 25);
		sViewsWithIds.put(R.id.line_comment_bottom, 26);
	}

	public FeedCommentBinding(final DataBindingComponent bindingComponent, final View view) {
		this(bindingComponent, view, mapBindings(bindingComponent, view, 27, sIncludes, sViewsWithIds));
	}

	private FeedCommentBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
		// The casts follow the super constructor's parameter order, so slot 21 is the first text
		// view passed and slot 11 the last layout.
		super(bindingComponent, view, 0, (TextView) bindings[21], (AppCompatImageView) bindings[12], (TextView) bindings[5], (TextView) bindings[10], (LinearLayout) bindings[17], (TextView)
				bindings[8], (LinearLayout) bindings[15], (LinearLayout) bindings[16], (TextView) bindings[7], (TextView) bindings[9], (RecyclerView)
						bindings[14], (TextView) bindings[6], (BackPressTrackedEditText) bindings[19], (View) bindings[26], (View) bindings[22], (RecyclerView)
						bindings[18], (TextView) bindings[20], (TextView) bindings[23], (TextView) bindings[25], (TextView) bindings[24], (ConstraintLayout) bindings[13], (RelativeLayout)
						bindings[1], (ConstraintLayout) bindings[11]);
		this.dirtyFlags = -1L;
		this.menuIcon.setTag(null);
		this.title.setTag(null);
		this.subtitle.setTag(null);
		this.counterText.setTag(null);
		this.noteLabel.setTag(null);
		this.sendLabel.setTag(null);
		this.emptyText.setTag(null);
		this.containerLayout = (ConstraintLayout) bindings[0];
		this.containerLayout.setTag(null);
		this.loveIcon = (ImageView) bindings[2];
		this.loveIcon.setTag(null);
		this.likeCountText = (TextView) bindings[3];
		this.likeCountText.setTag(null);
		this.commentCountText = (TextView) bindings[4];
		this.commentCountText.setTag(null);
		this.footerLayout.setTag(null);
		this.headerLayout.setTag(null);
		this.bodyLayout.setTag(null);
		this.setRootTag(view);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assignment drops a pending 0x1, which loses nothing because executeBindings tests
			// 0x1 and 0x2 together through the 0x3 mask.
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
	public boolean setVariable(int variableId, Object variable) {
		// Only variable id 33 is accepted; a value that is not a GridListItemViewModel2 throws
		// ClassCastException at the cast.
		if (33 == variableId) {
			setViewModel((GridListItemViewModel2) variable);
		} else {
			return false;
		}
		return true;
	}

	@Override
	public void setViewModel(final GridListItemViewModel2 viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			this.dirtyFlags |= 0x1L;
		}
		this.notifyPropertyChanged(33);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags = 0L;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final GridListItemViewModel2 viewModel = this.mViewModel;
		// Nonzero means the model is re-read and every view rewritten; the final write block uses
		// the same mask, so otherwise no view is touched.
		final long viewModelBits = dirtyFlags & 0x3L;
		String appEffectivePrice = null;
		boolean showEmptyStock;
		int priceVisibility;
		int commentVisibility;
		String commentSummary;
		int loveDrawable;
		String commentCountLabel;
		String loveCountLabel;
		String itemTitle;
		String avatarUrl;
		String basePrice;
		String discount;
		String brand;
		if (viewModelBits != 0x0L) {
			boolean isDiscount;
			boolean showComment;
			boolean love;
			long loveCount;
			long commentCount;
			if (viewModel != null) {
				isDiscount = viewModel.isDiscount();
				appEffectivePrice = viewModel.getAppEffectivePrice();
				showComment = viewModel.isShowComment();
				itemTitle = viewModel.getTitle();
				commentCount = viewModel.getCommentCount();
				avatarUrl = viewModel.getAvatarUrl();
				basePrice = viewModel.getBasePrice();
				discount = viewModel.getDiscount();
				brand = viewModel.getBrand();
				showEmptyStock = viewModel.isShowEmptyStock();
				love = viewModel.isLove();
				loveCount = viewModel.getLoveCount();
			} else {
				commentCount = 0L;
				loveCount = 0L;
				appEffectivePrice = null;
				itemTitle = null;
				avatarUrl = null;
				basePrice = null;
				discount = null;
				brand = null;
				isDiscount = false;
				showComment = false;
				showEmptyStock = false;
				love = false;
			}
			if (viewModelBits != 0x0L) {
				if (isDiscount) {
					dirtyFlags |= 0x2000L;
				} else {
					dirtyFlags |= 0x1000L;
				}
			}
			if ((dirtyFlags & 0x3L) != 0x0L) {
				if (showComment) {
					dirtyFlags |= 0x8L;
				} else {
					dirtyFlags |= 0x4L;
				}
			}
			if ((dirtyFlags & 0x3L) != 0x0L) {
				// Bit 0x20 marks the empty-stock branch and later gates the stock check; 0x400 and
				// 0x4000 mark the other branch and gate the login lookup below.
				if (showEmptyStock) {
					dirtyFlags |= (0x20L | 0x800L | 0x8000L);
				} else {
					dirtyFlags |= (0x10L | 0x400L | 0x4000L);
				}
			}
			if ((dirtyFlags & 0x3L) != 0x0L) {
				if (love) {
					dirtyFlags |= 0x200L;
				} else {
					dirtyFlags |= 0x100L;
				}
			}
			// 0 and 4 are View.VISIBLE and View.INVISIBLE, so without a discount counterText and
			// sendLabel are hidden but keep their space in the layout.
			if (isDiscount) {
				priceVisibility = 0;
			} else {
				priceVisibility = 4;
			}
			if (showComment) {
				commentVisibility = 0;
			} else {
				commentVisibility = 8;
			}
			// Example: a commentCount of 5 yields "Lihat semua 5 Komentar" for the subtitle and "5
			// Komentar" for the comment count text.
			final String seeAll = "Lihat semua " + commentCount;
			commentCountLabel = commentCount + " Komentar";
			if (love) {
				loveDrawable = R.drawable.mm_ico_lovelist_solid;
			} else {
				loveDrawable = R.drawable.mm_ico_lovelist_outline;
			}
			loveCountLabel = loveCount + " Suka";
			commentSummary = seeAll + " Komentar";
		} else {
			itemTitle = null;
			avatarUrl = null;
			commentSummary = null;
			commentCountLabel = null;
			loveCountLabel = null;
			basePrice = null;
			discount = null;
			brand = null;
			priceVisibility = 0;
			commentVisibility = 0;
			loveDrawable = 0;
			showEmptyStock = false;
		}
		boolean outOfStock;
		// Bit 0x20 is set only on the showEmptyStock branch, so outOfStock means showEmptyStock is
		// true and getStock() is below 1; a stock of 0 gives true, a stock of 1 gives false.
		if ((dirtyFlags & 0x20L) != 0x0L && (viewModel != null ? viewModel.getStock() : 0L) < 1L) {
			outOfStock = true;
		} else {
			outOfStock = false;
		}
		boolean login;
		boolean loggedOut;
		// Mask 0x4400 covers bits 0x400 and 0x4000, which are set together when showEmptyStock is
		// false, so isLogin is read only on that branch and only with a model.
		if ((dirtyFlags & 0x4400L) != 0x0L) {
			if (viewModel != null) {
				login = viewModel.isLogin();
			} else {
				login = false;
			}
			if ((dirtyFlags & 0x4000L) != 0x0L && !login) {
				loggedOut = true;
			} else {
				loggedOut = false;
			}
		} else {
			login = false;
			loggedOut = false;
		}
		// hideBody starts true and is replaced only when showEmptyStock is false, so on the
		// empty-stock branch the body is always GONE.
		boolean hideBody = true;
		final long rebindBits = dirtyFlags & 0x3L;
		int headerVisibility;
		int footerVisibility;
		int bodyVisibility;
		if (rebindBits != 0x0L) {
			if (!showEmptyStock) {
				outOfStock = false;
			}
			// Forcing login true on the empty-stock branch makes the footer GONE there whatever
			// the model's login state is.
			if (showEmptyStock) {
				login = true;
			}
			if (!showEmptyStock) {
				hideBody = loggedOut;
			}
			if (rebindBits != 0x0L) {
				if (outOfStock) {
					dirtyFlags |= 0x80L;
				} else {
					dirtyFlags |= 0x40L;
				}
			}
			if ((dirtyFlags & 0x3L) != 0x0L) {
				if (login) {
					dirtyFlags |= 0x80000L;
				} else {
					dirtyFlags |= 0x40000L;
				}
			}
			if ((dirtyFlags & 0x3L) != 0x0L) {
				if (hideBody) {
					dirtyFlags |= 0x20000L;
				} else {
					dirtyFlags |= 0x10000L;
				}
			}
			// Worked cases: empty stock with stock 0 shows only the header; empty stock with stock
			// 3 hides all three; normal stock and logged in shows only the body; normal stock and
			// logged out shows only the footer.
			headerVisibility = outOfStock ? View.VISIBLE : View.GONE;
			footerVisibility = login ? View.GONE : View.VISIBLE;
			bodyVisibility = hideBody ? View.GONE : View.VISIBLE;
		} else {
			footerVisibility = 0;
			headerVisibility = 0;
			bodyVisibility = 0;
		}
		if ((dirtyFlags & 0x3L) != 0x0L) {
			// The avatar URL goes through ViewUtils2.loadCircleCrop into menuIcon, and title
			// receives the brand while the item title goes to emptyText.
			ViewUtils2.loadCircleCrop(this.menuIcon, avatarUrl);
			TextViewBindingAdapter.setText(this.title, brand);
			TextViewBindingAdapter.setText(this.subtitle, commentSummary);
			this.subtitle.setVisibility(commentVisibility);
			TextViewBindingAdapter.setText(this.counterText, discount);
			this.counterText.setVisibility(priceVisibility);
			TextViewBindingAdapter.setText(this.noteLabel, appEffectivePrice);
			TextViewBindingAdapter.setText(this.sendLabel, basePrice);
			this.sendLabel.setVisibility(priceVisibility);
			TextViewBindingAdapter.setText(this.emptyText, itemTitle);
			ViewUtils2.setImageResourceSafe(this.loveIcon, loveDrawable);
			TextViewBindingAdapter.setText(this.likeCountText, loveCountLabel);
			TextViewBindingAdapter.setText(this.commentCountText, commentCountLabel);
			this.footerLayout.setVisibility(footerVisibility);
			this.headerLayout.setVisibility(headerVisibility);
			this.bodyLayout.setVisibility(bodyVisibility);
		}
	}

	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		// Always reports false; the views refresh only when setViewModel or invalidateAll marks
		// the flags dirty.
		return false;
	}
}
