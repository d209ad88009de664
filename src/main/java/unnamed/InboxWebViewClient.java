/*
 * Keeps link navigation inside the same web view: each requested URL is loaded there and reported
 * as handled, so no other app is asked to open it.
 */
package unnamed;


import com.github.jasminb.jsonapi.Links;
import kotlin.jvm.internal.Intrinsics;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class InboxWebViewClient extends WebViewClient {
    @Override
    public boolean shouldOverrideUrlLoading( WebView view,  String url) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(url, "url");
        view.loadUrl(url);
        return true;
    }
}
