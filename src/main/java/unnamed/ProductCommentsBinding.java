/*
 * Abstract binding that exposes the views of a product comments section, along with the
 * ProductCommentHeaderModel given to it. The views are a title, a divider, a progress bar, two
 * separators and a link-aware description. A subclass decides how setData uses that model.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.luseen.autolinklibrary.AutoLinkTextView;

public abstract class ProductCommentsBinding extends ViewDataBinding {
  public final TextView title;
  public final View divider;
  public final ProgressBar progress;
  public final View separatorTop;
  public final View separatorBottom;
  public final AutoLinkTextView description;
  protected ProductCommentHeaderModel data;

  protected ProductCommentsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , TextView title
    , View divider
    , ProgressBar progress
    , View separatorTop
    , View separatorBottom
    , AutoLinkTextView description
  ) {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
    this.divider = divider;
    this.progress = progress;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.description = description;
  }

  public abstract void setData(ProductCommentHeaderModel data);

}
