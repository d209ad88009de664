/*
 * First-run screen that shows three image slides, swiped one page at a time with a page indicator,
 * above skip and login buttons. onCreate injects dependencies, sets the layout, builds the pager,
 * fills it and wires the buttons, in that order. Skip marks the launch page as shown, opens home
 * and closes this screen. Login only opens the login screen; the same marking and navigation
 * happen in onActivityResult once that request returns RESULT_OK. Views are looked up by id
 * through a lazily built cache.
 */
package com.lordarix.mmandroid.launch;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.login.LoginActivity;

import java.util.HashMap;

import unnamed.ActivityInjector;
import com.mikepenz.fastadapter.IItem;
import unnamed.DensityHelper;
import com.mikepenz.fastadapter.FastAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import unnamed.LaunchImageItem;
import unnamed.LaunchWireframe;
import unnamed.PageIndicatorDecoration;
import unnamed.RatingPrompt;

public final class LaunchActivity extends AppCompatActivity {
    /**
     * Created on the first findCachedView call and keyed by view id.
     */
    private HashMap _$_findViewCache;
    /**
     * Assigned outside this class; while it is null, both the getter and onActivityResult throw
     * instead of returning null.
     */
    public RatingPrompt launchPageShowCache;
    private final ItemAdapter<IItem<?, ?>> itemAdapter = new ItemAdapter<>();

    public final RatingPrompt getLaunchPageShowCache() {
        RatingPrompt ratingPrompt = this.launchPageShowCache;
        if (ratingPrompt == null) {
            Intrinsics.throwUninitializedPropertyAccessException("launchPageShowCache");
        }
        return ratingPrompt;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout and buttons are set up, so it comes before any click can read
        // launchPageShowCache.
        ActivityInjector.inject(this);
        // Must come before setupRecyclerView and setupButtons, because both look up views from
        // this layout.
        setContentView(R.layout.activity_launch);
        setupRecyclerView();
        addSlides();
        setupButtons();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login marks the launch page as shown. A cancelled
        // login leaves it unmarked and stays here.
        if (requestCode == LoginActivity.Companion.getLoginRequestCode() && resultCode == RESULT_OK) {
            RatingPrompt ratingPrompt = this.launchPageShowCache;
            if (ratingPrompt == null) {
                Intrinsics.throwUninitializedPropertyAccessException("launchPageShowCache");
            }
            ratingPrompt.markShown();
            LaunchWireframe.Companion.navigateToHome(this);
            // Finishing removes the launch screen, so back from home does not return to it.
            finish();
        }
    }

    private final void setupRecyclerView() {
        FastAdapter<?> fastAdapter = FastAdapter.with(this.itemAdapter);
        Intrinsics.checkExpressionValueIsNotNull(fastAdapter, "FastAdapter.with(itemAdapter)");
        RecyclerView rvSlide = (RecyclerView) findCachedView(R.id.rv_launch);
        Intrinsics.checkExpressionValueIsNotNull(rvSlide, "it");
        // A horizontal, non-reversed list, so slides run left to right in the order they were
        // added.
        rvSlide.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvSlide.setNestedScrollingEnabled(true);
        rvSlide.setAdapter(fastAdapter);
        // The indicator offset is the launch button height in pixels plus 120dp converted to
        // pixels by DensityHelper.
        rvSlide.addItemDecoration(new PageIndicatorDecoration(getResources().getDimensionPixelOffset(R.dimen.launch_btn_height) + DensityHelper.INSTANCE.dpToPx(120.0f)));
        // The snap helper stops scrolling on a single slide; the lookup returns the view cached a
        // few lines above.
        new PagerSnapHelper().attachToRecyclerView((RecyclerView) findCachedView(R.id.rv_launch));
    }

    private final void addSlides() {
        ItemAdapter<IItem<?, ?>> itemAdapter = this.itemAdapter;
        itemAdapter.add(new LaunchImageItem(R.drawable.mm_launch_1));
        itemAdapter.add(new LaunchImageItem(R.drawable.mm_launch_2));
        itemAdapter.add(new LaunchImageItem(R.drawable.mm_launch_3));
        // One notification after all three adds refreshes the list once.
        itemAdapter.getFastAdapter().notifyAdapterDataSetChanged();
    }

    private final void setupButtons() {
        ((TextView) findCachedView(R.id.btn_skip)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LaunchActivity.this.getLaunchPageShowCache().markShown();
                LaunchWireframe.Companion.navigateToHome(LaunchActivity.this);
                LaunchActivity.this.finish();
            }
        });
        ((TextView) findCachedView(R.id.btn_login)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Nothing is marked here; marking and closing wait for onActivityResult to see the
                // login request code with RESULT_OK.
                LaunchWireframe.Companion.navigateToLogin(LaunchActivity.this);
            }
        });
    }

    /**
     * A null from findViewById is stored too, but because get then returns null, the next call for
     * that id searches the layout again.
     */
    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }
}
