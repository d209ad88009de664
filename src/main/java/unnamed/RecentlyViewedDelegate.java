/*
 * Presents a RecentlyViewedViewModel as a FastAdapter grid cell using the recently viewed layout.
 * bindView sets the model, sizes the cell from its visibility flag, picks margins from the column
 * and flushes the binding. It does not reject a null holder: each holder-dependent step is skipped
 * when holder is null, though super.bindView still receives it.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class RecentlyViewedDelegate extends AbstractItem<RecentlyViewedDelegate, RecentlyViewedDelegate.RecentlyViewedViewHolder> {

   private RecentlyViewedViewModel recentlyViewedViewModel;
   /**
    * Only drives margins and is fixed at construction. Java's % keeps the sign, so a negative
    * value such as -2 gives (-1) % 3 = -1, which matches neither test and takes the middle
    * margins.
    */
   private int column;

   public final void setRecentlyViewedViewModel(RecentlyViewedViewModel viewModel) {
      Intrinsics.checkParameterIsNotNull(viewModel, "<set-?>");
      this.recentlyViewedViewModel = viewModel;
   }

   public final RecentlyViewedViewModel getRecentlyViewedViewModel() {
      return this.recentlyViewedViewModel;
   }

   public RecentlyViewedDelegate(RecentlyViewedViewModel recentlyViewedViewModel, int column) {
      super();
      Intrinsics.checkParameterIsNotNull(recentlyViewedViewModel, "recentlyViewedViewModel");

      this.recentlyViewedViewModel = recentlyViewedViewModel;
      this.column = column;
   }

   @Override
   public int getType() {
      // hashCode is returned as the view type, so RecyclerView pools holders by that value.
      return this.hashCode();
   }

   @Override
   public RecentlyViewedDelegate.RecentlyViewedViewHolder getViewHolder(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      return new RecentlyViewedDelegate.RecentlyViewedViewHolder(v);
   }

   @Override
   public void bindView(RecentlyViewedDelegate.RecentlyViewedViewHolder holder, List<Object> payloads) {
      super.bindView(holder, payloads);
      // The model goes in through setData rather than setItem, the setter this binding type
      // exposes.
      ImageLabelBinding binding = holder != null?holder.getBinding():null;
      if(binding != null) {
         binding.setData(this.recentlyViewedViewModel);
      }

      // Hidden items collapse to zero height
      View itemView;
      if(this.recentlyViewedViewModel.isViewVisible()) {
         if(holder != null) {
            itemView = holder.itemView;
            if(itemView != null) {
               KeyboardUtils.setLayoutHeight(itemView, -2);
            }
         }
      } else if(holder != null) {
         itemView = holder.itemView;
         if(itemView != null) {
            KeyboardUtils.setLayoutHeight(itemView, 0);
         }
      }

      // Spacing depends on the item's place in a row of three
      if((this.column + 1) % 3 == 1) {
         // Columns 0 and 3 land here, since (0 + 1) % 3 = 1 and (3 + 1) % 3 = 1.
         if(holder != null) {
            itemView = holder.itemView;
            if(itemView != null) {
               KeyboardUtils.setMarginsDp(itemView, 0.0F, 0.25F, 0.0F, 0.0F);
            }
         }
      } else if((this.column + 1) % 3 == 0) {
         if(holder != null) {
            itemView = holder.itemView;
            if(itemView != null) {
               KeyboardUtils.setMarginsDp(itemView, 0.25F, 0.0F, 0.0F, 0.0F);
            }
         }
      } else if(holder != null) {
         itemView = holder.itemView;
         if(itemView != null) {
            KeyboardUtils.setMarginsDp(itemView, 0.25F, 0.25F, 0.0F, 0.0F);
         }
      }

      // Flushes last with the same null guard, so data, height and margins all take effect in one
      // pass.
      binding = holder != null?holder.getBinding():null;
      if(binding != null) {
         binding.executePendingBindings();
      }

   }

   @Override
   public int getLayoutRes() {
      return R.layout.list_item_recently_viewed;
   }

   public static final class RecentlyViewedViewHolder extends BindingViewHolder<ImageLabelBinding> {

      public RecentlyViewedViewHolder(View itemView) {
         super(itemView);
         Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      }
   }
}
