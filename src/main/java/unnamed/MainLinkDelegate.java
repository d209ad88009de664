/*
 * Presents a MainLinkViewModel as a FastAdapter row using the main link layout; the model can be
 * replaced through its setter. bindView sets the model on the binding, sizes the row from the
 * model's visibility and flushes the binding. Unlike most sibling delegates it does not reject a
 * null holder or payloads; every step that touches the holder checks it for null instead.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class MainLinkDelegate extends AbstractItem<MainLinkDelegate, MainLinkDelegate.MainLinkViewHolder> {

   private MainLinkViewModel mainLinkViewModel;

   public final void setMainLinkViewModel(MainLinkViewModel viewModel) {
      Intrinsics.checkParameterIsNotNull(viewModel, "<set-?>");
      this.mainLinkViewModel = viewModel;
   }

   public final MainLinkViewModel getMainLinkViewModel() {
      return this.mainLinkViewModel;
   }

   public MainLinkDelegate(MainLinkViewModel mainLinkViewModel) {
      super();
      Intrinsics.checkParameterIsNotNull(mainLinkViewModel, "mainLinkViewModel");

      this.mainLinkViewModel = mainLinkViewModel;
   }

   @Override
   public int getType() {
      // The view type is this item's hashCode, so holder reuse follows that value.
      return this.hashCode();
   }

   @Override
   public MainLinkDelegate.MainLinkViewHolder getViewHolder(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      return new MainLinkDelegate.MainLinkViewHolder(v);
   }

   @Override
   public void bindView(MainLinkDelegate.MainLinkViewHolder holder, List<Object> payloads) {
      super.bindView(holder, payloads);
      // With a null holder, super.bindView still receives it, but the model, height and flush
      // steps are all skipped.
      SectionHeaderBinding binding = holder != null?holder.getBinding():null;
      if(binding != null) {
         binding.setItem(this.mainLinkViewModel);
      }

      // Hidden items collapse to zero height
      View itemView;
      if(this.mainLinkViewModel.isViewVisible()) {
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

      // Fetches the binding again for the flush, with the same null guard. This runs last so the
      // model and the height set above are applied together.
      binding = holder != null?holder.getBinding():null;
      if(binding != null) {
         binding.executePendingBindings();
      }

   }

   @Override
   public int getLayoutRes() {
      return R.layout.list_item_main_link;
   }

   public static final class MainLinkViewHolder extends BindingViewHolder<SectionHeaderBinding> {

      public MainLinkViewHolder(View itemView) {
         super(itemView);
         Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      }
   }
}
