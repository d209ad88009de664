/*
 * Shows one seller row in a shopping-bag list through the FastAdapter item API. The item holds a
 * view model and a listener and binds the view model into the row's data binding. A tap on the row
 * is forwarded to the listener with the seller's id and name. The diff key is the seller id and
 * the only diff value is the seller name, so a list differ treats a new name under the same id as
 * changed content.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ShoppingBagSellerItem extends AbstractItem implements DiffableItem {

  private final ShoppingBagSellerItemViewModel viewModel;
  private final ShoppingBagSellerListener listener;

  /**
   * Created once per item and reused on every bind, and it reads the view model at click time
   * rather than at bind time.
   */
  @NotNull
  private final View.OnClickListener clickListener = (new View.OnClickListener() {
    @Override public final void onClick(View it) {
      ShoppingBagSellerItem.this.listener.onSellerAction(
          ShoppingBagSellerItem.this.viewModel.getSellerId(),
          ShoppingBagSellerItem.this.viewModel.getSeller()
      );
    }
  });

  /**
   * Uses this item's hashCode as its view type, so items with different hash codes get different
   * view types.
   */
  @Override public int getType() {
    return this.hashCode();
  }

  @Override public ShoppingBagSellerItem.ShoppingBagSellerHolder getViewHolder(@NotNull
      View v) {
    return new ShoppingBagSellerItem.ShoppingBagSellerHolder(v);
  }

  /**
   * Casts the framework holder to the typed overload; a holder of any other class fails here with
   * ClassCastException.
   */
  @Override public void bindView(RecyclerView.ViewHolder holder, List payloads) {
    bindView((ShoppingBagSellerItem.ShoppingBagSellerHolder) holder, payloads);
  }

  public void bindView(ShoppingBagSellerItem.ShoppingBagSellerHolder holder, List payloads) {
    // A null holder or a null payload list throws NullPointerException before anything is bound.
    if (holder == null) {
      Intrinsics.throwNpe();
    }
    if (payloads == null) {
      Intrinsics.throwNpe();
    }
    super.bindView((RecyclerView.ViewHolder) holder, payloads);
    holder.getBinding().setModel(this.viewModel);
    // Forces the data binding to apply the model now rather than on the next frame, so a recycled
    // row never shows the previous item's data.
    holder.getBinding().executePendingBindings();
    // Set on each bind because a recycled row view may still carry the listener of the item it
    // showed before.
    holder.itemView.setOnClickListener(this.clickListener);
  }

  @Override public Object getDiffKey() {
    return this.viewModel.getSellerId();
  }

  @NotNull @Override public List getDiffValues() {
    return CollectionsKt.listOf(this.viewModel.getSeller());
  }

  @Override public int getLayoutRes() {
    return R.layout.list_item_shopping_bag_seller;
  }

  public ShoppingBagSellerItem(@NotNull
      ShoppingBagSellerItemViewModel viewModel, @NotNull
      ShoppingBagSellerListener
  listener) {

    this.viewModel = viewModel;
    this.listener = listener;
  }

  public static final class ShoppingBagSellerHolder extends
      BindingViewHolder<ShoppingBagSellerBinding> {

    public ShoppingBagSellerHolder(@NotNull View itemView) {
      super(itemView);
    }
  }

  public interface ShoppingBagSellerListener {

    void onSellerAction(long sellerId, @NotNull String sellerName);
  }
}
