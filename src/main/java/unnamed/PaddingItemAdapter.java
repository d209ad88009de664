/*
 * FastAdapter item that draws a spacer row from a PaddingItemModel. It inflates list_item_padding
 * and wraps the view in a PaddingViewHolder. On bind it sets the root layout's height, background
 * and horizontal margins from the model. The framework calls getViewHolder and bindView, which
 * forward to the typed create and bind methods. getDiffKey and getDiffValues expose the padding as
 * the key and the other three values as a list for DiffableItem, substituting zeros for nulls.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public final class PaddingItemAdapter extends AbstractItem implements DiffableItem
{
	private final PaddingItemModel paddingItemModel;

	public PaddingItemAdapter(PaddingItemModel paddingItemModel)
	{
		Intrinsics.checkParameterIsNotNull(paddingItemModel, "paddingItemModel");

		this.paddingItemModel = paddingItemModel;
	}
	@Override
	public int getLayoutRes()
	{
		return R.layout.list_item_padding;
	}
	@Override
	public int getType()
	{
		// The view type is this item's hashCode rather than a fixed constant.
		return hashCode();
	}
	public PaddingViewHolder createPaddingViewHolder(View v)
	{
		Intrinsics.checkParameterIsNotNull(v, "v");

		return new PaddingViewHolder(v);
	}
	public void bindPaddingViewHolder(PaddingViewHolder holder, List<Object> payloads)
	{
		Integer backgroundColor;
		Float currentPadding;
		Float currentMarginLeft;
		Float currentMarginRight;

		Intrinsics.checkParameterIsNotNull(holder, "holder");
		Intrinsics.checkParameterIsNotNull(payloads, "payloads");


		// The base item's binding runs first, before the row's size and colors are changed.
		super.bindView((RecyclerView.ViewHolder) holder, payloads);

		// Flushes pending data-binding updates immediately, so the root layout is current before
		// its height is set.
		holder.getBinding().executePendingBindings();
		ConstraintLayout rootLayout1 = holder.getBinding().rootLayout;
		Intrinsics.checkExpressionValueIsNotNull(rootLayout1, "holder.binding.viewPadding");
		View viewPadding1 = rootLayout1;
		float paddingValue = 0f;
		// A null padding gives a height of 0 dp.
		if((currentPadding = this.paddingItemModel.getPadding()) != null)
		{
			paddingValue = currentPadding;
		}
		KeyboardUtils.setHeightDp(viewPadding1, paddingValue);

		// A null background gives resource id 0, which on Android removes the background.
		holder.getBinding().rootLayout.setBackgroundResource((backgroundColor = this.paddingItemModel.getBackgroundColor()) != null ? backgroundColor.intValue() : 0);

		ConstraintLayout rootLayout2 = holder.getBinding().rootLayout;
		Intrinsics.checkExpressionValueIsNotNull(rootLayout2, "holder.binding.viewPadding");
		View itemView = rootLayout2;

		float marginLeftValue = 0f;
		if((currentMarginLeft = this.paddingItemModel.getMarginLeft()) != null)
		{
			marginLeftValue = currentMarginLeft;
		}

		float marginRightValue = 0f;
		if((currentMarginRight = this.paddingItemModel.getMarginRight()) != null)
		{
			marginRightValue = currentMarginRight;
		}

		// Null margins become 0 dp. The last two values go to setMarginsDp unchanged.
		KeyboardUtils.setMarginsDp(itemView, marginLeftValue, marginRightValue, -0.5f, 0.0f);

		return;
	}
	@Override
	public Object getDiffKey()
	{
		Float currentPaddingModel;
		// A null padding gives the key 0.0f, so a model with null padding and one with padding
		// 0.0f share a key.
		return (currentPaddingModel = this.paddingItemModel.getPadding()) != null ? (Object) currentPaddingModel : (Object) 0.0f;
	}
	@Override
	public List<Object> getDiffValues()
	{
		Object currentBackgroundColor;
		Object currentMarginLeft;
		Object currentMarginRight;
		// The order is fixed as background, left margin, right margin. A null background becomes
		// Integer 0 and null margins become Float 0.0f.
		return ArraysKt.toList(new Object[]{(currentBackgroundColor = this.paddingItemModel.getBackgroundColor()) != null ? currentBackgroundColor : 0, (currentMarginLeft = this.paddingItemModel.getMarginLeft()) != null ? currentMarginLeft : 0.0f, (currentMarginRight = this.paddingItemModel.getMarginRight()) != null ? currentMarginRight : 0.0f});
	}
	@Override
	public RecyclerView.ViewHolder getViewHolder(View v)
	{
		return (RecyclerView.ViewHolder) this.createPaddingViewHolder(v);
	}
	@Override
	public void bindView(RecyclerView.ViewHolder holder, List payloads)
	{
		this.bindPaddingViewHolder((PaddingViewHolder)holder, payloads);
	}
	/**
	 * Holder whose binding exposes rootLayout, the view that bindPaddingViewHolder resizes.
	 */
	public static final class PaddingViewHolder extends BindingViewHolder<SimpleLayoutBindingBase>
	{
		public PaddingViewHolder(View itemView)
		{
			super(itemView);

			Intrinsics.checkParameterIsNotNull(itemView, "itemView");
		}
	}
}
