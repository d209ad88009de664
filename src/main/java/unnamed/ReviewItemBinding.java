/*
 * Abstract binding for one comment row, holding the ProductCommentModel last given to it. Its
 * views are an image, a link-aware comment text, primary and secondary text views and a bottom
 * separator. A subclass implements setData and decides which views receive which model values.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.TextView;

import com.luseen.autolinklibrary.AutoLinkTextView;

public abstract class ReviewItemBinding extends ViewDataBinding {
  public final View bottomSeparator;
  public final AppCompatImageView image;
  public final AutoLinkTextView comment;
  public final TextView primaryText;
  public final TextView secondaryText;
  protected ProductCommentModel data;

  protected ReviewItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
    , View bottomSeparator
    , AppCompatImageView image
    , AutoLinkTextView comment
    , TextView primaryText
    , TextView secondaryText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.bottomSeparator = bottomSeparator;
    this.image = image;
    this.comment = comment;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setData(ProductCommentModel data);

}
