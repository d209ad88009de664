/*
 * Shows a card for rating a store and returns the chosen rating to the caller as an activity
 * result. onCreate sets the layout, narrows the card, wires the button and rating bar to the
 * ViewModel's actions, and subscribes to its outputs. Only then does it push the intent extras
 * into setupStore, because the ViewModel's subjects do not replay and values emitted before
 * subscription would be lost. A successful submission sets RESULT_OK with the rating and finishes.
 * finish asks the ViewModel to emit its result first, so an unsubmitted screen closes with
 * RESULT_CANCELED and the current rating. Every subscription goes into the base activity's
 * disposables.
 */
package com.lordarix.mmandroid.givereview.givereviewstore;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatRatingBar;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.base.BaseActivity;

import java.util.HashMap;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DensityHelper;
import io.reactivex.rxkotlin.DisposableKt;
import unnamed.GiveReviewStoreContract;
import unnamed.GiveReviewStoreNavigator;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ObservableUtils;
import kotlin.Pair;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.ViewUtils2;

public final class GiveReviewStoreActivity extends BaseActivity<GiveReviewStoreContract> {
    /**
     * An empty holder whose public constructor only delegates to the private one.
     */
    public static final Companion companion = new Companion(null);

    public GiveReviewStoreNavigator viewModelFactory;

    /**
     * Created on first lookup in findViewCached.
     */
    private HashMap viewCache;

    /**
     * @param savedInstanceState If the activity is being re-initialized after previously being shut down then this Bundle
     * contains the data it most recently supplied in onSaveInstanceState. Note: Otherwise it is null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_give_review_store);
        // The entry animation slides the card up while the screen underneath stays still. finish
        // plays the reverse.
        overridePendingTransition(R.anim.slide_in_up, R.anim.slide_no_change);

        adjustLayoutWidth();
        bindUserActions();
        bindViewModelOutputs();
        bindStoreArguments();
    }

    @Override
    public void finish() {
        // Runs before super.finish so that handleResult can still call setResult synchronously
        // before the activity closes.
        getViewModel().actions().emitResult();
        super.finish();
        overridePendingTransition(R.anim.slide_no_change, R.anim.slide_out_down);
    }

    /**
     * Sizes the card to the screen width minus 64 dp, with height wrapping its content. For
     * example, if dpToPx returns 192 px, a 1080 px wide display gives an 888 px card.
     */
    private void adjustLayoutWidth() {
        WindowManager windowManager = getWindowManager();
        Intrinsics.checkExpressionValueIsNotNull(windowManager, "windowManager");
        Display display = windowManager.getDefaultDisplay();
        Point size = new Point(0, 0);
        display.getSize(size);
        int margin = DensityHelper.INSTANCE.dpToPx(64.0F);
        ConstraintLayout cl_give_review_store = (ConstraintLayout) findViewCached(R.id.cl_give_review_store);
        Intrinsics.checkExpressionValueIsNotNull(cl_give_review_store, "cl_give_review_store");
        cl_give_review_store.setLayoutParams(new FrameLayout.LayoutParams(size.x - margin, ConstraintLayout.LayoutParams.WRAP_CONTENT));
    }

    private void bindStoreArguments() {
        // Missing string extras become empty strings. Missing extras throw here, because
        // getExtras() is dereferenced directly.
        String soNumber = getIntent().getExtras().getString("EXTRA_STORE_SO_NUMBER");
        if (soNumber == null) soNumber = "";
        String storeName = getIntent().getExtras().getString("EXTRA_STORE_NAME");
        if (storeName == null) storeName = "";
        String storeLogo = getIntent().getExtras().getString("EXTRA_STORE_LOGO");
        if (storeLogo == null) storeLogo = "";
        String storeBadge = getIntent().getExtras().getString("EXTRA_STORE_BADGE");
        if (storeBadge == null) storeBadge = "";
        // Bundle.getInt returns 0 when the key is absent, so the rating starts at 0 in that case.
        int selectedRating = getIntent().getExtras().getInt("EXTRA_STORE_SELECTED_RATING");
        
        // Must stay last in onCreate, after bindViewModelOutputs, so the view is already
        // subscribed when the name, logo, badge and rating are emitted.
        getViewModel().actions().setupStore(soNumber, storeName, storeLogo, storeBadge, selectedRating);
    }

