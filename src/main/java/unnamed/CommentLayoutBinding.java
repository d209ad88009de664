/*
 * Abstract binding base that holds sixteen views of a comment layout as public final fields, plus
 * a protected GridListItemViewModel2 slot named item. A subclass finds the views and passes them
 * up through the constructor. The constructor gives the component, root and local field count to
 * ViewDataBinding, then stores each view. No setter for item is declared here, so it is written
 * only by code that can reach the protected field.
 */
package unnamed;


import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordarix.mmuikit.customview.BackPressTrackedEditText;

public abstract class CommentLayoutBinding extends ViewDataBinding {

    
        public final BackPressTrackedEditText editComment;
    
        public final TextView tvAuthorName;
    
        public final TextView tvCommentCount;
    
        public final TextView tvCommentLabel;
    
        public final TextView tvLikeLabel;
    
        public final TextView tvReplyLabel;
    
        public final TextView tvShareLabel;
    
        public final TextView tvSubtitle;
    
        public final TextView tvTextBody;
    
        public final TextView tvTimeAgo;
    
        public final ConstraintLayout rootLayout;
    
        public final LinearLayout layoutComments;
    
        public final LinearLayout layoutLikes;
    
        public final LinearLayout layoutShare;
    
        public final RecyclerView rvComments;
    
        public final RecyclerView rvReplies;
    
    
    
    /**
     * Subclasses read this during binding. It stays null until assigned, so any subclass that
     * reads it has to handle null.
     */
    protected GridListItemViewModel2 item;
    
    
    
    /**
     * The parameters come in a different order from the field declarations. A subclass must pass
     * views by position in this order: two views of the same type in swapped slots would still
     * compile but bind the wrong widgets.
     */
    protected CommentLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView tvCommentCount
        , TextView tvLikeLabel
        , TextView tvAuthorName
        , TextView tvTimeAgo
        , LinearLayout layoutLikes
        , TextView tvCommentLabel
        , LinearLayout layoutComments
        , LinearLayout layoutShare
        , TextView tvShareLabel
        , TextView tvReplyLabel
        , RecyclerView rvReplies
        , TextView tvTextBody
        , BackPressTrackedEditText editComment
        , RecyclerView rvComments
        , TextView tvSubtitle
        , ConstraintLayout rootLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.editComment = editComment;
        this.tvAuthorName = tvAuthorName;
        this.tvCommentCount = tvCommentCount;
        this.tvCommentLabel = tvCommentLabel;
        this.tvLikeLabel = tvLikeLabel;
        this.tvReplyLabel = tvReplyLabel;
        this.tvShareLabel = tvShareLabel;
        this.tvSubtitle = tvSubtitle;
        this.tvTextBody = tvTextBody;
        this.tvTimeAgo = tvTimeAgo;
        this.rootLayout = rootLayout;
        this.layoutComments = layoutComments;
        this.layoutLikes = layoutLikes;
        this.layoutShare = layoutShare;
        this.rvComments = rvComments;
        this.rvReplies = rvReplies;
        }
}
