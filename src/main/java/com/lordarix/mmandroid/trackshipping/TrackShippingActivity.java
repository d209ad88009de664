package com.lordarix.mmandroid.trackshipping;

import android.content.Context;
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

import com.lordarix.mmandroid.R;
import com.lordarix.mmandroid.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import unnamed.AdapterItem;
import unnamed.CollectionUtils;
import unnamed.DefaultConstructorMarker;
import unnamed.Disposable;
import unnamed.Consumer;
import unnamed.DisposableExtensions;
import unnamed.ErrorHandling;
import unnamed.Intrinsics;
import unnamed.ItemAdapter2;
import unnamed.RecyclerItemsKt;
import unnamed.ShippingTracking;
import unnamed.TrackShippingHistoricalItem;
import unnamed.TrackShippingHistoricalItemViewModel;
import unnamed.TrackShippingItemViewModel;
import unnamed.TrackShippingViewModelContract;

/**
 * Shows the header and history list of one shipment, identified by the EXTRA_RESI and
 * EXTRA_PROVIDER extras.
 */
public final class TrackShippingActivity extends BaseActivity<TrackShippingViewModelContract> {
    public static final Companion Companion = new Companion(null);

    public ItemAdapter2<AdapterItem<?, ?>> adapter;

    private HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track_shipping);
        // Toolbar, list and subscriptions are set up before trackShipping runs, so its results
        // have views and subscribers ready.
        setupToolbar();
        setupRecyclerView();
        bindViewModel();
        Intent intent = getIntent();
        Intrinsics.a(intent, "intent");
        // The intent must carry an extras bundle. Tracking is requested only when both extras are
        // present; otherwise no request is made and the screen stays empty.
        String resi = intent.getExtras().getString("EXTRA_RESI");
        Intent intent2 = getIntent();
        Intrinsics.a(intent2, "intent");
        String provider = intent2.getExtras().getString("EXTRA_PROVIDER");
        if (resi != null && provider != null) {
            getViewModel().getActions().trackShipping(resi, provider);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // item may be null. In that case nothing is handled here and the call still goes to super.
        Integer valueOf = item != null ? Integer.valueOf(item.getItemId()) : null;
        if (valueOf != null && valueOf.intValue() == 16908332) {
            onBackPressed();
        }
        // super is called even after onBackPressed(), and its result is returned.
        return super.onOptionsItemSelected(item);
    }

    private void setupToolbar() {
        ((Toolbar) findViewCached(R.id.toolbar_track_shipping)).setNavigationIcon(R.drawable.mm_ico_arrow_left);
        setSupportActionBar((Toolbar) findViewCached(R.id.toolbar_track_shipping));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.b(false);
        }
        ActionBar supportActionBar2 = getSupportActionBar();
        if (supportActionBar2 != null) {
            supportActionBar2.a(true);
        }
    }

    private void setupRecyclerView() {
        RecyclerView trackShippingRecycler = (RecyclerView) findViewCached(R.id.rv_track_shipping);
        Intrinsics.a((Object) trackShippingRecycler, "rv_track_shipping");
        // adapter must be assigned before onCreate reaches this point.
        ItemAdapter2<AdapterItem<?, ?>> itemAdapter = this.adapter;
        if (itemAdapter == null) {
            Intrinsics.b("adapter");
        }
        trackShippingRecycler.setAdapter(itemAdapter);
        RecyclerView trackShippingRecycler2 = (RecyclerView) findViewCached(R.id.rv_track_shipping);
        Intrinsics.a((Object) trackShippingRecycler2, "rv_track_shipping");
        trackShippingRecycler2.setLayoutManager(new LinearLayoutManager(this));
    }

    private void bindViewModel() {
        Disposable it = getViewModel().getState().showLoading().b((Consumer) new Consumer<Boolean>() {
            @Override
            public final void a(Boolean isLoading) {
                Intrinsics.a(isLoading, "it");
                // Shows the progress bar for true and removes it from layout for false.
                if (isLoading) {
                    ProgressBar progressBar = (ProgressBar) findViewCached(R.id.pb_track_shipping);
                    Intrinsics.a(progressBar, "pb_track_shipping");
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    ProgressBar progressBar = (ProgressBar) findViewCached(R.id.pb_track_shipping);
                    Intrinsics.a(progressBar, "pb_track_shipping");
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        Intrinsics.a((Object) it, "viewModel.outputs.showLo\u2026      }\n                }");
        DisposableExtensions.addTo(it, getDisposables());
        // Errors are shown by ErrorHandling, and that subscription is disposed with the others.
        DisposableExtensions.addTo(ErrorHandling.showErrors(getViewModel().getState().errors(), (Context) this, 0, 2, null), getDisposables());
        Disposable it2 = getViewModel().getState().showHeader().b((Consumer) new Consumer<ShippingTracking>() {
            @Override
            public final void a(ShippingTracking tracking) {
                Intrinsics.a(tracking, "it");
                showTrackingHeader(tracking);
            }
        });
        Intrinsics.a((Object) it2, "viewModel.outputs.showHe\u2026TrackShippingHeader(it) }");
        DisposableExtensions.addTo(it2, getDisposables());
        Disposable it3 = getViewModel().getState().shouldPopulateItems().b((Consumer) new Consumer<List<? extends TrackShippingItemViewModel>>() {
            @Override
            public final void a(List<? extends TrackShippingItemViewModel> items) {
                Intrinsics.a(items, "it");
                populateListItems(items);
            }
        });
        Intrinsics.a((Object) it3, "viewModel.outputs.should\u2026{ populateListItems(it) }");
        DisposableExtensions.addTo(it3, getDisposables());
    }

    private void showTrackingHeader(ShippingTracking it) {
        TextView textView = (TextView) findViewCached(R.id.tv_track_shipping_number);
        Intrinsics.a(textView, "tv_track_shipping_number");
        textView.setText(it.getResi());
        TextView textView2 = (TextView) findViewCached(R.id.tv_track_shipping_shipper_name);
        Intrinsics.a(textView2, "tv_track_shipping_shipper_name");
        textView2.setText(it.getShipper());
        TextView textView3 = (TextView) findViewCached(R.id.tv_track_shipping_code);
        Intrinsics.a(textView3, "tv_track_shipping_code");
        textView3.setText(it.getServiceCode());
    }

    private void populateListItems(List<? extends TrackShippingItemViewModel> it) {
        Iterable iterable = (Iterable) it;
        // Items keep their order. Only TrackShippingHistoricalItemViewModel is supported; any
        // other type throws NoWhenBranchMatchedException, and the adapter is then not updated at
        // all.
        Collection destination = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
        for (Object item : iterable) {
            TrackShippingItemViewModel it2 = (TrackShippingItemViewModel) item;
            if (it2 instanceof TrackShippingHistoricalItemViewModel) {
                destination.add((AdapterItem) toListItem((TrackShippingHistoricalItemViewModel) it2));
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
        List items = (List) destination;
        ItemAdapter2<AdapterItem<?, ?>> itemAdapter = this.adapter;
        if (itemAdapter == null) {
            Intrinsics.b("adapter");
        }
        // The adapter receives the complete converted list on each emission.
        RecyclerItemsKt.updateItems(itemAdapter, (List<? extends AdapterItem<?, ?>>) items);
    }

    private final TrackShippingHistoricalItem toListItem(TrackShippingHistoricalItemViewModel itemViewModel) {
        // Wraps the item view model unchanged as an adapter row.
        return new TrackShippingHistoricalItem(itemViewModel);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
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
