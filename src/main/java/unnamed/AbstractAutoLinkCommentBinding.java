/*
 * Base binding for a layout with an auto-link comment view and a title TextView. A concrete
 * subclass maps the views from the inflated layout and passes them to this constructor to fill the
 * public fields. It also implements setItem, which stores a PdpCommentChildItemModel in item for
 * its executeBindings to read.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmuikit.customview.AutoLinkTextView;

public abstract class AbstractAutoLinkCommentBinding extends ViewDataBinding {
    public final AutoLinkTextView commentText;
    public final TextView titleText;

    protected PdpCommentChildItemModel item;

    protected AbstractAutoLinkCommentBinding(
            DataBindingComponent bindingComponent
            , View root
            , int localFieldCount
            , AutoLinkTextView commentText
            , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.commentText = commentText;
        this.titleText = titleText;
    }

    public abstract void setItem(PdpCommentChildItemModel item);

}
