/*
 * Runs the splash screen by reacting to three view model streams. A message stream opens a dialog
 * that cannot be cancelled and whose OK calls onContinue. A boolean stream shows either the
 * optional update layout or the force-update image. A third signal forwards any deep link and then
 * navigates to home or login. onCreate binds these streams and the click handlers before it calls
 * onSkip, and every subscription is added to getDisposables(); views are fetched through
 * findViewCached, which remembers findViewById results by id.
 */
package com.lordarix.mmandroid.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.base.BaseActivity;

import java.util.HashMap;

import unnamed.AlertDialog2;
import unnamed.AnalyticsTracker;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import unnamed.ExternalLinkHandler;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RatingPrompt;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.SplashNavigator2;
import unnamed.SplashViewModelContract;
import unnamed.UrlLauncher;

public final class SplashActivity extends BaseActivity<SplashViewModelContract> {

	/**
	 * @see ExternalLinkHandler
	 */
	public ExternalLinkHandler deepLinkManager;

	/**
	 * @see AnalyticsTracker
	 */
	public AnalyticsTracker analyticManager;

	/**
	 * Must be assigned before the open-app signal arrives; reading it through
	 * getLaunchPageShowCache while it is still null throws.
	 */
	public RatingPrompt launchPageShowCache;

	/**
	 * Map from view id to View, created on first use and filled by findViewCached.
	 */
	private HashMap viewCache;

	/**
	 * Works like a Kotlin lateinit getter: a null field raises an uninitialized-property exception
	 * that names the field, instead of returning null.
	 */
	public final RatingPrompt getLaunchPageShowCache() {
		RatingPrompt cache = launchPageShowCache;
		if (cache == null) {
			Intrinsics.throwUninitializedPropertyAccessException("launchPageShowCache");
		}
		return cache;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be set before the bindings run, because they find their views by id and
		// would find none without it.
		setContentView(R.layout.activity_splash);
		bindViewModel();
		bindClicks();
		// This runs last, after the streams and clicks are bound, so any output it leads to
		// already has subscribers.
		getViewModel().getActions().onSkip();
		analyticManager.onActivityResumed(this);
	}

	/**
	 * Binds Activity with {@link SplashViewModelContract}
	 */
	private void bindViewModel() {
		//viewModel.outputs.errorMesage 
		Disposable disposable = getViewModel().getState().getTitle().subscribe((Consumer) // From SplashViewModelContract.Outputs
				new Consumer<String>() {
					@Override
					public final void accept(String message) {
						// The dialog has an empty title and uses the emitted string as its body;
						// with setCancelable(false), OK is the only way out, and OK reports
						// onContinue to the view model.
						AlertDialog2 alert = SplashActivity.this.displayDialog("", message);
						alert.setCancelable(false);
						alert.setOkText(SplashActivity.this.getString(R.string.ok))
								.setOkListener(new AlertDialog2.Callback() {
									@Override
									public void onResult(Object... args) {
										getViewModel().getActions().onContinue();
									}
								})
								.show();
					}
				});

		// Throws if subscribe returned null; the long string only labels that failure.
		Intrinsics.checkExpressionValueIsNotNull(disposable, "viewModel.outputs.errorM\u2026.show()\n                }");
		DisposableKt.addTo(disposable, getDisposables());

		//viewModel.outputs.shouldForceUpdate 
		Disposable disposable1 = getViewModel().getState().isLoading().subscribe((Consumer) // From SplashViewModelContract.Outputs
				new Consumer<Boolean>() {
					@Override
					public final void accept(Boolean shouldUpdate) {
						// false suggests an update: the update layout with its skip and update-now
						// buttons shows. true forces it: the force-update image shows instead.
						if (!shouldUpdate) {
							SplashActivity.this.findViewCached(R.id.splashUpdateLayout).setVisibility(View.VISIBLE);
							return;
						}
						// In the forced case the image is shown, and clicking it opens the update
						// link (see bindClicks); the update layout and both of its buttons are
						// hidden, so there is nothing to skip.
						AppCompatImageView forceUpdateImage = (AppCompatImageView) SplashActivity.this.findViewCached(R.id.iv_force_update_new);

						forceUpdateImage.setVisibility(View.VISIBLE);

						ConstraintLayout updateLayout = (ConstraintLayout) SplashActivity.this.findViewCached(R.id.splashUpdateLayout);
						Intrinsics.checkExpressionValueIsNotNull(updateLayout, "splashUpdateLayout");
						updateLayout.setVisibility(View.GONE);

						Button skipButton = (Button) SplashActivity.this.findViewCached(R.id.splashUpdateSkip);
						Intrinsics.checkExpressionValueIsNotNull(skipButton, "splashUpdateSkip");
						skipButton.setVisibility(View.GONE);

						Button updateNowButton = (Button) SplashActivity.this.findViewCached(R.id.splashUpdateNow);
						Intrinsics.checkExpressionValueIsNotNull(updateNowButton, "splashUpdateNow");
						updateNowButton.setVisibility(View.GONE);
					}
				});

		Intrinsics.checkExpressionValueIsNotNull(disposable1, "viewModel.outputs.should\u2026ew.GONE\n                }");
		DisposableKt.addTo(disposable1, getDisposables());

		//viewModel.outputs.shouldOpenApp 
		Disposable disposable2 = getViewModel().getState().isVisible().subscribe((Consumer) // From SplashViewModelContract.Outputs
				new Consumer<Boolean>() {
					@Override
					public final void accept(Boolean shouldOpen) {
						// The deep link is forwarded first, and navigation to home or login
						// follows in either case.
						handleDeepLink();

						// Go straight home once the launch page has been shown, else to login
						if (getLaunchPageShowCache().isShown()) {
							SplashNavigator2.Companion.navigateToHome(SplashActivity.this);
						} else {
							SplashNavigator2.Companion.navigateToLogin(SplashActivity.this);
						}
					}
				});

		Intrinsics.checkExpressionValueIsNotNull(disposable2, "viewModel.outputs.should\u2026     }\n\n                }");
		DisposableKt.addTo(disposable2, getDisposables());
	}

