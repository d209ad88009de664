/*
 * Binds a product view model to a compact FeedTitleBinding layout and reports taps on its photo.
 * Each bind sets the view model as the feed, flushes the binding, and attaches a listener that
 * emits this item through clickSubject. It uses the same view-model type as GridSingleListItem2
 * but has no comment input or nested lists.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import io.reactivex.subjects.PublishSubject;
import kotlin.jvm.internal.Intrinsics;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;
import com.lordarix.mmuikit.customview.NewMMImageView;

import java.util.List;

public final class GridTripleListItem2 extends AbstractItem {
  /**
   * Emits this item each time the bound photo image is tapped.
   */
  private final PublishSubject<GridTripleListItem2> clickSubject;

  private GridListItemViewModel2 viewModel;

  public GridTripleListItem2(GridListItemViewModel2 gridListItemViewModel) {
    super();
    Intrinsics.checkParameterIsNotNull(gridListItemViewModel, "gridListItemViewModel");
    viewModel = gridListItemViewModel;
    PublishSubject<GridTripleListItem2> subject = PublishSubject.create();
    Intrinsics.checkExpressionValueIsNotNull(subject,
        "PublishSubject.create<GridTripleListItem>()");
    clickSubject = subject;
  }

  @Override
  public RecyclerView.ViewHolder getViewHolder(View view) {
    return createHolder(view);
  }

  @Override
  public void bindView(RecyclerView.ViewHolder holder, List list) {
    bindGridTriple((GridTripleViewHolder) holder, list);
  }

  public final GridListItemViewModel2 getViewModel() {
    return viewModel;
  }

  public final PublishSubject<GridTripleListItem2> getClickSubject() {
    return clickSubject;
  }

  @Override
  public int getLayoutRes() {
    return R.layout.list_item_grid_triple;
  }

  @Override
  public int getType() {
    // Same view-type rule as the single-row item: the hashCode decides which holders RecyclerView
    // may reuse for it.
    return hashCode();
  }

  public GridTripleViewHolder createHolder(View v) {
    Intrinsics.checkParameterIsNotNull(v, "v");
    return new GridTripleViewHolder(v);
  }

  /**
   * The feed is set before executePendingBindings so the bound views see this view model. The click
   * listener is set on every bind and replaces the holder's previous one, so a reused holder emits
   * only its current item.
   */
  public void bindGridTriple(GridTripleViewHolder holder, List<Object> payloads) {
    super.bindView(holder, (List) payloads);
    if (holder != null) {
      FeedTitleBinding binding = holder.getBinding();
      if (binding != null) {
        binding.setFeed(viewModel);
      }
    }
    if (holder != null){
      FeedTitleBinding binding= holder.getBinding();
      if (binding != null) {
        binding.executePendingBindings();

      }
    }

    if (holder != null){
      FeedTitleBinding binding= holder.getBinding();
      if (binding != null) {
        NewMMImageView photoImage =binding.photoImage;
        if (photoImage != null){
          photoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
              GridTripleListItem2.this.getClickSubject().onNext(GridTripleListItem2.this);
            }
          });
        }
      }
    }

  }

  /**
   * Carries only its binding; all per-item work happens in bindGridTriple.
   */
  public static final class GridTripleViewHolder extends BindingViewHolder<FeedTitleBinding> {
    public GridTripleViewHolder(View itemView) {
      super(itemView);
      Intrinsics.checkParameterIsNotNull(itemView, "itemView");
    }
  }
}
