/*
 * Runs the top-up checkout screen: it shows the cart total, takes a coupon code, lists payment
 * methods, and opens follow-up screens for order details, bank or store selection and payment.
 * start() packs the cart and payment list into the intent, and initViews() reads them back to
 * build a TopUpPresenterImpl. From then on, clicks are forwarded to the presenter and it calls
 * back into the view methods. Coupon add or remove requests show a shared progress dialog, which
 * showError, clearCoupon and showCouponApplied dismiss. Child screens report back through
 * onActivityResult by request code, and onDestroy drops every Rx click and text subscription.
 */
package com.lordarix.mmandroid.mmv2.topup;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.BaseV2Activity;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoBoldTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumButton;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumEditTextView;
import com.lordarix.mmandroid.mmv2.topup.detail.TopUpDetailActivity;
import com.lordarix.mmandroid.mmv2.topup.listpayment.TopUpListPaymentActivity;
import com.lordarix.mmandroid.mmv2.topup.payments.TopUpPaymentActivity;
import com.lordarix.mmandroid.mmv2.topup.payments.creditcardpayment.TopUpCreditCardActivity;
import com.lordarix.module.network.jsonapi.model.DiscountModel;
import com.lordarix.module.network.jsonapi.model.PaymentMethod;
import com.lordarix.module.network.jsonapi.model.PaymentMethodList;
import com.lordarix.module.network.jsonapi.model.TopUpCart;
import com.lordarix.module.network.jsonapi.response.TopUpResponse;

import java.util.List;

import org.parceler.Parcels;

import unnamed.ApiCaller;
import com.mikepenz.fastadapter.IItem;
import unnamed.AnalyticsTracker;
import unnamed.AppUtils;
import rx.functions.Func1;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import rx.functions.Action1;
import unnamed.RxUtil;
import unnamed.SessionCache;
import rx.subscriptions.CompositeSubscription;
import com.jakewharton.rxbinding.widget.RxTextView;
import unnamed.TopUpPresenterImpl;
import unnamed.TopUpView2;
import unnamed.TopUpView3;
import unnamed.UiHelper;
import com.jakewharton.rxbinding.view.RxView;

public class TopUpActivity extends BaseV2Activity implements TopUpView3 {

    @Bind(R.id.tv_total_price)
    RobotoBoldTextView tvTotalPrice;
    @Bind(R.id.ll_btn_order_detail)
    RelativeLayout llBtnOrderDetail;
    @Bind(R.id.iv_arrow_order_detail)
    ImageView ivArrowOrderDetail;
    @Bind(R.id.ll_trusted_icon)
    LinearLayout llTrustedIcon;
    @Bind(R.id.tv_coupon)
    RobotoMediumEditTextView tvCoupon;
    @Bind(R.id.rl_icon_delete)
    RelativeLayout rlIconDelete;
    @Bind(R.id.iv_remove_coupon)
    ImageView ivRemoveCoupon;
    @Bind(R.id.btn_use_coupon)
    RobotoMediumButton btnUseCoupon;
    @Bind(R.id.rv_list_payment)
    RecyclerView rvListPayment;

    private ProgressDialog progressDialog;
    private TopUpView2 presenter;
    @Bind(com.facebook.R.id.progress_bar)
    ProgressBar progressBar;
    @Bind(R.id.wrapper_content)
    LinearLayout wrapperContent;
    @Bind(R.id.btn_menu)
    ImageView btnMenu;
    /**
     * Collects every view subscription made in bindListeners so that onDestroy can cancel them
     * together.
     */
    private CompositeSubscription subscriptions = new CompositeSubscription();
    public SessionCache checkoutHelper;
    public AnalyticsTracker analytics;

    /**
     * The cart and payments are wrapped with Parceler under the keys "cart" and "payments".
     * bindData unwraps them under the same keys, so the two must stay in step.
     */
    public static void start(Context context, TopUpCart cart, List<PaymentMethodList> payments) {
        Intent starter = new Intent(context, TopUpActivity.class);
        starter.putExtra("cart", Parcels.wrap(cart));
        starter.putExtra("payments", Parcels.wrap(payments));
        context.startActivity(starter);
    }

    @Override
    public ApiCaller getApiService() {
        return super.getNetworkService();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mmv2_activity_top_up;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        // bindData is only ever passed null here, so the presenter is always built from the intent
        // extras.
        if (getIntent() != null) {
            bindData(null);
            bindListeners();
        }
    }

