/*
 * Runs the payment step of a top-up order for one chosen payment method. launch wraps the cart,
 * the method and the discounts into the intent. initViews unwraps them and builds a presenter,
 * calling its pay and applyBinDiscount; the presenter calls back into this view to show the price,
 * method details, loading, errors and the next screen. Pay now reaches the presenter only after
 * the agreement box is checked. The result is either payment instructions that lead to the
 * thank-you screen, or a redirect to web confirmation whose return triggers a payment status
 * check. Click subscriptions and the presenter are released in onDestroy.
 */
package com.lordarix.mmandroid.mmv2.topup.payments;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;

import com.crashlytics.android.Crashlytics;
import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.BaseV2Activity;
import com.lordarix.mmandroid.mmv2.component.customview.MMImageView;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoBoldTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoItalicTextView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularCheckBox;
import com.lordarix.mmandroid.mmv2.onecheckout.confirmation.WebConfirmationActivity;
import com.lordarix.mmandroid.mmv2.topup.detail.TopUpDetailActivity;
import com.lordarix.mmandroid.mmv2.topup.thankyou.thankyoutopup.ThankYouTopUpActivity;
import com.lordarix.module.network.jsonapi.model.DiscountModel;
import com.lordarix.module.network.jsonapi.model.PaymentMethod;
import com.lordarix.module.network.jsonapi.model.TopUpCart;

import java.util.List;

import org.parceler.Parcels;

