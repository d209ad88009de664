/*
 * Renders one selectable album row in a FastAdapter list from an AlbumPickerItemViewModel. The
 * adapter gets a ViewHolder through getViewHolder. bindView then pushes the view model into the
 * data binding and wires a click listener that reports the album id to OnAlbumClickListener. For
 * diffing, rows are keyed by album id and compared only on the selected flag.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class AlbumPickerItemView extends AbstractItem implements DiffableItem {
   private final AlbumPickerItemViewModel viewModel;
   private final AlbumPickerItemView.OnAlbumClickListener listener;
   private final View.OnClickListener clickListener;

   @Override
   public RecyclerView.ViewHolder getViewHolder(View view) {
      return this.newViewHolder(view);
   }

   @Override
   public void bindView(RecyclerView.ViewHolder holder, List payloads) {
      this.bindItem((AlbumPickerItemView.ViewHolder)holder, payloads);
   }

   /**
    * The view type is this item's hashCode, so RecyclerView only shares views between items whose
    * hashCodes match.
    */
   @Override
   public int getType() {
      return this.hashCode();
   }

   public AlbumPickerItemView.ViewHolder newViewHolder(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      return new AlbumPickerItemView.ViewHolder(v);
   }

   public void bindItem(AlbumPickerItemView.ViewHolder holder, List<Object> payloads) {
      // Null holder or payloads fail at once with a NullPointerException, before anything is
      // bound.
      if(holder == null) {
         Intrinsics.throwNpe();
      }

      if(payloads == null) {
         Intrinsics.throwNpe();
      }

      super.bindView(holder, payloads);
      holder.getBinding().setItem(this.viewModel);
      // executePendingBindings applies the new view model now rather than on the next frame, so
      // the row shows the right album before it is drawn.
      holder.getBinding().executePendingBindings();
      // Disabled albums cannot be picked
      if(!this.viewModel.isDisabled()) {
         holder.itemView.setOnClickListener(this.clickListener);
      } else {
         // Clearing the listener matters because row views are recycled; without it a disabled row
         // could keep the handler of an enabled album bound to the same view earlier.
         holder.itemView.setOnClickListener(null);
      }
   }

   @Override
   public Object getDiffKey() {
      return this.viewModel.getId();
   }

   @Override
   public List<Object> getDiffValues() {
      // Only the selected flag is offered as content, so two items with the same id but a
      // different name or disabled flag look unchanged to a diff over these values.
      return CollectionsKt.listOf(Boolean.valueOf(this.viewModel.isSelected()));
   }

   @Override
   public int getLayoutRes() {
      return R.layout.list_item_album_picker;
   }

   public AlbumPickerItemView(AlbumPickerItemViewModel viewModel, AlbumPickerItemView.OnAlbumClickListener listener) {
      super();
      Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
      Intrinsics.checkParameterIsNotNull(listener, "listener");
      this.viewModel = viewModel;
      this.listener = listener;
      // Built once per item and reused on every bind; it reads the final id at click time.
      this.clickListener = new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            AlbumPickerItemView.this.listener.onAlbumClick(AlbumPickerItemView.this.viewModel.getId());
         }
      };
   }

   public static final class ViewHolder extends BindingViewHolder<ToggleBindingBase> {
      public ViewHolder(View itemView) {
         super(itemView);
         Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      }
   }

   public interface OnAlbumClickListener {
      void onAlbumClick(String albumId);
   }
}