    /**
     * With null data, the cart and payment list come from the intent and a new presenter is
     * created. With a response, the existing presenter is reused, so a non-null call needs a
     * presenter already built by an earlier null call. analytics must be assigned before this
     * runs, because it is used on the first line. The adapter field is set by a field initializer,
     * so it already exists when it is attached to the RecyclerView at the end.
     */
    private void bindData(TopUpResponse data) {

        analytics.trackScreenView(this, getString(R.string.ga_metode_pembayaran_digital_screen), this.getClass().getSimpleName());

        TopUpCart topUpCart;
        List<PaymentMethodList> paymentMethods;
        if (data == null) {
            topUpCart = Parcels.unwrap(getIntent().getParcelableExtra("cart"));
            paymentMethods = Parcels.unwrap(getIntent().getParcelableExtra("payments"));
            presenter = new TopUpPresenterImpl(this, topUpCart, paymentMethods, checkoutHelper);

            presenter.showLoading();
        } else {
            topUpCart = data.getCart();
            paymentMethods = data.getPaymentMethods();
            presenter.showCart(topUpCart, paymentMethods);
        }

        showTitleToolbar(getString(R.string.checkout_payment_select_method));
        setTrustedIconVisible(false);
        rvListPayment.setLayoutManager(new LinearLayoutManager(this));
        rvListPayment.setItemAnimator(new DefaultItemAnimator());
        rvListPayment.setAdapter(adapter);
    }

