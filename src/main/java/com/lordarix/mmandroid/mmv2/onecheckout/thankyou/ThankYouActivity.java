/*
 * Shows an order's thank-you page in a web view, sending a bearer token header with the request,
 * and hands its button clicks to a ThankYouPresenter. start() packs order_id, url, payment_method
 * and is_showing_app_review into the intent. initViews reads those extras and loads the page, and
 * initData builds the presenter and the click subscriptions and can schedule a rating prompt. The
 * presenter answers through openPaymentConfirmation, navigateToPayment, showError and
 * showRatingSuccess. onDestroy releases the subscriptions, the pending rating callback, the web
 * view and the presenter.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.thankyou;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.BaseV2Activity;
import com.lordarix.mmandroid.mmv2.component.customview.CustomWebChromeClient;
import com.lordarix.mmandroid.mmv2.onecheckout.banktransferconfirm.BankTransferConfirmationActivity;
import com.lordarix.mmandroid.mmv2.ratingapps.RatingFeedbackActivity;

import im.delight.android.webview.AdvancedWebView;

import java.util.HashMap;
import java.util.Map;

import unnamed.AnalyticsTracker;
import unnamed.ApiCaller;
import com.mikepenz.fastadapter.IItem;
import unnamed.AuthCredentialCache;
import unnamed.AuthTokenPreferences;
import unnamed.HomeNavigator;
import unnamed.ImageUtils;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import unnamed.PreferencesHelper;
import rx.functions.Action1;
import unnamed.RxUtil;
import rx.subscriptions.CompositeSubscription;
import unnamed.ThankYouPresenter;
import unnamed.ThankYouPresenterImpl;
import unnamed.ThankYouView;
import unnamed.UiHelper;
import com.jakewharton.rxbinding.view.RxView;

public class ThankYouActivity extends BaseV2Activity implements ThankYouView, AdvancedWebView.a {

  private static final String TAG3 = "ThankYouActivity";
  /**
   * Read from the intent in initViews with 1 as the default; onPageFinished chooses which button
   * to show by whether it equals 1.
   */
  private int paymentMethod;
  private String orderId;
  private ThankYouPresenter presenter;
  public AnalyticsTracker analytics;
  @Bind(R.id.button_confirm) Button mButtonConfirm;
  @Bind(R.id.web_view) AdvancedWebView mWebViewThankYou;
  @Bind(R.id.progress_bar) ProgressBar mProgressBar;
  @Bind(R.id.container) FrameLayout mLayoutContainer;
  @Bind(R.id.button_continue_shopping) Button mButtonGoShopping;
  @Bind(R.id.layout_button_container) LinearLayout mLayoutButtonContainer;
  @Bind(R.id.recyclerViewProductRR) RecyclerView mRecyclerViewRichRelevance;
  @Bind(R.id.wrapperRichRelevance) LinearLayout mWrapperRichRelevance;
  @Bind(R.id.buttonBack) ImageView buttonBack;

  private CompositeSubscription subscriptions5 = new CompositeSubscription();
  private AuthCredentialCache sessionManager;
  private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();
  private final Handler ratingHandler = new Handler();

  @Override public ApiCaller getApi() {
    return super.getNetworkService();
  }

  /**
   * Sends the order details as extras and then finishes the calling context, so that context has
   * to be an Activity; any other context fails at the cast after the new screen has already been
   * started.
   */
  public static void start(Context context, String orderId, String url, int paymentMethod, boolean isShowingAppReview) {
    Intent intent = new Intent(context, ThankYouActivity.class);
    intent.putExtra("order_id", orderId);
    intent.putExtra("url", url);
    intent.putExtra("payment_method", paymentMethod);
    intent.putExtra("is_showing_app_review", isShowingAppReview);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    context.startActivity(intent);
    ((Activity) context).finish();
  }

  @Override public int getLayoutId() {
    return R.layout.mmv2_activity_thank_you;
  }

  @Override public void initViews() {
    // sessionManager is created before setupWebView because setupWebView reads the auth token from
    // it for the request header.
    sessionManager = new AuthTokenPreferences(PreferencesHelper.getPreferences(this));
    Intent intent = getIntent();
    setupWebView(intent.getStringExtra("url"));
    paymentMethod = intent.getIntExtra("payment_method", 1);
    orderId = intent.getStringExtra("order_id");
    showTitleToolbar(getString(R.string.thank_you_title));
  }

  @Override public void initData() {
    presenter = new ThankYouPresenterImpl(this);
    presenter.loadRecommendedProducts();
    // Presenter is built just above, so these click callbacks never see it null; confirm clicks go
    // to onSkipClicked.
    subscriptions5.add(
        RxView.clicks(mButtonConfirm).subscribe(new Action1<Void>() {
      @Override public void call(Void data) {
        presenter.onSkipClicked();
      }
    }));

    // One listener serves both the back icon and the continue-shopping button. It calls
    // onBackPressed, which this class routes to presenter.onLaterClicked instead of closing the
    // screen directly.
    Action1 backListener = new Action1<Void>() {
      @Override public void call(Void data) {
        onBackPressed();
      }
    };

    subscriptions5.add(
        RxView.clicks(buttonBack).subscribe(backListener));

    subscriptions5.add(
        RxView.clicks(mButtonGoShopping).subscribe(backListener));

    // The extra defaults to false, so only callers of start() that pass true get the delayed
    // rating prompt.
    if (getIntent().getBooleanExtra("is_showing_app_review", false)) {
      showRatingFeedback();
    }
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void setupWebView(String url) {
    mWebViewThankYou.setListener(this, this);
    mWebViewThankYou.setWebChromeClient(new CustomWebChromeClient(mProgressBar));
    mWebViewThankYou.setWebViewClient(new WebViewClient() {

      @Override
      public boolean shouldOverrideUrlLoading(WebView webView, String url){
        webView.loadUrl(url);
        return true;
      }
    });
    WebSettings settings = mWebViewThankYou.getSettings();
    settings.setSupportZoom(false);
    settings.setBuiltInZoomControls(false);
    settings.setJavaScriptEnabled(true);
    // The token goes out as "Bearer " plus the token in the Authorization header, attached through
    // this map to the initial load.
    Map<String, String> customHeaders = new HashMap<>();
    customHeaders.put("Authorization", "Bearer " + sessionManager.getToken());
    mWebViewThankYou.loadUrl(url, customHeaders);
  }

  @Override public void onExternalPageRequest(String message) {

  }

  @Override public void onPageError(int errorCode, String error, String message) {
    UiHelper.showToast(this, error, R.drawable.mmv2_icon_error);
  }

  @Override public void onPageFinished(String message) {
    // With payment_method 1, or with the extra missing, confirm is shown and continue-shopping
    // hidden; any other value, such as 2, gives the reverse.
    if (paymentMethod == 1) {
      mButtonConfirm.setVisibility(View.VISIBLE);
      mButtonGoShopping.setVisibility(View.GONE);
    } else {
      mButtonConfirm.setVisibility(View.GONE);
      mButtonGoShopping.setVisibility(View.VISIBLE);
    }
    // Pads the bottom of the recommendations wrapper by half the screen height, so a 1920 px tall
    // screen gives 960 px; integer division drops any odd pixel.
    int bottomPadding = ImageUtils.getScreenHeight(this) / 2;
    mWrapperRichRelevance.setPadding(0, 0, 0, bottomPadding);
  }

  @Override
  public void onResume() {
    super.onResume();
    mWebViewThankYou.onResume();
    analytics.trackScreenView(this, getString(R.string.ga_thank_you), getClass().getSimpleName());
  }

  @Override
  public void onPause() {
    mWebViewThankYou.onPause();
    super.onPause();
  }

  @Override
  public void onDestroy() {
    // Cancels the click subscriptions and the pending rating runnable first, so neither can fire
    // while the web view and presenter are being torn down.
    RxUtil.unsubscribeIfNotNull(subscriptions5);
    ratingHandler.removeCallbacksAndMessages(null);
    mWebViewThankYou.onDestroy();
    presenter.detach();
    super.onDestroy();
  }

  @Override public void onBackPressed() {
    // The system back action is replaced by the presenter's decision, so the activity closes only
    // if the presenter's callbacks close it.
    presenter.onLaterClicked();
  }

  @Override public Context getContext() {
    return getApplicationContext();
  }

  @Override public void onDownloadRequested(String url, String suggestedFilename, String mimeType,
      long contentLength, String contentDisposition, String userAgent) {

  }

  @Override public void onPageStarted(String url, Bitmap bitmap) {

  }

  @Override public void openPaymentConfirmation() {
    Intent intent2 = new Intent(this, BankTransferConfirmationActivity.class);
    intent2.putExtra("sender_activity", ThankYouActivity.class.getSimpleName());
    intent2.putExtra("order_id", orderId);
    startActivity(intent2);
  }

  @Override public void navigateToPayment() {
    HomeNavigator.Companion.openLogin(this);
    finish();
  }

  @Override public void showError(String errorMessage) {
    // A null or empty message is dropped without a toast.
    if (!TextUtils.isEmpty(errorMessage)) {
      UiHelper.showToast(this, errorMessage, R.drawable.mmv2_icon_error);
    }
  }

  private void showRatingFeedback() {
    // Opens the rating screen 2016 ms after initData, using request code 249, which
    // onActivityResult checks for; onDestroy removes the runnable if the activity goes first.
    ratingHandler.postDelayed(new Runnable() {
      public void run() {
        startActivityForResult(new Intent(ThankYouActivity.this, RatingFeedbackActivity.class), 249);
        ThankYouActivity.this.overridePendingTransition(R.anim.slide__up, R.anim.push_down_out);
      }
    }, 2016L);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Ignores results from other requests, results that are not RESULT_OK and results without
    // data.
    if (data != null && requestCode == 249 && resultCode == RESULT_OK) {
      float rating = data.getExtras().getFloat("rating");
      String review = "";
      // Float.compare(4f, rating) is positive only when rating is below 4, so a rating of 3.5
      // sends the typed review, while 4 or 5 sends an empty string.
      if (Float.compare(4f, rating) > 0) {
        review = data.getExtras().getString("review");
      }
      presenter.submitRating(rating, review);
    }
  }

  @Override
  public void showRatingSuccess() {
    final String appPackageName = getPackageName();
    // Tries the Play Store app through a market: URI and, if no activity handles it, opens the
    // store's web page for the same package.
    try {
      startActivity(new Intent(Intent.ACTION_VIEW,
          Uri.parse("market://details?id=" + appPackageName)));
    } catch (android.content.ActivityNotFoundException anfe) {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
          "https://play.google.com/store/apps/details?id=" + appPackageName)));
    }
  }

}
