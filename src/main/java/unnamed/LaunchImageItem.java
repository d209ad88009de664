/*
 * List item that shows one fixed drawable: each item carries a resource id and inflates
 * list_item_launch. It hands the id to a view holder, which sets it on the iv_launch image once,
 * when the holder is constructed.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchImageItem extends AbstractItem {
   private final int imageResId;

   @Override
   public RecyclerView.ViewHolder getViewHolder(View view) {
      return this.createLaunchViewHolder(view);
   }

   @Override
   public int getType() {
      // The view type comes from hashCode, so items whose hash codes differ get separate view
      // types and their holders are never recycled across them.
      return this.hashCode();
   }

   public LaunchImageItem.LaunchImageViewHolder createLaunchViewHolder(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      return new LaunchImageItem.LaunchImageViewHolder(v, this.imageResId);
   }

   @Override
   public int getLayoutRes() {
      return R.layout.list_item_launch;
   }

   public LaunchImageItem(int imageResId) {
      super();
      this.imageResId = imageResId;
   }

   public static final class LaunchImageViewHolder extends RecyclerView.ViewHolder {
      private final AppCompatImageView imageView;

      public LaunchImageViewHolder(View view, int imageResId) {
         super(view);
         Intrinsics.checkParameterIsNotNull(view, "view");
         View foundView = view.findViewById(R.id.iv_launch);
         Intrinsics.checkExpressionValueIsNotNull(foundView, "view.findViewById(R.id.iv_launch)");
         this.imageView = (AppCompatImageView)foundView;
         // The image is set in the constructor rather than in a bind step, so a holder keeps the
         // resource it was created with.
         this.imageView.setImageResource(imageResId);
      }
   }
}
