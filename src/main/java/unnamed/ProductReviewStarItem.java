/*
 * A FastAdapter list item that shows one star-rating row by passing its model to a data-bound
 * layout. It has no click handling or state beyond the model.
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

public final class ProductReviewStarItem extends AbstractItem {
	private final ProductReviewStarModel model;

	public static final class ProductReviewStarViewHolder extends RecyclerView.ViewHolder {
		private ProgressStarBinding binding;

		public ProgressStarBinding getBinding() {
			return this.binding;
		}

		/**
		 * Binds the inflated view. It fails with a NullPointerException if the view has no data
		 * binding, and the cast assumes list_item_star_review produces this binding class.
		 */
		public ProductReviewStarViewHolder(View view) {
			super(view);
			Intrinsics.checkParameterIsNotNull(view, "view");
			ViewDataBinding binding = DataBindingUtil.bind(view);
			if (binding == null) {
				Intrinsics.throwNpe();
			}
			this.binding = (ProgressStarBinding) binding;
		}
	}

	@Override
	public RecyclerView.ViewHolder getViewHolder(View view) {
		return createHolder(view);
	}

	/**
	 * Casts to the star holder, which holds because getViewHolder only creates that type.
	 */
	@Override
	public void bindView(RecyclerView.ViewHolder holder, List payloads) {
		bindViewHolder((ProductReviewStarViewHolder) holder, payloads);
	}

	/**
	 * The item's hashCode is used as the RecyclerView view type, so holders are reused only among
	 * items with equal hash codes.
	 */
	@Override
	public int getType() {
		return this.hashCode();
	}

	public ProductReviewStarViewHolder createHolder(View v) {
		Intrinsics.checkParameterIsNotNull(v, "v");
		return new ProductReviewStarViewHolder(v);
	}

	/**
	 * After the base bind, the model is set and pending bindings run at once so the row is drawn
	 * with current values.
	 */
	public void bindViewHolder(ProductReviewStarViewHolder holder, List<Object> payloads) {
		Intrinsics.checkParameterIsNotNull(holder, "holder");
		Intrinsics.checkParameterIsNotNull(payloads, "payloads");
		super.bindView((RecyclerView.ViewHolder) holder, payloads);
		holder.getBinding().setModel(this.model);
		holder.getBinding().executePendingBindings();
	}

	@Override
	public int getLayoutRes() {
		return R.layout.list_item_star_review;
	}

	/**
	 * Rejects a null model, which bindViewHolder then uses without checks.
	 */
	public ProductReviewStarItem(ProductReviewStarModel productReviewStarModel) {
		Intrinsics.checkParameterIsNotNull(productReviewStarModel, "productReviewStarModel");
		this.model = productReviewStarModel;
	}
}
