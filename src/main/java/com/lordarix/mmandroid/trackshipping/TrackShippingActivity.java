/*
 * Shows shipment tracking for a resi and provider passed as intent extras. onCreate sets up the
 * toolbar and the list, binds the view model's state streams, and only then asks for the search,
 * so anything the search produces already has subscribers. Loading toggles a progress bar,
 * tracking data fills the header, and item lists are mapped to list items and passed to the
 * injected adapter. Errors on the resi stream go to ErrorHandling.showErrors, which is given a
 * short toast duration.
 */
package com.lordarix.mmandroid.trackshipping;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import com.mikepenz.fastadapter.IItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.rxkotlin.DisposableKt;
import unnamed.ErrorHandling;
import kotlin.jvm.internal.Intrinsics;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import unnamed.RecyclerItemsKt;
import unnamed.ShippingTracking;
import unnamed.TrackShippingHistoricalItem;
import unnamed.TrackShippingHistoricalItemViewModel;
import unnamed.TrackShippingItemViewModel;
import unnamed.TrackShippingViewModelContract;

public final class TrackShippingActivity extends BaseActivity<TrackShippingViewModelContract> {
    public static final Companion Companion = new Companion(null);

    /**
     * Must be set from outside before onCreate; setupRecyclerView and populateListItems throw an
     * uninitialized-property exception if it is still null.
     */
    public FastItemAdapter<IItem<?, ?>> adapter;

