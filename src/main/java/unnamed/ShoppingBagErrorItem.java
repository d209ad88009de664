/*
 * Adapts an ErrorMessageState into a row of a FastAdapter-backed RecyclerView, inflating the
 * shopping-bag error layout and handing the state to its data binding. Diffing compares error rows
 * by their message alone.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class ShoppingBagErrorItem extends AbstractItem implements DiffableItem {
  private final ErrorMessageState viewModel;
  
  @Override
  public RecyclerView.ViewHolder getViewHolder(View view) {
    // Delegates to the typed factory so the adapter gets a holder whose binding class matches the
    // error layout.
    return (RecyclerView.ViewHolder) createErrorViewHolder(view);
  }
  
  @Override
  public void bindView(RecyclerView.ViewHolder holder, List payloads) {
    bindErrorViewHolder((ViewHolder) holder, payloads);
  }
  
  @Override
  public int getType() {
    return hashCode();
  }
  
  public ViewHolder createErrorViewHolder(View v) {
    Intrinsics.checkParameterIsNotNull(v, "v");
    return new ViewHolder(v);
  }
  
  public void bindErrorViewHolder(ViewHolder holder, List<Object> payloads) {
    if (holder == null)
      Intrinsics.throwNpe(); 
    if (payloads == null)
      Intrinsics.throwNpe(); 
    // The base binding runs first. executePendingBindings then applies the state at once, so the
    // row shows its message in this frame rather than after a later binding pass.
    super.bindView((RecyclerView.ViewHolder) holder, payloads);
    holder.getBinding().setViewModel(this.viewModel);
    holder.getBinding().executePendingBindings();
  }
  
  @Override
  public Object getDiffKey() {
    // The message is both key and content, so a changed message is seen as a different row rather
    // than an update of the same one.
    return this.viewModel.getMessage();
  }
  
  @Override
  public List<Object> getDiffValues() {
    return CollectionsKt.listOf(this.viewModel.getMessage());
  }
  
  @Override
  public int getLayoutRes() {
    return R.layout.list_item_shopping_bag_error;
  }
  
  public ShoppingBagErrorItem(ErrorMessageState viewModel) {
    this.viewModel = viewModel;
  }
  
  public static final class ViewHolder extends BindingViewHolder<ListItemShoppingBagErrorBinding> {
    public ViewHolder(View itemView) {
      super(itemView);
    }
  }
}
