/*
 * A FastAdapter list item that renders one product comment. Binding passes the model to the row's
 * data binding and puts the comment text into an auto-link view. There, tapping a hashtag opens a
 * hashtag search through the item's navigator, using the context captured at the last bind.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;
import com.luseen.autolinklibrary.AutoLinkTextView;

import java.util.List;

public final class ProductCommentItem extends AbstractItem {

	private final ProductCommentModel model;
	/**
	 * Null until the first bind. The hashtag listener skips navigation while it is null.
	 */
	private Context context;
	private final ProductCommentNavigator navigator;
	/**
	 * Built once per item and reattached at each bind, so recycled rows report taps to the item
	 * currently shown.
	 */
	private final AutoLinkTextView.AutoLinkOnClickListener listener;

	/**
	 * Holds the binding for a comment row and configures hashtag detection and colours once, at
	 * holder creation.
	 */
	public static final class ProductCommentViewHolder extends RecyclerView.ViewHolder {
		private ReviewItemBinding binding;

		public ReviewItemBinding getBinding() {
			return this.binding;
		}

		public ProductCommentViewHolder(View view) {
			super(view);
			Intrinsics.checkParameterIsNotNull(view, "view");
			// A view not inflated from a data-binding layout gives null here and fails with a
			// NullPointerException. The cast assumes list_item_product_comment generates this
			// binding class.
			ViewDataBinding binding = DataBindingUtil.bind(view);
			if (binding == null) {
				Intrinsics.throwNpe();
			}
			this.binding = (ReviewItemBinding)binding;
			AutoLinkTextView commentView = this.binding.comment;
            commentView.addAutoLinkMode(
                    AutoLinkTextView.AutoLinkMode.MODE_HASHTAG);
            commentView.setHashtagModeColor(ContextCompat.getColor(view.getContext(), R.color.green_blue));
            commentView.setSelectedStateColor(ContextCompat.getColor(view.getContext(), com.lordarix.mmcache.R.color.gray_chateau));
		}
	}

	/**
	 * Static accessor through which the anonymous listener reads the context saved by the last
	 * bind.
	 */
	public static final Context getContext(ProductCommentItem $this) {
		return $this.context;
	}

	/**
	 * Static accessor through which the anonymous listener reaches this item's navigator.
	 */
	public static final ProductCommentNavigator getNavigator(ProductCommentItem $this) {
		return $this.navigator;
	}

	@Override
	public RecyclerView.ViewHolder getViewHolder(View view) {
		return createHolder(view);
	}

	/**
	 * Casts to the comment holder, which holds because getViewHolder only creates that type.
	 */
	@Override
	public void bindView(RecyclerView.ViewHolder holder, List payloads) {
		bindViewHolder((ProductCommentViewHolder) holder, payloads);
	}

	/**
	 * Rejects a null model. Each item gets its own navigator and listener.
	 */
	public ProductCommentItem(ProductCommentModel productCommentModel) {
		Intrinsics.checkParameterIsNotNull(productCommentModel, "productCommentModel");
		this.model = productCommentModel;
		this.navigator = new ProductCommentNavigator();
		this.listener = new AutoLinkTextView.AutoLinkOnClickListener() {
			@Override
			public void onAutoLinkClick(AutoLinkTextView.AutoLinkMode autoLinkMode, String matchedText) {
				Intrinsics.checkParameterIsNotNull(autoLinkMode, "autoLinkMode");
				Intrinsics.checkParameterIsNotNull(matchedText, "matchedText");
				// A tap before the item has ever been bound finds no context and is ignored.
				Context itemContext = ProductCommentItem.getContext(ProductCommentItem.this);
				if (itemContext != null) {
					ProductCommentItem.getNavigator(ProductCommentItem.this).openHashtagSearch(itemContext, matchedText);
				}
			}
		};
	}

	/**
	 * The item's hashCode serves as its view type, so items with different hash codes are not
	 * recycled into each other's holders.
	 */
	@Override
	public int getType() {
		return this.hashCode();
	}

	public ProductCommentViewHolder createHolder(View v) {
		Intrinsics.checkParameterIsNotNull(v, "v");
		return new ProductCommentViewHolder(v);
	}

	/**
	 * Binds data first, then comment text and listener, then runs pending bindings right away so
	 * the row is complete before it is drawn.
	 */
	public void bindViewHolder(ProductCommentViewHolder holder, List<Object> payloads ) {
		Intrinsics.checkParameterIsNotNull(holder, "holder");
		Intrinsics.checkParameterIsNotNull(payloads, "payloads");
		super.bindView((RecyclerView.ViewHolder) holder, payloads);
		View itemView = holder.itemView;
		Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
		this.context = itemView.getContext();
		holder.getBinding().setData(this.model);
		String comment = this.model.getComment();
		// A null comment becomes an empty string so the auto-link view always gets text. For
		// example, a model built from data with no comment object shows a blank comment.
		holder.getBinding().comment.setAutoLinkText(comment == null ? "" : comment);
		// Replaces whatever listener a recycled holder carried from its previous item.
		holder.getBinding().comment.setAutoLinkOnClickListener(this.listener);
		holder.getBinding().executePendingBindings();
	}

	@Override
	public int getLayoutRes() {
		return R.layout.list_item_product_comment;
	}
}
