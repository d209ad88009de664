/*
 * Recycler item that shows a single title in upper case, with a given background color and
 * gravity. On a staggered grid it spans every column, so it takes a full row of its own.
 */
package com.lordarix.mmandroid.mmv2.component.listitem;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;

import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;

public class TitleListItem extends AbstractItem {

    private String title;
    private int backgroundColor;
    private int gravity;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View v) {
        return createViewHolder(v);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List payloads) {
        bindTitle((ViewHolder) holder, payloads);
    }

    /**
     * backgroundColor is a color int, not a resource id, and gravity takes android.view.Gravity
     * flags. title must be non-null, because bindTitle upper-cases it.
     */
    public TitleListItem(String title, int backgroundColor, int gravity){
        this.title = title;
        this.backgroundColor = backgroundColor;
        this.gravity = gravity;
    }

    @Override
    public int getType() {
        // Uses the class literal, so subclasses share this view type id with this class.
        return TitleListItem.class.hashCode();
    }

    public void bindTitle(TitleListItem.ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // Only StaggeredGridLayoutManager params support a full span; with other layout managers
        // this step is skipped.
        if (holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
        }
        holder.textViewTitle.setGravity(gravity);
        holder.textViewTitle.setBackgroundColor(backgroundColor);
        holder.textViewTitle.setText(title.toUpperCase());
    }

    public TitleListItem.ViewHolder createViewHolder(View v){
        return new TitleListItem.ViewHolder(v);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_list_item_title;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.text_view_title)
        RobotoMediumTextView textViewTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
