/*
 * A FastAdapter list item that renders one product review, including a horizontal, snapping strip
 * of review images. Each row's holder owns a nested item adapter. At each bind the review's image
 * strings become ProductReviewImageItem entries in that adapter, and a click listener is set.
 * Tapping any image opens the gallery with the review's full image list through the item's gallery
 * navigator.
 */
package unnamed;


import com.mikepenz.fastadapter.FastAdapter;
import com.mikepenz.fastadapter.IAdapter;
import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.listeners.OnClickListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProductReviewItem extends AbstractItem {
	private final ProductReviewModel model;
	/**
	 * Each review item builds its own gallery navigator rather than receiving one.
	 */
	private final ProductReviewGalleryNavigator navigator;
	/**
	 * Shared by every image in this review. It ignores which image was tapped and always opens the
	 * full list.
	 */
	private final OnClickListener<IItem<ProductReviewImageItem, ProductReviewImageItem.ProductReviewImageViewHolder>> listener;

	/**
	 * Holds the review binding plus the nested adapter pair for the image strip. Both are created
	 * once per holder and reused when the row is recycled.
	 */
	public static final class ProductReviewViewHolder extends RecyclerView.ViewHolder {

		private ProductDetailBinding binding;
		/**
		 * Source list for the image strip. bindImages replaces its contents on each bind.
		 */
		private final ItemAdapter<IItem<ProductReviewImageItem, ProductReviewImageItem.ProductReviewImageViewHolder>> imageAdapter;
		private final FastAdapter<IItem<ProductReviewImageItem, ProductReviewImageItem.ProductReviewImageViewHolder>> fastAdapter;

		public ProductDetailBinding getBinding() {
			return this.binding;
		}

		public final ItemAdapter<IItem<ProductReviewImageItem, ProductReviewImageItem.ProductReviewImageViewHolder>> getImageAdapter() {
			return this.imageAdapter;
		}

		public final FastAdapter<IItem<ProductReviewImageItem, ProductReviewImageItem.ProductReviewImageViewHolder>> getFastAdapter() {
			return this.fastAdapter;
		}

		public ProductReviewViewHolder(View view) {
			super(view);
			Intrinsics.checkParameterIsNotNull(view, "view");
			ViewDataBinding binding = DataBindingUtil.bind(view);
			if (binding == null) {
				Intrinsics.throwNpe();
			}
			this.binding = (ProductDetailBinding)binding;
			// The FastAdapter wraps the item adapter so that setting items on imageAdapter updates
			// the strip.
			this.imageAdapter = new ItemAdapter<>();
			FastAdapter adapter = FastAdapter.with((IAdapter) this.imageAdapter);
			Intrinsics.checkExpressionValueIsNotNull(adapter, "FastAdapter.with(imageItemAdapter)");
			this.fastAdapter = adapter;
			// Orientation 0 is horizontal and the layout is not reversed, so images scroll
			// sideways in list order.
			LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), 0, false);
			RecyclerView recyclerView = this.binding.recycler;
			Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.rvReviewImage");
			recyclerView.setLayoutManager((RecyclerView.LayoutManager)layoutManager);
			recyclerView = this.binding.recycler;
			Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.rvReviewImage");
			recyclerView.setAdapter((RecyclerView.Adapter)this.fastAdapter);
			// A linear snap helper makes a fling stop with one image settled in the strip rather
			// than between two.
			SnapHelper snapHelper = (SnapHelper)(new LinearSnapHelper());
			snapHelper.attachToRecyclerView(this.binding.recycler);
		}
	}

	/**
	 * Static accessor that lets the anonymous click listener read this item's model.
	 */
	public static final ProductReviewModel getModel(ProductReviewItem $this) {
		return $this.model;
	}

	/**
	 * Static accessor that lets the anonymous click listener reach this item's gallery navigator.
	 */
	public static final ProductReviewGalleryNavigator getNavigator(ProductReviewItem $this) {
		return $this.navigator;
	}

	@Override
	public RecyclerView.ViewHolder getViewHolder(View view) {
		return createHolder(view);
	}

	/**
	 * Casts to the review holder, which holds because getViewHolder only creates that type.
	 */
	@Override
	public void bindView(RecyclerView.ViewHolder holder, List payloads) {
		bindViewHolder((ProductReviewViewHolder) holder, payloads);
	}

	/**
	 * Rejects a null model, then builds the navigator and the image click listener that bindImages
	 * attaches.
	 */
	public ProductReviewItem(ProductReviewModel productReviewModel) {
		Intrinsics.checkParameterIsNotNull(productReviewModel, "productReviewModel");
		this.model = productReviewModel;
		this.navigator = new ProductReviewGalleryNavigator();
		// The position and tapped item are unused. Every tap opens the gallery from the first to
		// the last of the review's images.
		this.listener = (OnClickListener)(new OnClickListener<IItem<ProductReviewImageItem, ProductReviewImageItem.ProductReviewImageViewHolder>>() {
			@Override
			public final boolean onClick(View v, IAdapter<IItem<ProductReviewImageItem, ProductReviewImageItem.ProductReviewImageViewHolder>> adapter, IItem<ProductReviewImageItem, ProductReviewImageItem.ProductReviewImageViewHolder> item, int position) {
				// Skips navigation when there is no view to take a context from or the review has
				// no image list.
				if(null != v && null != getModel(ProductReviewItem.this).getReviewImages()) {
					List<String> images = getModel(ProductReviewItem.this).getReviewImages();
					if(images == null) {
						Intrinsics.throwNpe();
					}

					// An empty list opens nothing. For example, a review with an empty image list
					// still consumes the tap but stays on screen.
					if(!images.isEmpty()) {
						ProductReviewGalleryNavigator galleryNavigator = getNavigator(ProductReviewItem.this);
						Context context = v.getContext();
						Intrinsics.checkExpressionValueIsNotNull(context, "v.context");
						List<String> galleryImages = getModel(ProductReviewItem.this).getReviewImages();
						if(galleryImages == null) {
							Intrinsics.throwNpe();
						}

						galleryNavigator.openGallery(context, galleryImages);
					}
				}
				// Returns true in every case, so the tap counts as handled even when no gallery
				// opens.
				return true;
			}
		});
	}

	@Override
	public int getType() {
		return this.hashCode();
	}

	public ProductReviewViewHolder createHolder(View v) {
		Intrinsics.checkParameterIsNotNull(v, "v");
		return new ProductReviewViewHolder(v);
	}

	/**
	 * Sets the review data, rebuilds the image strip, then runs pending bindings at once.
	 */
	public void bindViewHolder(ProductReviewViewHolder holder, List<Object> payloads) {
		Intrinsics.checkParameterIsNotNull(holder, "holder");
		Intrinsics.checkParameterIsNotNull(payloads, "payloads");
		super.bindView((RecyclerView.ViewHolder) holder, payloads);
		holder.getBinding().setData(this.model);
		List<String> listImages = this.model.getReviewImages();
		// A null image list is replaced by an empty one. bindImages then clears the strip instead
		// of leaving the previous review's images in a recycled holder.
		bindImages(holder, listImages != null ? listImages : new ArrayList());
		holder.getBinding().executePendingBindings();
	}

	/**
	 * Maps each image string in order to a new image item and replaces the nested adapter's
	 * contents with them. For example, three strings yield three image items at positions 0 to 2.
	 * The click listener is reattached each time so the strip opens this review's images, not
	 * those of the holder's previous review.
	 */
	private void bindImages(ProductReviewViewHolder holder, List<String> reviewImages) {
		ItemAdapter itemAdapter = holder.getImageAdapter();
		Iterable itemAdapterList = reviewImages;
		// Presizes the list to the input's size, falling back to 10 when the iterable is not a
		// Collection.
		Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(itemAdapterList, 10));
		Iterator iterator = itemAdapterList.iterator();

		while(iterator.hasNext()) {
			Object item = iterator.next();
			String url = (String)item;
			collection.add(new ProductReviewImageItem(new ProductReviewImageModel(url)));
		}

		itemAdapter.set((List)collection);
		((FastAdapter)holder.getFastAdapter()).withOnClickListener(this.listener);
	}

	/**
	 * Layout inflated for a review row. Its binding must expose the recycler used for the image
	 * strip.
	 */
	@Override
	public int getLayoutRes() {
		return R.layout.list_item_product_review;
	}
}
