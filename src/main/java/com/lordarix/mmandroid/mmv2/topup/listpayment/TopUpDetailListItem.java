/*
 * Describes one key/value row of a top-up detail list shown through FastAdapter. The item holds a
 * title and a value and names its row layout and view type. It makes a ViewHolder whose two text
 * views are bound by ButterKnife, and it writes its strings into that holder when the adapter
 * binds the row.
 */
package com.lordarix.mmandroid.mmv2.topup.listpayment;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;

import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;

public class TopUpDetailListItem extends AbstractItem {

    private String title;
    private String value;

    public TopUpDetailListItem(String title, String value) {
        this.title = title;
        this.value = value;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_list_item_topup_detail;
    }

    @Override
    public int getType() {
        // Every instance reports the same type, the class's hash code, so the adapter treats all
        // these rows as one view type and can reuse their holders for one another.
        return TopUpDetailListItem.class.hashCode();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.key) RobotoMediumTextView mTitle;
        @Bind(R.id.value) RobotoMediumTextView mValue;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override public RecyclerView.ViewHolder getViewHolder(View view) {
        return newViewHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder, List payloads) {
        // The raw-typed override casts to this item's ViewHolder, so the adapter must pass a
        // holder made by getViewHolder; any other holder type makes the cast throw.
        bindView((ViewHolder) viewHolder, payloads);
    }

    @SuppressWarnings("unchecked") public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // A null or empty title or value clears the view, so no text from a recycled
        // row stays visible.
        holder.mTitle.setText(!TextUtils.isEmpty(title) ? title : "");
        holder.mValue.setText(!TextUtils.isEmpty(value) ? value : "");
    }

    public ViewHolder newViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }
}
