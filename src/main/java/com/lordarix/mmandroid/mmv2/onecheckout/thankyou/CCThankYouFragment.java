/*
 * Shows a post-checkout page in a web view and asks a presenter for products tied to the order. On
 * view creation it reads the order_id and url arguments, wires the web view, then starts the
 * product load. The presenter reports back through showProducts, showLoading and showError, and it
 * is detached when the view is destroyed. The bottom container becomes visible once the page
 * finishes or fails, and links the page navigates to are handed to an external activity.
 */
package com.lordarix.mmandroid.mmv2.onecheckout.thankyou;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.home.HomeActivity;
import com.lordarix.mmandroid.mmv2.component.BaseV2Activity;
import com.lordarix.mmandroid.mmv2.component.customview.CustomWebChromeClient;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoBoldTextView;
import com.lordarix.module.network.jsonapi.ProductInterface;

import im.delight.android.webview.AdvancedWebView;

import java.util.List;

import unnamed.ApiCaller;
import unnamed.BaseFragment;
import unnamed.SimilarProductsPresenter;
import unnamed.SimilarProductsPresenterImpl;
import unnamed.SimilarProductsView;

public class CCThankYouFragment extends BaseFragment implements SimilarProductsView {
  public static final String TAG = "CCThankYouFragment";

  @Bind(R.id.text_view_title) RobotoBoldTextView mTextViewTitle;
  @Bind(R.id.button_back_to_home) Button mButtonHome;
  @Bind(R.id.web_view) AdvancedWebView mWebView;
  @Bind(R.id.progress_bar) ProgressBar mProgressBar;
  @Bind(R.id.layout_bottom_container) LinearLayout mLayoutContainer;

  private SimilarProductsPresenter presenter;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.mmv2_fragment_thank_you_cc, container, false);
    ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    presenter = new SimilarProductsPresenterImpl(this);

    // Both values come from getArguments(), so the fragment must be created with an argument
    // bundle; a missing key gives null here.
    final String orderId = getArguments().getString("order_id");
    final String url = getArguments().getString("url");

    setupWebView(url);
    presenter.loadProducts(orderId);

    // The home button does not navigate by itself: it calls the presenter's onRetry and leaves the
    // outcome to the presenter's callbacks.
    mButtonHome.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        presenter.onRetry();
      }
    });
  }

  @Override public void onDestroyView() {
    super.onDestroyView();
    presenter.detach();
  }

  @Override public ApiCaller getApi() {
    // Casts the host, so this fragment works only inside a BaseV2Activity; any other host throws
    // ClassCastException.
    return ((BaseV2Activity) getActivity()).getNetworkService();
  }

  @Override public void showProducts(List<ProductInterface> products) {
    // Only an empty list changes the UI, by hiding the title; a non-empty list leaves every view
    // as it was.
    if(products.size() == 0) {
      mTextViewTitle.setVisibility(View.GONE);
    }
  }

  /**
   * Opens HomeActivity with FLAG_ACTIVITY_CLEAR_TOP, which drops any activities stacked above an
   * existing HomeActivity in the task, then finishes the host activity.
   */
  @Override public void showLoading() {
    Intent homeInt = new Intent(getActivity(), HomeActivity.class);
    homeInt.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    getActivity().startActivity(homeInt);
    getActivity().finish();
  }

  @Override public void showError() {
  }

  @SuppressLint("SetJavaScriptEnabled")
  private void setupWebView(String url) {
    mWebView.setWebChromeClient(new CustomWebChromeClient(mProgressBar));
    mWebView.setWebViewClient(new WebViewClient() {

      @Override
      public boolean shouldOverrideUrlLoading(WebView webView, String url){
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(browserIntent);
        return true;
      }

      @Override public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // The container is shown here and again in onReceivedError, so it appears whichever way
        // loading ends.
        mLayoutContainer.setVisibility(View.VISIBLE);
      }

      @Override
      public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        mLayoutContainer.setVisibility(View.VISIBLE);
      }
    });
    WebSettings settings = mWebView.getSettings();
    // Zoom is turned off and JavaScript on before loadUrl, so the first load already uses these
    // settings.
    settings.setSupportZoom(false);
    settings.setBuiltInZoomControls(false);
    settings.setJavaScriptEnabled(true);
    mWebView.loadUrl(url);
  }
}
