/*
 * Shows a card payment page in a web view and turns the page it ends on into an activity result.
 * initData configures the view with a client that keeps navigation inside it, a chrome client tied
 * to the progress bar, and a JavaScript bridge registered as HtmlViewer, then loads the URL from
 * the intent. When a finished page matches the token callback pattern, the client injects script
 * that hands the page's HTML to the bridge. The bridge reads hidden form inputs and checks them
 * against the CreditCard from the intent. Load errors, the toolbar arrow, and the back key once
 * web history is used up all end with RESULT_CANCELED.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.creditcardconfirm;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.BaseV2Activity;
import com.lordarix.mmandroid.mmv2.component.customview.CustomWebChromeClient;
import com.lordarix.module.network.jsonapi.model.CreditCard;
import com.midtrans.sdk.corekit.core.MidtransSDK;

import im.delight.android.webview.AdvancedWebView;

import java.util.regex.Pattern;

import org.jsoup.nodes.Document;
import org.parceler.Parcels;

import org.jsoup.select.Elements;
import org.jsoup.Jsoup;

public class CreditCardConfirmationActivity extends BaseV2Activity {

    @Bind(R.id.webview)
    AdvancedWebView mWebView;

    @Bind(R.id.web_loading)
    ProgressBar mWebLoading;

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;

    @Bind(R.id.button_back)
    ImageView buttonBack;
    private String url;
    /**
     * Only set when the CREDIT_CARD extra is present, yet isInvalidResponse dereferences it, so
     * the callback check needs that extra.
     */
    private CreditCard creditCard;

    @Override
    public void initViews() {
        toolbarTitle.setText("");

        // The toolbar arrow goes straight to onBackPressed, so unlike the hardware back key it
        // does not step back through web history first.
        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        loadPaymentPage();
    }

    private void loadPaymentPage() {

        Intent intent = getIntent();
        if (intent != null){
            url = intent.getStringExtra("URL");
            if (intent.getParcelableExtra("CREDIT_CARD") != null) {
                creditCard = Parcels.unwrap(intent.getParcelableExtra("CREDIT_CARD"));
            }
        }

        // Starting from an empty history means onKeyDown's canGoBack only sees pages visited in
        // this flow.
        mWebView.clearCache(true);
        mWebView.clearHistory();
        mWebView.setWebViewClient(new PaymentWebViewClient());
        // The name HtmlViewer must match the object that the script injected in onPageFinished
        // calls.
        mWebView.addJavascriptInterface(new PaymentCloseBridge(), "HtmlViewer");
        mWebView.setWebChromeClient(new CustomWebChromeClient(mWebLoading));

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setAppCacheMaxSize(8388608L);
        // JavaScript has to be on for the injected detectClose call to run.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);

        mWebView.loadUrl(url);
    }


    // Receives the callback page's HTML and reports the payment result.
    class PaymentCloseBridge {
        private PaymentCloseBridge() {}

        /**
         * Invoked from page script. jsoup's Elements.attr returns the first matching input's
         * value, or an empty string when no input has that name, so a page without a token_id
         * input ends as cancelled.
         */
        @JavascriptInterface
        public void detectClose(String html) {
            Document doc =  Jsoup.parse(html);
            Elements statusCode = doc.select("input[name=status_code]");
            String resultStatus = statusCode.attr("value");

            Elements eci = doc.select("input[name=eci]");
            String resultEci = eci.attr("value");

            Elements tokenId = doc.select("input[name=token_id]");
            String resultTokenId = tokenId.attr("value");

            // Example: if creditCard.isInvalid returns false and token_id is non-empty, the result
            // is RESULT_OK. An empty token_id gives RESULT_CANCELED even when status and eci pass.
            if (isInvalidResponse(resultStatus, resultEci) || TextUtils.isEmpty(resultTokenId)) {
                setResult(RESULT_CANCELED);
            } else {
                Intent intent = new Intent();
                // The OK intent carries no extras, so the caller learns only the result code.
                setResult(RESULT_OK, intent);
            }
            // finish runs on both branches, so the first callback page that reports closes the
            // activity.
            finish();
        }
    }

    /**
     * Delegates the status and eci check to the CreditCard taken from the intent. It throws
     * NullPointerException when no CREDIT_CARD extra was supplied.
     */
    private boolean isInvalidResponse(String eci, String code) {
        return creditCard.isInvalid(eci, code);
    }

    class PaymentWebViewClient extends WebViewClient {
        private PaymentWebViewClient() {}

        /**
         * Every link and redirect is loaded in this same view and reported as handled, so
         * onPageFinished sees each page the flow reaches.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            // Stays empty when the SDK lookup throws NullPointerException.
            String sdkBaseUrl = "";
            try {
                sdkBaseUrl = MidtransSDK.getInstance().getSdkBaseUrl();
            } catch (NullPointerException exception) {

            }

            // The regex \W?\w* allows an optional separator and word label after api, and \d+
            // accepts any version number. Because of the ^ anchor, find only matches at the start
            // of the URL.
            if (Pattern.compile("^https://api\\W?\\w*.veritrans.co.id/v\\d+/token/callback/").matcher(url).find()) {
                // Above JELLY_BEAN (API 16), the page HTML is read through the bridge. On API 16
                // and below, the activity reports RESULT_OK without inspecting the page.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN) {
                    // innerHTML omits the html element's own tags, so the script wraps it in them
                    // before passing it to HtmlViewer.detectClose.
                    view.loadUrl("javascript:HtmlViewer.detectClose"
                            + "('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
                } else {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else if (url.startsWith(sdkBaseUrl + "/redirect/")) {

            } else if (url.contains("3dsecure")) {

            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Any error reported here ends the flow with RESULT_CANCELED.
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks web history first, and it falls through to the base handling only
        // when there is nothing to go back to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onDestroy() {
        // The web view gets its destroy call before the base class tears down the activity.
        mWebView.onDestroy();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.mmv2_activity_credit_card_confirmation;
    }
}
