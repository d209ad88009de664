/*
 * Shows the chosen payment method, the shipping phone number and an OVO ID field as one
 * FastAdapter row. bindView reads order data and selection state from the
 * CheckoutContract.PaymentPresenter each time the row is bound. The constructor subscribes to the
 * presenter's session-active stream so it can dim the last bound holder later, and both
 * subscriptions are dropped when clearSession completes.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumEditTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;

import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;
import unnamed.CheckoutContract;
import rx.functions.Func1;
import rx.functions.Action1;
import unnamed.RxUtil;
import rx.subscriptions.CompositeSubscription;

/**
 * Represent the layout item for payment method information in adapter
 */
public class OneCheckoutSelectPaymentItem extends AbstractItem<OneCheckoutSelectPaymentItem, OneCheckoutSelectPaymentItem.ViewHolder> {

  private CompositeSubscription subscriptions = new CompositeSubscription();

  private CheckoutContract.PaymentPresenter paymentListener;

  private View.OnClickListener changePaymentClickListener;

  /**
   * Last bound holder, read by the click listener and the session stream, which both do nothing
   * while it is null.
   */
  private ViewHolder viewHolder;

  public OneCheckoutSelectPaymentItem(CheckoutContract.PaymentPresenter presenter) {
    this.paymentListener = presenter;

    changePaymentClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Sends the text currently shown on the change-payment button to setVoucherCode, read at
        // tap time.
        if (viewHolder != null) {
          presenter.setVoucherCode(viewHolder.btnChangePayment.getText().toString());
        }
      }
    };

    subscriptions.add(presenter.clearSession().subscribe(new RxUtil.SimpleSubscriber<Void>() {
      @Override
      public void onCompleted() {
        RxUtil.unsubscribeIfNotNull(subscriptions);
      }
    }));

    subscriptions.add(presenter.isSessionActive()
            .filter(new Func1<Boolean, Boolean>() {
              @Override
              public Boolean call(Boolean aBoolean) {
                return viewHolder != null;
              }
            })
            .subscribe(new Action1<Boolean>() {
              @Override
              public void call(Boolean enabled) {
                // Unlike the cost item, an inactive session only dims this row to a quarter
                // opacity; its views stay enabled.
                viewHolder.itemView.setAlpha(enabled ? 1 : 0.25f);
              }
            })
    );
  }

  @Override
  public int getType() {
    return OneCheckoutSelectPaymentItem.class.hashCode();
  }

  @Override
  public void bindView(ViewHolder holder, List<Object> payloads) {
    super.bindView(holder, payloads);

    this.viewHolder = holder;
    holder.btnChangePayment.setOnClickListener(changePaymentClickListener);
    // With no order data, the phone and OVO fields keep whatever text they already had.
    if (paymentListener.getOrderData() != null) {
      holder.edTPhoneNumber.setText(paymentListener.getOrderData().getShippingPhoneNumber());
      holder.edTxOvoId.setText(paymentListener.getOrderData().getOvoId());
      // The OVO field is at full opacity and, below, enabled only when the OVO ID is unverified
      // and a payment is selected. For example, a verified ID gives 0.25 and a disabled field
      // whatever the selection.
      holder.edTxOvoId.setAlpha(!paymentListener.getOrderData().isVerifiedOvo() && paymentListener.hasSelectedPayment() ? 1.0f : 0.25f);
    }
    // The whole row stays dimmed to 0.25 until a payment method is selected.
    holder.itemView.setAlpha(!paymentListener.hasSelectedPayment() ? 0.25f : 1.0f);

    if (paymentListener.getOrderData() != null)
      holder.edTxOvoId.setEnabled(!paymentListener.getOrderData().isVerifiedOvo() && paymentListener.hasSelectedPayment());
  }

  @Override
  public ViewHolder getViewHolder(View v) {
    return new ViewHolder(v);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.mmv2_list_item_one_checkout_select_payment;
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.btnChangePaymentMethod) RobotoMediumTextView btnChangePayment;
    @Bind(R.id.ovoId) RobotoMediumEditTextView edTxOvoId;
    @Bind(R.id.edtPhoneNumber) RobotoMediumEditTextView edTPhoneNumber;

    public ViewHolder(View v) {
      super(v);
      ButterKnife.bind(this, v);
    }
  }
}
