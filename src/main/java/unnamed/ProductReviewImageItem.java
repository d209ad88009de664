/*
 * A FastAdapter list item that shows one review image. Binding does nothing beyond handing the
 * image model to the row's data binding, and click handling is left to whichever adapter holds
 * these items.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class ProductReviewImageItem extends AbstractItem {
	/**
	 * Set once in the constructor and never null. The binding reads everything it shows from it.
	 */
	private final ProductReviewImageModel model;

	public static final class ProductReviewImageViewHolder extends RecyclerView.ViewHolder {
		private ImageOnlyBindingBase binding;

		public ImageOnlyBindingBase getBinding() {
			return this.binding;
		}

		/**
		 * Binds the inflated view. It fails with a NullPointerException if the view was not
		 * inflated from a data-binding layout, and the cast assumes list_item_review_image yields
		 * this binding class.
		 */
		public ProductReviewImageViewHolder(View view) {
			super(view);
			Intrinsics.checkParameterIsNotNull(view, "view");
			ViewDataBinding binding = DataBindingUtil.bind(view);
			if(binding == null) {
				Intrinsics.throwNpe();
			}

			this.binding = (ImageOnlyBindingBase)binding;
		}
	}

	@Override
	public RecyclerView.ViewHolder getViewHolder(View view) {
		return createHolder(view);
	}

	/**
	 * Casts to the image holder, which holds because getViewHolder only creates that type.
	 */
	@Override
	public void bindView(RecyclerView.ViewHolder holder, List payloads) {
		bindViewHolder((ProductReviewImageViewHolder) holder, payloads);
	}

	/**
	 * The item's hashCode doubles as its RecyclerView view type, so holders are shared only among
	 * items with equal hash codes.
	 */
	@Override
	public int getType() {
		return this.hashCode();
	}

	public ProductReviewImageViewHolder createHolder(View v) {
		Intrinsics.checkParameterIsNotNull(v, "v");
		return new ProductReviewImageViewHolder(v);
	}

	/**
	 * After the base bind, the model is set and pending bindings run at once so the image row is
	 * filled before it is drawn.
	 */
	public void bindViewHolder(ProductReviewImageViewHolder holder, List<Object> payloads) {
		Intrinsics.checkParameterIsNotNull(holder, "holder");
		Intrinsics.checkParameterIsNotNull(payloads, "payloads");
		super.bindView((RecyclerView.ViewHolder) holder, payloads );
		holder.getBinding().setItem(this.model);
		holder.getBinding().executePendingBindings();
	}

	@Override
	public int getLayoutRes() {
		return R.layout.list_item_review_image;
	}

	/**
	 * Rejects a null model so bindViewHolder can use it without checks.
	 */
	public ProductReviewImageItem(ProductReviewImageModel productReviewImageModel) {
		Intrinsics.checkParameterIsNotNull(productReviewImageModel, "productReviewImageModel");
		this.model = productReviewImageModel;
	}
}
