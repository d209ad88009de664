/*
 * Shows the shopping-bag total row through the FastAdapter item API by binding its view model into
 * the row's data binding. It has no click handling. The total is both its diff key and its only
 * diff value, so a list differ sees a changed total as a different item rather than as the same
 * item with new content.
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

public final class ShoppingBagTotalItem extends AbstractItem implements DiffableItem {

  private final ShoppingBagTotalItemViewModel viewModel;

  /**
   * Uses this item's hashCode as the view type, so items with different hash codes get different
   * view types.
   */
  @Override public int getType() {
    return this.hashCode();
  }

  @Override public ShoppingBagTotalItem.ShoppingBagTotalHolder getViewHolder(@NotNull
      View v) {
    return new ShoppingBagTotalItem.ShoppingBagTotalHolder(v);
  }

  @Override public void bindView(RecyclerView.ViewHolder holder, List payloads) {
    bindView((ShoppingBagTotalItem.ShoppingBagTotalHolder) holder, payloads);
  }

  public void bindView(ShoppingBagTotalItem.ShoppingBagTotalHolder holder,
      List payloads) {
    // A null holder or a null payload list throws NullPointerException before any binding takes
    // place.
    if (holder == null) {
      Intrinsics.throwNpe();
    }
    if (payloads == null) {
      Intrinsics.throwNpe();
    }
    super.bindView((RecyclerView.ViewHolder) holder, payloads);
    holder.getBinding().setModel(this.viewModel);
    // Forces the binding to apply the model immediately, so a recycled row shows the current total
    // at once.
    holder.getBinding().executePendingBindings();
  }

  @Override public Object getDiffKey() {
    return this.viewModel.getTotal();
  }

  @NotNull @Override public List getDiffValues() {
    return CollectionsKt.listOf(this.viewModel.getTotal());
  }

  @Override public int getLayoutRes() {
    return R.layout.list_item_shopping_bag_total;
  }

  public ShoppingBagTotalItem(@NotNull
      ShoppingBagTotalItemViewModel viewModel) {

    this.viewModel = viewModel;
  }

  public static final class ShoppingBagTotalHolder
      extends BindingViewHolder<BagTotalBinding> {

    public ShoppingBagTotalHolder(@NotNull View itemView) {
      super(itemView);
    }
  }
}
