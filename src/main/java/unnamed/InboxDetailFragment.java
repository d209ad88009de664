/*
 * Shows one inbox message in a web view with an optional action button. newInstance packs the
 * message id and type into the fragment arguments. onViewCreated first sets up the toolbar and web
 * view, then subscribes to the view model outputs and wires the clicks, and only then hands the
 * arguments to the view model's onCreate. The view model's onStart runs on each resume. The
 * fragment then reacts to three streams: a toast text, the message HTML with its type fields, and
 * a type and id pair that can open a category screen. Views are found through a per-fragment cache
 * that is emptied when the view is destroyed.
 */
package unnamed;


import io.reactivex.rxkotlin.DisposableKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import im.delight.android.webview.AdvancedWebView;

import java.util.HashMap;

public final class InboxDetailFragment extends BaseViewModelFragment<InboxContract> {
    public static final Companion Companion = new Companion();

    /**
     * Maps a view id to the view found under the current root. It is created on first lookup and
     * emptied in onDestroyView, so views from an old layout are not handed out again.
     */
    private HashMap<Integer, View> cachedViews;

    public static final class Companion {
        private Companion() {
        }

        
        /**
         * A null id is stored as 0 and a null type as an empty string, so both argument keys are
         * always present. For example, newInstance(null, null) gives intent_inboxid 0 and
         * intent_type "".
         */
        public
        InboxDetailFragment newInstance( Integer inboxId,  String type) {
            Bundle bundle = new Bundle();
            bundle.putInt("intent_inboxid", inboxId != null ? inboxId : 0);
            bundle.putString("intent_type", type != null ? type : "");
            InboxDetailFragment fragment = new InboxDetailFragment();
            fragment.setArguments(bundle);
            return fragment;
        }

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_inbox_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The subscriptions are in place before onCreate runs further down, so values the view
        // model emits while it handles the arguments already have subscribers.
        setupWebView();
        observeViewModel();
        setupClickListeners();

        Bundle bundle = getArguments();
        // If the fragment has no arguments, onCreate is never sent to the view model.
        if (bundle != null) {
            getViewModel().inputs().onCreate(bundle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the view model may get onStart more than once while the
        // fragment lives.
        getViewModel().inputs().onStart();
    }

    private void setupWebView() {
        TextView toolbarTitle = (TextView) getCachedView(R.id.textview_toolbar_title);
        toolbarTitle.setText(getString(R.string.inbox));

        AppCompatImageView toolbarIcon = (AppCompatImageView) getCachedView(R.id.acimageview_toolbar_ico);
        toolbarIcon.setVisibility(View.VISIBLE);
        ((AppCompatImageView) getCachedView(R.id.acimageview_toolbar_ico)).setImageResource(R.drawable.mm_ico_arrow_left);

        ((AdvancedWebView) getCachedView(R.id.inbox_webview)).setWebViewClient(new InboxWebViewClient());
        ((AdvancedWebView) getCachedView(R.id.inbox_webview)).setWebChromeClient(new WebChromeClient());

        // Zoom and JavaScript are switched off for the message page.
        WebSettings webSettings = ((AdvancedWebView) getCachedView(R.id.inbox_webview)).getSettings();
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptEnabled(false);

        ((AdvancedWebView) getCachedView(R.id.inbox_webview)).setBackgroundColor(Color.TRANSPARENT);
    }

    private void setupClickListeners() {
        ((AppCompatImageView) getCachedView(R.id.acimageview_toolbar_ico)).setOnClickListener(view -> {
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
        });

        ((Button) getCachedView(R.id.inbox_button)).setOnClickListener(v -> {
            // The action button only tells the view model onStop. Any navigation that follows
            // arrives later through dataStream.
            getViewModel().inputs().onStop();
        });

        ((AdvancedWebView) getCachedView(R.id.inbox_webview))
                .setListener(getActivity(), new AdvancedWebView.Listener() {
                    @Override
                    public void onPageStarted(String url, Bitmap favicon) {
                    }

                    @Override
                    public void onPageFinished(String url) {
                    }

                    @Override
                    public void onPageError(int errorCode, String description, String failingUrl) {
                        // A page error is shown as a dialog holding the error description. Nothing
                        // is shown when the fragment has no context.
                        if (getContext() != null) {
                            new AlertDialog2(getContext(), description, true, R.layout.layout_alert_dialog).show();
                        }
                    }

                    @Override
                    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(String url) {
                        return true;
                    }
                });
    }

    private void observeViewModel() {
        // Each text from titleStream is shown as a toast.
        DisposableKt.addTo(getViewModel().outputs()
                .titleStream()
                .subscribe(error -> {
                    showToast(error);
                }), getDisposables());

        DisposableKt.addTo(getViewModel().outputs()
                .inboxStream()
                .subscribe(
                        it -> {
                            ((AdvancedWebView) getCachedView(R.id.inbox_webview)).loadHtml(it.getPromoHtml());

                            // The button is hidden when the type is null or empty, when the type
                            // id is null or empty, or when the type id is "0". For example, type
                            // "category" with type id "12" shows it, but type id "0" hides it.
                            if ((it.getType() == null || it.getType().length() == 0) ||
                                    (it.getTypeId() == null || it.getTypeId().length() == 0) ||
                                    Intrinsics.areEqual(it.getTypeId(), "0")) {
                                ((Button) getCachedView(R.id.inbox_button)).setVisibility(View.GONE);
                            } else {
                                Button button = (Button) getCachedView(R.id.inbox_button);
                                Intrinsics.checkExpressionValueIsNotNull(button, "inbox_button");
                                button.setVisibility(View.VISIBLE);
                            }

                        }
                ), getDisposables());

        DisposableKt.addTo(getViewModel().outputs()
                .dataStream()
                .subscribe(it -> {
                    // A null first value is ignored, and product, featured, store and any other
                    // value do nothing. For "category", the second value is parsed as a long, so
                    // "42" becomes 42L and is launched with an empty name. A non-numeric value
                    // makes Long.parseLong throw NumberFormatException.
                    if (it.getFirst() != null) {
                        switch (it.getFirst()) {
                            case "product":
                            case "featured":
                            case "store":
                                break;

                            case "category":
                                InboxLauncher.Companion.launch(getActivity(), new Pair<>("", Long.parseLong(it.getSecond())));
                                break;
                        }
                    }
                }), getDisposables());
    }

    // Looks up views by id once and keeps them for later calls.
    @Override
    public View getCachedView(int id) {
        // On a miss the view is looked up under the current root and stored. A null result is also
        // stored but counts as a miss, so it is looked up again on the next call.
        if (cachedViews == null) {
            cachedViews = new HashMap<>();
        }
        View view = cachedViews.get(id);
        if (view == null) {
            View root = getView();
            // Before the view exists or after it is destroyed there is no root, and null is
            // returned without caching. Callers here cast and use the result, so they must only
            // run while the view exists.
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            cachedViews.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache is emptied after the view is gone, so the next view's lookups find views in
        // the new layout.
        clearViewCache();
    }

}
