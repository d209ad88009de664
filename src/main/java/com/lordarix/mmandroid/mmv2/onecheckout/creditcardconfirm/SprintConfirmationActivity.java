/*
 * Runs an installment checkout inside a WebView and hands the gateway's final form fields back to
 * the caller. initData builds storage wrappers over shared preferences, then reads the URL, form
 * data, referer and callback URL from the intent, then configures the WebView. Finally it either
 * POSTs the form data plus stored token and email to the installment endpoint, or loads the URL.
 * The client's pageLoaded and redirecting flags ensure that script is injected only when a page
 * finishes without an intervening redirect, and that script sends the page HTML to readHtml. When
 * the page's first form posts to the callback URL, its inputs return in the SPRINT_URL_POST_DATA
 * extra with RESULT_OK.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.creditcardconfirm;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.BaseV2Activity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import unnamed.AuthCredentialCache;
import unnamed.AuthTokenPreferences;
import org.jsoup.select.Elements;
import org.jsoup.Jsoup;
import unnamed.PreferencesHelper;
import unnamed.SessionCache;
import unnamed.UrlBuilder;
import unnamed.UserInfoPreferences;

public class SprintConfirmationActivity extends BaseV2Activity {

    @Bind(R.id.web_view)
    WebView webView;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.button_back)
    ImageView buttonBack;
    private String url;
    private SessionCache emailStorage;
    private AuthCredentialCache tokenStorage;
    /**
     * Starts empty, so loadSprintPage's size check works when no form data arrives.
     * readIntentExtras may replace it with the caller's map, which then gains MMToken and
     * billingEmail.
     */
    private HashMap<String, String> postData = new HashMap<>();
    private String referer;
    /**
     * Form action that readHtml waits for. While this is null, no page matches.
     */
    private String callbackUrl;

    // used to tell a finished page from a redirect between page loads
    private boolean pageLoaded = true;
    /**
     * True from a navigation that begins before the previous page finished until the next
     * onPageFinished, which it stops from injecting script.
     */
    private boolean redirecting = false;


    @Override
    public void initViews() {
        toolbarTitle.setText("Checkout");

        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void initData() {
        SharedPreferences preferences = PreferencesHelper.getPreferences(this);

        emailStorage = new UserInfoPreferences(preferences);
        tokenStorage = new AuthTokenPreferences(preferences);

        // Order matters: the extras must be read before loadSprintPage uses url and postData, and
        // loadPaymentPage's client and bridge must be in place before the first load.
        readIntentExtras();
        loadPaymentPage();
        loadSprintPage();
    }

    @Override
    public void onBackPressed() {
        // There is no onKeyDown override, so the back key does not step through web history before
        // cancelling.
        super.onBackPressed();
        setResult(RESULT_CANCELED);
        finish();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void loadPaymentPage() {
        webView.clearCache(true);
        webView.clearHistory();
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d(SprintConfirmationActivity.class.getSimpleName(), "shouldOverrideUrlLoading() called with: " + "url = [" + url + "]");

                // Example: page A starts, so pageLoaded is false. If A redirects to B before
                // finishing, redirecting becomes true, A's onPageFinished only clears it, and B's
                // onPageFinished sets pageLoaded and injects the script.
                if (!pageLoaded) {
                    redirecting = true;
                }

                // set pageLoaded to false because we started loading new page
                pageLoaded = false;

                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Also runs for loads started from Java by postUrl or loadUrl, which do not pass
                // through shouldOverrideUrlLoading.
                pageLoaded = false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.d(SprintConfirmationActivity.class.getSimpleName(), "onPageFinished() " + "called with: url = [" + url + "]");

                if (!redirecting) {
                    // page finished without a redirect
                    pageLoaded = true;
                }

                if (pageLoaded && !redirecting) {
                    // Sends the rendered HTML to readHtml through the HtmlViewer bridge.
                    view.loadUrl("javascript:HtmlViewer.readHtml"
                            + "('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
                } else {
                    redirecting = false;
                }
            }
        });
        // The bridge name must match the object the injected script calls.
        webView.addJavascriptInterface(new SprintHtmlBridge(), "HtmlViewer");

        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDomStorageEnabled(true);

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
    }

    private void loadSprintPage() {
        // Non-empty form data means a POST flow. Otherwise the URL extra is loaded with a plain
        // GET.
        if (postData != null && postData.size() > 0) {
            postData.put("MMToken", tokenStorage.getToken());
            String email = emailStorage.getEmail();
            try {
                if(!TextUtils.isEmpty(email)) {
                    email = URLEncoder.encode(email, "UTF-8");
                } else {
                    email = "";
                }
            } catch (UnsupportedEncodingException ex) {}
            postData.put("billingEmail", email);
            StringBuilder sb = new StringBuilder();
            // Entries are joined as key=value pairs separated by & in HashMap iteration order, so
            // parameter order is not fixed.
            for (Map.Entry<String, String> entry : postData.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(entry.getKey()).append('=').append(entry.getValue());
            }
            // The POST target overwrites url, so the caller's address is no longer held after
            // this.
            url = UrlBuilder.build("/payments/sprintinstallment");
            // getBytes encodes the body with the platform default charset.
            webView.postUrl(url, sb.toString().getBytes());
        } else {
            webView.loadUrl(url);
        }
    }

    class SprintHtmlBridge {
        private SprintHtmlBridge() {}

        @JavascriptInterface
        public void detectClose(String html) {
            Document doc =  Jsoup.parse(html);
            Elements statusCode = doc.select("input[name=status_code]");
            String resultStatus = statusCode.attr("value");

            Elements eci = doc.select("input[name=eci]");
            String resultEci = eci.attr("value");

            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }

        // Returns the callback form's inputs once the page posts to the callback URL.
        @JavascriptInterface
        public void readHtml(String html) {
            Log.d("readHtml", "" + html);
            Document doc =  Jsoup.parse(html);
            Elements formSel = doc.select("form");
            String formUrl = "";
            // Only the first form's action is compared. A page without a form leaves formUrl empty
            // and is ignored.
            if (formSel != null && formSel.size() > 0) {
                formUrl = formSel.first().attr("action");
            }
            // Pages whose first form posts elsewhere are ignored, so the activity stays open until
            // the callback form appears.
            if (!TextUtils.isEmpty(formUrl) && formUrl.equals(callbackUrl)) {
                Elements selections = doc.select("input");
                if (selections != null) {
                    // Collects every input on the page, not only the form's. A repeated name keeps
                    // the last value, and an input without a name lands under the empty key.
                    Map<String, String> postData = new HashMap<>();
                    for (Element sel : selections) {
                        postData.put(sel.attr("name"), sel.attr("value"));
                    }

                    Intent intent = new Intent();
                    // The cast to HashMap makes putExtra store it as a Serializable, matching how
                    // readIntentExtras reads the same key.
                    intent.putExtra("SPRINT_URL_POST_DATA", (HashMap<String, String>) postData);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("URL");

            // Replaced only when the extra is present. Otherwise the empty default stays and
            // loadSprintPage falls back to loading url.
            if (intent.getSerializableExtra("SPRINT_URL_POST_DATA") != null) {
                postData = (HashMap<String, String>) intent.getSerializableExtra("SPRINT_URL_POST_DATA");
            }

            if (intent.getStringExtra("SPRINT_URL_REFERER") != null) {
                referer = intent.getStringExtra("SPRINT_URL_REFERER");
            }

            if (intent.getStringExtra("SPRINT_URL_CALLBACK") != null) {
                callbackUrl = intent.getStringExtra("SPRINT_URL_CALLBACK");
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.mmv2_activity_sprint_confirmation;
    }
}
