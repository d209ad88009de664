/*
 * Renders a product description row. The HTML description is reduced to plain text, shown
 * collapsed to two lines with a "more" label, and its hashtags open a hashtag screen when tapped.
 * The holder binds the layout and sets hashtag styling once. bindView sets the model and text, and
 * applies the collapse settings until the user first expands. The listeners share the Context
 * captured in bindView and the expanded flag. A model given to setModel is used from the next
 * bind.
 */
package unnamed;


import android.databinding.DataBindingUtil;
import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;

import com.lordarix.mmandroid.R;
import com.lordarix.mmuikit.customview.AutoLinkTextView;
import com.lordarix.mmuikit.customview.ExpandableTextView;

import java.util.List;

public final class PdpDetailItem extends AbstractItem<PdpDetailItem, PdpDetailItem.DetailHolder> {

    public static final Companion companion = new Companion();
    private PdpDetailItemModel model;
    private Context context;
    /**
     * Set true on the first expand and never cleared, so the collapse is configured only on binds
     * before that.
     */
    private boolean expanded;
    /**
     * Used only by the hashtag listener to open a tapped tag; one instance is kept per item.
     */
    private final ProductDetailRouter htmlParser = new ProductDetailRouter();

    public final void setModel(PdpDetailItemModel pdpDetailItemModel) {
        model = pdpDetailItemModel;
    }

    public PdpDetailItem(PdpDetailItemModel pdpDetailItemModel) {
        model = pdpDetailItemModel;
    }

    private final AutoLinkTextView.AutoLinkOnClickListener autoLinkListener = new AutoLinkTextView.AutoLinkOnClickListener() {
        @Override
        public void onAutoLinkTextClick(final AutoLinkTextView.AutoLinkMode autoLinkMode, String matchedText) {
            final Context context = PdpDetailItem.this.context;
            if (context != null) {
                // Whitespace is removed from the match first. For example, "#new\tin" becomes
                // "#newin".
                htmlParser.openHashtag(context, matchedText.replaceAll("\\s", ""));
            }
        }
    };

    private final ExpandableTextView.ExpandListener expandListener = new ExpandableTextView.ExpandListener() {

        @Override
        public void onExpand() {
           expanded = true;
        }

        @Override
        public void onCollapse() {
        }
    };

    @Override
    public int getType() {
        return this.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_pdp_detail;
    }

    @Override
    public DetailHolder getViewHolder(View v) {
        return new DetailHolder(v);
    }

    @Override
    public void bindView(DetailHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        context = holder.itemView.getContext();

        holder.getBinding().setItem(model);
        // The two-argument Html.fromHtml exists only from API 24, so older devices use the
        // one-argument form. Both branches call toString, which drops the markup: "<b>Cotton</b>
        // shirt" becomes "Cotton shirt".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.getBinding().commentText.setAutoLinkText(Html.fromHtml(model.getDescription(), Html.FROM_HTML_MODE_LEGACY).toString());
        } else {
            holder.getBinding().commentText.setAutoLinkText(Html.fromHtml(model.getDescription()).toString());
        }
        // Until the first expand, the text is limited to two lines with ellipsize_detail as the
        // ellipsis and btn_more_detail as the expand label.
        if (!expanded) {
            holder.getBinding().commentText.configure(2, holder.itemView.getContext().getString(R.string.ellipsize_detail),
                    holder.itemView.getContext().getString(R.string.btn_more_detail), "", com.lordarix.mmcache.R.color.gray_chateau, false, expandListener);
        }
        holder.getBinding().commentText.setAutoLinkOnClickListener(autoLinkListener);
        holder.getBinding().executePendingBindings();
    }

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Binds the description layout once and sets hashtag detection and colours, which do not vary
     * with the bound item.
     */
    public static final class DetailHolder extends RecyclerView.ViewHolder {
        private AbstractCommentTextBinding binding;

        public DetailHolder(View view) {
            super(view);
            ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
            // Throws when the view's layout is not a data-binding layout, rather than keeping a
            // null binding.
            if (viewDataBinding == null) {
                Intrinsics.throwNpe();
            }
            binding = (AbstractCommentTextBinding) viewDataBinding;

            AutoLinkTextView autoLinkTextView = binding.commentText;
            autoLinkTextView.addAutoLinkMode(AutoLinkTextView.AutoLinkMode.MODE_HASHTAG);
            autoLinkTextView.setHashtagModeColor(ContextCompat.getColor(view.getContext(), R.color.green_blue));
            autoLinkTextView.setSelectedStateColor(ContextCompat.getColor(view.getContext(),
                    com.lordarix.mmcache.R.color.gray_chateau));
        }

        public final AbstractCommentTextBinding getBinding() {
            return binding;
        }
    }
}
