/*
 * Base binding for a layout with an auto-link comment view and a title TextView, bound to a
 * PcpCommentItemModel. A subclass such as AutoLinkTextBinding passes its mapped views to this
 * constructor. It also implements setItem, which stores the model in item for its executeBindings
 * to read.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmuikit.customview.AutoLinkTextView;

public abstract class AbstractAutoLinkTextBinding extends ViewDataBinding {
    public final AutoLinkTextView commentText;
    public final TextView titleText;

    protected PcpCommentItemModel item;

    protected AbstractAutoLinkTextBinding(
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

    public abstract void setItem(PcpCommentItemModel item);

}
