/*
 * Wraps a RecommendedViewModel as a FastAdapter grid cell using the recommended layout, passing it
 * to the binding through setInfo. bindView sets the model, chooses the cell height from the
 * visibility flag, chooses margins from the column and flushes the binding. Holder and payloads
 * are checked with Intrinsics, so a null throws before binding starts.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class RecommendedDelegate extends AbstractItem<RecommendedDelegate, RecommendedDelegate.RecommendedViewHolder> {

   private RecommendedViewModel recommendedViewModel;
   /**
    * Fixed at construction and used only for the margin choice below.
    */
   private int column;

   public final void setRecommendedViewModel(RecommendedViewModel viewModel) {
      Intrinsics.checkParameterIsNotNull(viewModel, "<set-?>");
      this.recommendedViewModel = viewModel;
   }

   public final RecommendedViewModel getRecommendedViewModel() {
      return this.recommendedViewModel;
   }

   public RecommendedDelegate(RecommendedViewModel recommendedViewModel, int column) {
      super();
      Intrinsics.checkParameterIsNotNull(recommendedViewModel, "recommendedViewModel");

      this.recommendedViewModel = recommendedViewModel;
      this.column = column;
   }

   @Override
   public int getType() {
      // Returning hashCode makes each item's view type its own hash, which limits which recycled
      // holders it can receive.
      return this.hashCode();
   }

   @Override
   public RecommendedDelegate.RecommendedViewHolder getViewHolder(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      return new RecommendedDelegate.RecommendedViewHolder(v);
   }

   @Override
   public void bindView(RecommendedDelegate.RecommendedViewHolder holder, List<Object> payloads) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      Intrinsics.checkParameterIsNotNull(payloads, "payloads");
      super.bindView(holder, payloads);
      holder.getBinding().setInfo(this.recommendedViewModel);
      // Hidden items collapse to zero height
      View itemView;
      if(this.recommendedViewModel.isViewVisible()) {
         itemView = holder.itemView;
         if(itemView != null) {
            KeyboardUtils.setLayoutHeight(itemView, -2);
         }
      } else {
         itemView = holder.itemView;
         if(itemView != null) {
            KeyboardUtils.setLayoutHeight(itemView, 0);
         }
      }

      // Spacing depends on the item's place in a row of three
      View cellView;
      // Column 2 gives 3 % 3 = 0, the last-cell case, so 0.25 goes in the first margin slot and 0
      // in the second; column 0 gives 1 and the reverse. Each branch overwrites the margins, so a
      // reused holder does not keep another column's spacing.
      if((this.column + 1) % 3 == 1) {
         cellView = holder.itemView;
         if(cellView != null) {
            KeyboardUtils.setMarginsDp(cellView, 0.0F, 0.25F, 0.0F, 0.0F);
         }
      } else if((this.column + 1) % 3 == 0) {
         cellView = holder.itemView;
         if(cellView != null) {
            KeyboardUtils.setMarginsDp(cellView, 0.25F, 0.0F, 0.0F, 0.0F);
         }
      } else {
         cellView = holder.itemView;
         if(cellView != null) {
            KeyboardUtils.setMarginsDp(cellView, 0.25F, 0.25F, 0.0F, 0.0F);
         }
      }

      // Forces pending binding expressions to run now, after height and margins are set.
      holder.getBinding().executePendingBindings();
   }

   @Override
   public int getLayoutRes() {
      return R.layout.list_item_recommended;
   }

   public static final class RecommendedViewHolder extends BindingViewHolder<ThumbnailTextBindingBase> {

      public RecommendedViewHolder(View itemView) {
         super(itemView);
         Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      }
   }
}
