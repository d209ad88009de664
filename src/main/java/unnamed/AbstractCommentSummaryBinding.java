/*
 * Base binding for a comment summary layout made of an empty-state text, a comment list, and
 * see-all and load-more texts. A subclass passes the mapped views to the constructor and
 * implements setSummary and setShowAll. These store summary and hasMore, which its executeBindings
 * turns into text and visibility.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

public abstract class AbstractCommentSummaryBinding extends ViewDataBinding {
    public final TextView emptyText;
    public final RecyclerView commentList;
    public final TextView seeAllText;
    public final TextView loadMoreText;

    protected PdpCommentItemModel summary;
    /**
     * Boxed, so it can be null; CommentSummaryBinding reads null as false through safeUnbox.
     */
    protected Boolean hasMore;

    protected AbstractCommentSummaryBinding(
            DataBindingComponent bindingComponent
            , View root
            , int localFieldCount
            , TextView emptyText
            , RecyclerView commentList
            , TextView seeAllText
            , TextView loadMoreText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.commentList = commentList;
        this.seeAllText = seeAllText;
        this.loadMoreText = loadMoreText;
    }

    public abstract void setSummary(PdpCommentItemModel summary);

    public abstract void setShowAll(Boolean hasMore);

}
