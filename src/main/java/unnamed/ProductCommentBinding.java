/*
 * Binds a GridListItemViewModel2, read from the inherited item field, to a product card with love
 * and comment counters. The constructor maps twenty slots, ten of them from the id table. It hands
 * sixteen to CommentLayoutBinding, keeps four more privately, and then sets bit 0x2.
 * executeBindings copies and clears the bits under the lock and reads the model once. When bit 0x1
 * or 0x2 was set, it fills the title, prices, discount, brand, the love icon and the count labels.
 * setVariable takes no id, and nothing in this class assigns item.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmuikit.customview.BackPressTrackedEditText;

public class ProductCommentBinding extends CommentLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 19 are looked up by these ids. Slots 0 to 9 are the views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.gridSingleRecyclerView, 10);
        sViewsWithIds.put(R.id.gridLoveCommentWrapper, 11);
        sViewsWithIds.put(R.id.gridLoveWrapper, 12);
        sViewsWithIds.put(R.id.gridCommentWrapper, 13);
        sViewsWithIds.put(R.id.rvComment, 14);
        sViewsWithIds.put(R.id.wrapperSendComment, 15);
        sViewsWithIds.put(R.id.gridAvatar, 16);
        sViewsWithIds.put(R.id.gridWriteComment, 17);
        sViewsWithIds.put(R.id.tvCounterComment, 18);
        sViewsWithIds.put(R.id.btnSendComment, 19);
    }
    // views
    private final ConstraintLayout rootLayout2;
    private final ImageView imageAvatar;
    private final TextView tvCountComment;
    private final TextView tvCountLove;

    public ProductCommentBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty slots cover indices 0 to 19, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ProductCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position to CommentLayoutBinding's constructor order, not by
        // meaning. For example, slot 19 becomes tvCommentCount, slot 15 rootLayout and slot 17
        // editComment, so a layout change must keep each index paired with the right parameter.
        super(bindingComponent, root, 0
            , (TextView) bindings[19]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[5]
            , (BackPressTrackedEditText) bindings[17]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[18]
            , (ConstraintLayout) bindings[15]
            );
        this.tvAuthorName.setTag(null);
        this.tvTimeAgo.setTag(null);
        this.tvCommentLabel.setTag(null);
        this.tvShareLabel.setTag(null);
        this.tvReplyLabel.setTag(null);
        this.tvTextBody.setTag(null);
        // The root view sits in slot 0 and is held here apart from the inherited rootLayout, which
        // is slot 15.
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.imageAvatar = (ImageView) bindings[1];
        this.imageAvatar.setTag(null);
        this.tvCountLove = (TextView) bindings[2];
        this.tvCountLove.setTag(null);
        this.tvCountComment = (TextView) bindings[3];
        this.tvCountComment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so a caller binding through setVariable gets false and item
        // stays as it was.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter in this class sets bit 0x1, so binding passes here are started by
                // invalidateAll.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBrand = null;
        java.lang.String viewModelLihatCountCommentKomentar = null;
        int viewModelShowCommentBooleanViewVisibleViewGON = 0;
        long viewModelCountComment = 0;
        java.lang.String viewModelTitle = null;
        long viewModelCountLove = 0;
        java.lang.String viewModelBasePrice = null;
        java.lang.String viewModelAppEffectivePrice = null;
        int viewModelIsLoveBooleanViewDrawableMmIcoLovelistSolidViewDrawableMmIcoLovelistOutline = 0;
        boolean viewModelCountCommentGreaterThanLongZero = false;
        boolean viewModelIsLove = false;
        GridListItemViewModel2 viewModel = this.item;
        java.lang.String viewModelDiscount = null;
        boolean viewModelCountLoveGreaterThanLongZero = false;
        boolean viewModelShowComment = false;

        // A null item skips every getter, leaving the texts null, both flags false and both counts
        // 0. That yields the outline icon, a hidden tvTimeAgo and the plain count labels.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.brand
                    viewModelBrand = viewModel.getBrand();
                    // read viewModel.showComment
                    viewModelShowComment = viewModel.isShowComment();
                    // read viewModel.appEffectivePrice
                    viewModelAppEffectivePrice = viewModel.getAppEffectivePrice();
                    // read viewModel.countComment
                    viewModelCountComment = viewModel.getCommentCount();
                    // read viewModel.basePrice
                    viewModelBasePrice = viewModel.getBasePrice();
                    // read viewModel.discount
                    viewModelDiscount = viewModel.getDiscount();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.isLove
                    viewModelIsLove = viewModel.isLove();
                    // read viewModel.countLove
                    viewModelCountLove = viewModel.getLoveCount();
                }
            // These branch bits record which side each condition took in this pass: 0x4 and 0x8
            // for showComment, 0x10 and 0x20 for isLove.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShowComment) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsLove) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read viewModel.showComment ? View.VISIBLE : View.GONE
                viewModelShowCommentBooleanViewVisibleViewGON = ((viewModelShowComment) ? (View.VISIBLE) : (View.GONE));


                // read viewModel.countComment > 0
                viewModelCountCommentGreaterThanLongZero = (viewModelCountComment) > (0);


                // read ("Lihat " + viewModel.countComment) + " Komentar"
                viewModelLihatCountCommentKomentar = (("Lihat " + viewModelCountComment) + " Komentar");


                // read viewModel.isLove ? R.drawable.mm_ico_lovelist_solid : R.drawable.mm_ico_lovelist_outline
                viewModelIsLoveBooleanViewDrawableMmIcoLovelistSolidViewDrawableMmIcoLovelistOutline = ((viewModelIsLove) ? (R.drawable.mm_ico_lovelist_solid) : (R.drawable.mm_ico_lovelist_outline));


                // read viewModel.countLove > 0
                viewModelCountLoveGreaterThanLongZero = (viewModelCountLove) > (0);
            // Bit 0x80 marks a positive comment count and 0x40 a count of zero or less; 0x200 and
            // 0x100 do the same for the love count below. Only 0x80 and 0x200 are read later,
            // where they gate the string concatenations.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCountCommentGreaterThanLongZero) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelCountLoveGreaterThanLongZero) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // Declared after the first block because their values depend on the branch bits that block
        // set.
        java.lang.String viewModelCountCommentViewModelCountCommentKomentar = null;
        java.lang.String viewModelCountLoveViewModelCountLoveSuka = null;
        java.lang.String viewModelCountLoveGreaterThanLongZeroViewModelCountLoveSukaViewModelCountLoveSuka = null;
        java.lang.String viewModelCountCommentGreaterThanLongZeroViewModelCountCommentKomentar = null;

        // Runs only for a positive count. Example: 3 gives "3 Komentar", while 0 leaves this null
        // and the next block picks the plain "Komentar".
        if ((dirtyFlags & 0x80L) != 0) {
                // read viewModel.countComment + " Komentar"
                viewModelCountCommentViewModelCountCommentKomentar = (viewModelCountComment + " Komentar");
        }
        // The same rule applies to loves: 12 gives "12 Suka", while 0 or a negative count falls
        // through to "Suka".
        if ((dirtyFlags & 0x200L) != 0) {
                // read viewModel.countLove + " Suka"
                viewModelCountLoveViewModelCountLoveSuka = (viewModelCountLove + " Suka");
        }

        // Picks the counted or the plain label. The counted string is null only on the branch that
        // does not use it.
        if ((dirtyFlags & 0x3L) != 0) {

                // read viewModel.countComment > 0 ? viewModel.countComment + " Komentar" : "Komentar"
                viewModelCountCommentGreaterThanLongZeroViewModelCountCommentKomentar = ((viewModelCountCommentGreaterThanLongZero) ? (viewModelCountCommentViewModelCountCommentKomentar) : ("Komentar"));


                // read viewModel.countLove > 0 ? viewModel.countLove + " Suka" : "Suka"
                viewModelCountLoveGreaterThanLongZeroViewModelCountLoveSukaViewModelCountLoveSuka = ((viewModelCountLoveGreaterThanLongZero) ? (viewModelCountLoveViewModelCountLoveSuka) : ("Suka"));
        }
        // Every view is written under one condition, so a pass updates all of them or none.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvAuthorName, viewModelTitle);
            // tvTimeAgo gets the "Lihat N Komentar" text even when showComment is false. Only its
            // visibility changes: GONE in that case, so the row takes no space. Example: 3
            // comments with showComment true shows "Lihat 3 Komentar".
            TextViewBindingAdapter.setText(this.tvTimeAgo, viewModelLihatCountCommentKomentar);
            this.tvTimeAgo.setVisibility(viewModelShowCommentBooleanViewVisibleViewGON);
            TextViewBindingAdapter.setText(this.tvCommentLabel, viewModelDiscount);
            TextViewBindingAdapter.setText(this.tvShareLabel, viewModelBrand);
            TextViewBindingAdapter.setText(this.tvReplyLabel, viewModelBasePrice);
            TextViewBindingAdapter.setText(this.tvTextBody, viewModelAppEffectivePrice);
            // isLove true picks the solid drawable and false the outline one.
            ViewUtils2.setImageResourceSafe(this.imageAvatar, viewModelIsLoveBooleanViewDrawableMmIcoLovelistSolidViewDrawableMmIcoLovelistOutline);
            TextViewBindingAdapter.setText(this.tvCountLove, viewModelCountLoveGreaterThanLongZeroViewModelCountLoveSukaViewModelCountLoveSuka);
            TextViewBindingAdapter.setText(this.tvCountComment, viewModelCountCommentGreaterThanLongZeroViewModelCountCommentKomentar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
