/*
 * Shows a product's love-list and comment counters, each as an icon resource plus a count held in
 * observables. updateLike and updateComment write into those observables in place. A bound layout
 * that reads them can therefore refresh without a rebind. bindView only hands the two models to
 * the binding.
 */
package unnamed;


import android.databinding.DataBindingUtil;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.databinding.ObservableInt;
import android.databinding.ObservableLong;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class PdpLovelistAndCommentItem extends AbstractItem<PdpLovelistAndCommentItem, PdpLovelistAndCommentItem.LoveListCommentHolder> {

    /**
     * Starts with the outline love-list icon and a count of zero. The comment model below starts
     * the same way with the comment icon.
     */
    private PdpLovelistAndCommentItemModel likeModel =
            new PdpLovelistAndCommentItemModel(new ObservableInt(R.drawable.mm_ico_lovelist_outline), new ObservableLong(0L));
    private PdpLovelistAndCommentItemModel commentModel =
            new PdpLovelistAndCommentItemModel(new ObservableInt(R.drawable.mm_ico_comment), new ObservableLong(0L));

    @Override
    public int getType() {
        return this.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_pdp_lovelist_comment;
    }

    @Override
    public LoveListCommentHolder getViewHolder(View v) {
        return new LoveListCommentHolder(v);
    }

    /**
     * Changes the existing observables rather than replacing the model, so a binding keeps
     * watching the same objects. updateLike(icon, 12) sets the count to 12 in place.
     */
    public final void updateLike(int iconRes, long count) {
        likeModel.getIcon().set(iconRes);
        likeModel.getCount().set(count);
    }

    public final void updateComment(int iconRes, long count) {
        commentModel.getIcon().set(iconRes);
        commentModel.getCount().set(count);
    }

    public final class LoveListCommentHolder extends FastAdapter.ViewHolder<PdpLovelistAndCommentItem> {

        private ReviewActionsBinding binding;

        public LoveListCommentHolder(View view) {
            super(view);
            ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
            if (viewDataBinding == null) {
                Intrinsics.throwNpe();
            }
            binding = (ReviewActionsBinding) viewDataBinding;

        }

        public final ReviewActionsBinding getBinding() {
            return binding;
        }

        @Override
        public void bindView(PdpLovelistAndCommentItem item, List<Object> payloads) {
            // Takes both models from the item passed in, not from the enclosing instance.
            binding.setLovelistItem(item.likeModel);
            binding.setCommentItem(item.commentModel);
        }

        @Override
        public void unbindView(PdpLovelistAndCommentItem item) {
            // Detaches the binding when the row is unbound.
            binding.unbind();
        }
    }
}