	/**
	 * Binds views to handlers
	 */
	private void bindClicks() {
		//RxView.clicks(splashUpdateSkip) 
		Disposable disposable = RxView.clicks((Button) findViewCached(R.id.splashUpdateSkip)).subscribe((Consumer)
				new Consumer<Object>() {
					@Override
					public final void accept(Object t) {
						// Skipping the optional update only reports onFinish to the view model;
						// the activity neither hides the layout nor navigates here.
						getViewModel().getActions().onFinish();
					}
				});

		Intrinsics.checkExpressionValueIsNotNull(disposable, "RxView.clicks(splashUpda\u2026eeded()\n                }");
		DisposableKt.addTo(disposable, getDisposables());

		//RxView.clicks(iv_force_update_new)
		Disposable disposable1 = RxView
		.clicks((AppCompatImageView) findViewCached(R.id.iv_force_update_new))
		.subscribe((Consumer<Object>) new Consumer<Object>() {
			@Override
			public final void accept(Object t) {
				openUpdateInBrowser();
			}
		});

		Intrinsics.checkExpressionValueIsNotNull(disposable1, "RxView.clicks(iv_force_u\u2026owser()\n                }");
		DisposableKt.addTo(disposable1, getDisposables());

		// The optional update's "update now" opens the same store link.
		Disposable disposable2 = RxView.clicks((Button) findViewCached(R.id.splashUpdateNow)).subscribe(t -> openUpdateInBrowser());
		DisposableKt.addTo(disposable2, getDisposables());
	}

	/**
	 * Hands the intent's URI to the deep link manager when it uses the app's deep link scheme.
	 */
	private void handleDeepLink() {
		Intent intent = getIntent();
		Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
		Uri uri = intent.getData();
		// areEqual accepts a null scheme, so a URI without a scheme fails the comparison and
		// nothing is forwarded.
		if (uri != null && Intrinsics.areEqual(uri.getScheme(), getString(R.string.deep_link_scheme))) {
			ExternalLinkHandler externalLinkHandler = deepLinkManager;
			// deepLinkManager gets the same uninitialized check as launchPageShowCache, but only
			// when a matching URI is present.
			if (externalLinkHandler == null) {
				Intrinsics.throwUninitializedPropertyAccessException("deepLinkManager");
			}
			externalLinkHandler.openUri(uri);
		}
	}

	private void openUpdateInBrowser() {
		String marketLink = "https://shop.onelink.example/TEMPLATE_ID?pid=MM_Force&c=MM_transition&af_dp=shop://home&af_web_dp=https://shop.example";
		// UrlLauncher opens the fixed link, with this activity as the context.
		UrlLauncher.openUrl(this, marketLink);
	}

    /**
     * Looks a view up once per id and answers later calls from viewCache, using the int boxed to
     * Integer as the key. If findViewById returns null, null is stored, but get then returns null
     * again, so that id is looked up anew on each call.
     */
    public View findViewCached (int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view  = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
