/*
 * Shows one labelled amount row of a store in the checkout review, either that store's subtotal or
 * its delivery cost, and keeps it in step with the presenter's review stream. The constructor
 * subscribes to the presenter's review updates. Each update for this row's store rewrites the
 * cached value, and the delivery row also rewrites its visibility flag. The view is only touched
 * once bindViewHolder has stored a holder. A completed clearSession stream unsubscribes everything
 * the item subscribed to.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView;
import com.lordarix.module.network.jsonapi.model.CheckoutReviewModel;

import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;
import unnamed.CheckoutContract;
import rx.functions.Func1;
import unnamed.Labeled;
import rx.functions.Action1;
import unnamed.RxUtil;
import rx.subscriptions.CompositeSubscription;

public class CheckoutTotalItem extends AbstractItem implements Labeled {

    /**
     * Holds every subscription the item makes, so that one unsubscribe on session clear drops them
     * all.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private String title;
    private String value;
    private ViewHolder viewHolder;
    private CheckoutContract.ReviewPresenter callback;
    /**
     * Only the delivery row ever changes this. Every other row keeps it true and stays visible.
     */
    private boolean showDeliveryCost = true;
    private String storeName;
    private String storeKey;

    public CheckoutTotalItem(final CheckoutContract.ReviewPresenter callback, final String storeName, String title, String value) {
        this.storeName = storeName;
        // The store name joined with the title is the key behind getType. That lets a review
        // update tell the delivery row apart from the other rows of the same store.
        this.storeKey = storeName + title;
        this.callback = callback;
        // Null or empty title and value become "", so setText never receives null.
        this.title = TextUtils.isEmpty(title) ? "" : title;
        this.value = TextUtils.isEmpty(value) ? "" : value;

        // The filter has side effects. It updates value and showDeliveryCost for this store even
        // while no holder is bound, so a later bindViewHolder shows the latest amounts.
        subscriptions.add(callback.getCheckoutReview()
                .filter(new Func1<CheckoutReviewModel, Boolean>() {
                    @Override
                    public Boolean call(CheckoutReviewModel checkoutReviewModel) {
                        final String bikeStoreName = checkoutReviewModel.getStoreName();
                        // the delivery cost row of a store is keyed by its store name plus the delivery cost label
                        String title = bikeStoreName + "Biaya Pengiriman";
                        final int bikeDeliveryKey = CheckoutTotalItem.class.hashCode() + title.hashCode();
                        // Example: for store "A", a row titled "Biaya Pengiriman" has type
                        // hash(class) + "ABiaya Pengiriman".hashCode(). That equals the delivery
                        // key, so it takes the delivery cost. A row with any other title takes the
                        // subtotal.
                        if (storeName.equals(checkoutReviewModel.getStoreName())) {
                            if (getType() == bikeDeliveryKey) {
                                CheckoutTotalItem.this.value = !TextUtils.isEmpty(checkoutReviewModel.getCurrencyDeliveryCost()) ? checkoutReviewModel.getCurrencyDeliveryCost() : "";
                                // The row is shown when the model asks for it, or when the raw
                                // delivery cost is present and not "0". A cost of "0" with the
                                // flag false hides the row; a cost of "15000" shows it.
                                showDeliveryCost = checkoutReviewModel.isShowDeliveryCost() || ((!TextUtils.isEmpty(checkoutReviewModel.getDeliveryCost())) && (!checkoutReviewModel.getDeliveryCost().equals("0")));
                            } else {
                                CheckoutTotalItem.this.value = !TextUtils.isEmpty(checkoutReviewModel.getCurrencySubTotal()) ? checkoutReviewModel.getCurrencySubTotal() : "";
                            }
                        }
                        // Lets updates through to the view only when a holder is bound and the
                        // update is for this row's store.
                        return viewHolder != null && storeName.equals(checkoutReviewModel.getStoreName());
                    }
                })
                .subscribe(new Action1<CheckoutReviewModel>() {
                    @Override
                    public void call(CheckoutReviewModel checkoutReviewModel) {
                        final String bikeStoreName = checkoutReviewModel.getStoreName();
                        String title = bikeStoreName + "Biaya Pengiriman";
                        final int bikeDeliveryKey = CheckoutTotalItem.class.hashCode() + title.hashCode();

                        // Sets the same value again because the filter already checked the store.
                        // showDeliveryCost is not recomputed here; the value the filter set is
                        // used.
                        if (getType() == bikeDeliveryKey) {
                            CheckoutTotalItem.this.value = !TextUtils.isEmpty(checkoutReviewModel.getCurrencyDeliveryCost()) ? checkoutReviewModel.getCurrencyDeliveryCost() : "";
                        } else {
                            CheckoutTotalItem.this.value = !TextUtils.isEmpty(checkoutReviewModel.getCurrencySubTotal()) ? checkoutReviewModel.getCurrencySubTotal() : "";
                        }

                        viewHolder.totalContainerLayout.setVisibility(showDeliveryCost ? View.VISIBLE : View.GONE);
                        viewHolder.mValue.setText(CheckoutTotalItem.this.value);
                    }
                }));

        // Once the clear-session stream completes, every subscription in the composite is dropped,
        // this one included.
        subscriptions.add(callback.clearSession().subscribe(new RxUtil.SimpleSubscriber<Void>() {
            @Override
            public void onCompleted() {
                RxUtil.unsubscribeIfNotNull(subscriptions);
            }
        }));
    }

    @Override
    public int getType() {
        // Gives each store-and-title pair its own type value. The review subscription compares
        // against this value to recognise the delivery row.
        return CheckoutTotalItem.class.hashCode() + storeKey.hashCode();
    }

    public void bindViewHolder(ViewHolder holder, List<Object> list) {
        super.bindView(holder, list);
        // Keeps the holder so that later review updates can write into it directly.
        viewHolder = holder;
        holder.mTitle.setText(title);
        holder.mValue.setText(value);
        // Applies the cached visibility, which may already reflect review updates that arrived
        // before binding.
        holder.totalContainerLayout.setVisibility(showDeliveryCost ? View.VISIBLE : View.GONE);
    }

    public CheckoutTotalItem.ViewHolder createViewHolder(View view) {
        return new CheckoutTotalItem.ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.key)
        RobotoRegularTextView mTitle;

        @Bind(R.id.value)
        RobotoRegularTextView mValue;

        @Bind(R.id.layout_total_container)
        LinearLayout totalContainerLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override public RecyclerView.ViewHolder getViewHolder(View v) { return createViewHolder(v); }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, List list) { bindViewHolder((CheckoutTotalItem.ViewHolder) holder, list); }

    @Override
    public String getLabel() {
        // The row's label is the store name, not its title.
        return storeName;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_list_item_checkout_total;
    }
}
