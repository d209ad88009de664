/*
 * Builds the RecyclerView row that shows a checkout step title, either as a fixed fallback text or
 * as a title formatted into a string resource. The source-driven constructor subscribes to a count
 * stream. While a holder is bound and its text contains the literal "2.Rincian Pesanan", it
 * formats the count into the title and writes it straight into the bound view. The item remembers
 * the last holder passed to bind, so stream updates only reach the screen after the first bind.
 * All subscriptions are dropped when the source's session-clearing stream completes.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoBoldTextView;

import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;
import rx.functions.Func1;
import rx.Observable;
import rx.functions.Action1;
import unnamed.RxUtil;
import unnamed.SessionService;
import rx.subscriptions.CompositeSubscription;

public class OneCheckoutTitleItem extends AbstractItem {

    @Override
    public RecyclerView.ViewHolder getViewHolder(View view) {
        return createViewHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) {
        bind((ViewHolder) holder, list);
    }

    private String title;
    private String fallbackTitle;

    private ViewHolder viewHolder;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    public interface TitleSource extends SessionService {
        Observable<Integer> observeCount();
    }

    /**
     * The count is kept in title as a string, so a later rebind formats the same value into the
     * resource text instead of losing it.
     */
    public OneCheckoutTitleItem(final TitleSource source, String title) {
        this.title = title;
        subscriptions.add(
                source.observeCount()
                        // only the order details step title shows the count
                        .filter(new Func1<Integer, Boolean>() {
                            @Override
                            public Boolean call(Integer integer) {
                                // The check reads the text currently on screen, so it needs a
                                // bound holder and depends on what the previous bind or update
                                // wrote there.
                                return viewHolder != null && viewHolder.mTextViewTitle.getText().toString().contains("2.Rincian Pesanan");
                            }
                        })
                        .map(new Func1<Integer, String>() {
                            @Override
                            public String call(Integer count) {
                                return String.valueOf(count);
                            }
                        })
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String title) {
                                OneCheckoutTitleItem.this.title = title;
                                viewHolder.mTextViewTitle.setText(String.format(viewHolder.itemView.getContext().getString(R.string.one_chekout_product_review_title), title));
                            }
                        })
        );

        subscriptions.add(
                source.clearSession().subscribe(
                        new RxUtil.SimpleSubscriber<Void>() {
                            @Override public void onCompleted() {
                                // Completing the clear stream tears down every subscription in the
                                // set, including this one, so the item stops reacting to counts.
                                RxUtil.unsubscribeIfNotNull(subscriptions);
                            }
                        }
                )
        );
    }

    /**
     * This is the static variant with no subscriptions; title stays null, so bind always shows
     * this text as-is.
     */
    public OneCheckoutTitleItem(String title) {
        this.fallbackTitle = title;
    }

    @Override
    public int getType() {
        // Every title item shares one view type, so the adapter can reuse holders across them.
        return OneCheckoutTitleItem.class.hashCode();
    }

    public void bind(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // The holder is kept so the count subscription can update the row outside bind.
        viewHolder = holder;
        // A count of 3 becomes title "3" and is formatted into the resource string; an empty or
        // null title falls through to fallbackTitle unformatted.
        if (!TextUtils.isEmpty(title)) {
            holder.mTextViewTitle.setText(String.format(holder.itemView.getContext().getString(R.string.one_chekout_product_review_title), title));
        } else {
            holder.mTextViewTitle.setText(fallbackTitle);
        }
    }

    public ViewHolder createViewHolder(final View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_list_item_one_checkout_title_step_checkout;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.title_step_name)
        RobotoBoldTextView mTextViewTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
