/*
 * A RecyclerView row for the order list, on FastAdapter's AbstractItem, that binds an
 * OrderListItemModel and colors its status text. bindView casts the adapter's holder and forwards
 * it to bind. bind sets the model, applies it at once, and then picks a color by searching the
 * status string. Unlike the detail rows, it has no diff key or values, and it exposes its model
 * through getViewModel.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class OrderListItem extends AbstractItem<OrderListItem, RecyclerView.ViewHolder> {
    private final OrderListItemModel viewModel;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        bind((OrderListItem.OrderListItemViewHolder) holder, list);
    }

    /**
     * Returns the same model instance that was passed to the constructor.
     */
    public final OrderListItemModel getViewModel() {
        return this.viewModel;
    }

    public OrderListItem(OrderListItemModel viewModel) {
        super();
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
        this.viewModel = viewModel;
    }

    @Override
    public int getType() {
        // The view type is this item's hashCode().
        return this.hashCode();
    }

    public OrderListItem.OrderListItemViewHolder createViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new OrderListItem.OrderListItemViewHolder(v);
    }

    public void bind(OrderListItem.OrderListItemViewHolder holder, List<Object> payloads) {
        if (holder == null) {
            Intrinsics.throwNpe();
        }
        if (payloads == null) {
            Intrinsics.throwNpe();
        }
        super.bindView(holder, payloads);
        holder.getBinding().setModel(this.viewModel);

        // The color is set after executePendingBindings, so it overrides any text color the
        // binding applies.
        holder.getBinding().executePendingBindings();
        // Case-sensitive substring test, since ignoreCase is false; a status containing "Pesanan
        // Telah Diterima" anywhere in it gets medium_turquoise.
        boolean textColorId = StringsKt.contains(this.viewModel.getStatus(), "Pesanan Telah Diterima", false);
        if (textColorId) {
            Intrinsics.checkExpressionValueIsNotNull(holder.getBinding().subtitleText, "holder.binding.tvStatusOrderListItem");
            holder.getBinding().subtitleText.setTextColor(ContextCompat.getColor(holder.getBinding().subtitleText.getContext(), R.color.medium_turquoise));
        } else {
            // Checked only when the first phrase is absent, so a status containing both phrases
            // takes the first color.
            textColorId = StringsKt.contains(this.viewModel.getStatus(), "Pesanan Dibatalkan", false);
            if (textColorId) {
                Intrinsics.checkExpressionValueIsNotNull(holder.getBinding().subtitleText, "holder.binding.tvStatusOrderListItem");
                holder.getBinding().subtitleText.setTextColor(ContextCompat.getColor(holder.getBinding().subtitleText.getContext(), R.color.medium_candy_apple_red));
            } else {
                Intrinsics.checkExpressionValueIsNotNull(holder.getBinding().subtitleText, "holder.binding.tvStatusOrderListItem");
                // Every other status, including an empty one, falls back to monsoon; setting it
                // explicitly also replaces a color left by a recycled holder.
                holder.getBinding().subtitleText.setTextColor(ContextCompat.getColor(holder.getBinding().subtitleText.getContext(), R.color.monsoon));
            }
        }

    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_order_list;
    }

    public static final class OrderListItemViewHolder extends BindingViewHolder<OrderListItemBindingBase> {
        public OrderListItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }
}
