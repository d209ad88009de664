/*
 * Binds a MozaicViewModel.Posts into a FastAdapter row using the mozaic posts layout. The model is
 * final and has no setter. bindView only sets the model on the binding and flushes it, changing
 * neither height nor margins, so the row takes whatever size its layout gives it.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class MozaicPostsDelegate extends AbstractItem<MozaicPostsDelegate, MozaicPostsDelegate.MozaicPostsViewHolder> {

   /**
    * Fixed for the item's lifetime; showing different posts needs a new delegate.
    */
   private final MozaicViewModel.Posts mozaicPostsViewModel;

   public final MozaicViewModel.Posts getMozaicPostsViewModel() {
      return this.mozaicPostsViewModel;
   }

   public MozaicPostsDelegate(MozaicViewModel.Posts mozaicPostsViewModel) {
      super();
      Intrinsics.checkParameterIsNotNull(mozaicPostsViewModel, "mozaicPostsViewModel");

      this.mozaicPostsViewModel = mozaicPostsViewModel;
   }

   @Override
   public int getType() {
      return this.hashCode();
   }

   @Override
   public MozaicPostsDelegate.MozaicPostsViewHolder getViewHolder(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      return new MozaicPostsDelegate.MozaicPostsViewHolder(v);
   }

   @Override
   public void bindView(MozaicPostsDelegate.MozaicPostsViewHolder holder, List<Object> payloads) {
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      Intrinsics.checkParameterIsNotNull(payloads, "payloads");
      super.bindView(holder, payloads);
      holder.getBinding().setItem(this.mozaicPostsViewModel);
      // Flushing right after setItem keeps a reused holder from drawing the previous posts for a
      // frame.
      holder.getBinding().executePendingBindings();
   }

   @Override
   public int getLayoutRes() {
      return R.layout.list_item_mozaic_posts;
   }

   public static final class MozaicPostsViewHolder extends BindingViewHolder<ProductInfoBinding> {

      public MozaicPostsViewHolder(View itemView) {
         super(itemView);
         Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      }
   }
}
