/*
 * Renders one album in a FastAdapter list with up to three product preview images and a tap
 * target. bindView pushes the AlbumSelectorListItemViewModel into the data binding and loads each
 * preview that exists with a center crop. It then attaches a listener that reports the album id to
 * OnAlbumClickListener. For diffing, rows are keyed by album id and compared only on the checked
 * flag.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class AlbumSelectorItem extends AbstractItem implements DiffableItem {
   private final AlbumSelectorListItemViewModel viewModel;
   private final AlbumSelectorItem.OnAlbumClickListener listener;
   private final View.OnClickListener clickListener;

   @Override
   public RecyclerView.ViewHolder getViewHolder(View view) {
      return this.newViewHolder(view);
   }

   @Override
   public void bindView(RecyclerView.ViewHolder holder, List payloads) {
      this.bindItem((AlbumSelectorItem.ViewHolder)holder, payloads);
   }

   public final AlbumSelectorListItemViewModel getViewModel() {
      return this.viewModel;
   }

   public final AlbumSelectorItem.OnAlbumClickListener getListener() {
      return this.listener;
   }

   public AlbumSelectorItem(AlbumSelectorListItemViewModel viewModel, AlbumSelectorItem.OnAlbumClickListener listener) {
      super();
      Intrinsics.checkParameterIsNotNull(viewModel, "viewModel");
      Intrinsics.checkParameterIsNotNull(listener, "listener");
      this.viewModel = viewModel;
      this.listener = listener;
      // Created once per item and reused on every bind; it reads the id through the getters at
      // click time, so it reports this item's album.
      this.clickListener = new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            AlbumSelectorItem.this.getListener().onAlbumClick(AlbumSelectorItem.this.getViewModel().getId());
         }
      };
   }

   @Override
   public Object getDiffKey() {
      return this.viewModel.getId();
   }

   @Override
   public List<Object> getDiffValues() {
      // Only the checked flag is offered as content, so a row whose name or previews change while
      // its id and checked state stay the same looks unchanged to a diff over these values.
      return CollectionsKt.listOf(Boolean.valueOf(this.viewModel.isChecked()));
   }

   @Override
   public int getType() {
      // The view type is this item's hashCode, so views are only shared between items with
      // matching hashCodes.
      return this.hashCode();
   }

   public AlbumSelectorItem.ViewHolder newViewHolder(View v) {
      Intrinsics.checkParameterIsNotNull(v, "v");
      return new AlbumSelectorItem.ViewHolder(v);
   }

   public void bindItem(AlbumSelectorItem.ViewHolder holder, List<Object> payloads) {
      // Null arguments fail here with the parameter name in the message.
      Intrinsics.checkParameterIsNotNull(holder, "holder");
      Intrinsics.checkParameterIsNotNull(payloads, "payloads");
      super.bindView(holder, payloads);
      holder.getBinding().setItem(this.viewModel);
      // executePendingBindings applies the view model now, before the previews below are loaded
      // into views from the same binding.
      holder.getBinding().executePendingBindings();
      // Each preview image falls back to an empty url when the product has no image
      AlbumSelectorListItemViewModel.ProductItemViewModel product1 = this.viewModel.getProduct1();
      // Products fill the views in order: product1 into imageView2, product2 into imageView3 and
      // product3 into imageView4. A null product leaves its view as it was.
      if(product1 != null) {
         AppCompatImageView image1 = holder.getBinding().imageView2;
         Intrinsics.checkExpressionValueIsNotNull(image1, "holder.binding.albumSelectorImage1");
         String url = product1.getImage();
         ViewUtils2.loadCenterCrop(image1, url == null ? "" : url);
      }

      AlbumSelectorListItemViewModel.ProductItemViewModel product2 = this.viewModel.getProduct2();
      if(product2 != null) {
         AppCompatImageView image2 = holder.getBinding().imageView3;
         Intrinsics.checkExpressionValueIsNotNull(image2, "holder.binding.albumSelectorImage2");
         String url = product2.getImage();
         ViewUtils2.loadCenterCrop(image2, url == null ? "" : url);
      }

      AlbumSelectorListItemViewModel.ProductItemViewModel product3 = this.viewModel.getProduct3();
      if(product3 != null) {
         AppCompatImageView image3 = holder.getBinding().imageView4;
         Intrinsics.checkExpressionValueIsNotNull(image3, "holder.binding.albumSelectorImage3");
         String url = product3.getImage();
         ViewUtils2.loadCenterCrop(image3, url == null ? "" : url);
      }

      // The listener is set on every bind, so a recycled view always reports the album currently
      // bound to it.
      holder.itemView.setOnClickListener(this.clickListener);
   }

   @Override
   public int getLayoutRes() {
      return R.layout.list_item_album_selector;
   }

   public static final class ViewHolder extends BindingViewHolder<AlbumSelectorBinding> {
      public ViewHolder(View itemView) {
         super(itemView);
         Intrinsics.checkParameterIsNotNull(itemView, "itemView");
      }
   }

   public interface OnAlbumClickListener {
      void onAlbumClick(String id);
   }
}
