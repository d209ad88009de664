/*
 * Displays one product comment from a PcpCommentItemModel in an auto-link text view with tappable
 * hashtags. The holder sets up hashtag styling once. Each bind sets the model and text, configures
 * the expandable text with the btn_more_comment label while the item has not reported an expand,
 * and attaches a listener that opens a tapped hashtag through ProductListWireframe using the
 * context saved at bind time.
 */
package unnamed;


import android.databinding.DataBindingUtil;
import com.mikepenz.fastadapter.items.AbstractItem;
import kotlin.jvm.internal.DefaultConstructorMarker;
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

public final class PcpCommentListItem extends AbstractItem {
  public static final PcpCommentListItem.Companion Companion = new PcpCommentListItem.Companion((DefaultConstructorMarker) null);
  private final PcpCommentItemModel itemModel;
  private final ProductListWireframe autoLinkHelper;
  private final AutoLinkTextView.AutoLinkOnClickListener autoLinkListener;
  private final ExpandableTextView.ExpandListener expandListener;
  /**
   * Set by onExpand and never reset here, so later binds of this same item skip configure;
   * onCollapse leaves it unchanged.
   */
  private boolean expanded;
  /**
   * Taken from the item view on each bind; until the first bind it is null and hashtag taps are
   * ignored.
   */
  private Context context;

  @Override
  public RecyclerView.ViewHolder getViewHolder(View view) {
    return (RecyclerView.ViewHolder) createHolder(view);
  }

  @Override
  public void bindView(RecyclerView.ViewHolder holder, List list) {
    bindComment((PcpCommentViewHolder) holder, list);
  }

  public PcpCommentListItem(PcpCommentItemModel pcpCommentItemModel) {
    super();
    Intrinsics.checkParameterIsNotNull(pcpCommentItemModel, "pcpCommentItemModel");
    itemModel = pcpCommentItemModel;
    autoLinkHelper = new ProductListWireframe();
    autoLinkListener = (AutoLinkTextView.AutoLinkOnClickListener) (new AutoLinkTextView.AutoLinkOnClickListener() {
      @Override
      public void onAutoLinkTextClick(AutoLinkTextView.AutoLinkMode autoLinkMode, String matchedText) {
        Intrinsics.checkParameterIsNotNull(autoLinkMode, "autoLinkMode");
        Intrinsics.checkParameterIsNotNull(matchedText, "matchedText");
        if (context !=null){
          autoLinkHelper.openHashtag( context, matchedText);
        }
      }
    });
    expandListener = (ExpandableTextView.ExpandListener) (new ExpandableTextView.ExpandListener() {
      @Override
      public void onExpand() {
        expanded = true;
      }

      @Override
      public void onCollapse() {
      }
    });
  }

  @Override
  public int getType() {
    return hashCode();
  }

  public PcpCommentViewHolder createHolder(View v) {
    Intrinsics.checkParameterIsNotNull(v, "v");
    return new PcpCommentViewHolder(v);
  }

  public void bindComment(PcpCommentViewHolder holder, List<Object> payloads) {
    Intrinsics.checkParameterIsNotNull(holder, "holder");
    Intrinsics.checkParameterIsNotNull(payloads, "payloads");
    super.bindView((RecyclerView.ViewHolder) holder, (List) payloads);
    View itemView = holder.itemView;
    Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
    context = itemView.getContext();
    holder.getBinding().setItem(itemModel);
    holder.getBinding().commentText.setAutoLinkText(itemModel.getComment());
    // Only items that have not expanded are configured; configure receives the btn_more_comment
    // label and expandListener, whose onExpand sets expanded.
    if (!expanded){
    AutoLinkTextView commentText = holder.getBinding().commentText;
    View holderView = holder.itemView;
    Intrinsics.checkExpressionValueIsNotNull(holderView, "holder.itemView");
    String moreText = holderView.getContext().getString(R.string.btn_more_comment);
    Intrinsics.checkExpressionValueIsNotNull(moreText, "holder.itemView.context.\u2026.string.btn_more_comment)");
    commentText.configure(2, " ", moreText, "", com.lordarix.mmcache.R.color.gray_chateau, false,
        this.expandListener);
    }

    // Set on every bind, so a reused holder sends hashtag taps to the listener of the item bound
    // last.
    holder.getBinding().commentText.setAutoLinkOnClickListener( autoLinkListener);
    AbstractAutoLinkTextBinding binding =holder.getBinding();
    binding.executePendingBindings();
  }

  @Override
  public int getLayoutRes() {
    return R.layout.list_item_pcp_comment;
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }

  public static final class PcpCommentViewHolder extends RecyclerView.ViewHolder {
    private AbstractAutoLinkTextBinding binding;

    public final AbstractAutoLinkTextBinding getBinding() {
      return binding;
    }

    public PcpCommentViewHolder(View view) {
      super(view);
      Intrinsics.checkParameterIsNotNull(view, "view");
      ViewDataBinding viewBinding = DataBindingUtil.bind(view);
      // DataBindingUtil.bind returns null when the view has no binding; Intrinsics.throwNpe then
      // throws a NullPointerException.
      if (viewBinding == null) {
        Intrinsics.throwNpe();
      }

      binding = (AbstractAutoLinkTextBinding) viewBinding;
      AutoLinkTextView autoLinkTextView = binding.commentText;
      // Hashtag detection, its green_blue colour and the gray_chateau selected-state colour are
      // set once per holder, not on each bind.
      autoLinkTextView.addAutoLinkMode(AutoLinkTextView.AutoLinkMode.MODE_HASHTAG);
      autoLinkTextView.setHashtagModeColor(ContextCompat.getColor(view.getContext(), R.color
          .green_blue));
      autoLinkTextView.setSelectedStateColor(ContextCompat.getColor(view.getContext(), com.lordarix.mmcache.R.color
          .gray_chateau));
    }
  }
}
