/*
 * Shows the checkout cost summary (total, subtotal, shipping, shipping discount, admin fee, coupon
 * and a list of discount rows) as one row of a FastAdapter list, and keeps it current after
 * binding. The constructor subscribes to the listener's payment-info and session-active streams,
 * and each emission is written straight into the last bound ViewHolder. bindView fills a newly
 * bound holder from the stored PaymentInformationModel or, when none was given, from
 * listener.getPaymentInfo(). All subscriptions are dropped together when the listener's
 * clearSession stream completes, and taps on the coupon controls go back to the listener as
 * removeCoupon or openCouponPage.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.listitems;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoBoldTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView;
import com.lordarix.module.network.jsonapi.model.DiscountModel;
import com.lordarix.module.network.jsonapi.model.PaymentInformationModel;

import java.util.List;

import com.mikepenz.fastadapter.items.AbstractItem;
import unnamed.AppUtils;
import rx.functions.Func1;
import rx.Observable;
import rx.functions.Action1;
import unnamed.RxUtil;
import unnamed.SessionService;
import rx.subscriptions.CompositeSubscription;

/**
 * Represent the layout item for payment informations in adapter
 */
public class OneCheckoutPaymentCostItem extends AbstractItem<OneCheckoutPaymentCostItem, OneCheckoutPaymentCostItem.ViewHolder> {

  /**
   * Holds the three subscriptions made in the constructor; the clearSession one unsubscribes the
   * whole set on completion.
   */
  private CompositeSubscription subscriptions = new CompositeSubscription();

  private PaymentCostListener listener;

  private View.OnClickListener couponRemoveListener;
  private View.OnClickListener couponClickListener;

  private PaymentInformationModel paymentInfo;
  /**
   * True when the item was built without payment info; bindView then asks the listener and clears
   * the flag once it gets a non-null model.
   */
  private boolean pendingInfo;

  /**
   * Last holder passed to bindView; the stream callbacks write into it, and their filters drop
   * emissions while it is still null.
   */
  private ViewHolder viewHolder;

