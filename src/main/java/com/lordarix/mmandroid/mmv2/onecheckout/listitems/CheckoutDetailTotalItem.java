/*
 * Shows one labelled total amount as a list row and keeps it current from the presenter's
 * checkout-review stream. The constructor subscribes to that stream and only reacts to emissions
 * whose store name gives this item's type. Such an emission updates the cached total whether or
 * not the row is on screen, and writes it to the bound holder once one exists. bindView records
 * the holder and shows the cached total. Both subscriptions are kept in one CompositeSubscription,
 * which is unsubscribed when clearSession completes.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoBoldTextView;
import com.lordarix.module.network.jsonapi.model.CheckoutReviewModel;

import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;
import unnamed.CheckoutContract;
import rx.functions.Func1;
import unnamed.Labeled;
import rx.functions.Action1;
import unnamed.RxUtil;
import rx.subscriptions.CompositeSubscription;

public class CheckoutDetailTotalItem extends AbstractItem<CheckoutDetailTotalItem, CheckoutDetailTotalItem.ViewHolder> implements Labeled {
    
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.value) RobotoBoldTextView mValue;
        
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private ViewHolder viewHolder;
    private CheckoutContract.ReviewPresenter source;
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private String key;
    private String total;
    
    public CheckoutDetailTotalItem(CheckoutContract.ReviewPresenter source, String key, String total) {
        this.key = key;
        // Null or empty totals become "" so setText never receives null.
        this.total = (TextUtils.isEmpty(total)) ? "" : total;
        this.source = source;
        subscriptions.add(source.getCheckoutReview()
                .filter(new Func1<CheckoutReviewModel, Boolean>() {
                    @Override
                    public Boolean call(CheckoutReviewModel checkoutReviewModel) {
                        // Uses the same formula as getType with the store name in place of the
                        // key, so a store named like this item's key matches. Different names
                        // whose hash sums coincide would also match.
                        int itemId = CheckoutDetailTotalItem.class.hashCode() + checkoutReviewModel.getStoreName().hashCode();
                        if(getType() == itemId) {
                            // Caching here, before the holder check, means a total that arrives
                            // while unbound is still shown by the next bindView.
                            CheckoutDetailTotalItem.this.total = (TextUtils.isEmpty(checkoutReviewModel.getCurrencyTotal()))? "" : checkoutReviewModel.getCurrencyTotal();
                        }
                        // Emissions reach the subscriber only when a holder has been bound, which
                        // keeps viewHolder non-null there.
                        return viewHolder != null && getType() == itemId;
                    }
                })
                .subscribe(new Action1<CheckoutReviewModel>() {
                    @Override
                    public void call(CheckoutReviewModel checkoutReviewModel) {
                        CheckoutDetailTotalItem.this.total = (TextUtils.isEmpty(checkoutReviewModel.getCurrencyTotal()))? "" : checkoutReviewModel.getCurrencyTotal();
                        viewHolder.mValue.setText(CheckoutDetailTotalItem.this.total);
                    }
                })
        );

        // Release all subscriptions once the review stream completes
        subscriptions.add(source.clearSession().subscribe(new RxUtil.SimpleSubscriber<Void>() {
            @Override
            public void onCompleted() {
                // Unsubscribing the composite also ends the review subscription, so the total
                // stops updating after the session is cleared.
                RxUtil.unsubscribeIfNotNull(subscriptions);
            }
        }));
    }

    @Override
    public int getType() {
        // Including the key gives rows with different labels different view types, and the review
        // filter relies on this value.
        return CheckoutDetailTotalItem.class.hashCode() + key.hashCode();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_list_item_checkout_detail_total;
    }

    @Override
    public void bindView(ViewHolder bindedViewHoler, List<Object> payloads) {
        super.bindView(bindedViewHoler, payloads);
        // Kept so later review emissions can write straight into the visible text view.
        viewHolder = bindedViewHoler;
        bindedViewHoler.mValue.setText(total);
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }


    @Override
    public String getLabel() {
        return key;
    }
}