    private void bindUserActions() {
        DisposableKt.addTo(RxView.clicks(
                (TextView) findViewCached(R.id.tv_give_review_button)
        ).subscribe(new Consumer<Object>() {
            @Override
            public final void accept(Object it) {
                // Each tap on the button sends the ViewModel's current rating.
                getViewModel().actions().submit();
            }
        }), getDisposables());

        ((AppCompatRatingBar) findViewCached(R.id.rb_give_review_store))
                .setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public final void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // The float rating is truncated, so 3.5 becomes 3. The fromUser flag is ignored,
                // so programmatic changes from the showRating subscriber also pass through here.
                getViewModel().actions().setRating((int) v);
            }
        });
    }

    private void bindViewModelOutputs() {
        DisposableKt.addTo(
                getViewModel().state().showLoading().subscribe(new Consumer<Boolean>() {
                    @Override
                    public final void accept(Boolean it) {
                        // Shows the progress bar while a request is in flight and removes it from
                        // layout otherwise.
                        if (it) {
                            ProgressBar pb_give_review_store = (ProgressBar) findViewCached(R.id.pb_give_review_store);
                            Intrinsics.checkExpressionValueIsNotNull(pb_give_review_store, "pb_give_review_store");
                            pb_give_review_store.setVisibility(View.VISIBLE);
                        } else {
                            ProgressBar pb_give_review_store = (ProgressBar) findViewCached(R.id.pb_give_review_store);
                            Intrinsics.checkExpressionValueIsNotNull(pb_give_review_store, "pb_give_review_store");
                            pb_give_review_store.setVisibility(View.GONE);
                        }
                    }
                }), getDisposables());

        DisposableKt.addTo(
                ObservableUtils.bindToActivity(getViewModel().state().showErrorMessage(), this, Toast.LENGTH_SHORT),
                getDisposables());

        DisposableKt.addTo(
                getViewModel().state().showStoreName().subscribe(new Consumer<String>() {
                    @Override
                    public final void accept(String it) {
                        TextView tv_give_review_store_name = (TextView) findViewCached(R.id.tv_give_review_store_name);
                        Intrinsics.checkExpressionValueIsNotNull(tv_give_review_store_name, "tv_give_review_store_name");
                        tv_give_review_store_name.setText(it);
                    }
                }), getDisposables());

        DisposableKt.addTo(
                getViewModel().state().showStoreLogo().subscribe(new Consumer<String>() {
                    @Override
                    public final void accept(String it) {
                        AppCompatImageView iv_give_review_store_logo = (AppCompatImageView) findViewCached(R.id.iv_give_review_store_logo);
                        Intrinsics.checkExpressionValueIsNotNull(iv_give_review_store_logo, "iv_give_review_store_logo");
                        ViewUtils2.loadCircleCrop(iv_give_review_store_logo, it);
                    }
                }), getDisposables());

        DisposableKt.addTo(
                getViewModel().state().showStoreBadge().subscribe(new Consumer<String>() {
                    @Override
                    public final void accept(String it) {
                        AppCompatImageView iv_give_review_store_badge = (AppCompatImageView) findViewCached(R.id.iv_give_review_store_badge);
                        Intrinsics.checkExpressionValueIsNotNull(iv_give_review_store_badge, "iv_give_review_store_badge");
                        ViewUtils2.loadCircleCrop(iv_give_review_store_badge, it);
                    }
                }), getDisposables());

        DisposableKt.addTo(
                getViewModel().state().showRating().subscribe(new Consumer<Integer>() {
                    @Override
                    public final void accept(Integer it) {
                        AppCompatRatingBar rb_give_review_store = (AppCompatRatingBar) findViewCached(R.id.rb_give_review_store);
                        Intrinsics.checkExpressionValueIsNotNull(rb_give_review_store, "rb_give_review_store");
                        // Puts the initial rating from setupStore onto the bar.
                        rb_give_review_store.setRating(it.intValue());
                    }
                }), getDisposables());

        DisposableKt.addTo(
                getViewModel().state().showResult().subscribe(new Consumer() {
                    @Override
                    public final void accept(Object t) {
                        handleResult((Pair) t);
                    }

                    // make rating back to we give to this Activity
                    // check submission status
                    // if submitted true, nothing happen
                    // if submitted false, override result then set selected rating back
                    public final void handleResult(Pair<Boolean, Integer> it) {
                        if (!it.getFirst()) {
                            Intent intent = new Intent();
                            intent.putExtra("EXTRA_RESULT_STORE_SELECTED_RATING", it.getSecond().intValue());
                            setResult(RESULT_CANCELED, intent);
                        }
                    }
                }),
                getDisposables());

        DisposableKt.addTo(
                getViewModel().state().showSuccess().subscribe(new Consumer<Integer>() {
                    @Override
                    public final void accept(Integer it) {
                        // Carries the submitted rating back to the caller with RESULT_OK. The
                        // finish call then triggers emitResult, but submitted is already true, so
                        // handleResult leaves this result in place.
                        Intent intent = new Intent();
                        intent.putExtra("EXTRA_RESULT_STORE_SELECTED_RATING", it.intValue());
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }), getDisposables());
    }

    /**
     * Looks each view up once and serves later requests from the map. A null lookup is stored as
     * null, so it is searched for again on the next call.
     */
    public View findViewCached(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View view = (View) viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }

        return view;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