  public OneCheckoutPaymentCostItem(PaymentCostListener listener, PaymentInformationModel paymentInformationModel) {
    this.listener = listener;
    this.paymentInfo = paymentInformationModel;
    this.pendingInfo = paymentInfo == null;

    // Emissions that arrive before the first bindView, including any sent synchronously during
    // this subscribe, fail the viewHolder check and are lost rather than queued, and paymentInfo
    // is not updated by them. The click listeners assigned further down are read only when an
    // emission gets through, so they are already set by then.
    subscriptions.add(listener.paymentInfoStream()
            .filter(new Func1<PaymentInformationModel, Boolean>() {
              @Override
              public Boolean call(PaymentInformationModel paymentInformationModel) {
                return viewHolder != null && paymentInformationModel != null;
              }
            })
            .subscribe(new Action1<PaymentInformationModel>() {
              @Override
              public void call(PaymentInformationModel paymentInformationModel) {
                // Storing the model makes later rebinds and the remove-coupon tap use the newest
                // values. The steps below repeat bindView's field updates, so the two places must
                // be edited together.
                paymentInfo = paymentInformationModel;
                viewHolder.txtTotalPayment.setText(paymentInfo.getCurrencyTotalPayment());
                viewHolder.txtSubTotalCost.setText(paymentInfo.getCurrencySubTotalCost());
                viewHolder.txtTotalShippingCost.setText(paymentInfo.getCurrencyDeliveryCost());

                viewHolder.wrapperDiscountShipping.setVisibility(paymentInfo.getDeliveryCostDiscount().equals("0") ? View.GONE : View.VISIBLE);
                viewHolder.txtDeliveryCostDiscount.setText(paymentInfo.getCurrencyDeliveryCostDiscount());

                if (TextUtils.isEmpty(paymentInfo.getAdminFeeValue()) ||
                        paymentInfo.getAdminFeeValue().equalsIgnoreCase("0")) {
                  viewHolder.wrapperAdminFee.setVisibility(View.GONE);
                } else {
                  viewHolder.txtAdminFeeMessage.setText(TextUtils.isEmpty(paymentInfo.getAdminFeeMessage()) ?
                          viewHolder.itemView.getContext().getString(R.string.admin_fee) : paymentInfo.getAdminFeeMessage());
                  viewHolder.txtAdministrationFee.setText(paymentInfo.getCurrencyAdminFeeValue());
                  viewHolder.wrapperAdminFee.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(paymentInfo.getCouponCode())) {
                  viewHolder.txtTitleCoupon.setVisibility(View.VISIBLE);
                  viewHolder.btnRemoveCoupon.setVisibility(View.VISIBLE);
                  viewHolder.txtCouponCode.setOnClickListener(null);
                  viewHolder.txtCouponCode.setText(paymentInfo.getCouponCode());
                  viewHolder.txtCouponCode.setGravity(Gravity.END);
                } else {
                  viewHolder.txtTitleCoupon.setVisibility(View.GONE);
                  viewHolder.btnRemoveCoupon.setVisibility(View.GONE);
                  viewHolder.txtCouponCode.setOnClickListener(couponClickListener);
                  viewHolder.txtCouponCode.setText(viewHolder.usesVoucherText);
                  viewHolder.txtCouponCode.setGravity(Gravity.START);
                }
                // Discount labels are compared against txtCouponCode's text, so this must run
                // after the coupon text above is set.
                viewHolder.addDiscountRows(0, paymentInformationModel.getDiscountModels());
              }
            })
    );

    // Once clearSession completes, both stream subscriptions stop and no later emission reaches
    // the holder.
    subscriptions.add(listener.clearSession().subscribe(new RxUtil.SimpleSubscriber<Void>() {
      @Override
      public void onCompleted() {
        RxUtil.unsubscribeIfNotNull(subscriptions);
      }
    }));

    couponRemoveListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Reads paymentInfo at tap time, so it removes the coupon of the latest model received.
        listener.removeCoupon(paymentInfo.getCouponCode());
      }
    };

    couponClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        listener.openCouponPage();
      }
    };

    // Dims the row to a quarter opacity and disables its whole view tree while the session is
    // inactive; bindView applies the same state from listener.isEnabled().
    subscriptions.add(listener.isSessionActive()
            .filter(new Func1<Boolean, Boolean>() {
              @Override
              public Boolean call(Boolean aBoolean) {
                return viewHolder != null;
              }
            })
            .subscribe(new Action1<Boolean>() {
              @Override
              public void call(Boolean enabled) {
                viewHolder.itemView.setAlpha(enabled ? 1 : 0.25f);
                AppUtils.setEnabledRecursive(viewHolder.itemView, enabled);
              }
            })
    );
  }

  @Override
  public int getType() {
    // Using the class hash as the view type gives every instance the same type, so the adapter can
    // recycle holders among them.
    return OneCheckoutPaymentCostItem.class.hashCode();
  }

  @Override
  public void bindView(ViewHolder holder, List<Object> payloads) {
    super.bindView(holder, payloads);

    this.viewHolder = holder;
    // Example: if the item was built with null info, the first bind pulls
    // listener.getPaymentInfo(). If that is still null, the method returns with the views
    // unfilled, no remove-coupon listener and no enabled state applied, and the next bind tries
    // again.
    if (pendingInfo) {
      paymentInfo = this.listener.getPaymentInfo();
      if (paymentInfo == null) {
        return;
      }

      pendingInfo = false;
    }

    holder.txtTotalPayment.setText(paymentInfo.getCurrencyTotalPayment());
    holder.txtSubTotalCost.setText(paymentInfo.getCurrencySubTotalCost());
    holder.txtTotalShippingCost.setText(paymentInfo.getCurrencyDeliveryCost());

    // Only the exact string "0" hides the shipping-discount row; a value such as "0.00" still
    // shows it.
    holder.wrapperDiscountShipping.setVisibility(paymentInfo.getDeliveryCostDiscount().equals("0") ? View.GONE : View.VISIBLE);
    holder.txtDeliveryCostDiscount.setText(paymentInfo.getCurrencyDeliveryCostDiscount());

    // The admin-fee row shows only for a non-empty value other than "0". Its label is the model's
    // message or, if that is empty, the admin_fee string.
    if (TextUtils.isEmpty(paymentInfo.getAdminFeeValue()) ||
            paymentInfo.getAdminFeeValue().equalsIgnoreCase("0")) {
      holder.wrapperAdminFee.setVisibility(View.GONE);
    } else {
      holder.txtAdminFeeMessage.setText(TextUtils.isEmpty(paymentInfo.getAdminFeeMessage()) ?
              holder.itemView.getContext().getString(R.string.admin_fee) : paymentInfo.getAdminFeeMessage());
      holder.txtAdministrationFee.setText(paymentInfo.getCurrencyAdminFeeValue());
      holder.wrapperAdminFee.setVisibility(View.VISIBLE);
    }

    // Set on every bind even though the button shows only with a coupon, because the stream
    // callback reveals the button without attaching a listener.
    holder.btnRemoveCoupon.setOnClickListener(couponRemoveListener);

    // With a coupon, the field shows the code right-aligned and ignores taps. Without one, it
    // shows the uses-voucher prompt left-aligned, and a tap opens the coupon page.
    if (!TextUtils.isEmpty(paymentInfo.getCouponCode())) {
      holder.txtTitleCoupon.setVisibility(View.VISIBLE);
      holder.btnRemoveCoupon.setVisibility(View.VISIBLE);
      holder.txtCouponCode.setOnClickListener(null);
      holder.txtCouponCode.setText(paymentInfo.getCouponCode());
      holder.txtCouponCode.setGravity(Gravity.END);
    } else {
      holder.txtTitleCoupon.setVisibility(View.GONE);
      holder.btnRemoveCoupon.setVisibility(View.GONE);
      holder.txtCouponCode.setOnClickListener(couponClickListener);
      holder.txtCouponCode.setText(holder.usesVoucherText);
      holder.txtCouponCode.setGravity(Gravity.START);
    }
    holder.addDiscountRows(0, paymentInfo.getDiscountModels());

    holder.itemView.setAlpha(listener.isEnabled() ? 1 : 0.25f);
    AppUtils.setEnabledRecursive(holder.itemView, listener.isEnabled());
  }

  @Override
  public ViewHolder getViewHolder(View v) {
    return new ViewHolder(v);
  }

  @Override
  public int getLayoutRes() {
    return R.layout.mmv2_list_item_one_checkout_payment_information_cost;
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.totalPayment) RobotoBoldTextView txtTotalPayment;
    @Bind(R.id.subTotalCost) RobotoBoldTextView txtSubTotalCost;
    @Bind(R.id.totalShippingCost) RobotoRegularTextView txtTotalShippingCost;
    @Bind(R.id.deliveryCostDiscount) RobotoRegularTextView txtDeliveryCostDiscount;
    @Bind(R.id.btnRemoveCoupon) ImageView btnRemoveCoupon;
    @Bind(R.id.txtCoupon) RobotoRegularTextView txtCouponCode;
    @Bind(R.id.txtTitleCoupon) RobotoMediumTextView txtTitleCoupon;
    @Bind(R.id.wrapperDiscount) LinearLayout wrapperDiscountPayment;
    @Bind(R.id.wrapperAdminFee) LinearLayout wrapperAdminFee;
    @Bind(R.id.txtAdminFeeMessage) RobotoRegularTextView txtAdminFeeMessage;
    @Bind(R.id.txtAdministrationFee) RobotoRegularTextView txtAdministrationFee;
    @Bind(R.id.wrapperDiscountShipping) LinearLayout wrapperDiscountShipping;

    private String usesVoucherText;

    public ViewHolder(View v) {
      super(v);
      ButterKnife.bind(this, v);
      usesVoucherText = v.getContext().getString(R.string.uses_voucher_code);
    }

    // Adds one discount row per entry, recursing from index i to the end of the list
    private void addDiscountRows(int i, List<DiscountModel> discounts) {
      // Only a call with i == 0 clears the container, so starting at a later index appends to
      // existing rows. Example: with two discounts, calls run for i = 0, 1 and 2; rows are added
      // for entries 0 and 1, and the i = 2 call returns at the size check.
      if (i == 0) wrapperDiscountPayment.removeAllViews();
      if (discounts == null || i == discounts.size() || discounts.size() == 0) return;

      View row = LayoutInflater.from(itemView.getContext()).inflate(R.layout.mmv2_row_discount_payment, wrapperDiscountPayment, false);

      RobotoRegularTextView txtTitleDiscount = (RobotoRegularTextView) row.findViewById(R.id.titleDiscount);
      RobotoRegularTextView txtValueDiscount = (RobotoRegularTextView) row.findViewById(R.id.valueDiscount);

      // A discount whose name equals the coupon text currently shown is labelled with the voucher
      // string instead of its own name.
      if (txtCouponCode.getText().toString().equals(discounts.get(i).getDiscountName())) {
        txtTitleDiscount.setText(itemView.getContext().getString(R.string.voucher));
      } else {
        txtTitleDiscount.setText(discounts.get(i).getDiscountName());
      }
      txtValueDiscount.setText(discounts.get(i).getCurrencyDiscount());

      wrapperDiscountPayment.addView(row);


      addDiscountRows(++i, discounts);
    }
  }

  /**
   * clearSession and isSessionActive, used by the item, come from SessionService. isEnabled and
   * getPaymentInfo give the state at bind time, while paymentInfoStream pushes changes afterwards.
   */
  public interface PaymentCostListener extends SessionService {
    void removeCoupon(String couponCode);

    void openCouponPage();

    boolean isEnabled();

    Observable<PaymentInformationModel> paymentInfoStream();

    PaymentInformationModel getPaymentInfo();
  }
}
