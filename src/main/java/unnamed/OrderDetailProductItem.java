/*
 * A RecyclerView product row on FastAdapter's AbstractItem that binds an
 * OrderDetailProductViewModel to a data-binding layout and reports taps on its order button. The
 * constructor builds one click listener that reads the product id from the view model and passes
 * it to the ProductListener. bind attaches that listener to orderButton on every bind. The product
 * id is the diff key, and the title, price, quantity and image URL are the diff values.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class OrderDetailProductItem extends AbstractItem implements DiffableItem {

    private final OrderDetailProductViewModel viewModel;
    private final ProductListener listener;
    private final View.OnClickListener clickListener;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        bind((ProductViewHolder) holder, list);
    }

    public OrderDetailProductItem(OrderDetailProductViewModel viewModel, ProductListener listener) {

        super();
        Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
		Intrinsics.checkParameterIsNotNull(listener, "listener");

        this.viewModel = viewModel;
        this.listener = listener;

        // Created once per item and reused across binds; it reads getProductId() at click time.
        clickListener = new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                listener.onProductClicked(viewModel.getProductId());
            }
        };
    }

    @Override
    public int getType() {
        // The view type is this item's hashCode().
        return hashCode();
    }

    public ProductViewHolder createViewHolder(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        return new ProductViewHolder(v);
    }

    public void bind(ProductViewHolder holder, List<Object> payloads) {
        if (holder == null) {
            Intrinsics.throwNpe();
        }
        if (payloads == null) {
            Intrinsics.throwNpe();
        }
        super.bindView(holder, payloads);
        holder.getBinding().setModel(this.viewModel);
        holder.getBinding().executePendingBindings();
        // Set on every bind because the holder may be recycled from another row, which would
        // otherwise keep that row's listener.
        holder.getBinding().orderButton.setOnClickListener(clickListener);
    }

    @Override
    public Object getDiffKey() {
        return viewModel.getProductId();
    }

    @Override
    public List<Object> getDiffValues() {
        // The product id is not among the values; it serves only as the key.
        return CollectionsKt.listOf(new String[]{this.viewModel.getProductTitle(), this.viewModel.getPrice(), this.viewModel.getQuantity(), this.viewModel.getImageUrl()});
    }

    @Override
public int getLayoutRes() {
        return R.layout.list_item_order_detail_product;
    }

    public static final class ProductViewHolder extends BindingViewHolder<OrderDetailProductBinding> {

        public ProductViewHolder(View itemView) {
            
            super(itemView);
			Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        }
    }

    public interface ProductListener {
        void onProductClicked(long productId);
    }
}
