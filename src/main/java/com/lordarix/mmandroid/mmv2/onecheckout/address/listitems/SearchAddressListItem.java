/*
 * Shows one plain string as a selectable row and, when the row is tapped, returns that string with
 * the caller's type as the result of the hosting SearchAddressActivity. bindView sets the text,
 * bolds the first case-insensitive match of the query, and wires up the listener built in the
 * constructor. That listener only acts once bindView has stored a holder.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.address.listitems;

import android.app.Activity;
import android.content.Intent;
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
import com.lordarix.mmandroid.mmv2.onecheckout.address.search.SearchAddressActivity;

import java.util.List;
import java.util.Locale;

import com.mikepenz.fastadapter.items.AbstractItem;

public class SearchAddressListItem extends AbstractItem<SearchAddressListItem, SearchAddressListItem.ViewHolder> {

    private String type;
    private String query;
    private String text;
    private View.OnClickListener clickListener;
    /**
     * Set on every bind. It stays null until the first bind, and until then the click listener
     * ignores taps.
     */
    private ViewHolder holder;

    public SearchAddressListItem(String text, String type, String query) {
        this.text = text;
        this.type = type;
        this.query = query;
        this.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's item view is the only route to the activity. Its context is cast to
                // SearchAddressActivity, so this item must be shown inside that activity.
                if (holder != null) {
                    Intent intent = new Intent();
                    intent.putExtra("type", SearchAddressListItem.this.type);
                    // The raw display string is returned unchanged.
                    intent.putExtra("pick", SearchAddressListItem.this.text);
                    ((SearchAddressActivity) holder.itemView.getContext()).setResult(Activity.RESULT_OK, intent);
                    ((SearchAddressActivity) holder.itemView.getContext()).finish();
                }
            }
        };
    }

    @Override
    public int getType() {
        // The class hash code is the item type, which keeps these rows apart from the district and
        // location items that use the same layout.
        return SearchAddressListItem.class.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_row_choice_address;
    }

    @Override
    public SearchAddressListItem.ViewHolder getViewHolder(View itemView) {
        return new SearchAddressListItem.ViewHolder(itemView);
    }

    @Override
    public void bindView(SearchAddressListItem.ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        this.holder = holder;
        holder.value.setText(text);
        String value = text.toLowerCase(Locale.getDefault());
        String query = this.query.toLowerCase(Locale.getDefault());
        // For example, text "Jawa Barat" and query "bar" lowercase to "jawa barat" and "bar".
        // indexOf returns 5 and endIndex is 8, so "Bar" is bolded. Only the first occurrence is
        // highlighted.
        if (!TextUtils.isEmpty(this.query) && value.contains(query)) {
            int startIndex = value.indexOf(query);
            int endIndex = startIndex + this.query.length();
            applySpan(holder.value, text, startIndex, endIndex, new StyleSpan(Typeface.BOLD));
        } else {
            // For an empty query or no match, the whole text gets a NORMAL span instead.
            applySpan(holder.value, text, 0, text.length(), new StyleSpan(Typeface.NORMAL));
        }
        holder.itemView.setOnClickListener(clickListener);
    }

    /**
     * A new Spannable is built on each call, so a recycled row carries no span from a previous
     * bind.
     */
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
