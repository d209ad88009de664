/*
 * Renders a product's comments section: a summary row above a nested vertical list with one child
 * comment row per comment in the model. Each holder creates its own ItemAdapter and FastAdapter
 * and attaches them to its inner RecyclerView. bindView pushes the summary and the show-all flag
 * into the binding, then rebuilds the inner list from the current model. The model starts as a
 * placeholder with an empty comment list, and a model passed to setModel takes effect on the next
 * bind.
 */
package unnamed;


import android.databinding.DataBindingUtil;
import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.ArrayList;
import java.util.List;

public final class PdpCommentItem extends AbstractItem<PdpCommentItem, PdpCommentItem.CommentHolder> {

    /**
     * Placeholder with an empty comment list, so a bind before setModel builds an empty inner
     * list.
     */
    private PdpCommentItemModel model = new PdpCommentItemModel(0L, new ArrayList<MmProductComment>(), "");
    /**
     * Returned by getIsFail. Only its value at bind time is copied into the binding, so a later
     * change shows only after a rebind.
     */
    private ObservableBoolean expanded = new ObservableBoolean(false);

    public final void setModel(PdpCommentItemModel pdpCommentItemModel) {
        model = pdpCommentItemModel;
    }

    public final ObservableBoolean getIsFail() {
        return expanded;
    }
    @Override
    public int getType() {
        return this.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_pdp_comment;
    }

    @Override
    public CommentHolder getViewHolder(View v) {
        return new CommentHolder(v);
    }

    @Override
    public void bindView(CommentHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        holder.getBinding().setSummary(model);
        holder.getBinding().setShowAll(expanded.get());

        // Creates new child items on every bind, so a child's expanded state from an earlier bind
        // is not kept.
        loadComments(holder);

        holder.getBinding().executePendingBindings();
    }

    private void loadComments(CommentHolder holder) {
        ItemAdapter<IItem<PdpCommentChildItem, PdpCommentChildItem.CommentChildHolder>> adapterItemAdapterItem = holder.getCommentAdapter();

        List<MmProductComment> comments = model.getComments();
        // comments is a List, so the hint is its size. With 3 comments, the list is presized to 3;
        // the hint only sets capacity.
        List<IItem<PdpCommentChildItem, PdpCommentChildItem.CommentChildHolder>> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(comments, 10));
        for (MmProductComment comment : comments) {
            list.add(new PdpCommentChildItem(new PdpCommentChildItemModel(comment)));
        }
        // set replaces the whole adapter contents, so rows from a previous bind of this holder are
        // dropped.
        adapterItemAdapterItem.set(list);
    }

    /**
     * Holds the summary binding and a nested comment list whose adapter belongs to this holder and
     * survives recycling; only its contents change per bind.
     */
    public static final class CommentHolder extends RecyclerView.ViewHolder {

        private final ItemAdapter<IItem<PdpCommentChildItem, PdpCommentChildItem.CommentChildHolder>> commentAdapter;
        private final FastAdapter<IItem<PdpCommentChildItem, PdpCommentChildItem.CommentChildHolder>> fastAdapter;
        private AbstractCommentSummaryBinding binding;

        public CommentHolder(View view) {
            super(view);

            ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
            // Throws when the view does not belong to a data-binding layout, instead of continuing
            // with a null binding.
            if (viewDataBinding == null) {
                Intrinsics.throwNpe();
            }
            this.binding = (AbstractCommentSummaryBinding) viewDataBinding;

            // The ItemAdapter holds the child items, and the FastAdapter wrapping it is the
            // adapter the inner RecyclerView uses.
            commentAdapter = new ItemAdapter<>();
            FastAdapter fastAdapter = FastAdapter.with(commentAdapter);
            Intrinsics.checkExpressionValueIsNotNull(fastAdapter, "FastAdapter.with(commentItemAdapter)");
            this.fastAdapter = fastAdapter;

            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false);

            RecyclerView rvComment = this.binding.commentList;
            Intrinsics.checkExpressionValueIsNotNull(rvComment, "binding.rvComment");
            rvComment.setLayoutManager(layoutManager);

            RecyclerView rvComment2 = this.binding.commentList;
            Intrinsics.checkExpressionValueIsNotNull(rvComment2, "binding.rvComment");
            // Nested scrolling is off, so the inner list does not scroll by itself inside the
            // outer list.
            rvComment2.setNestedScrollingEnabled(false);

            RecyclerView rvComment3 = this.binding.commentList;
            Intrinsics.checkExpressionValueIsNotNull(rvComment3, "binding.rvComment");
            rvComment3.setAdapter(fastAdapter);
        }

        public final AbstractCommentSummaryBinding getBinding() {
            return binding;
        }

        public final ItemAdapter<IItem<PdpCommentChildItem, PdpCommentChildItem.CommentChildHolder>> getCommentAdapter() {
            return commentAdapter;
        }
    }
}
