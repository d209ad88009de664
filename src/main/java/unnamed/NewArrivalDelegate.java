/*
 * Shows a NewArrivalViewModel as a FastAdapter grid cell using the new arrival layout. bindView
 * sets the model on the binding, picks the cell height from the model's visibility flag, picks
 * margins from the cell's column and then flushes the binding. The model can be swapped through
 * its setter, but column is fixed at construction.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class NewArrivalDelegate extends AbstractItem<NewArrivalDelegate, NewArrivalDelegate.NewArrivalViewHolder> {

   private NewArrivalViewModel newArrivalViewModel;
   /**
    * Position index used only for margins; it has no setter, so an item that moves to another
    * column needs a new delegate.
    */
   private int column;

   public final void setNewArrivalViewModel(NewArrivalViewModel viewModel) {
      Intrinsics.checkParameterIsNotNull(viewModel, "<set-?>");
      this.newArrivalViewModel = viewModel;
   }

   public final NewArrivalViewModel getNewArrivalViewModel() {
      return this.newArrivalViewModel;
   }

   public NewArrivalDelegate(NewArrivalViewModel newArrivalViewModel, int column) {
      super();
      Intrinsics.checkParameterIsNotNull(newArrivalViewModel, "newArrivalViewModel");

      this.newArrivalViewModel = newArrivalViewModel;
      this.column = column;
   }

   @Override
   public int getType() {
      // The view type is this item's hashCode, which decides which recycled holders RecyclerView
      // may give it.
      return this.hashCode();
   }

   @Override
   public NewArrivalDelegate.NewArrivalViewHolder getViewHolder(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      return new NewArrivalDelegate.NewArrivalViewHolder(v);
   }

   @Override
   public void bindView(NewArrivalDelegate.NewArrivalViewHolder holder, List<Object> payloads) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      Intrinsics.checkParameterIsNotNull(payloads, "payloads");
      super.bindView(holder, payloads);
      holder.getBinding().setItem(this.newArrivalViewModel);
      // Hidden items collapse to zero height
      View itemView;
      if(this.newArrivalViewModel.isViewVisible()) {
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
      // (column + 1) % 3 is 1 for columns 0, 3 and 6, is 0 for columns 2, 5 and 8, and is 2
      // otherwise. Column 4 gives 5 % 3 = 2, the middle case, which puts 0.25 in both of the first
      // two margin slots; the outer cells get 0 in one of them.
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

      // Runs last so the model, height and margins are applied together before the cell is
      // measured.
      holder.getBinding().executePendingBindings();
   }

   @Override
   public int getLayoutRes() {
      return R.layout.list_item_new_arrival;
   }

   public static final class NewArrivalViewHolder extends BindingViewHolder<ImageTextBinding> {

      public NewArrivalViewHolder(View itemView) {
         super(itemView);
         Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      }
   }
}
