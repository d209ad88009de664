/*
 * Abstract binding base that passes the binding component, root and observed-field count to
 * ViewDataBinding, then stores a button, a text view and a WebView in final public fields.
 * WebViewBinding supplies those views from slots 2, 1 and 3.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

public abstract class WebViewBindingBase extends ViewDataBinding {
    public final android.widget.Button button;
    public final TextView title;
    public final android.webkit.WebView webView;
    protected WebViewBindingBase(DataBindingComponent bindingComponent, View root
            , int localFieldCount
            , Button button
            , TextView title
            , WebView webView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.title = title;
        this.webView = webView;
    }
}