    /**
     * Wires the back button, the order-detail row, the coupon field and both coupon buttons,
     * adding each subscription to subscriptions.
     */
    private void bindListeners() {
        subscriptions.add(RxView.clicks(btnMenu).subscribe(new Action1<Void>() {
            @Override
            public void call(Void result) {
                onBackPressed();
            }
        }));

        subscriptions.add(RxView.clicks(llBtnOrderDetail).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                presenter.hideLoading();
            }
        }));

        // RxTextView.textChanges emits the current text on subscribe and then each edit. Mapping
        // the text to "is empty" therefore sets the delete icon right away: it is hidden for ""
        // and shown for any text such as "ABC".
        subscriptions.add(RxTextView.textChanges(tvCoupon)
                .map(new Func1<CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence charSequence) {
                        return charSequence.toString().isEmpty();
                    }
                })
                .subscribe(new Action1<Boolean>() {
                    @Override
                    public void call(Boolean isEmpty) {
                        rlIconDelete.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                    }
                }));

        // The button label works as the coupon state. clearCoupon sets it to R.string.use and
        // showCouponApplied sets it to R.string.cancel. A label matching "use" (ignoring case)
        // sends the typed code to presenter.showMessage; any other label calls
        // presenter.onCouponApplied. Both paths first show the progress dialog with a status text,
        // and an empty field only shows a toast.
        subscriptions.add(RxView.clicks(btnUseCoupon).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (!tvCoupon.getText().toString().isEmpty()) {
                    String code = tvCoupon.getText().toString();
                    if (btnUseCoupon.getText().toString().equalsIgnoreCase(getResources().getString(R.string.use))) {
                        showErrorMessage(getString(R.string.adding_coupon));
                        presenter.showMessage(code);
                    } else {
                        showErrorMessage(getString(R.string.removing_coupon));
                        presenter.onCouponApplied();
                    }

                } else {
                    UiHelper.showToast(TopUpActivity.this, getString(R.string.message_coupon_is_empty), R.drawable.mmv2_icon_error);
                }
            }
        }));

        subscriptions.add(RxView.clicks(ivRemoveCoupon).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The icon is also hidden here directly, besides through the text-change listener
                // above.
                tvCoupon.setText("");
                rlIconDelete.setVisibility(View.GONE);
            }
        }));
    }

    /**
     * The list is replaced rather than appended to: the adapter is cleared, the presenter's items
     * are added, and the adapter is then notified.
     */
    @Override
    public void showPaymentMethods(List<IItem> collection) {
        adapter.clear();
        adapter.add(collection);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showCart(TopUpCart topUpCart) {
        // The cart total is formatted with the "Rp. " prefix by AppUtils.formatPrice.
        tvTotalPrice.setText(AppUtils.formatPrice("Rp. ", topUpCart.getTotal()));
    }

    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();

    /**
     * A single ProgressDialog is created on first use and reused afterwards, and only its message
     * changes between calls.
     */
    public void showErrorMessage(String message) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(message);
        progressDialog.show();
    }

    /**
     * The null check covers a dismiss before any dialog has been created.
     */
    public void hideProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showError(String error) {
        hideProgressDialog();
        if (!TextUtils.isEmpty(error)) {
            UiHelper.showToast(this, error, R.drawable.mmv2_icon_error);
        }
    }

    @Override
    public void clearCoupon() {
        ivRemoveCoupon.setVisibility(View.VISIBLE);
        rlIconDelete.setVisibility(View.GONE);
        tvCoupon.setText("");
        tvCoupon.setEnabled(true);
        btnUseCoupon.setText(getString(R.string.use));
        hideProgressDialog();
    }

    @Override
    public void showCouponApplied(String code) {
        ivRemoveCoupon.setVisibility(View.GONE);
        tvCoupon.setText(code);
        tvCoupon.setEnabled(false);
        btnUseCoupon.setText(getString(R.string.cancel));
        hideProgressDialog();
    }

    @Override
    public void showCartWithDiscounts(final TopUpCart cart, final List<DiscountModel> discounts) {

        // The row stays disabled and its arrow rotated 180 degrees until onActivityResult gets
        // request code 44, which stops repeated presses from opening several detail screens.
        llBtnOrderDetail.setEnabled(false);
        ivArrowOrderDetail.setRotation(180);

        // The detail screen opens 500 ms later on a Handler bound to the calling thread's looper.
        // The cart and discounts are passed under the keys "cart" and "discount".
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(TopUpActivity.this, TopUpDetailActivity.class);
                intent.putExtra("cart", Parcels.wrap(cart));
                intent.putExtra("discount", Parcels.wrap(discounts));
                startActivityForResult(intent, 44);
            }
        }, 500);

    }

    @Override
    public void showInternetBanking(PaymentMethodList paymentMethodList) {
        Intent i = new Intent(this, TopUpListPaymentActivity.class);
        i.putExtra("payments", Parcels.wrap(paymentMethodList));
        i.putExtra("title", getString(R.string.bank_transfer_choice));
        startActivityForResult(i, 33);

    }

    @Override
    public void showBankTransfer(PaymentMethodList paymentMethodList) {
        Intent i = new Intent(this, TopUpListPaymentActivity.class);
        i.putExtra("payments", Parcels.wrap(paymentMethodList));
        i.putExtra("title", getString(R.string.bank_transfer_choice));
        startActivityForResult(i, 33);
    }

    @Override
    public void showConvenienceStore(PaymentMethodList paymentMethodList) {
        Intent i = new Intent(this, TopUpListPaymentActivity.class);
        i.putExtra("payments", Parcels.wrap(paymentMethodList));
        i.putExtra("title", getString(R.string.convenience_store_choice));
        // Request code 55 routes the result to presenter.showPaymentMethodChanged instead of
        // showSelectedPaymentMethod.
        startActivityForResult(i, 55);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 33 && resultCode == RESULT_OK) {
            PaymentMethod selectedPayment = Parcels.unwrap(data.getParcelableExtra("payments"));
            presenter.showSelectedPaymentMethod(selectedPayment);
        } else if (requestCode == 55 && resultCode == RESULT_OK) {
            PaymentMethod selectedPayment = Parcels.unwrap(data.getParcelableExtra("payments"));
            presenter.showPaymentMethodChanged(selectedPayment);
        } else if (requestCode == 44) {
            llBtnOrderDetail.setEnabled(true);
            ivArrowOrderDetail.setRotation(0);
        }else if (requestCode == 125 && resultCode == RESULT_OK) {
            String code = tvCoupon.getText().toString();
            presenter.showError(code);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RxUtil.unsubscribeIfNotNull(subscriptions);
        hideProgressDialog();
        presenter.onCouponRemoved();
    }

    @Override
    public void showGratisPayment(TopUpCart topUpCart, PaymentMethod selectedPayment, List<DiscountModel> discounts) {
        TopUpPaymentActivity.launch(this, topUpCart, selectedPayment, discounts);
    }

    @Override
    public void showCreditCardPayment(TopUpCart cart, PaymentMethod selectedPayment, List<DiscountModel> discounts) {
        TopUpCreditCardActivity.start(this, cart, selectedPayment, discounts);
    }

    /**
     * Chooses GONE rather than INVISIBLE, so a hidden icon row takes up no layout space. bindData
     * is the only caller here and always passes false.
     */
    private void setTrustedIconVisible(boolean isVisible) {
        llTrustedIcon.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
