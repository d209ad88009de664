package com.lordarix.mmandroid.trackshipping;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmauth.model.ServiceUrl;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppInitCache;
import unnamed.ShippingTracking;
import unnamed.ThrowableMessagesKt;
import unnamed.TrackShipping;
import unnamed.TrackShippingHistoricalItemViewModel;
import unnamed.TrackShippingItemViewModel;
import unnamed.TrackShippingViewModelContract;
import unnamed.ijn;
import unnamed.ioj;
import unnamed.ior;
import unnamed.its;
import unnamed.ivk;

public final class TrackShippingViewModel extends ViewModel implements TrackShippingViewModelContract, TrackShippingViewModelContract.TrackShippingActions,
    TrackShippingViewModelContract.TrackShippingState {

    private final AppInitCache appInitCache;
    private final TrackShipping trackShippingUseCase;
    private final ior<Boolean> loadingSubject;
    private final ior<String> errorSubject;
    private final ior<ShippingTracking> trackShippingSubject;
    private final ior<List<TrackShippingItemViewModel>> itemsSubject;
    private String shippingUrl;
    private ShippingTracking trackShipping;

    public TrackShippingViewModel(AppInitCache appInitCache, TrackShipping getTrackShippingUseCase) {
        super();
        ivk.b(appInitCache, "appInitCache");
        ivk.b(getTrackShippingUseCase, "getTrackShippingUseCase");
        this.appInitCache = appInitCache;
        this.trackShippingUseCase = getTrackShippingUseCase;
        ior<Boolean> loading = ior.b();
        ivk.a(loading, "PublishSubject.create()");
        this.loadingSubject = loading;
        ior<String> error = ior.b();
        ivk.a(error, "PublishSubject.create()");
        this.errorSubject = error;
        ior<ShippingTracking> tracking = ior.b();
        ivk.a(tracking, "PublishSubject.create()");
        this.trackShippingSubject = tracking;
        ior<List<TrackShippingItemViewModel>> items = ior.b();
        ivk.a(items, "PublishSubject.create()");
        this.itemsSubject = items;
    }

    @Override
    public TrackShippingViewModelContract.TrackShippingActions getActions() {
        // One instance serves as both the actions and the state, so both views share the same
        // streams.
        return this;
    }

    @Override
    public TrackShippingViewModelContract.TrackShippingState getState() {
        return this;
    }

    @Override
    public ijn<Boolean> isLoading() {
        return this.loadingSubject;
    }

    @Override
    public ijn<String> getResi() {
        return this.errorSubject;
    }

    @Override
    public ijn<ShippingTracking> getTracking() {
        return this.trackShippingSubject;
    }

    @Override
    public ijn<List<TrackShippingItemViewModel>> getItems() {
        return this.itemsSubject;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.trackShippingUseCase.dispose();
    }

    @Override
    public void onSearchResi(String resi, String provider) {
        ivk.b(resi, "resi");
        ivk.b(provider, "provider");
        AppInit appInit = this.appInitCache.getAppInitCache();
        ServiceUrl serviceUrl;
        ServiceUrl.Host host;
        // Any missing link in this chain yields a null URL, and the search then does nothing: no
        // loading flag, no error, no request.
        String url = (appInit == null || (serviceUrl = appInit.getServiceUrl()) == null || (host = serviceUrl.getShipping()) == null) ? null : host.getUrl();
        // This is overwritten on every search, so a missing URL also blocks the fetch even if an
        // earlier search had found one.
        this.shippingUrl = url;
        fetchTrackShipping(resi, provider);
    }

    private final void fetchTrackShipping(String resi, String provider) {
        String url = this.shippingUrl;
        if (url != null) {
            // Loading is set to true only when a request is actually made. Both the failure and
            // success paths set it back to false.
            this.loadingSubject.b_(Boolean.valueOf(true));
            this.trackShippingUseCase.execute(new TrackShippingObserver(), new TrackShipping.TrackShippingParams(url, resi, provider));
        }
    }

    private final void buildItems() {
        List<TrackShippingItemViewModel> items = new ArrayList<>();
        ShippingTracking shippingTracking = this.trackShipping;
        if (shippingTracking != null) {
            int index = 0;
            // For three entries the flags are (true,true), (false,true), (false,false). A single
            // entry gets (true,false).
            for (ShippingTracking.Historical historical : shippingTracking.getHistorical()) {
                int index2 = index + 1;
                // Only an int overflow of the counter can make this negative.
                if (index < 0) {
                    its.b();
                }
                // flags: whether this is the first entry and whether another entry follows
                items.add(new TrackShippingHistoricalItemViewModel(historical.getTime(), historical.getLocation(), historical.getStatus(), index == 0, index != shippingTracking.getHistorical().size() - 1));
                index = index2;
            }
        }
        // When there is no tracking or no history, an empty list is still passed on, so listeners
        // receive a cleared list.
        this.itemsSubject.b_(items);
    }

    public final class TrackShippingObserver extends ioj {

        @Override
        public void a(Throwable e) {
            ivk.b(e, "e");
            loadingSubject.b_(Boolean.valueOf(false));
            errorSubject.b_(ThrowableMessagesKt.resolveErrorMessage(e));
        }

        public void handleSuccess(ShippingTracking trackShipping) {
            ivk.b(trackShipping, "trackShipping");
            loadingSubject.b_(Boolean.valueOf(false));
            // The field must be stored before buildItems(), which reads it. Items are published
            // before the tracking itself.
            TrackShippingViewModel.this.trackShipping = trackShipping;
            buildItems();
            trackShippingSubject.b_(trackShipping);
        }

        @Override
        public void a_(Object shippingTracking) {
            // Any value that is not a ShippingTracking throws ClassCastException here.
            handleSuccess((ShippingTracking) shippingTracking);
        }
    }

    public static final class TrackShippingViewModelFactory implements ViewModelProvider.Factory {

        private final AppInitCache appInitCache;
        private final TrackShipping trackShippingUseCase;

        public TrackShippingViewModelFactory(AppInitCache appInitCache, TrackShipping getTrackShippingUseCase) {
            ivk.b(appInitCache, "appInitCache");
            ivk.b(getTrackShippingUseCase, "getTrackShippingUseCase");
            this.appInitCache = appInitCache;
            this.trackShippingUseCase = getTrackShippingUseCase;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            ivk.b(modelClass, "modelClass");
            // This accepts TrackShippingViewModel or any of its supertypes. Any other class
            // throws.
            if (modelClass.isAssignableFrom(TrackShippingViewModel.class)) {
                return (T) new TrackShippingViewModel(appInitCache, trackShippingUseCase);
            }
            throw new IllegalArgumentException("Unknown ViewModel Class");
        }
    }
}
