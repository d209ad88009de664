/*
 * A FastAdapter list item showing one store header from a StoreHeaderModel. getViewHolder wraps
 * the row view in a ViewHolder that data-binds it once. bindView then pushes the current model
 * into that binding, flushes it at once, and sets start icons on three of the binding's TextViews.
 * setStoreHeaderModel swaps the model, and the new one shows on the next bind.
 */
package unnamed;


import android.databinding.DataBindingUtil;
import com.mikepenz.fastadapter.items.AbstractItem;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StoreHeaderItem extends AbstractItem<StoreHeaderItem, StoreHeaderItem.ViewHolder> {
	private StoreHeaderModel storeHeaderModel;

	public final void setStoreHeaderModel(StoreHeaderModel storeHeaderModel) {
		Intrinsics.checkParameterIsNotNull(storeHeaderModel, "<set-?>");
		this.storeHeaderModel = storeHeaderModel;
	}

	public final StoreHeaderModel getStoreHeaderModel() {
		return this.storeHeaderModel;
	}

	public StoreHeaderItem(StoreHeaderModel storeHeaderModel) {
		super();
		Intrinsics.checkParameterIsNotNull(storeHeaderModel, "storeHeaderModel");
		this.storeHeaderModel = storeHeaderModel;
	}

	@Override
	public int getType() {
		// The view type is whatever hashCode returns for this item, so items with different hash
		// codes get different view types.
		return hashCode();
	}

	@Override
	public int getLayoutRes() {
		return R.layout.list_item_seller_info;
	}

	public ViewHolder getViewHolder(View v) {
		Intrinsics.checkParameterIsNotNull(v, "v");
		return new ViewHolder(v);
	}

	public void bindView(ViewHolder viewHolder, List<Object> list) {
		super.bindView(viewHolder, list);
		// A null holder or binding skips all data and icon setup.
		if(viewHolder != null) {
			ProductCardBindingBase binding = viewHolder.getBinding();
			if(binding != null) {
				binding.setData(this.storeHeaderModel);
				// Evaluates pending bindings now rather than on the next frame.
				binding.executePendingBindings();
				TextView ratingStoreView = binding.price;
				TextView ratingStoreContextView = binding.price;
				Intrinsics.checkExpressionValueIsNotNull(ratingStoreContextView, "ratingStore");
				// The icons for price, name and rating below are all loaded with the context of
				// binding.price.
				Context context = ratingStoreContextView.getContext();
				// Places the icon at the start with its intrinsic size, and clears the top, end
				// and bottom drawables.
				ratingStoreView.setCompoundDrawablesWithIntrinsicBounds(
						DrawableLoader.load(context, R.drawable.ic_mm_ico_reviews_solid_store_small),
						null,
						null,
						null);
				TextView nameView = binding.name;
				TextView nameContextView = binding.price;
				Intrinsics.checkExpressionValueIsNotNull(nameContextView, "ratingStore");
				nameView.setCompoundDrawablesWithIntrinsicBounds(
						DrawableLoader.load(nameContextView.getContext(), R.drawable.ic_mm_ico_successorder),
						null,
						null,
						null);
				TextView ratingView = binding.rating;
				TextView ratingContextView = binding.price;
				Intrinsics.checkExpressionValueIsNotNull(ratingContextView, "ratingStore");
				ratingView.setCompoundDrawablesWithIntrinsicBounds(
						DrawableLoader.load(ratingContextView.getContext(), R.drawable.ic_mm_ico_pinlocation_black),
						null,
						null,
						null);
			}
		}

	}

	public static final class ViewHolder extends RecyclerView.ViewHolder {
		private final ProductCardBindingBase binding;

		public ViewHolder(View view) {
			super(view);
			Intrinsics.checkParameterIsNotNull(view, "view");
			// DataBindingUtil.bind returns null for a view whose layout is not a data-binding
			// layout, and throwNpe turns that into a NullPointerException.
			ViewDataBinding viewBinding = DataBindingUtil.bind(view);
			if(viewBinding == null) {
				Intrinsics.throwNpe();
			}

			// A generated binding that is not a ProductCardBindingBase throws ClassCastException
			// here.
			this.binding = (ProductCardBindingBase) viewBinding;
		}

		public final ProductCardBindingBase getBinding() {
			return this.binding;
		}
	}
}
