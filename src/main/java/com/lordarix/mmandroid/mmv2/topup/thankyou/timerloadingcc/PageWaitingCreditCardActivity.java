/*
 * Waits on a status check for a digital order, then hands over to the thank-you page. launch
 * stores the extras and replaces the caller. initData builds a DigitalStatusPresenterImpl around
 * this view, gives it the launching intent and starts checkStatus. A result delivered to
 * showResult opens ThankYouTopUpActivity with the returned values. The menu button instead
 * detaches the presenter and returns to login.
 */
package com.lordarix.mmandroid.mmv2.topup.thankyou.timerloadingcc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.BaseV2Activity;
import com.lordarix.mmandroid.mmv2.topup.thankyou.thankyoutopup.ThankYouTopUpActivity;

import unnamed.ApiCaller;
import unnamed.DigitalStatusPresenter;
import unnamed.DigitalStatusPresenterImpl;
import unnamed.DigitalStatusView;
import unnamed.EnabledFlag;
import unnamed.EventBus;
import unnamed.HomeNavigator;

public class PageWaitingCreditCardActivity extends BaseV2Activity implements DigitalStatusView{

    @Bind(R.id.btn_menu)
    ImageView btnMenu;

    private DigitalStatusPresenter presenter;

    @Override
    public ApiCaller getApiCaller() {
        return super.getNetworkService();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mmv2_activity_waiting_credit_card;
    }

    /**
     * The rrDescription argument is stored under the order_id key. As in
     * ThankYouTopUpActivity.launch, context must be an Activity because it is cast and finished.
     */
    public static void launch(Context context, String rrDescription, String url, int paymentMethod, boolean enabledShowingAppReview, String digitalType){
        Intent intent = new Intent(context, PageWaitingCreditCardActivity.class);
        intent.putExtra("order_id", rrDescription);
        intent.putExtra("url",url);
        intent.putExtra("payment_method",paymentMethod);
        intent.putExtra("is_showing_app_review",enabledShowingAppReview);
        intent.putExtra("digital_type",digitalType);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        ((Activity)context).finish();
    }

    @Override
    public void initViews() {
        showTitleToolbar("Mohon Menunggu");
        btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // presenter is only created in initData, so this handler relies on initData having
                // run before the button is tapped.
                presenter.detach();
                EventBus.INSTANCE.post(new EnabledFlag(true));
                HomeNavigator.Companion.openLogin(PageWaitingCreditCardActivity.this);
                finish();
            }
        });
    }

    @Override
    public void initData() {
        presenter = new DigitalStatusPresenterImpl(this);
        presenter.setIntent(getIntent());
        presenter.checkStatus();
    }

    @Override
    public void showResult(String url, String orderId, int paymentMethod, boolean isAppReviewEnabled) {
        // ThankYouTopUpActivity.launch finishes the context it receives, so this waiting screen
        // closes once the result screen starts.
        ThankYouTopUpActivity.launch(this,orderId,url,paymentMethod,isAppReviewEnabled);

    }
}
