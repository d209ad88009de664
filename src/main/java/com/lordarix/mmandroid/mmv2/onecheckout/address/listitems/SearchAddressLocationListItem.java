/*
 * Shows one AddressLocation name as a row and bolds the first case-insensitive match of the query.
 * Unlike the other address items, it takes its click listener from the caller instead of building
 * one, so whoever creates the item decides what a tap does.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.address.listitems;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView;
import com.lordarix.module.network.jsonapi.model.AddressLocation;

import java.util.List;
import java.util.Locale;

import com.mikepenz.fastadapter.items.AbstractItem;

public class SearchAddressLocationListItem extends AbstractItem<SearchAddressLocationListItem, SearchAddressLocationListItem.ViewHolder> {

    private String query;
    private AddressLocation location;
    private View.OnClickListener clickListener;
    private ViewHolder holder;

    /**
     * The given clickListener is attached unchanged to every bound row. If it is null, the row
     * gets no click handler.
     */
    public SearchAddressLocationListItem(AddressLocation location, String query, View.OnClickListener clickListener) {
        this.location = location;
        this.query = query;
        this.clickListener = clickListener;
    }

    @Override
    public int getType() {
        // The class hash code is the item type, which separates these rows from the other items
        // that share the row layout.
        return SearchAddressLocationListItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_row_choice_address;
    }

    @Override
    public ViewHolder getViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        this.holder = holder;

        // A null or empty name becomes "", so the lowercasing and span code below never sees null.
        String locationName = TextUtils.isEmpty(location.getName()) ? "" : location.getName();

        holder.value.setText(locationName);
        String value = locationName.toLowerCase(Locale.getDefault());
        // A null or empty query becomes "". The isEmpty check on the next line then sends it to
        // the NORMAL branch.
        String query = TextUtils.isEmpty(this.query) ? "" : this.query.toLowerCase(Locale.getDefault());
        if (!TextUtils.isEmpty(this.query) && value.contains(query)) {
            int startIndex = value.indexOf(query);
            // The end index uses the original query length. For example, name "Green Park" and
            // query "park" give start 6 and end 10.
            int endIndex = startIndex + this.query.length();
            applySpan(holder.value, locationName, startIndex, endIndex, new StyleSpan(Typeface.BOLD));
        } else {
            applySpan(holder.value, locationName, 0, locationName.length(), new StyleSpan(Typeface.NORMAL));
        }
        holder.itemView.setOnClickListener(clickListener);
    }

    private void applySpan(TextView tv, String text, int startIndex, int endIndex, StyleSpan typeFace) {
        Spannable textForSpan = Spannable.Factory.getInstance().newSpannable(text);
        textForSpan.setSpan(typeFace, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(textForSpan, TextView.BufferType.SPANNABLE);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.rowChooice_value) RobotoRegularTextView value;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
