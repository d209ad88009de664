/*
 * Shows a full-screen coach overlay whose content is driven by three boolean streams from the view
 * model, each filtered down to true values. onCreate subscribes to the streams before telling the
 * view model the screen is shown. A true showCoachmark hides the ten hint views and fades in only
 * the new-hashtag hint, while a true coachmarkShown shows the ten hints plus that hint. In both
 * cases a translucent background is set and container taps are passed on as onContainerClicked. A
 * true coachNext triggers the class's only finish call, and back presses are ignored.
 */
package com.lordarix.mmandroid.home.coachmark;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.base.BaseActivity;

import java.util.HashMap;

import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.disposables.Disposable;
import unnamed.HomeCoachmarkView;
import unnamed.KeyboardUtils;

public final class HomeCoachmarkActivity extends BaseActivity<HomeCoachmarkView> {
    private HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_coachmark);
        bindViewModelOutputs();
        bindUnderstandButton();
        // Called after bindViewModelOutputs, so any state the view model emits in response meets
        // subscribers that already exist.
        getViewModel().getActions().onScreenShown();
    }

    /**
     * The click only reports to the view model; any visible change comes back through the state
     * streams.
     */
    public final void bindUnderstandButton() {
        ((Button) _$_findCachedViewById(R.id.coachmark_button_understand)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getViewModel().getActions().onUnderstandClicked();
            }
        });
    }

    public final void bindViewModelOutputs() {
        // False emissions are dropped by the filter, so they never hide or restore views.
        Disposable subscribeShowCoachmark = getViewModel().getStates().showCoachmark().filter(ShowCoachmarkFilter.INSTANCE).subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean shown) {
                // The hidden views include the understand button, so the new-hashtag hint is the
                // only coach content left and a container tap is the way forward.
                hideCoachmarkViews();
                showNewHashtagCoach();
                ConstraintLayout container = (ConstraintLayout) _$_findCachedViewById(R.id.container);
                // Each true emission sets the background again and replaces the container's click
                // listener, so repeated emissions do not stack listeners.
                container.setBackground(ContextCompat.getDrawable(HomeCoachmarkActivity.this, R.color.white_transparan));
                ((ConstraintLayout) _$_findCachedViewById(R.id.container)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        getViewModel().getActions().onContainerClicked();
                    }
                });
            }
        });
        DisposableKt.addTo(subscribeShowCoachmark, getDisposables());
        Disposable subscribeCoachmarkShown = getViewModel().getStates().coachmarkShown().filter(CoachmarkShownFilter.INSTANCE).subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean shown) {
                // Same handling as the showCoachmark case, except the ten hint views are shown
                // instead of hidden.
                showCoachmarkViews();
                showNewHashtagCoach();
                ConstraintLayout container = (ConstraintLayout) _$_findCachedViewById(R.id.container);
                container.setBackground(ContextCompat.getDrawable(HomeCoachmarkActivity.this, R.color.white_transparan));
                ((ConstraintLayout) _$_findCachedViewById(R.id.container)).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        getViewModel().getActions().onContainerClicked();
                    }
                });
            }
        });
        DisposableKt.addTo(subscribeCoachmarkShown, getDisposables());
        Disposable subscribeCoachNext = getViewModel().getStates().coachNext().filter(CoachNextFilter.INSTANCE).subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean next) {
                // Only true coachNext values get here; this is the only finish call in the class.
                finish();
            }
        });
        DisposableKt.addTo(subscribeCoachNext, getDisposables());
    }

    /**
     * Covers the same ten views as hideCoachmarkViews, so a view added to one list needs adding to
     * the other.
     */
    private final void showCoachmarkViews() {
        AppCompatImageView btn_lovelist = (AppCompatImageView) _$_findCachedViewById(R.id.btn_lovelist);
        KeyboardUtils.show(btn_lovelist);
        TextView lovelist_title = (TextView) _$_findCachedViewById(R.id.lovelist_title);
        KeyboardUtils.show(lovelist_title);
        TextView lovelist_desc = (TextView) _$_findCachedViewById(R.id.lovelist_desc);
        KeyboardUtils.show(lovelist_desc);
        AppCompatImageView btn_hashtag = (AppCompatImageView) _$_findCachedViewById(R.id.btn_hashtag);
        KeyboardUtils.show(btn_hashtag);
        TextView hashtag_title = (TextView) _$_findCachedViewById(R.id.hashtag_title);
        KeyboardUtils.show(hashtag_title);
        TextView hashtag_desc = (TextView) _$_findCachedViewById(R.id.hashtag_desc);
        KeyboardUtils.show(hashtag_desc);
        AppCompatImageView btn_category = (AppCompatImageView) _$_findCachedViewById(R.id.btn_category);
        KeyboardUtils.show(btn_category);
        TextView category_title = (TextView) _$_findCachedViewById(R.id.category_title);
        KeyboardUtils.show(category_title);
        TextView category_desc = (TextView) _$_findCachedViewById(R.id.category_desc);
        KeyboardUtils.show(category_desc);
        Button coachmark_button_understand = (Button) _$_findCachedViewById(R.id.coachmark_button_understand);
        KeyboardUtils.show(coachmark_button_understand);
    }

    /**
     * GONE makes hidden hints take no layout space.
     */
    private final void hideCoachmarkViews() {
        AppCompatImageView btn_lovelist = (AppCompatImageView) _$_findCachedViewById(R.id.btn_lovelist);
        btn_lovelist.setVisibility(View.GONE);
        TextView lovelist_title = (TextView) _$_findCachedViewById(R.id.lovelist_title);
        lovelist_title.setVisibility(View.GONE);
        TextView lovelist_desc = (TextView) _$_findCachedViewById(R.id.lovelist_desc);
        lovelist_desc.setVisibility(View.GONE);
        AppCompatImageView btn_hashtag = (AppCompatImageView) _$_findCachedViewById(R.id.btn_hashtag);
        btn_hashtag.setVisibility(View.GONE);
        TextView hashtag_title = (TextView) _$_findCachedViewById(R.id.hashtag_title);
        hashtag_title.setVisibility(View.GONE);
        TextView hashtag_desc = (TextView) _$_findCachedViewById(R.id.hashtag_desc);
        hashtag_desc.setVisibility(View.GONE);
        AppCompatImageView btn_category = (AppCompatImageView) _$_findCachedViewById(R.id.btn_category);
        btn_category.setVisibility(View.GONE);
        TextView category_title = (TextView) _$_findCachedViewById(R.id.category_title);
        category_title.setVisibility(View.GONE);
        TextView category_desc = (TextView) _$_findCachedViewById(R.id.category_desc);
        category_desc.setVisibility(View.GONE);
        Button coachmark_button_understand = (Button) _$_findCachedViewById(R.id.coachmark_button_understand);
        coachmark_button_understand.setVisibility(View.GONE);
    }

    /**
     * Shared by both state handlers; the triangle and the coach_new_hashtag group fade in
     * together.
     */
    private final void showNewHashtagCoach() {
        ImageView triangle = (ImageView) _$_findCachedViewById(R.id.triangle);
        KeyboardUtils.fadeIn(triangle);
        ConstraintLayout coach_new_hashtag = (ConstraintLayout) _$_findCachedViewById(R.id.coach_new_hashtag);
        KeyboardUtils.fadeIn(coach_new_hashtag);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied here and again in onPause, so the fade pair is set both when the screen appears
        // and when it is left.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Empty body, so the back key does nothing and the overlay stays until coachNext finishes it.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * Same lookup cache as in HomeActivity: a hit returns the stored view, and a null result is
     * stored but searched for again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        view = findViewById(i);
        this.viewCache.put(Integer.valueOf(i), view);
        return view;
    }
}
