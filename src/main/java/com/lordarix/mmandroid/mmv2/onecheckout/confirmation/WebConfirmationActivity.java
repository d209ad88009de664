/*
 * Shows a payment confirmation page in a web view and turns what the page does into an activity
 * result. `setupWebView` reads the start URL and callback URL from the intent, turns on JavaScript
 * and installs the page client and the `HtmlViewer` bridge. The result is OK once a finished
 * page's URL matches the callback URL, or once the page calls `HtmlViewer.readHtml`. A load error
 * or backing out ends with CANCELED. Every exit passes through `finish`, which tears down the web
 * view.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.confirmation;

import android.content.Intent;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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

import im.delight.android.webview.AdvancedWebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class WebConfirmationActivity extends BaseV2Activity {

    private static final String TAG2 = "WebConfirmationActivity";

    @Bind(R.id.webview) AdvancedWebView mWebView;
    @Bind(R.id.web_loading) ProgressBar mWebLoading;
    @Bind(R.id.toolbarTitle) TextView toolbarTitle;
    @Bind(R.id.buttonBack) ImageView buttonBack;
    @Bind(R.id.toolbar_default) View toolbarCheckout;

    /**
     * Compared against each finished page's URL to detect success. Both are stripped of scheme and
     * host prefixes before the comparison.
     */
    private String callbackUrl;
    private String url;

    @Override
    public int getLayoutId() {
        return R.layout.mmv2_activity_ecash_confirmation;
    }

    @Override
    public void initViews() {
        toolbarTitle.setText(getString(R.string.web_confirmation_title));

        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        setupWebView();
    }

    private void setupWebView() {
        Intent intent = getIntent();
        url = intent.getStringExtra("URL");
        callbackUrl = intent.getStringExtra("CALLBACK_URL");
        boolean isBcaKlikPay = intent.getBooleanExtra("IS_BCA_KLIKPAY", false);
        boolean isPayLater = intent.getBooleanExtra("IS_PAY_LATER", false);
        // The checkout toolbar is made visible only for these two flows. For other flows it keeps
        // whatever visibility the layout gives it.
        if (isBcaKlikPay || isPayLater) {
            toolbarCheckout.setVisibility(View.VISIBLE);
        }
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // JavaScript must be on for the page to reach the `HtmlViewer` bridge added below.
        webSettings.setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new ConfirmationWebViewClient());
        // Any call to `HtmlViewer.readHtml` from page script counts as success, whatever HTML it
        // passes in.
        mWebView.addJavascriptInterface(new HtmlViewerBridge(), "HtmlViewer");
        mWebView.setWebChromeClient(new CustomWebChromeClient(mWebLoading));
        mWebView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            // The hardware back key steps back through the page history first. Only when there is
            // no history does it fall through to `onBackPressed` and cancel.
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
    public void finish() {
        ((ViewGroup) this.getWindow().getDecorView()).removeAllViews();
        mWebView.destroy();
        super.finish();
    }

    class HtmlViewerBridge {
        private HtmlViewerBridge() {}

        @JavascriptInterface
        public void readHtml(String html) {
            // The bridge is called on the web view's own thread; finish() touches the views.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The `html` argument is not used; the call itself is the success signal.
                    WebConfirmationActivity.this.setResult(RESULT_OK);
                    WebConfirmationActivity.this.finish();
                }
            });
        }
    }

    class ConfirmationWebViewClient extends WebViewClient {
        private ConfirmationWebViewClient() {}

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Log.d(TAG2, "shouldOverrideUrlLoading: " + url);
            // Every link, including those leading to other sites, is loaded in this same web view.
            // Returning true tells the web view not to handle the URL itself.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d(TAG2, "onPageFinished: " + url);
            //remove https,http,m,www from both current url and callback url
            String[][] replaceUrlList = new String[][]{
                    {"http://m.", ""},
                    {"https://m.", ""},
                    {"http://www.", ""},
                    {"https://www.", ""},
                    {"http://", ""},
                    {"https://", ""}
            };
            for (String[] itemReplaceUrl : replaceUrlList) {
                url = url.replace(itemReplaceUrl[0], itemReplaceUrl[1]);
            }
            String strippedCallbackUrl = callbackUrl;
            for (String[] itemReplaceUrl : replaceUrlList) {
                strippedCallbackUrl = strippedCallbackUrl.replace(itemReplaceUrl[0], itemReplaceUrl[1]);
            }
            Pattern pt = Pattern.compile(strippedCallbackUrl); // Pattern to match callback url
            Matcher urlMatcher = pt.matcher(url);
            //if current url contains callback url, success
            if (urlMatcher.find()) {
                WebConfirmationActivity.this.setResult(RESULT_OK);
                WebConfirmationActivity.this.finish();
            }
        }

        // setResult CANCELED if connection error
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // A failed load ends the screen right away instead of leaving an error page on screen.
            WebConfirmationActivity.this.setResult(RESULT_CANCELED);
            WebConfirmationActivity.this.finish();
        }
    }
}
