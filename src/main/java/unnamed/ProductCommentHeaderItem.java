/*
 * A FastAdapter list item that renders the header of a product comment list. Binding loads the
 * model's HTML detail into an auto-link text view as plain text, where hashtags can be tapped to
 * open a hashtag search through the item's own navigator. Two flags, changed by
 * setHasPreviousComment and showLoading, decide whether the title, progress bar and bottom
 * separator are shown. The flags take effect only on the next bind.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.luseen.autolinklibrary.AutoLinkTextView;

import java.util.List;

public final class ProductCommentHeaderItem extends AbstractItem {
	private final ProductCommentHeaderModel model;
	/**
	 * Set on each bind from the bound view. It stays null until the first bind, and the hashtag
	 * listener does nothing while it is null.
	 */
	private Context context;
	/**
	 * When true at bind time, the progress bar is forced visible and the title hidden, overriding
	 * the hasPreviousComment layout. setHasPreviousComment clears it.
	 */
	private boolean isLoading;
	/**
	 * Chooses between two layouts: title and separator shown with the progress bar held invisible,
	 * or all three gone.
	 */
	private boolean hasPreviousComment;
	private final ProductCommentNavigator navigator;
	/**
	 * Created once per item and reattached on every bind, so a recycled holder always reports
	 * hashtag taps to the item currently bound to it.
	 */
	private final AutoLinkTextView.AutoLinkOnClickListener listener;

	/**
	 * Holds the data binding for one header row and sets up hashtag detection and colours once,
	 * when the holder is created, rather than on every bind.
	 */
	public static final class ProductCommentHeaderViewHolder extends RecyclerView.ViewHolder {
		private ProductCommentsBinding binding;

		public ProductCommentsBinding getBinding() {
			return this.binding;
		}


		public ProductCommentHeaderViewHolder(View view) {
			super(view);
			Intrinsics.checkParameterIsNotNull(view, "view");
			// DataBindingUtil.bind gives null when the view was not inflated from a data-binding
			// layout. That case fails immediately with a NullPointerException. The cast assumes
			// the layout from getLayoutRes produces this binding class.
			ViewDataBinding binding = DataBindingUtil.bind(view);
			if (binding == null) {
				Intrinsics.throwNpe();
			}
			this.binding = (ProductCommentsBinding)binding;
			AutoLinkTextView descriptionView = this.binding.description;
			// Only hashtag mode is added, so only hashtag matches become clickable and reach the
			// item's listener.
			descriptionView.addAutoLinkMode(
					AutoLinkTextView.AutoLinkMode.MODE_HASHTAG);
			descriptionView.setHashtagModeColor(ContextCompat.getColor(view.getContext(), R.color.green_blue));
			descriptionView.setSelectedStateColor(ContextCompat.getColor(view.getContext(), com.lordarix.mmcache.R.color.gray_chateau));
		}
	}



	/**
	 * Static accessor that lets the anonymous hashtag listener read the context captured during
	 * the last bind.
	 */
	public static final Context getContext(ProductCommentHeaderItem $this) {
		return $this.context;
	}

	/**
	 * Static accessor that lets the anonymous hashtag listener reach this item's navigator.
	 */
	public static final ProductCommentNavigator getNavigator(ProductCommentHeaderItem $this) {
		return $this.navigator;
	}

	/**
	 * FastAdapter asks the item for a holder. This delegates to createHolder so the typed holder
	 * is built in one place.
	 */
	@Override
	public RecyclerView.ViewHolder getViewHolder(View view) {
		return createHolder(view);
	}

	/**
	 * Adapter entry point for binding. It casts to the header holder, which holds because
	 * getViewHolder only ever creates that type.
	 */
	@Override
	public void bindView(RecyclerView.ViewHolder holder, List payloads) {
		bindViewHolder((ProductCommentHeaderViewHolder) holder, payloads);
	}
	
	/**
	 * Rejects a null model. Each item builds its own navigator and hashtag listener, so items do
	 * not share click-handling state.
	 */
	public ProductCommentHeaderItem(ProductCommentHeaderModel productCommentHeaderModel) {
		Intrinsics.checkParameterIsNotNull(productCommentHeaderModel, "productCommentHeaderModel");
		this.model = productCommentHeaderModel;
		this.navigator = new ProductCommentNavigator();
		this.listener = new AutoLinkTextView.AutoLinkOnClickListener() {
			@Override
			public void onAutoLinkClick(AutoLinkTextView.AutoLinkMode autoLinkMode, String matchedText) {
				Intrinsics.checkParameterIsNotNull(autoLinkMode, "autoLinkMode");
				Intrinsics.checkParameterIsNotNull(matchedText, "matchedText");
				// Taps that arrive before any bind, while the context is still null, are ignored
				// instead of navigating.
				Context itemContext = getContext(ProductCommentHeaderItem.this);
				if (itemContext != null) {
					getNavigator(ProductCommentHeaderItem.this).openHashtagSearch(itemContext, matchedText);
				}

			}
		};
	}

	/**
	 * The view type is this item's hashCode. Items whose hash codes differ count as different view
	 * types for RecyclerView and do not recycle each other's holders.
	 */
	@Override
	public int getType() {
		return this.hashCode();
	}

	public ProductCommentHeaderViewHolder createHolder(View v) {
		Intrinsics.checkParameterIsNotNull(v, "v");
		return new ProductCommentHeaderViewHolder(v);
	}

	/**
	 * Binds in a fixed order: base binding, capture the context, set data, load the detail text,
	 * apply visibility flags, attach the listener, then run pending bindings at once. Running them
	 * at once keeps the row from appearing a frame later with stale values.
	 */
	public void bindViewHolder(ProductCommentHeaderViewHolder holder, List<Object> payloads) {
		Intrinsics.checkParameterIsNotNull(holder, "holder");
		Intrinsics.checkParameterIsNotNull(payloads, "payloads");
		super.bindView((RecyclerView.ViewHolder) holder, payloads);
		View itemView = holder.itemView;
		Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
		// Captured here because the item has no context until it is bound. The hashtag listener
		// depends on it.
		context = itemView.getContext();
		holder.getBinding().setData(this.model);
		// On API 24 and later the flag-taking fromHtml overload is used, with older releases
		// falling back to the one-argument form. In both cases toString drops the markup, so the
		// auto-link view scans plain text for hashtags.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			holder.getBinding().description.setAutoLinkText(Html.fromHtml(this.model.getDetail(), Html.FROM_HTML_MODE_LEGACY).toString());
		}
		else {
			holder.getBinding().description.setAutoLinkText(Html.fromHtml(this.model.getDetail()).toString());
		}

		// Example with hasPreviousComment true and isLoading false: the title and separator are
		// visible and the progress bar is invisible, which keeps its space. With both flags false,
		// all three are GONE and take no space.
		if (this.hasPreviousComment) {
			TextView textView = holder.getBinding().title;
			Intrinsics.checkExpressionValueIsNotNull(textView, "holder.binding.btnSeePreviousComment");
			textView.setVisibility(View.VISIBLE);
			ProgressBar progressBar = holder.getBinding().progress;
			Intrinsics.checkExpressionValueIsNotNull(progressBar, "holder.binding.pbProductComments");
			progressBar.setVisibility(View.INVISIBLE);
			View view = holder.getBinding().separatorBottom;
			Intrinsics.checkExpressionValueIsNotNull(view, "holder.binding.separator2");
			view.setVisibility(View.VISIBLE);
		}
		else {
			TextView textView = holder.getBinding().title;
			Intrinsics.checkExpressionValueIsNotNull(textView, "holder.binding.btnSeePreviousComment");
			textView.setVisibility(View.GONE);
			ProgressBar progressBar = holder.getBinding().progress;
			Intrinsics.checkExpressionValueIsNotNull(progressBar, "holder.binding.pbProductComments");
			progressBar.setVisibility(View.GONE);
			View view = holder.getBinding().separatorBottom;
			Intrinsics.checkExpressionValueIsNotNull(view, "holder.binding.separator2");
			view.setVisibility(View.GONE);
		}

		// Applied after the previous branch so it wins. For example, with isLoading true and
		// hasPreviousComment false, the progress bar shows, the title stays gone and the separator
		// stays gone.
		if (this.isLoading) {
			ProgressBar progressBar = holder.getBinding().progress;
			Intrinsics.checkExpressionValueIsNotNull(progressBar, "holder.binding.pbProductComments");
			progressBar.setVisibility(View.VISIBLE);
			TextView textView = holder.getBinding().title;
			Intrinsics.checkExpressionValueIsNotNull(textView, "holder.binding.btnSeePreviousComment");
			textView.setVisibility(View.GONE);
		}

		// Reattached each bind so a holder recycled from another item now routes taps to this
		// item's navigator and context.
		holder.getBinding().description.setAutoLinkOnClickListener(this.listener);
		holder.getBinding().executePendingBindings();
	}

	/**
	 * Also ends any loading state. Calling showLoading and then this with true leaves isLoading
	 * false, so the next bind shows the title rather than the progress bar.
	 */
	public final void setHasPreviousComment(boolean value) {
		this.isLoading = false;
		this.hasPreviousComment = value;
	}

	/**
	 * Only sets the flag. The adapter must rebind this item, for example through a notify call,
	 * before the progress bar appears.
	 */
	public final void showLoading() {
		this.isLoading = true;
	}

	/**
	 * Layout inflated for this item. Its generated binding must match the cast in the holder.
	 */
	@Override
	public int getLayoutRes() {
		return R.layout.list_item_product_comment_header;
	}
}
