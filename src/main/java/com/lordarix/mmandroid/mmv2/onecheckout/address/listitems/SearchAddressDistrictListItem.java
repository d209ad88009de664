/*
 * Shows one District as a selectable row in a FastAdapter list and, when the row is tapped,
 * returns that District as the result of the hosting SearchAddressActivity. bindView writes the
 * district name into the row, bolds the first case-insensitive match of the search query, and
 * attaches the click listener built in the constructor. That listener depends on bindView having
 * stored a holder, because the holder's view supplies the activity to finish.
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
import com.lordarix.module.network.jsonapi.model.District;

import java.util.List;
import java.util.Locale;

import org.parceler.Parcels;

import com.mikepenz.fastadapter.items.AbstractItem;

public class SearchAddressDistrictListItem extends AbstractItem<SearchAddressDistrictListItem, SearchAddressDistrictListItem.ViewHolder> {

    private String type;
    private String query;
    private District district;
    private View.OnClickListener clickListener;
    /**
     * Last holder passed to bindView. It is null until the first bind, and while it is null a tap
     * does nothing.
     */
    private ViewHolder holder;

    public SearchAddressDistrictListItem(District district, String type, String query) {
        this.district = district;
        this.type = type;
        this.query = query;
        this.clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder != null) {
                    Intent intent = new Intent();
                    intent.putExtra("type", SearchAddressDistrictListItem.this.type);
                    // The District is wrapped with Parceler, so whoever receives the result has to
                    // unwrap the "pick" extra. The "type" extra echoes the value given at
                    // construction.
                    intent.putExtra("pick", Parcels.wrap(SearchAddressDistrictListItem.this.district));
                    ((SearchAddressActivity) holder.itemView.getContext()).setResult(Activity.RESULT_OK, intent);
                    ((SearchAddressActivity) holder.itemView.getContext()).finish();
                }
            }
        };
    }

    @Override
    public int getType() {
        // The class hash code is the item type, which tells these rows apart from the other
        // address items that share the same layout.
        return SearchAddressDistrictListItem.class.hashCode();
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

        String districtName = district.getName();

        holder.value.setText(districtName);
        String value = districtName.toLowerCase(Locale.getDefault());
        String query = this.query.toLowerCase(Locale.getDefault());
        // Matching runs on copies lowercased in the default locale, but the span is set on the
        // original name. For example, name "Kebayoran Baru" and query "baru" give indexOf 10 and
        // endIndex 14, so "Baru" is bolded.
        if (!TextUtils.isEmpty(this.query) && value.contains(query)) {
            int startIndex = value.indexOf(query);
            int endIndex = startIndex + this.query.length();
            applySpan(holder.value, districtName, startIndex, endIndex, new StyleSpan(Typeface.BOLD));
        } else {
            // With no query or no match, a NORMAL span over the whole name replaces the plain text
            // set above.
            applySpan(holder.value, districtName, 0, districtName.length(), new StyleSpan(Typeface.NORMAL));
        }
        holder.itemView.setOnClickListener(clickListener);
    }

    /**
     * A new Spannable is built on every call, so a recycled row never keeps a span from an earlier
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
