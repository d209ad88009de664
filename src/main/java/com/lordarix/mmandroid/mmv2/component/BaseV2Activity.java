/*
 * Base screen class that layers injection, view binding and lifecycle cleanup on top of
 * NetworkActivity's service binding. onCreate runs a fixed sequence: inject, inflate getLayoutId,
 * bind views, call the subclass's initViews and initData, then subscribe to event-bus toasts.
 * Network failure callbacks map to string resources shown in an error dialog on the UI thread. Two
 * subscription holders are kept, a lazily built RxJava 1 CompositeSubscription and an RxJava 2
 * CompositeDisposable, and onDestroy releases both along with the view bindings.
 */
package com.lordarix.mmandroid.mmv2.component;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.mmv2.component.customview.MMImageView;
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoMediumTextView;

import dagger.android.DispatchingAndroidInjector;

import java.util.HashMap;

import unnamed.ActivityInjector;
import dagger.android.AndroidInjector;
import unnamed.ApiError;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import dagger.android.support.HasSupportFragmentInjector;
import unnamed.HomeNavigator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.EventBus;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import unnamed.RxUtil;
import rx.subscriptions.CompositeSubscription;
import unnamed.UiHelper;

public abstract class BaseV2Activity extends NetworkActivity
        implements SharedPreferences.OnSharedPreferenceChangeListener,
        HasSupportFragmentInjector {

    /**
     * Kotlin property metadata for the lazy subscription delegate; getSubscription reads its
     * single entry but gets the value from the delegate.
     */
    static final KProperty[] $$delegatedProperties = {(KProperty) Reflection.property1(new PropertyReference1Impl(
            Reflection.getOrCreateKotlinClass(BaseV2Activity.class), "subscription",
            "getSubscription()Lrx/subscriptions/CompositeSubscription;"))};

    /**
     * Built by SubscriptionFactory on the first getSubscription call, then reused for the life of
     * this activity.
     */
    private final Lazy subscription$delegate = LazyKt.lazy(SubscriptionFactory.INSTANCE);

    /**
     * Created on first lookup; maps a view id to the result of findViewById.
     */
    private HashMap<Integer, View> viewCache;

    /**
     * Public so it can be assigned from outside; supportFragmentInjector returns it as is, so it
     * is null until assigned.
     */
    public DispatchingAndroidInjector<Fragment> fragmentInjector;

    /**
     * RxJava 2 holder for the event-bus subscription; disposed in onDestroy.
     */
    private final CompositeDisposable subscriptions = new CompositeDisposable();

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initData();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate so that fragments restored there already find an
        // injector.
        ActivityInjector.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(this.getLayoutId());
        // Binding must follow setContentView so the views exist, and precede initViews so bound
        // fields are set when subclasses use them.
        ButterKnife.bind(this);
        initViews();
        initData();
        showToastEvents();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // Reacts only to this exact key and only when its stored value is true; a change to false
        // is ignored.
        if (key != null && Intrinsics.areEqual(key, "ForceLogoutPreferences.SESSION_FORBIDDEN")
                && sharedPreferences != null
                && sharedPreferences.getBoolean("ForceLogoutPreferences.SESSION_FORBIDDEN", false)) {
            HomeNavigator.Companion companion = HomeNavigator.Companion;
            companion.openLogin(this);
        }
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * Empty by default; subclasses override to react to connectivity changes.
     */
    @Override
    public void onNetworkConnected() {

    }

    @Override
    public void onNetworkDisconnected() {

    }

    @Override
    public void showNetworkNotActive() {
        showErrorMessage(R.string.message_network_not_active);
    }

    @Override
    public void showNetworkProblem() {
        showErrorMessage(R.string.message_network_problem);
    }

    @Override
    public void onRequestFailed(Throwable throwable) {
        // The throwable is not inspected, so every failure shows the same generic message.
        showErrorMessage(R.string.message_failed_to_process_request);
    }

    @Override
    public void onDestroy() {
        ButterKnife.unbind(this);
        // Calling getSubscription here builds an empty group if none was used yet, then releases
        // it.
        RxUtil.unsubscribeIfNotNull(getSubscription());
        this.subscriptions.dispose();
        super.onDestroy();
    }

    protected final void showTitleToolbar(String title) {
        RobotoMediumTextView lblTitle;
        LinearLayout searchAndCart;
        MMImageView logo;
        RobotoMediumTextView lblTitle2;
        // Fails fast on a null title.
        Intrinsics.checkParameterIsNotNull(title, "title");
        // Each lookup tolerates a missing view, so layouts without these toolbar parts still work;
        // the result is a back arrow, the title text, and hidden logo and search/cart views.
        ImageView imageView = (ImageView) getCachedView(com.lordarix.mmandroid.R.id.toolbar_btnMenu);
        if (imageView != null) {
            imageView.setImageResource(com.lordarix.mmandroid.R.drawable.mm_ico_arrow_left);
        }
        TextView textView = (TextView) getCachedView(com.lordarix.mmandroid.R.id.toolbarTitle);
        if (textView != null) {
            textView.setText(title);
        }
        View cachedView = getCachedView(com.lordarix.mmandroid.R.id.toolbar_lblTitle);
        if (cachedView != null && (lblTitle2 = (RobotoMediumTextView) cachedView) != null) {
            lblTitle2.setText(title);
        }
        View titleView = getCachedView(com.lordarix.mmandroid.R.id.toolbar_lblTitle);
        if (titleView != null && (lblTitle = (RobotoMediumTextView) titleView) != null) {
            lblTitle.setVisibility(View.VISIBLE);
        }
        View logoView = getCachedView(com.lordarix.mmandroid.R.id.toolbar_logo);
        if (logoView != null && (logo = (MMImageView) logoView) != null) {
            logo.setVisibility(View.GONE);
        }
        View searchAndCartView = getCachedView(com.lordarix.mmandroid.R.id.toolbar_layoutSearchAndCart);
        if (searchAndCartView != null && (searchAndCart = (LinearLayout) searchAndCartView) != null) {
            searchAndCart.setVisibility(View.GONE);
        }
    }

    protected final void showErrorMessage(int resId) {
        // Posted to the UI thread because callers may run on the background threads that network
        // subscriptions use.
        runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                UiHelper.Companion.showErrorDialog((AppCompatActivity) BaseV2Activity.this, BaseV2Activity.this.getString(resId), "ErrorMessage");
            }
        });
    }

    // Shows the toast events posted on the bus; failures are reported to Crashlytics.
    private final void showToastEvents() {
        // Events that are not ApiError are ignored.
        Disposable disposable = EventBus.INSTANCE.observe().subscribe(new Consumer<Object>() {
            @Override
            public final void accept(Object event) {
                if (event instanceof ApiError) {
                    Context context = BaseV2Activity.this;
                    ApiError apiError = (ApiError) event;
                    CharSequence message = apiError.getMessage();
                    Integer toastLength = apiError.getToastLength();
                    // A null toastLength throws here; RxJava 2 routes that to ErrorLogger and ends
                    // this subscription, so later toasts stop.
                    Intrinsics.checkExpressionValueIsNotNull(toastLength, "it.toastLength");
                    Toast.makeText(context, message, toastLength.intValue()).show();
                }
            }
        }, ErrorLogger.INSTANCE);
        // Tying it to subscriptions lets onDestroy dispose it with the activity.
        DisposableKt.addTo(disposable, this.subscriptions);
    }

    protected final CompositeSubscription getSubscription() {
        Lazy lazy = this.subscription$delegate;
        KProperty kProperty = $$delegatedProperties[0];
        return (CompositeSubscription) lazy.getValue();
    }

    /**
     * A null result is stored but reads as a miss, so findViewById runs again on every later call
     * for that id.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(i);
        if (view == null) {
            View findViewById = findViewById(i);
            this.viewCache.put(i, findViewById);
            return findViewById;
        }
        return view;
    }
}
