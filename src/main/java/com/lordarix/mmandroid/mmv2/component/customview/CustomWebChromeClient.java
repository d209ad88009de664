/*
 * Drives a ProgressBar from WebView load progress: each update shows the bar and sets its value,
 * and reaching 100 hides it again.
 */
package com.lordarix.mmandroid.mmv2.component.customview;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class CustomWebChromeClient extends WebChromeClient {
	private final ProgressBar mWebLoading;
	private static final int FINISHED = 100;

	public CustomWebChromeClient(ProgressBar progressBar){
		mWebLoading = progressBar;
	}

	@Override
	public void onProgressChanged(WebView view, int progress) {
		mWebLoading.setVisibility(View.VISIBLE);
		mWebLoading.setProgress(progress);
		if(progress == FINISHED){
			// INVISIBLE rather than GONE keeps the bar's layout space, so the page does not shift
			// when loading ends.
			mWebLoading.setVisibility(View.INVISIBLE);
		}
	}
}