    private HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_shipping);
        setupToolbar();
        // This must run before bindViewModel, so the adapter is attached to the list before any
        // items arrive.
        setupRecyclerView();
        bindViewModel();
        Intent intent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        String resi = intent.getExtras().getString("EXTRA_RESI");
        Intent intent2 = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent2, "intent");
        String provider = intent2.getExtras().getString("EXTRA_PROVIDER");
        // onSearchResi is called only when both extras are present; if either is missing, no
        // search is started and the screen stays empty.
        if (resi != null && provider != null) {
            getViewModel().getActions().onSearchResi(resi, provider);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A null item gives a null id and skips the back step; in every case the base
        // implementation still runs and its result is returned.
        Integer itemId = item != null ? Integer.valueOf(item.getItemId()) : null;
        if (itemId != null && itemId.intValue() == 16908332) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    private void setupToolbar() {
        ((Toolbar) findViewCached(R.id.toolbar_track_shipping)).setNavigationIcon(R.drawable.mm_ico_arrow_left);
        setSupportActionBar((Toolbar) findViewCached(R.id.toolbar_track_shipping));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.setDisplayHomeAsUpEnabled(true);
        }
    }

    private void setupRecyclerView() {
        RecyclerView trackShippingRecycler = (RecyclerView) findViewCached(R.id.rv_track_shipping);
        Intrinsics.checkExpressionValueIsNotNull(trackShippingRecycler, "rv_track_shipping");
        FastItemAdapter<IItem<?, ?>> itemAdapter = this.adapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        trackShippingRecycler.setAdapter(itemAdapter);
        RecyclerView trackShippingRecycler2 = (RecyclerView) findViewCached(R.id.rv_track_shipping);
        Intrinsics.checkExpressionValueIsNotNull(trackShippingRecycler2, "rv_track_shipping");
        // This constructor gives a vertical list.
        trackShippingRecycler2.setLayoutManager(new LinearLayoutManager(this));
    }

    private void bindViewModel() {
        Disposable loadingDisposable = getViewModel().getState().isLoading().subscribe(new Consumer<Boolean>() {
            @Override
            public final void accept(Boolean isLoading) {
                // A null emission fails this check before it is unboxed in the test below.
                Intrinsics.checkExpressionValueIsNotNull(isLoading, "it");
                if (isLoading) {
                    ProgressBar progressBar = (ProgressBar) findViewCached(R.id.pb_track_shipping);
                    Intrinsics.checkExpressionValueIsNotNull(progressBar, "pb_track_shipping");
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    ProgressBar progressBar = (ProgressBar) findViewCached(R.id.pb_track_shipping);
                    Intrinsics.checkExpressionValueIsNotNull(progressBar, "pb_track_shipping");
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(loadingDisposable, "viewModel.outputs.showLo\u2026      }\n                }");
        DisposableKt.addTo(loadingDisposable, getDisposables());
        // showErrors receives the resi stream, this activity and Toast.LENGTH_SHORT, and the
        // disposable it returns is collected with the others.
        DisposableKt.addTo(ErrorHandling.showErrors(getViewModel().getState().getResi(), this, Toast.LENGTH_SHORT), getDisposables());
        Disposable trackingDisposable = getViewModel().getState().getTracking().subscribe(new Consumer<ShippingTracking>() {
            @Override
            public final void accept(ShippingTracking tracking) {
                Intrinsics.checkExpressionValueIsNotNull(tracking, "it");
                showTrackingHeader(tracking);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(trackingDisposable, "viewModel.outputs.showHe\u2026TrackShippingHeader(it) }");
        DisposableKt.addTo(trackingDisposable, getDisposables());
        Disposable itemsDisposable = getViewModel().getState().getItems().subscribe(new Consumer<List<? extends TrackShippingItemViewModel>>() {
            @Override
            public final void accept(List<? extends TrackShippingItemViewModel> items) {
                Intrinsics.checkExpressionValueIsNotNull(items, "it");
                populateListItems(items);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(itemsDisposable, "viewModel.outputs.should\u2026{ populateListItems(it) }");
        DisposableKt.addTo(itemsDisposable, getDisposables());
    }

    /**
     * Runs on each tracking emission and overwrites all three header text views, so the latest
     * tracking is the one shown.
     */
    private void showTrackingHeader(ShippingTracking tracking) {
        TextView numberView = (TextView) findViewCached(R.id.tv_track_shipping_number);
        Intrinsics.checkExpressionValueIsNotNull(numberView, "tv_track_shipping_number");
        numberView.setText(tracking.getResi());
        TextView shipperNameView = (TextView) findViewCached(R.id.tv_track_shipping_shipper_name);
        Intrinsics.checkExpressionValueIsNotNull(shipperNameView, "tv_track_shipping_shipper_name");
        shipperNameView.setText(tracking.getShipper());
        TextView serviceCodeView = (TextView) findViewCached(R.id.tv_track_shipping_code);
        Intrinsics.checkExpressionValueIsNotNull(serviceCodeView, "tv_track_shipping_code");
        serviceCodeView.setText(tracking.getServiceCode());
    }

    private void populateListItems(List<? extends TrackShippingItemViewModel> itemViewModels) {
        Iterable iterable = (Iterable) itemViewModels;
        // The capacity is the list's size, with 10 used only for an iterable that is not a
        // collection; for example, 3 view models give an ArrayList sized for 3.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            TrackShippingItemViewModel itemViewModel = (TrackShippingItemViewModel) item;
            // Only historical items are mapped; any other TrackShippingItemViewModel subtype
            // throws NoWhenBranchMatchedException before updateItems is reached, so the adapter
            // keeps its previous content.
            if (itemViewModel instanceof TrackShippingHistoricalItemViewModel) {
                destination.add((IItem) toListItem((TrackShippingHistoricalItemViewModel) itemViewModel));
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        List items = (List) destination;
        FastItemAdapter<IItem<?, ?>> itemAdapter = this.adapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
        }
        // The mapped items keep the order of the view models; an empty input passes an empty list.
        RecyclerItemsKt.updateItems(itemAdapter, (List<? extends IItem<?, ?>>) items);
    }

    private final TrackShippingHistoricalItem toListItem(TrackShippingHistoricalItemViewModel itemViewModel) {
        return new TrackShippingHistoricalItem(itemViewModel);
    }

    /**
     * Has no members beyond its constructors; the overload taking DefaultConstructorMarker just
     * delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Same per-id view cache: the first call for an id runs findViewById, and later calls are
     * served from viewCache.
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
