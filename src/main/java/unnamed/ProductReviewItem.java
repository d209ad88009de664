package unnamed;

import android.content.Context;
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

/**
 * One review with a horizontal, snapping strip of its images. Tapping any image opens the gallery
 * with all of the review's images.
 */
public final class ProductReviewItem extends hxv {
	private final ProductReviewModel model;
	private final ProductReviewGalleryNavigator navigator;
	private final hyd<hxg<ProductReviewImageItem, ProductReviewImageItem.ProductReviewImageViewHolder>> listener;

	public static final class ProductReviewViewHolder extends RecyclerView.ViewHolder {

		private ProductDetailBinding binding;
		private final hxm<hxg<ProductReviewImageItem, ProductReviewImageItem.ProductReviewImageViewHolder>> imageAdapter;
		private final hww<hxg<ProductReviewImageItem, ProductReviewImageItem.ProductReviewImageViewHolder>> fastAdapter;

		public ProductDetailBinding getBinding() {
			return this.binding;
		}

		public final hxm<hxg<ProductReviewImageItem, ProductReviewImageItem.ProductReviewImageViewHolder>> getImageAdapter() {
			return this.imageAdapter;
		}

		public final hww<hxg<ProductReviewImageItem, ProductReviewImageItem.ProductReviewImageViewHolder>> getFastAdapter() {
			return this.fastAdapter;
		}

		/**
		 * Each holder owns its image adapter, so a recycled row refills its strip instead of
		 * building a new one.
		 */
		public ProductReviewViewHolder(View view) {
			super(view);
			ivk.b(view, "view");
			ViewDataBinding binding = f.a(view);
			if (binding == null) {
				ivk.a();
			}
			this.binding = (ProductDetailBinding)binding;
			this.imageAdapter = new hxm<>();
			hww adapter = hww.a((hwx) this.imageAdapter);
			ivk.a(adapter, "FastAdapter.with(imageItemAdapter)");
			this.fastAdapter = adapter;
			// Orientation 0 is horizontal, and the layout is not reversed.
			LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext(), 0, false);
			RecyclerView recyclerView = this.binding.recycler;
			ivk.a(recyclerView, "binding.rvReviewImage");
			recyclerView.setLayoutManager((RecyclerView.LayoutManager)layoutManager);
			recyclerView = this.binding.recycler;
			ivk.a(recyclerView, "binding.rvReviewImage");
			recyclerView.setAdapter((RecyclerView.Adapter)this.fastAdapter);
			// LinearSnapHelper centers the nearest image when a scroll or fling ends.
			SnapHelper snapHelper = (SnapHelper)(new LinearSnapHelper());
			snapHelper.attachToRecyclerView(this.binding.recycler);
		}
	}

	public static final ProductReviewModel getModel(ProductReviewItem $this) {
		return $this.model;
	}

	public static final ProductReviewGalleryNavigator getNavigator(ProductReviewItem $this) {
		return $this.navigator;
	}

	@Override
	public RecyclerView.ViewHolder a(View view) {
		return getViewHolder(view);
	}

	@Override
	public void a(RecyclerView.ViewHolder holder, List payloads) {
		bindViewHolder((ProductReviewViewHolder) holder, payloads);
	}

	public ProductReviewItem(ProductReviewModel productReviewModel) {
		ivk.b(productReviewModel, "productReviewModel");
		this.model = productReviewModel;
		this.navigator = new ProductReviewGalleryNavigator();
		// Reads the images at tap time rather than bind time. It returns true in every case, even
		// when nothing opens.
		this.listener = (hyd)(new hyd<hxg<ProductReviewImageItem, ProductReviewImageItem.ProductReviewImageViewHolder>>() {
			@Override
			public final boolean a(View v, hwx<hxg<ProductReviewImageItem, ProductReviewImageItem.ProductReviewImageViewHolder>> adapter, hxg<ProductReviewImageItem, ProductReviewImageItem.ProductReviewImageViewHolder> item, int position) {
				if(null != v && null != getModel(ProductReviewItem.this).getReviewImages()) {
					List<String> images = getModel(ProductReviewItem.this).getReviewImages();
					if(images == null) {
						ivk.a();
					}

					// An empty image list opens nothing.
					if(!((Collection) images).isEmpty()) {
						ProductReviewGalleryNavigator galleryNavigator = getNavigator(ProductReviewItem.this);
						Context context = v.getContext();
						ivk.a(context, "v.context");
						List<String> galleryImages = getModel(ProductReviewItem.this).getReviewImages();
						if(galleryImages == null) {
							ivk.a();
						}

						galleryNavigator.openGallery(context, galleryImages);
					}
				}
				return true;
			}
		});
	}

	@Override
	public int d() {
		return this.hashCode();
	}

	public ProductReviewViewHolder getViewHolder(View v) {
		ivk.b(v, "v");
		return new ProductReviewViewHolder(v);
	}

	public void bindViewHolder(ProductReviewViewHolder holder, List<Object> payloads) {
		ivk.b(holder, "holder");
		ivk.b(payloads, "payloads");
		super.a((RecyclerView.ViewHolder) holder, payloads);
		holder.getBinding().setData(this.model);
		List<String> listImages = this.model.getReviewImages();
		// Null images are treated as an empty list.
		bindImages(holder, listImages != null ? listImages : new ArrayList());
		holder.getBinding().executePendingBindings();
	}

	private void bindImages(ProductReviewViewHolder holder, List<String> reviewImages) {
		hxm itemAdapter = holder.getImageAdapter();
		Iterable itemAdapterList = reviewImages;
		// Each URL becomes one image item, in list order.
		Collection collection = (Collection)(new ArrayList(its.a(itemAdapterList, 10)));
		Iterator iterator = itemAdapterList.iterator();

		while(iterator.hasNext()) {
			Object item = iterator.next();
			String url = (String)item;
			collection.add(new ProductReviewImageItem(new ProductReviewImageModel(url)));
		}

		itemAdapter.b((List)collection);
		((hww)holder.getFastAdapter()).a(this.listener);
	}

	@Override
	public int e() {
		return R.layout.list_item_product_review;
	}
}
