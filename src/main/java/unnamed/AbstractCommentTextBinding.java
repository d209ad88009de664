/*
 * Base binding for a layout with an auto-link comment view and a title TextView, bound to a
 * PdpDetailItemModel. A subclass passes its mapped views to the constructor and implements
 * setItem, storing the model in item for its own executeBindings.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmuikit.customview.AutoLinkTextView;

public abstract class AbstractCommentTextBinding extends ViewDataBinding {
    public final AutoLinkTextView commentText;
    public final TextView titleText;

    protected PdpDetailItemModel item;

    protected AbstractCommentTextBinding(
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

    public abstract void setItem(PdpDetailItemModel item);

}
