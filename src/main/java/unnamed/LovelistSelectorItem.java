/*
 * Adapter row for one product in the lovelist selector, drawn through data binding with its
 * GridListItemViewModel2. For diffing, both the key and the compared values are only the product
 * id, so two items for the same product count as the same unchanged row even when other view model
 * fields differ.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

/**
 * Adapter item for the lovelist selector
 */
public final class LovelistSelectorItem extends AbstractItem implements DiffableItem {
    private final GridListItemViewModel2 viewModel;
    private final LovelistSelectorItemListener listener;

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        public final void onClick(View it) {
            LovelistSelectorItem.this.getListener().onItemClick(LovelistSelectorItem.this.getViewModel().getProductId());
        }
    };

    public interface LovelistSelectorItemListener {
        public void onItemClick(long productId);
    }

    @Override
    public Object getDiffKey() {
        return viewModel.getProductId();
    }

    @Override
    public List<Object> getDiffValues() {
        return CollectionsKt.listOf(viewModel.getProductId());
    }

    public final GridListItemViewModel2 getViewModel() {
        return this.viewModel;
    }

    public final LovelistSelectorItemListener getListener() {
        return this.listener;
    }

    public LovelistSelectorItem(GridListItemViewModel2 viewModel, LovelistSelectorItemListener listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public int getType() {
        return hashCode();
    }



    @Override
    public int getLayoutRes() {
        return R.layout.list_item_lovelist_selector;
    }

    @Override
    public LovelistSelectorViewHolder getViewHolder(View v) {
        return new LovelistSelectorViewHolder(v);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        // Narrows the generic holder by cast; a holder of any other type throws
        // ClassCastException.
        bindView((LovelistSelectorViewHolder) holder, payloads);
    }

    public void bindView(LovelistSelectorViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // Hands the row's view model to the binding; executePendingBindings then applies it during
        // this bind instead of at the next frame.
        holder.getBinding().setViewModel(viewModel);
        holder.getBinding().executePendingBindings();

    }

    /**
     * Holder typed to ProductCardBinding2, the binding that bindView fills.
     */
    public static final class LovelistSelectorViewHolder extends BindingViewHolder<ProductCardBinding2> {
        public LovelistSelectorViewHolder(View itemView) {
            super(itemView);
        }

    }
}
