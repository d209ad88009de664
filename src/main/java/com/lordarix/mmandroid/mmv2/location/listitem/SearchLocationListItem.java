/*
 * A RecyclerView list item that shows a location's name and puts the first match of a search query
 * in bold. The four-argument bind must run first: it stores the location and query, builds the
 * click listener and subscribes to the query stream. The adapter later calls bindView, which needs
 * that stored location. It sets the title, applies the first highlight and stores the holder. From
 * then on, each emitted query restyles the shown title, and unsubscribe ends every subscription
 * made so far.
 */
package com.lordarix.mmandroid.mmv2.location.listitem;

import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView;

import java.util.List;
import java.util.Locale;

import com.mikepenz.fastadapter.items.AbstractItem;
import rx.functions.Action1;
import unnamed.LocationSearchView;
import unnamed.Location;
import rx.functions.Func1;
import unnamed.RxUtil;
import rx.subscriptions.CompositeSubscription;
import rx.subjects.PublishSubject;

public class SearchLocationListItem extends AbstractItem {

    private View.OnClickListener clickListener;
    private String query;
    private Location location;

    @Override
    public RecyclerView.ViewHolder getViewHolder(View viewHolder) {
        return createViewHolder(viewHolder);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder, List list) {
        // The cast holds because getViewHolder only ever creates this class's ViewHolder.
        bind((ViewHolder) viewHolder, list);
    }

    /**
     * Each call to the four-argument bind adds one more subscription here, and unsubscribe ends
     * them all together.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public SearchLocationListItem bind(final LocationSearchView.LocationSelectionListener selector,
                                       final Location location,
                                       PublishSubject<String> queryObservable,
                                       String query) {
        this.location = location;
        this.query = query;

        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selector.onLocationSelected(location);
            }
        };

        // Only react to query changes while a view holder is bound
        subscriptions.add(queryObservable
                .filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String query) {
                        // Queries that arrive before a holder is bound are dropped, because holder
                        // is still null.
                        return checkHolder(query);
                    }

                    public Boolean checkHolder(String query) {
                        return holder != null;
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String query) {
                        updateHighlight(query);
                    }

                    // The title is lowercased with the default locale but the query is used as
                    // given, so only lowercase query text can match; for example, "Berlin" with
                    // "erl" finds index 1 and makes characters 1 to 4 bold.
                    public void updateHighlight(String query) {
                        RobotoRegularTextView target = holder.title;
                        String targetText = target.getText().toString();
                        String lowerTarget = targetText.toLowerCase(Locale.getDefault());

                        if (!TextUtils.isEmpty(lowerTarget) && lowerTarget.contains(query)) {
                            int start = lowerTarget.indexOf(query);
                            int end = start + query.length();
                            highlight(target, targetText, start, end, new StyleSpan(Typeface.BOLD));
                        } else {
                            // If there is no match, a NORMAL span over the whole text replaces any
                            // earlier bold, since highlight always starts from the plain string.
                            highlight(target, targetText, 0, targetText.length(), new StyleSpan(Typeface.NORMAL));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleError(throwable);
                    }

                    public void handleError(Throwable throwable) {
                        //do nothing
                    }
                }));
        return this;
    }

    public void unsubscribe() {
        RxUtil.unsubscribeIfNotNull(subscriptions);
    }

    private void highlight(TextView target, String targetText, int start, int end, StyleSpan style) {
        // A fresh Spannable is built from plain text on each call, so the view never keeps more
        // than one style span.
        Spannable span = Spannable.Factory.getInstance().newSpannable(targetText);
        span.setSpan(style, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        target.setText(span, TextView.BufferType.SPANNABLE);
    }

    @Override
    public int getType() {
        // Every instance returns the same class hash, so all of these items share one view type
        // and can reuse each other's holders.
        return getClass().hashCode();
    }

    public void bind(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // Storing the holder here is what lets the query subscription start restyling the title.
        this.holder = holder;

        String text = location.getLocationName();
        holder.title.setText(text);
        String lower = text.toLowerCase(Locale.getDefault());

        // No NORMAL reset is needed on this path, because the text set just above has no spans.
        if (!TextUtils.isEmpty(lower) && !TextUtils.isEmpty(query) && lower.contains(query)) {
            int start = lower.indexOf(query);
            int end = start + query.length();
            highlight(holder.title, text, start, end, new StyleSpan(Typeface.BOLD));
        }

        // A click on the row passes the stored location to the selector given to the first bind.
        holder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_list_item_search_location;
    }

    public ViewHolder createViewHolder(View root) {
        return new ViewHolder(root);
    }

    /**
     * The last bound holder, which is null until the two-argument bind runs.
     */
    private ViewHolder holder;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.title)
        public RobotoRegularTextView title;

        final View view;

        public ViewHolder(View itemView) {
            super(itemView);
            // This fills title through the generated binder, which fails if the layout has no
            // R.id.title.
            ButterKnife.bind(this, itemView);
            view = itemView;
        }
    }
}
