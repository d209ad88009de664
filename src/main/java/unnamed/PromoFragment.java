/*
 * Shows a promo page in a web view and wires it to a view model through Rx streams. onViewCreated
 * sets up the web view, gives it focus and a key listener, subscribes to the view model outputs,
 * attaches click listeners and then asks the view model to load promos. The URL the model emits is
 * stored in promoUrl and loaded. Back presses from the key, the toolbar icon or the model all go
 * through the backRequested stream, which steps back in web history or else hands the press to the
 * activity. Views are found through getCachedView, whose cache is cleared when the view is
 * destroyed.
 */
package unnamed;


import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.text.StringsKt;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.AppCompatImageView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import im.delight.android.webview.AdvancedWebView;

import java.util.HashMap;

public final class PromoFragment extends BaseViewModelFragment<PromoViewModel>
        implements View.OnKeyListener, AdvancedWebView.Listener {
    public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
    /**
     * Written by PromoFragmentInjector; onExternalPageRequest uses it to turn page URLs into
     * in-app links.
     */
    public ExternalLinkHandler deepLinkManager;
    /**
     * Written by PromoFragmentInjector; the promoShown subscription uses it to log the screen
     * view.
     */
    public AnalyticsTracker analyticManager;
    /**
     * URL last emitted by the view model; onPageStarted compares each page being loaded against
     * it.
     */
    private String promoUrl = "";

    // Views looked up by id, kept until the view is destroyed
    private HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        public final PromoFragment newInstance() {
            return new PromoFragment();
        }

        /**
         * Opens the system share chooser for plain text. The body repeats the subject, then two
         * line breaks, then the text: subject "Promo" and text "abc" give "Promo\n\nabc". Nothing
         * starts when context is null.
         */
        public final void shareText(Context context, String subject, String text) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            sendIntent.putExtra(Intent.EXTRA_TEXT, subject + "\n\n" + text);
            if (context != null) {
                context.startActivity(Intent.createChooser(sendIntent, subject));
            }
        }

        /**
         * Builds the companion for the static field; the marker argument is ignored.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public final AnalyticsTracker getAnalyticManager() {
        return this.analyticManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_promo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The web view, focus and listeners are set up before loadPromos is called last, so the
        // first URL emission finds a configured web view and live subscribers.
        setUpWebView();
        setUpFocus();
        bindViewModel();
        setUpClickListeners();
        getViewModel().getInputs().loadPromos();
    }

    @Override
    public void onPause() {
        // The web view is paused and resumed together with the fragment so its page activity
        // follows the fragment lifecycle.
        super.onPause();
        ((AdvancedWebView)this.getCachedView(R.id.webview_promo)).onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((AdvancedWebView)this.getCachedView(R.id.webview_promo)).onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // By now onDestroyView has usually cleared the cache and getView returns null, so
        // getCachedView can return null here; the null check covers that.
        AdvancedWebView webView = (AdvancedWebView)this.getCachedView(R.id.webview_promo);
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-up of Back is consumed and forwarded to the view model; key-down and any
        // other key return false and are left to the web view and system.
        if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            this.getViewModel().getInputs().onBackPressed();
            return true;
        } else {
            return false;
        }
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    private final void setUpWebView() {
        // Shows the promo title and the inbox button, registers this fragment as the web view
        // listener, then enables zoom controls, JavaScript and DOM storage with the cache
        // bypassed, so each load fetches the page from the network.
        TextView title = (TextView)this.getCachedView(R.id.textview_toolbar_title);
        title.setText(this.getString(R.string.promo));
        FrameLayout inboxWrapper = (FrameLayout)this.getCachedView(R.id.framelayout_inbox_wrapper);
        inboxWrapper.setVisibility(View.VISIBLE);
        ((AdvancedWebView)this.getCachedView(R.id.webview_promo)).setListener((Activity)this.getActivity(), (AdvancedWebView.Listener)this);
        AdvancedWebView webView = (AdvancedWebView)this.getCachedView(R.id.webview_promo);
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setJavaScriptEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setDomStorageEnabled(true);
    }

    private final void setUpFocus() {
        AdvancedWebView webView = (AdvancedWebView)this.getCachedView(R.id.webview_promo);
        // The web view has to be focusable and focused to receive key events; without this onKey
        // would not see the Back key.
        webView.setFocusableInTouchMode(true);
        webView.requestFocus();
        webView.setOnKeyListener((View.OnKeyListener)this);
    }

    private final void setUpClickListeners() {
        // The inbox button opens the inbox through the shared InboxClickListener.
        FrameLayout inboxWrapper = (FrameLayout)this.getCachedView(R.id.framelayout_inbox_wrapper);
        inboxWrapper.setOnClickListener((View.OnClickListener)InboxClickListener.INSTANCE);
        ((AppCompatImageView)this.getCachedView(R.id.acimageview_toolbar_ico)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The toolbar icon sends back through the view model, the same path as the Back
                // key.
                getViewModel().getInputs().onBackPressed();
            }
        }));
    }

    private final void bindViewModel() {
        // URL emissions are dropped while the fragment is not visible. Errors from this stream go
        // to CrashLogger.
        Disposable loadPromoDisposable = this.getViewModel().getOutputs().promoUrlOutput().filter((Predicate)(new Predicate<String>() {
            @Override
            public final boolean test(String it) {
                return PromoFragment.this.isVisible();
            }
        })).subscribe((Consumer)(new Consumer<String>() {
            @Override
            public final void accept(String url) {
                // A non-blank URL is recorded as promoUrl before loading so onPageStarted can
                // compare against it; a null or blank URL shows the empty-promo text instead.
                if(url != null && !StringsKt.isBlank(url)) {
                    setPromoUrl(PromoFragment.this, url);
                    ((AdvancedWebView)PromoFragment.this.getCachedView(R.id.webview_promo)).loadUrl(url);
                } else {
                    TextView emptyView = (TextView)PromoFragment.this.getCachedView(R.id.textview_empty_promo);
                    emptyView.setVisibility(View.VISIBLE);
                }

            }
        }), (Consumer)CrashLogger.INSTANCE);
        // Each subscription joins the base class's disposables, so all of them end when that
        // container is disposed.
        DisposableKt.addTo(loadPromoDisposable, this.getDisposables());
        // Share text opens the chooser with the promo string as subject; null or blank text is
        // ignored.
        Disposable shareDisposable = this.getViewModel().getOutputs().promoShareText().subscribe((Consumer)(new Consumer<String>() {
            @Override
            public final void accept(String s) {
                if(s != null) {
                    if(!StringsKt.isBlank(s)) {
                        PromoFragment.Companion.shareText(PromoFragment.this.getContext(), PromoFragment.this.getString(R.string.promo), s);
                    }
                }

            }
        }));
        DisposableKt.addTo(shareDisposable, this.getDisposables());
        // Badge updates apply only while the fragment is added; true shows the badge and false
        // removes it from the layout.
        Disposable badgeDisposable = this.getViewModel().getOutputs().inboxBadgeVisible().filter((Predicate)(new Predicate<Boolean>() {
            @Override
            public final boolean test(Boolean it) {
                return PromoFragment.this.isAdded();
            }
        })).subscribe((Consumer)(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean it) {
                AppCompatImageView badge = (AppCompatImageView)PromoFragment.this
                        .getCachedView(R.id.acimageview_inxbox_badge);
                badge.setVisibility(it.booleanValue() ? View.VISIBLE : View.GONE);
            }
        }));
        DisposableKt.addTo(badgeDisposable, this.getDisposables());
        // BooleanPassthrough lets only true back requests through. An action message is posted
        // first; then the web view steps back in its history when it can, and only when it cannot
        // is back handed to the activity, if one is attached.
        Disposable backDisposable = this.getViewModel().getOutputs().backRequested().filter((Predicate)BooleanPassthrough.INSTANCE).subscribe((Consumer)(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean it) {
                EventBus.INSTANCE.post(new ActionMessage(8, (String)null, (String)null, (ActionMessage.Action)null, 14, (DefaultConstructorMarker)null));
                if(((AdvancedWebView)PromoFragment.this.getCachedView(R.id.webview_promo)).canGoBack()) {
                    ((AdvancedWebView)PromoFragment.this.getCachedView(R.id.webview_promo)).goBack();
                } else {
                    FragmentActivity activity = PromoFragment.this.getActivity();
                    if(activity != null) {
                        activity.onBackPressed();
                    }
                }

            }
        }));
        DisposableKt.addTo(backDisposable, this.getDisposables());
        // Each promoShown emission logs a screen view named PromoScreen with the localized screen
        // name; nothing is logged when no activity is attached.
        Disposable analyticsDisposable = this.getViewModel().getAnalytics().promoShown().subscribe((Consumer)(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean it) {
                FragmentActivity activity = PromoFragment.this.getActivity();
                if(activity != null) {
                    AnalyticsTracker tracker = PromoFragment.this.getAnalyticManager();
                    Activity screenActivity = (Activity)activity;
                    String screenName = PromoFragment.this.getString(R.string.promo_fragment);
                    tracker.trackScreenView(screenActivity, "PromoScreen", screenName);
                }

            }
        }));
        DisposableKt.addTo(analyticsDisposable, this.getDisposables());
    }

    @Override
    public void onPageFinished(String url) {
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        // The icon lookup can return null once the view is gone, so the update is skipped then.
        AppCompatImageView toolbarIcon = (AppCompatImageView)this.getCachedView(R.id.acimageview_toolbar_ico);
        if(toolbarIcon != null) {
            CharSequence currentUrl = url;
            if(url == null) {
                currentUrl = "";
            }

            // The back icon is hidden while the promo page itself is shown
            toolbarIcon.setVisibility(StringsKt.contains(currentUrl, this.promoUrl, false) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        // The message is posted only while the fragment is attached, since the resource lookups
        // need a host. Its retry action reloads promos through the view model, only when a failing
        // URL was reported.
        if(this.isAdded() && !this.isDetached()) {
            EventBus bus = EventBus.INSTANCE;
            String message = this.getResources().getString(R.string.error_go_to_next_step);
            String actionText = this.getResources().getString(R.string.coba_lagi);
            bus.post(new ActionMessage(0, message, actionText, (new ActionMessage.Action() {
                @Override
                public void invoke() {
                    if(failingUrl != null) {
                        PromoFragment.this.getViewModel().getInputs().loadPromos();
                    }

                }
            })));
        }

    }

    @Override
    public void onDownloadRequested(String url, String userAgent, String contentDisposition,
            long contentLength, String mimetype, String dataToSend) {
    }

    @Override
    public boolean onExternalPageRequest(String url) {
        // Returns true only when the handler builds an app link from the URL and an activity is
        // attached; the handler then opens the URI and the link. Every other case returns false.
        if(url != null) {
            Uri applink = this.deepLinkManager.buildUri(url);
            if(applink != null) {
                this.deepLinkManager.openUri(applink);
                FragmentActivity activity = this.getActivity();
                if(activity != null) {
                    this.deepLinkManager.openLink((Activity)activity);
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void clearViewCache() {
        if(this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public View getCachedView(int id) {
        // The map is created on first use. On a miss the root view is searched and the result
        // stored, even when null, so a later miss searches again. Before the view exists or after
        // it is gone, null is returned and nothing is stored.
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if(view == null) {
            View root = this.getView();
            if(root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The web view is destroyed while the view still exists, then the cache is cleared so no
        // view outlives this view instance; the next view is looked up afresh.
        AdvancedWebView webView = (AdvancedWebView)this.getCachedView(R.id.webview_promo);
        if (webView != null) {
            webView.destroy();
        }
        this.clearViewCache();
    }

    /**
     * Static setter called from the URL subscriber to record the promo URL being loaded.
     */
    public static final void setPromoUrl(PromoFragment fragment, String url) {
        fragment.promoUrl = url;
    }
}
