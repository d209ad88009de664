/*
 * Renders one product comment as a list row whose text collapses to two lines with a "more" label,
 * and whose hashtags become tappable links. The holder binds the layout once and sets the hashtag
 * styling. bindView then pushes the model and comment text into that binding on every bind. The
 * Context captured in bindView is shared with the hashtag listener, which opens the tapped tag
 * with its whitespace removed. The expand listener records a first expansion, so that later binds
 * skip the collapse setup.
 */
package unnamed;


import android.databinding.DataBindingUtil;
import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lordarix.mmandroid.R;
import com.lordarix.mmuikit.customview.AutoLinkTextView;
import com.lordarix.mmuikit.customview.ExpandableTextView;

import java.util.List;

public final class PdpCommentChildItem extends AbstractItem<PdpCommentChildItem, PdpCommentChildItem.CommentChildHolder> {

    public static final Companion companion = new Companion();
    private final PdpCommentChildItemModel model;
    /**
     * Set on each bindView and null until the first bind, so a hashtag tap before then is ignored.
     */
    private Context context;
    /**
     * Once set true by the expand listener it is never cleared, because onCollapse does nothing.
     */
    private boolean commentExpanded;

    public PdpCommentChildItem(PdpCommentChildItemModel pdpCommentItemModel) {
        model = pdpCommentItemModel;
    }

    private final AutoLinkTextView.AutoLinkOnClickListener autoLinkListener = new AutoLinkTextView.AutoLinkOnClickListener() {
        @Override
        public void onAutoLinkTextClick(final AutoLinkTextView.AutoLinkMode autoLinkMode, String matchedText) {
            final Context context = PdpCommentChildItem.this.context;
            if (context != null) {
                // All whitespace is stripped from the match before opening. For example, "#tag\n"
                // is opened as "#tag".
                new ProductDetailRouter().openHashtag(context, matchedText.replaceAll("\\s", ""));
            }
        }
    };

    private final ExpandableTextView.ExpandListener expandListener = new ExpandableTextView.ExpandListener() {

        @Override
        public void onExpand() {
            commentExpanded = true;
        }

        @Override
        public void onCollapse() {
        }
    };

    @Override
    public int getType() {
        // RecyclerView recycles views by this type, so items whose hash codes differ do not share
        // view holders.
        return this.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.list_item_pdp_comment_child;
    }

    @Override
    public CommentChildHolder getViewHolder(View v) {
        return new CommentChildHolder(v);
    }

    @Override
    public void bindView(CommentChildHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // Refreshed on every bind so the listeners use the context of the view that currently
        // shows this item.
        context = holder.itemView.getContext();

        holder.getBinding().setItem(model);
        holder.getBinding().commentText.setAutoLinkText(model.getComment());
        // The two-line collapse is applied only until the user first expands; after that,
        // configure is skipped on rebinds.
        if (!commentExpanded) {
            holder.getBinding().commentText.configure(2, " ", holder.itemView.getContext().getString(R.string.btn_more_comment),
                    "", com.lordarix.mmcache.R.color.gray_chateau, false, expandListener);
        }
        holder.getBinding().commentText.setAutoLinkOnClickListener(autoLinkListener);
        // Applies the binding now rather than on the next frame, so the row has its content before
        // it is measured.
        holder.getBinding().executePendingBindings();
    }

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Binds the row layout once when the holder is created and styles hashtags; item code reaches
     * the views through getBinding.
     */
    public static final class CommentChildHolder extends RecyclerView.ViewHolder {
        private AbstractAutoLinkCommentBinding binding;

        public CommentChildHolder(View view) {
            super(view);
            ViewDataBinding viewDataBinding = DataBindingUtil.bind(view);
            // DataBindingUtil.bind returns null for a layout that is not a data-binding layout;
            // this throws rather than carrying on with a null binding.
            if (viewDataBinding == null) {
                Intrinsics.throwNpe();
            }
            binding = (AbstractAutoLinkCommentBinding) viewDataBinding;

            AutoLinkTextView autoLinkTextView = binding.commentText;
            // Hashtag detection and colours are set once per holder, because they do not depend on
            // which comment is bound.
            autoLinkTextView.addAutoLinkMode(AutoLinkTextView.AutoLinkMode.MODE_HASHTAG);
            autoLinkTextView.setHashtagModeColor(ContextCompat.getColor(view.getContext(), R.color.green_blue));
            autoLinkTextView.setSelectedStateColor(ContextCompat.getColor(view.getContext(),
                    com.lordarix.mmcache.R.color.gray_chateau));
        }

        public final AbstractAutoLinkCommentBinding getBinding() {
            return binding;
        }
    }
}
