/*
 * A RecyclerView row on FastAdapter's AbstractItem that binds an OrderDetailInfoViewModel to a
 * data-binding layout. getViewHolder builds an InfoViewHolder, and bindView casts the adapter's
 * holder and forwards it to bind. bind attaches the view model and applies it at once. Diffing
 * uses the info name as key, and the name and value together as the values.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

/**
 * Row showing an info label and its value.
 */
public final class OrderDetailInfoItem extends AbstractItem implements DiffableItem {
    private final OrderDetailInfoViewModel viewModel;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        // Throws ClassCastException if the adapter passes a holder that is not an InfoViewHolder.
        bind((InfoViewHolder) holder, list);
    }

    public OrderDetailInfoItem(OrderDetailInfoViewModel viewModel) {
        
        super();
		Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public int getType() {
        // Each instance's view type is its own hashCode(), not a value shared by the class.
        return this.hashCode();
    }

    public InfoViewHolder createViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new InfoViewHolder(v);
    }

    public void bind(InfoViewHolder holder, List<Object> payloads) {
        if (holder == null) {
            Intrinsics.throwNpe();
        }
        if (payloads == null) {
            Intrinsics.throwNpe();
        }
        // The base bindView runs first; then the model is set, and executePendingBindings pushes
        // it to the views immediately instead of on the next frame.
        super.bindView(holder, payloads);
        holder.getBinding().setModel(this.viewModel);
		holder.getBinding().executePendingBindings();
    }

    /**
     * Keyed by label alone. The value only counts among the diff values.
     */
    @Override
    public Object getDiffKey() {
        return this.viewModel.getInfoName();
    }

    @Override
    public List<Object> getDiffValues() {
        return CollectionsKt.listOf(new String[]{
                this.viewModel.getInfoName(), this.viewModel.getInfoValue()});
    }

    @Override
public int getLayoutRes() {
        return R.layout.list_item_order_detail_info;
    }

    public static final class InfoViewHolder extends BindingViewHolder<OrderDetailInfoBinding> {
        public InfoViewHolder(View itemView) {
            
            super(itemView);
			Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }
}
