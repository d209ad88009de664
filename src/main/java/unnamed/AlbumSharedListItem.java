/*
 * Grid row for a shared album's product that reports image taps: it binds a GridListItemViewModel2
 * into the album detail layout and emits itself on its own PublishSubject when the bound image
 * view is clicked. FastAdapter calls getViewHolder, then bindView, which forwards to bindItem; the
 * product id is the diff key and the view model the only diff value.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import io.reactivex.subjects.PublishSubject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class AlbumSharedListItem extends AbstractItem implements DiffableItem {
  private final GridListItemViewModel2 viewModel;
  /**
   * Each item owns its subject; observers receive only taps made after they subscribe.
   */
  private final PublishSubject<AlbumSharedListItem> clickSubject;

  @Override
  public RecyclerView.ViewHolder getViewHolder(View view) {
    return newViewHolder(view);
  }

  @Override
  public void bindView(RecyclerView.ViewHolder holder, List payloads) {
    bindItem((AlbumSharedViewHolder) holder, payloads);
  }

  public final GridListItemViewModel2 getViewModel() {
    return viewModel;
  }

  public final PublishSubject<AlbumSharedListItem> getClickSubject() {
    return clickSubject;
  }

  public AlbumSharedListItem(GridListItemViewModel2 viewModel) {
    super();
    Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
    this.viewModel = viewModel;
    PublishSubject<AlbumSharedListItem> subject = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<AlbumSharedListItem>()");
    this.clickSubject = subject;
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
    // View type follows this item's hash code rather than a fixed constant.
    return this.hashCode();
  }

  @Override
  public int getLayoutRes() {
    return R.layout.list_item_album_detail;
  }

  public AlbumSharedListItem.AlbumSharedViewHolder newViewHolder(View v) {
    Intrinsics.checkParameterIsNotNull(v, "v");
    return new AlbumSharedListItem.AlbumSharedViewHolder(v);
  }

  public void bindItem(AlbumSharedListItem.AlbumSharedViewHolder holder, List<Object> payloads) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    Intrinsics.checkParameterIsNotNull(payloads, "payloads");
    // Base binding runs first, then the view model is set and applied immediately so the image
    // view shows current data.
    super.bindView(holder, payloads);
    holder.getBinding().setItem(this.viewModel);
    holder.getBinding().executePendingBindings();
    // The listener is set on every bind and replaces any earlier one, so a recycled view reports
    // taps for the item bound last.
    holder.getBinding().imageView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View it) {
        AlbumSharedListItem.this.getClickSubject().onNext(AlbumSharedListItem.this);
      }
    });
  }

  public static final class AlbumSharedViewHolder extends BindingViewHolder<ProductBindingBase> {
    public AlbumSharedViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    }
  }
}
