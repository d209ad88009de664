/*
 * Wraps a GridListItemViewModel2 as a FastAdapter row: FastAdapter calls getViewHolder, which
 * creates a binding holder, then bindView, which forwards to bindItem to push the view model into
 * the data binding. The product id serves as diff key and the view model as the only diff value,
 * so rows for the same product with changed data are seen as updates.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class AlbumDetailItem extends AbstractItem implements DiffableItem {
  private final GridListItemViewModel2 viewModel;
  private final AlbumDetailItemListener listener;

  @Override
  public RecyclerView.ViewHolder getViewHolder(View view) {
    return newViewHolder(view);
  }

  @Override
  public void bindView(RecyclerView.ViewHolder holder, List payloads) {
    bindItem((AlbumDetailViewHolder) holder, payloads);
  }

  public final GridListItemViewModel2 getViewModel() {
    return viewModel;
  }

  public AlbumDetailItem(GridListItemViewModel2 viewModel, AlbumDetailItemListener listener) {
    super();
    Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
    this.viewModel = viewModel;
    this.listener = listener;
  }

  public /* synthetic */ AlbumDetailItem(GridListItemViewModel2 viewModel, AlbumDetailItemListener listener, int mask, DefaultConstructorMarker marker) {
    // Bit 2 of the mask stands for the omitted listener and forces it to null; for example mask 2
    // ignores whatever listener was passed.
    this(viewModel, (mask & 2) != 0 ? null : listener);
  }

  @Override
  public Object getDiffKey() {
    return this.viewModel.getProductId();
  }

  @Override
  public List<Object> getDiffValues() {
    return CollectionsKt.listOf(this.viewModel);
  }

  @Override
  public int getType() {
    // View type comes from this item's hash code rather than a fixed constant.
    return this.hashCode();
  }

  @Override
  public int getLayoutRes() {
    return R.layout.list_item_album_detail;
  }

  public AlbumDetailItem.AlbumDetailViewHolder newViewHolder(View v) {
    Intrinsics.checkParameterIsNotNull(v, "v");
    return new AlbumDetailItem.AlbumDetailViewHolder(v);
  }

  public void bindItem(AlbumDetailItem.AlbumDetailViewHolder holder, List<Object> payloads) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    Intrinsics.checkParameterIsNotNull(payloads, "payloads");
    // The base class binds first; executePendingBindings then applies the new item at once instead
    // of on the next frame, so a recycled row does not briefly show old data.
    super.bindView(holder, payloads);
    holder.getBinding().setItem(this.viewModel);
    holder.getBinding().executePendingBindings();
  }

  public static final class AlbumDetailViewHolder extends BindingViewHolder<ProductBindingBase> {
    public AlbumDetailViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    }
  }

  public interface AlbumDetailItemListener {
  }
}
