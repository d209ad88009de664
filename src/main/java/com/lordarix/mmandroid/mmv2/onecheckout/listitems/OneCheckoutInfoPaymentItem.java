/*
 * Shows one payment child item in a nested list and swaps it when the presenter reports a
 * selection. The constructor subscribes to observeAddressSelection. Each non-null item that
 * arrives while a holder is bound replaces the nested adapter's contents and becomes the stored
 * item, so later binds show the latest one. Stream errors go to Crashlytics.logException, and
 * completion of clearSession unsubscribes both subscriptions. bindView records the holder and
 * resets its adapter to the stored item.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.lordarix.mmandroid.R;

import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.mikepenz.fastadapter.IItem;
import unnamed.CheckoutContract;
import rx.functions.Func1;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import rx.functions.Action1;
import unnamed.RxUtil;
import rx.subscriptions.CompositeSubscription;

public class OneCheckoutInfoPaymentItem extends AbstractItem<OneCheckoutInfoPaymentItem, OneCheckoutInfoPaymentItem.ViewHolder> {
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private CheckoutContract.PaymentPresenter callback;
    /**
     * The child shown in the nested list. It starts as the constructor's item and is replaced by
     * each accepted selection.
     */
    private IItem paymentMethod;
    /**
     * Assigned only by bindView. While it is null the selection filter drops items, so selections
     * made before the first bind are lost.
     */
    private ViewHolder viewHolder;

    public OneCheckoutInfoPaymentItem(final CheckoutContract.PaymentPresenter callback, IItem paymentMethod) {
        this.callback = callback;
        this.paymentMethod = paymentMethod;

        subscriptions.add(this.callback.observeAddressSelection()
                .filter(new Func1<IItem, Boolean>() {
                    @Override
                    public Boolean call(IItem adapterItem) {
                        return isBound(adapterItem);
                    }

                    public Boolean isBound(IItem adapterItem) {
                        return (viewHolder != null && adapterItem != null);
                    }
                })
                .subscribe(new Action1<IItem>() {
                    @Override
                    public void call(IItem adapterItem) {
                        onItemSelected(adapterItem);
                    }

                    public void onItemSelected(IItem item) {
                        // Each existing child is removed by its position before the new item is
                        // added; the loop walks a copy, as the removals change the adapter's list.
                        for (IItem addressItem : new java.util.ArrayList<>(viewHolder.adapter.getAdapterItems())) {
                            if (viewHolder.adapter.getAdapterItems().contains(addressItem)) {
                                viewHolder.adapter.remove(viewHolder.adapter.getPosition(addressItem));
                            }
                        }
                        // The item is stored before it is added, so a later bindView, which clears
                        // and re-adds, shows it too.
                        OneCheckoutInfoPaymentItem.this.paymentMethod = item;
                        viewHolder.adapter.add(item);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        onError(throwable);
                    }

                    public void onError(Throwable throwable) {
                        Crashlytics.logException(throwable);
                    }
                }));
        // Completion ends both subscriptions, so selections after the session is cleared are
        // ignored.
        subscriptions.add(this.callback.clearSession()
                .subscribe(new RxUtil.SimpleSubscriber<Void>() {
                    @Override
                    public void onCompleted() {
                        RxUtil.unsubscribeIfNotNull(subscriptions);
                    }
                }));
    }

    @Override
    public int getType() {
        // The class hash code serves as the view type, shared by every instance.
        return OneCheckoutInfoPaymentItem.class.hashCode();
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        viewHolder = holder;
        // Clearing first keeps a reused holder from stacking items, so the adapter ends up holding
        // only the stored item.
        holder.adapter.clear();
        holder.adapter.add(paymentMethod);
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_list_item_one_checkout_info_payment;
    }

    /**
     * The nested list uses a linear layout, stable ids, no item animator and no nested scrolling,
     * and its adapter belongs to this holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.oneCheckoutPayment)
        RecyclerView mRecyclerView;

        private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setItemAnimator(null);
            adapter.setHasStableIds(true);
            mRecyclerView.setAdapter(adapter);
        }
    }
}
