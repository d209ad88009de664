/*
 * Shows the seller heading above checkout products, with an indicator image whose visibility
 * follows the order's delivery option. The constructor subscribes to submit-state changes and to
 * the session-clearing stream, keeping both in one CompositeSubscription. bindView stores the
 * holder and fills in the text, and unbindView releases the stored holder only if it is the one
 * being unbound. The submit-state handler re-checks the indicator only while a holder is bound and
 * noO2o is false.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoBoldTextView;

import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;
import unnamed.CheckoutContract;
import rx.functions.Func1;
import unnamed.Labeled;
import rx.functions.Action1;
import unnamed.RxUtil;
import rx.subscriptions.CompositeSubscription;

public class CheckoutSellerItem extends AbstractItem<CheckoutSellerItem, CheckoutSellerItem.ViewHolder> implements Labeled{

    private String sellerName;
    private boolean o2o;
    private boolean noO2o;
    private CompositeSubscription subscriptions = new CompositeSubscription();
    private CheckoutContract.ReviewPresenter shipping;
    private ViewHolder holder;

    public CheckoutSellerItem(CheckoutContract.ReviewPresenter shipping, String sellerName, boolean noO2o, boolean isO2o){
        this.o2o = isO2o;
        // A null or empty seller name becomes "", so neither the formatted text nor the label ever
        // sees null.
        this.sellerName = TextUtils.isEmpty(sellerName) ? "" : sellerName;
        this.noO2o = noO2o;
        this.shipping = shipping;

        subscriptions.add(this.shipping.observeSubmitEnabled()
        .filter(new Func1<Boolean, Boolean>() {
            @Override
            public Boolean call(Boolean aBoolean) {
                return isAttached(aBoolean);
            }

            private Boolean isAttached(Boolean aBoolean) {
                // With noO2o set, this stream never refreshes the indicator, which keeps the GONE
                // state that bindView gave it.
                return holder != null && !noO2o;
            }
        }).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                applyShippingUpdate(aBoolean);
            }

            private void applyShippingUpdate(Boolean aBoolean) {
                updateO2oVisibility();
            }
        }));

        subscriptions.add(
                this.shipping.clearSession()
                        .subscribe(new RxUtil.SimpleSubscriber<Void>() {
                            @Override
                            public void onCompleted() {
                                // Completion of the session-clearing stream releases both
                                // subscriptions.
                                RxUtil.unsubscribeIfNotNull(subscriptions);
                            }
                        })
        );

    }

    @Override
    public int getType() {
        return CheckoutSellerItem.class.hashCode();
    }

    @Override
    public void bindView(ViewHolder holder, List<Object> list) {
        super.bindView(holder, list);
        this.holder = holder;
        updateO2oVisibility();
        holder.mTextViewSeller.setText(String.format(holder.itemView.getContext()
                .getString(R.string.seller_name_chekout), sellerName));
    }

    @Override
    public void unbindView(ViewHolder holder) {
        super.unbindView(holder);
        // Clearing only a matching holder stops a late unbind of an older holder from detaching
        // the one currently bound.
        if (this.holder == holder) {
            this.holder = null;
        }
    }

    private void updateO2oVisibility() {
        // Uses the same literal delivery-option match as the product rows. It needs a bound
        // holder, which bindView and the filter above ensure.
        boolean o2o = shipping.getOrderInformation().deliveryShipping.equals("Lokasi Toko / E-Locker O2O") && !noO2o;
        holder.ivNotifO2o.setVisibility(o2o ? View.VISIBLE: View.GONE);
    }

    @Override
    public ViewHolder getViewHolder(View view) {
        return new ViewHolder(view);
    }

    static public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.seller_name)
        RobotoBoldTextView mTextViewSeller;

        @Bind(R.id.notification_o2o)
        ImageView ivNotifO2o;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.mmv2_list_item_seller_checkout;
    }

    @Override
    public String getLabel() {
        // The label is the seller name, which is empty when none was given.
        return sellerName;
    }
}
