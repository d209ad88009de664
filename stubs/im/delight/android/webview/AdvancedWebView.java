// Stand-in for Android-AdvancedWebView (im.delight.android.webview, JitPack only): a WebView that
// reports page starts, finishes, errors, downloads and the links a page opens to a listener, and
// still hands each event on to a WebViewClient that the app sets. The listener comes in two forms:
// Listener, and a, which the thank-you screens implement, whose onExternalPageRequest returns
// nothing. onDestroy() destroys the view.
package im.delight.android.webview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class AdvancedWebView extends WebView {
    private Listener listener;
    private a shortListener;
    private WebViewClient customClient;

    public AdvancedWebView(Context context) {
        super(context);
        init();
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Only the reporting clients are installed here; the library's own setup also turns on
     * JavaScript and DOM storage, which this stub leaves at WebView's defaults.
     */
    private void init() {
        super.setWebViewClient(new ReportingClient());
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimeType, long contentLength) {
                String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);
                if (listener != null) {
                    listener.onDownloadRequested(url, fileName, mimeType, contentLength, contentDisposition, userAgent);
                }
                if (shortListener != null) {
                    shortListener.onDownloadRequested(url, fileName, mimeType, contentLength, contentDisposition, userAgent);
                }
            }
        });
    }

    /**
     * The activity argument is ignored here; the library keeps it to open a file chooser when a
     * page asks for an upload.
     */
    public void setListener(Activity activity, Listener listener) {
        this.listener = listener;
    }

    public void setListener(Activity activity, a listener) {
        this.shortListener = listener;
    }

    @Override
    public void setWebViewClient(WebViewClient client) {
        customClient = client;
    }

    public void loadHtml(String html) {
        loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    /** Destroys the view, as the screens' onDestroy calls it. */
    public void onDestroy() {
        // The library first removes the view from its parent and drops its child views before
        // calling destroy(); this stub only destroys it.
        destroy();
    }

    private final class ReportingClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            if (listener != null) {
                listener.onPageStarted(url, favicon);
            }
            if (shortListener != null) {
                shortListener.onPageStarted(url, favicon);
            }
            if (customClient != null) {
                customClient.onPageStarted(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            if (listener != null) {
                listener.onPageFinished(url);
            }
            if (shortListener != null) {
                shortListener.onPageFinished(url);
            }
            if (customClient != null) {
                customClient.onPageFinished(view, url);
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (listener != null) {
                listener.onPageError(errorCode, description, failingUrl);
            }
            if (shortListener != null) {
                shortListener.onPageError(errorCode, description, failingUrl);
            }
            if (customClient != null) {
                customClient.onReceivedError(view, errorCode, description, failingUrl);
            }
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (listener != null && (listener.onExternalPageRequest(url) || listener.shouldOverrideUrlLoading(url))) {
                return true;
            }
            if (shortListener != null) {
                // Here every link reaches onExternalPageRequest; in the library it fires only for
                // links whose host is outside the permitted hostnames, and such a link is then
                // blocked.
                shortListener.onExternalPageRequest(url);
            }
            return customClient != null && customClient.shouldOverrideUrlLoading(view, url);
        }
    }

    public interface Listener {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType,
                                 long contentLength, String contentDisposition, String userAgent);

        /** A link the page opens; true when the listener has handled it. */
        default boolean onExternalPageRequest(String url) {
            return false;
        }

        /** A link the page opens; true when the listener has handled it. */
        default boolean shouldOverrideUrlLoading(String url) {
            return false;
        }
    }

    public interface a {
        void onPageStarted(String url, Bitmap favicon);

        void onPageFinished(String url);

        void onPageError(int errorCode, String description, String failingUrl);

        void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength,
               String contentDisposition, String userAgent);

        void onExternalPageRequest(String url);
    }
}
