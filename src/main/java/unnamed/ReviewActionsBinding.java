/*
 * Abstract base that exposes two image views, a LinearLayout container and two text views as
 * public fields. It holds two PdpLovelistAndCommentItemModel variables, one for comments and one
 * for the lovelist. The constructor forwards the root and local field count to ViewDataBinding and
 * stores the views; subclasses implement both setters.
 */
package unnamed;

import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ReviewActionsBinding extends ViewDataBinding {
    // views
    public final AppCompatImageView imageLeft;
    public final AppCompatImageView imageRight;
    public final LinearLayout container;
    public final TextView lovelistText;
    public final TextView commentText;


    // variables
    protected PdpLovelistAndCommentItemModel commentItem;
    /**
     * Same model type as commentItem; only the setter used tells the two apart.
     */
    protected PdpLovelistAndCommentItemModel lovelistItem;


    protected ReviewActionsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppCompatImageView imageLeft
            , AppCompatImageView imageRight
            , LinearLayout container
            , TextView lovelistText
            , TextView commentText
            ) {
        super(bindingComponent, root, localFieldCount);

        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.container = container;
        this.lovelistText = lovelistText;
        this.commentText = commentText;

    }



    public abstract void setCommentItem(PdpLovelistAndCommentItemModel commentItem);

    public abstract void setLovelistItem(PdpLovelistAndCommentItemModel lovelistItem);

}
