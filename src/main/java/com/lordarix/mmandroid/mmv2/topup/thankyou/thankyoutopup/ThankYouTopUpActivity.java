/*
 * Shows the page at the end of a top-up payment: a web view loads the URL from the launching
 * intent, sending the user's token as a bearer header. launch packs the extras, starts the screen
 * and finishes the caller. initViews records the screen view, sets the toolbar title and gives the
 * confirm, continue-shopping and menu views one shared click handler that returns to login.
 * initData reads the url extra and loads the page. Page errors from the web view listener appear
 * as toasts, and onDestroy tears the web view down before the base activity.
 */
package com.lordarix.mmandroid.mmv2.topup.thankyou.thankyoutopup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.BaseV2Activity;
import com.lordarix.mmandroid.mmv2.component.customview.CustomWebChromeClient;

import im.delight.android.webview.AdvancedWebView;

import java.util.HashMap;
import java.util.Map;

import com.mikepenz.fastadapter.IItem;
import unnamed.ApiCaller;
import unnamed.ApiClientProvider2;
import unnamed.AnalyticsTracker;
import unnamed.AuthCredentialCache;
import unnamed.DigitalTransactionPresenter;
import unnamed.EnabledFlag;
import unnamed.EventBus;
import unnamed.HomeNavigator;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import rx.functions.Action1;
import unnamed.DigitalTransactionContract;
import unnamed.UiHelper;
import com.jakewharton.rxbinding.view.RxView;

public class ThankYouTopUpActivity extends BaseV2Activity implements AdvancedWebView.a, ApiClientProvider2 {

    @Bind(R.id.button_confirm)
    Button mButtonConfirm;
    @Bind(R.id.web_view)
    AdvancedWebView mWebViewThankYou;
    @Bind(com.facebook.R.id.progress_bar)
    ProgressBar mProgressBar;
    @Bind(R.id.button_continue_shopping)
    Button mButtonGoShopping;
    @Bind(R.id.layout_button_container)
    LinearLayout mLayoutButtonContainer;
    @Bind(R.id.layout_app_bar)
    AppBarLayout mLayoutAppBar;
    @Bind(R.id.recyclerViewProductRR)
    RecyclerView mRecyclerViewRichRelevance;
    @Bind(R.id.btn_menu)
    ImageView btnMenu;
    private DigitalTransactionContract presenter;
    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();

    /**
     * Must be assigned before initData runs, because the token for the Authorization header is
     * read from it when the page loads.
     */
    public AuthCredentialCache userSession;
    @Override public ApiCaller getApiClient() { return super.getNetworkService(); }
    /**
     * Must be set before initViews, which records the screen view through it as its first step.
     */
    public AnalyticsTracker tracker;

    @Override
    public int getLayoutId() {
        return R.layout.mmv2_activity_pop_up_thank_you;
    }

    @Override
    public void initViews() {
        // The screen name comes from the ga_thank_you string resource, and the class's simple name
        // is passed along with it.
        tracker.trackScreenView(this,getString(R.string.ga_thank_you),getClass().getSimpleName());
        presenter = new DigitalTransactionPresenter(this);
        mRecyclerViewRichRelevance.setVisibility(View.GONE);
        showTitleToolbar("Pembayaran Berhasil");
        // Confirm, continue-shopping and menu all get the same handler, so tapping any of the
        // three leaves the screen through showSearchError.
        setupButtonClick(mButtonConfirm);
        setupButtonClick(mButtonGoShopping);
        setupButtonClick(btnMenu);
    }

    @Override
    public void initData() {
        String url = getIntent().getStringExtra("url");
        loadThankYouPage(url);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadThankYouPage(String url) {
        // The activity registers itself as the web view's listener, which is how onPageError and
        // the other page callbacks below are reached.
        mWebViewThankYou.setListener(this, this);
        // The chrome client is given the progress bar, so page load progress is tied to that view.
        mWebViewThankYou.setWebChromeClient(new CustomWebChromeClient(mProgressBar));
        mWebViewThankYou.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);

                return true;
            }
        });
        WebSettings webSettings = mWebViewThankYou.getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        // JavaScript is switched on for the page; the SuppressLint annotation on this method
        // matches this call.
        webSettings.setJavaScriptEnabled(true);
        Map<String, String> extraHeaders = new HashMap<>();
        // The header value is the token prefixed with "Bearer ", e.g. a token abc123 gives "Bearer
        // abc123".
        extraHeaders.put("Authorization", "Bearer " + userSession.getToken());
        mWebViewThankYou.loadUrl(url, extraHeaders);

    }

    @Override
    public void onPageError(int typeError, String messaError, String data) {
        // The error message from the web view is shown with the error icon.
        UiHelper.showToast(this, messaError, R.drawable.mmv2_icon_error);

    }

    private void setupButtonClick(View button) {
        RxView.clicks(button)
                .subscribe(new Action1<Void>(){
                    @Override
                    public void call(Void aVoid) {
                        showSearchError();
                    }
                });
    }

    /**
     * Posts EnabledFlag(true) on the event bus before opening login and finishing, so the flag is
     * sent before this screen closes.
     */
    public void showSearchError() {
        EventBus.INSTANCE.post(new EnabledFlag(true));
        HomeNavigator.Companion.openLogin(this);
        finish();
    }

    @Override
    public void onDestroy() {
        // The web view's own cleanup runs first, then the base activity's onDestroy.
        mWebViewThankYou.onDestroy();
        super.onDestroy();
    }

    /**
     * context must be an Activity, because after starting this screen it is cast and finished; a
     * plain Context throws ClassCastException. FLAG_ACTIVITY_CLEAR_TOP closes any activities above
     * an existing instance of this screen in the task.
     */
    public static void launch(Context context, String orderID, String url, int paymentMethod, boolean enabledShowingAppReview){
        Intent intent = new Intent(context, ThankYouTopUpActivity.class);
        intent.putExtra("order_id", orderID);
        intent.putExtra("url",url);
        intent.putExtra("payment_method",paymentMethod);
        intent.putExtra("is_showing_app_review",enabledShowingAppReview);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        ((Activity)context).finish();
    }

    @Override
    public void onPageStarted(String s, Bitmap bitmap) {

    }

    @Override
    public void onPageFinished(String s) {

    }

    @Override
    public void onDownloadRequested(String s, String s1, String s2, long l, String s3, String s4) {

    }

    @Override
    public void onExternalPageRequest(String s) {

    }
}
