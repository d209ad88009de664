/*
 * Adapter row that, each time it is bound, stretches across every column of a staggered grid and
 * asks its listener to load more items.
 */
package unnamed;


import com.mikepenz.fastadapter.items.AbstractItem;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.lordarix.mmandroid.R;

import java.util.List;

public class LoadMoreItem2 extends AbstractItem{

    @Override
    public int getType() {
        // The class hash is the same for every instance, so all load-more rows share one view
        // type.
        return LoadMoreItem2.class.hashCode();
    }

    private LoadMoreListener listener;

    public LoadMoreItem2(LoadMoreListener listener) {
        this.listener = listener;
    }

    /**
     * Without a listener, binding only adjusts the layout.
     */
    public LoadMoreItem2() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_row_load_more;
    }

    @Override
    public LoadMoreViewHolder getViewHolder(View v) {
        return new LoadMoreViewHolder(v);
    }

    public static class LoadMoreViewHolder extends RecyclerView.ViewHolder{
        public LoadMoreViewHolder(View v) {
            super(v);
        }
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        bindViewHolder((LoadMoreViewHolder) holder, payloads);
    }

    public void bindViewHolder(LoadMoreViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // Only staggered grid layout params are changed; in other layouts the row keeps its normal
        // size.
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams lp = (StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();
            lp.setFullSpan(true);
        }
        // Fires on every bind, so a row that scrolls back into view or is rebound asks for more
        // again.
        if(listener != null) {
            listener.onLoadMore();
        }
    }

    public interface LoadMoreListener{
        void onLoadMore();
    }
}