import com.jakewharton.rxbinding.view.RxView;
import unnamed.AnalyticsTracker;
import unnamed.TopUpCartPayload;
import unnamed.TopUpDiscountEvent;
import unnamed.CustomAlertDialog;
import unnamed.RxUtil;
import unnamed.TopUpPaymentContract;
import unnamed.TopUpPaymentPresenter;
import unnamed.TopUpPaymentView;
import unnamed.UserInfoPreferences;
import unnamed.SessionCache;
import unnamed.ApiCaller;
import unnamed.PreferencesHelper;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class TopUpPaymentActivity extends BaseV2Activity implements TopUpPaymentView {

    @Bind(R.id.tv_total_price)
    RobotoBoldTextView tvTotalPrice;
    @Bind(R.id.ll_btn_order_detail)
    RelativeLayout llBtnOrderDetail;
    @Bind(R.id.iv_arrow_order_detail)
    ImageView ivArrowOrderDetail;
    @Bind(R.id.ll_trusted_icon)
    LinearLayout llTrustedIcon;
    @Bind(R.id.ll_payment_icon_wrapper)
    LinearLayout llPaymentIconWrapper;
    @Bind(R.id.iv_payment_icon)
    MMImageView ivPaymentIcon;
    @Bind(R.id.tv_payment_guide)
    RobotoItalicTextView tvPaymentGuide;
    @Bind(R.id.cb_agreement)
    RobotoRegularCheckBox cbAgreement;
    @Bind(R.id.btn_pay_now)
    AppCompatButton btnPayNow;
    @Bind(R.id.tv_payment_title)
    RobotoBoldTextView tvPaymentTitle;
    @Bind(R.id.collapse_button)
    RelativeLayout collapseButton;
    @Bind(R.id.expandable_layout)
    ExpandableRelativeLayout expandableLayout;
    @Bind(R.id.image_collapse)
    ImageView imageCollapse;
    @Bind(R.id.btn_menu)
    ImageView btnMenu;

    /**
     * All three values travel as Parceler wrappers under the keys that setupPayment reads back.
     * The discount list is wrapped as a whole.
     */
    public static void launch(Context context, TopUpCart cart, PaymentMethod paymentMethod, List<DiscountModel> discount) {
        Intent intent = new Intent(context, TopUpPaymentActivity.class);
        intent.putExtra("cart", Parcels.wrap(cart));
        intent.putExtra("payments", Parcels.wrap(paymentMethod));
        intent.putExtra("discount", Parcels.wrap(discount));
        context.startActivity(intent);
    }

    /**
     * Read in setupPayment and trackCheckout, so it has to hold a tracker before initViews runs.
     */
    public AnalyticsTracker tracker;

    private TopUpPaymentContract presenter;
    private ProgressDialog progressDialog;

    private TopUpCart cart;
    private SessionCache userSession;

    /**
     * Collects the RxView click subscriptions from bindClicks so that onDestroy can end them
     * together.
     */
    private CompositeSubscription subscriptions7 = new CompositeSubscription();
    /**
     * Toggles the guide panel. The arrow image turns to 180 degrees while expanded and back to 0
     * when collapsed, so it stays in step with the panel's state.
     */
    private View.OnClickListener expandClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (expandableLayout.isExpanded()) {
                expandableLayout.collapse();
                imageCollapse.setRotation(0f);
            } else {
                expandableLayout.expand();
                imageCollapse.setRotation(180f);
            }
        }
    };

    @Override
    public ApiCaller getApiClient() {
        return super.getNetworkService();
    }

    @Override public int getLayoutId() {
        return R.layout.mmv2_activity_top_up_payment;
    }

    @Override
    public void initViews() {
        // setupPayment runs first because the click handlers bound next use the presenter it
        // creates.
        setupPayment();
        bindClicks();
    }

    /**
     * All setup happens in initViews, so nothing is left to do here.
     */
    @Override
    public void initData() {

    }

    private void setupPayment() {
        SharedPreferences preferences = PreferencesHelper.getPreferences(this);
        userSession = new UserInfoPreferences(preferences);
        // All three extras are expected exactly as launch put them. paymentMethod is used directly
        // below without a null check.
        cart = Parcels.unwrap(getIntent().getParcelableExtra("cart"));
        PaymentMethod paymentMethod = Parcels.unwrap(getIntent().getParcelableExtra("payments"));
        List<DiscountModel> discountModels = Parcels.unwrap(getIntent().getParcelableExtra("discount"));

        showTitleToolbar(paymentMethod.getTitle());
        tracker.trackScreenView(this, String.format(getString(R.string.ga_metode_pembayaran_digital_screens), paymentMethod.getTitle()), getClass().getSimpleName());

        setTrustedIconVisible(true);
        presenter = new TopUpPaymentPresenter(this, cart, paymentMethod, discountModels, preferences);
        presenter.pay();
        presenter.applyBinDiscount();
        // The layout's closed position is set to 200, so collapsing leaves that much of the guide
        // showing instead of hiding it entirely.
        expandableLayout.setClosePosition(200);
        collapseButton.setOnClickListener(expandClickListener);
    }
    private void bindClicks() {
        subscriptions7.add(RxView.clicks(btnMenu)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void click) {
                        finish();
                    }
                }));

        subscriptions7.add(RxView.clicks(llBtnOrderDetail)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void click) {
                        // Asks the presenter to submit the cart. showCartDiscounts then disables
                        // this button until the detail screen returns.
                        presenter.submitCart();
                    }
                }));

        subscriptions7.add(RxView.clicks(btnPayNow)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void click) {
                        submitPayment();
                    }
                }));
    }

    private void submitPayment() {
        // Only the agreement checkbox is checked. If it is unchecked, the required-agreement
        // message appears in a dialog and nothing reaches the presenter.
        boolean isCodAgreementSet = true;
        String error = "";

        if (!cbAgreement.isChecked()) {
            isCodAgreementSet = false;
            error = getString(R.string.cod_agreement_required);
        }

        if (isCodAgreementSet) {
            presenter.requestPayment();
        } else {
            new CustomAlertDialog(this, 1)
                    .setMessage(error)
                    .show();
        }
    }

    private void setTrustedIconVisible(boolean visible) {
        if (visible) {
            llTrustedIcon.setVisibility(View.VISIBLE);
        } else {
            llTrustedIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void showPaymentInstructions(String totalPayment, String vaNumber, String billcode) {
        // Checkout is tracked before the thank-you screen opens with the VA number and the total.
        trackCheckout();
        ThankYouTopUpActivity.launch(this, vaNumber, totalPayment, 0, false);
    }

    @Override
    public void showRedirect(String redirectUrl, String callbackUrl) {
        Intent intent = new Intent(TopUpPaymentActivity.this, WebConfirmationActivity.class);
        intent.putExtra("URL", redirectUrl);
        intent.putExtra("CALLBACK_URL", callbackUrl);
        // Request code 5 makes onActivityResult call presenter.checkPaymentStatus, whatever result
        // code the web screen returns.
        startActivityForResult(intent, 5);
    }

    @Override
    public void showErrorMessage(String message) {
        // Null or empty messages show no dialog.
        if (!TextUtils.isEmpty(message)) {
            new CustomAlertDialog(this, 1)
                    .setMessage(message)
                    .show();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        // The dialog is made once and then reused, so repeated showLoading calls don't stack
        // dialogs, and hideLoading does nothing before the first show.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }
        progressDialog.setMessage(getString(R.string.please_wait));
        progressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showPaymentMethod(PaymentMethod method) {
        // The title line shows only for methods of type convenience_store_item (any letter case)
        // that have a non-empty title; every other method hides it.
        if (!TextUtils.isEmpty(method.getTitle())
                && method.getType() != null
                && method.getType().equalsIgnoreCase("convenience_store_item")) {
            tvPaymentTitle.setText(method.getTitle());
            tvPaymentTitle.setVisibility(View.VISIBLE);
        } else {
            tvPaymentTitle.setVisibility(View.GONE);
        }

        String image = "";
        if (!TextUtils.isEmpty(method.getImage())) {
            image = method.getImage();
        }
        // A non-empty ATM logo overrides the method image, and with neither the icon wrapper is
        // hidden. For example, image a with ATM logo b shows b, and image a with no logo shows a.
        if(!TextUtils.isEmpty(method.getShowAtmLogo())){
            image =  method.getShowAtmLogo();
        }
        if(!TextUtils.isEmpty(image)){
            llPaymentIconWrapper.setVisibility(View.VISIBLE);
            ivPaymentIcon.setImageUrl(image);
        }else{
            llPaymentIconWrapper.setVisibility(View.GONE);
        }

        String guides = "";
        // Guide entries are joined with a newline between them and none after the last, so entries
        // x and y become x, a newline, then y.
        if (method.getGuides() != null && method.getGuides().size() > 0) {
            for (int i = 0; i < method.getGuides().size(); i++) {
                guides += method.getGuides().get(i);
                if (i < method.getGuides().size() - 1) {
                    guides += "\n";
                }
            }
        }
        if (!TextUtils.isEmpty(guides)) {
            // Guides longer than 200 characters after trimming show the collapse button. It is
            // never hidden here, so shorter guides keep whatever visibility the layout gave it.
            if (guides.trim().length() > 200) {
                collapseButton.setVisibility(View.VISIBLE);
            }
            tvPaymentGuide.setVisibility(View.VISIBLE);
            tvPaymentGuide.setText(guides);
        } else {
            tvPaymentGuide.setVisibility(View.GONE);
        }

    }

    @Override
    public void showPrice(String price) {
        tvTotalPrice.setText(price);
    }

    @Override
    public void showCartDiscounts(final TopUpCart cart, final List<DiscountModel> discounts) {
        // The button is disabled and its arrow flipped at once, and the detail screen opens 500 ms
        // later. Request code 432 lets onActivityResult re-enable the button and reset the arrow.
        llBtnOrderDetail.setEnabled(false);
        ivArrowOrderDetail.setRotation(180f);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(TopUpPaymentActivity.this, TopUpDetailActivity.class);
                intent.putExtra("cart", Parcels.wrap(cart));
                intent.putExtra("discount", Parcels.wrap(discounts));
                startActivityForResult(intent, 432);
            }
        }, 500);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 432: back from the order detail screen, 5: back from the web confirmation
        if (requestCode == 432) {
            llBtnOrderDetail.setEnabled(true);
            ivArrowOrderDetail.setRotation(0f);
        } else if (requestCode == 5) {
            presenter.checkPaymentStatus();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends all click subscriptions so no handler runs after destroy. The presenter is released
        // only if setupPayment got far enough to create it.
        RxUtil.unsubscribeIfNotNull(subscriptions7);
        if (presenter != null) {
            presenter.release();
        }
    }

    private void trackCheckout() {
        // Skipped when no cart was unwrapped. The discount event is sent only when the cart's
        // discount string parses to a number above zero. A discount of 0 sends just the cart
        // event; an unparsable or null string also sends just the cart event and logs the
        // exception to Crashlytics.
        if (cart != null) {
            tracker.trackEvent(new TopUpCartPayload(cart, userSession.getUserId()));
            try {
                if(Double.parseDouble(cart.getDiscount()) > 0) {
                    tracker.trackEvent(new TopUpDiscountEvent(cart, userSession.getUserId()));
                }
            }catch (Exception e){
                Crashlytics.logException(e);
            }
        }
    }
}
