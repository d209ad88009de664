/*
 * Runs a shipment lookup and publishes its progress, errors, result and timeline rows as RxJava
 * streams for a screen to observe. onSearchResi reads the shipping host URL from the cached app
 * init data, stores it and starts fetchTrackShipping, which turns loading on and runs the
 * TrackShipping use case with a TrackShippingObserver. That observer turns loading off and then
 * either publishes an error message or stores the result, builds the row list and publishes the
 * result. The actions and state views both return this same object, and the nested factory builds
 * it with the two injected dependencies.
 */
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
import io.reactivex.Observable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subjects.PublishSubject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TrackShippingViewModel extends ViewModel implements TrackShippingViewModelContract, TrackShippingViewModelContract.TrackShippingActions,
    TrackShippingViewModelContract.TrackShippingState {

    private final AppInitCache appInitCache;
    private final TrackShipping trackShippingUseCase;
    /**
     * These are PublishSubjects, so a subscriber only receives values emitted after it subscribes;
     * nothing is replayed to late subscribers.
     */
    private final PublishSubject<Boolean> loadingSubject;
    private final PublishSubject<String> errorSubject;
    private final PublishSubject<ShippingTracking> trackShippingSubject;
    private final PublishSubject<List<TrackShippingItemViewModel>> itemsSubject;
    /**
     * Reset on every search, including to null when any link in the app init chain is missing.
     */
    private String shippingUrl;
    /**
     * Set only on a successful response, and read by buildItems.
     */
    private ShippingTracking trackShipping;

    public TrackShippingViewModel(AppInitCache appInitCache, TrackShipping getTrackShippingUseCase) {
        super();
        Intrinsics.checkParameterIsNotNull(appInitCache, "appInitCache");
        Intrinsics.checkParameterIsNotNull(getTrackShippingUseCase, "getTrackShippingUseCase");
        this.appInitCache = appInitCache;
        this.trackShippingUseCase = getTrackShippingUseCase;
        PublishSubject<Boolean> loading = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(loading, "PublishSubject.create()");
        this.loadingSubject = loading;
        PublishSubject<String> error = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(error, "PublishSubject.create()");
        this.errorSubject = error;
        PublishSubject<ShippingTracking> tracking = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(tracking, "PublishSubject.create()");
        this.trackShippingSubject = tracking;
        PublishSubject<List<TrackShippingItemViewModel>> items = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(items, "PublishSubject.create()");
        this.itemsSubject = items;
    }

    /**
     * Both accessors return this, so actions and state share the same subjects and fields.
     */
    @Override
    public TrackShippingViewModelContract.TrackShippingActions getActions() {
        return this;
    }

    @Override
    public TrackShippingViewModelContract.TrackShippingState getState() {
        return this;
    }

    @Override
    public Observable<Boolean> isLoading() {
        return this.loadingSubject;
    }

    /**
     * Despite the name, this exposes the error-message stream.
     */
    @Override
    public Observable<String> getResi() {
        return this.errorSubject;
    }

    @Override
    public Observable<ShippingTracking> getTracking() {
        return this.trackShippingSubject;
    }

    @Override
    public Observable<List<TrackShippingItemViewModel>> getItems() {
        return this.itemsSubject;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.trackShippingUseCase.dispose();
    }

    @Override
    public void onSearchResi(String resi, String provider) {
        Intrinsics.checkParameterIsNotNull(resi, "resi");
        Intrinsics.checkParameterIsNotNull(provider, "provider");
        AppInit appInit = this.appInitCache.getAppInitCache();
        ServiceUrl serviceUrl;
        ServiceUrl.Host host;
        // Evaluates to null if the app init, its service URL, or its shipping host is null;
        // otherwise it takes the host URL.
        String url = (appInit == null || (serviceUrl = appInit.getServiceUrl()) == null || (host = serviceUrl.getShipping()) == null) ? null : host.getUrl();
        this.shippingUrl = url;
        fetchTrackShipping(resi, provider);
    }

    private final void fetchTrackShipping(String resi, String provider) {
        String url = this.shippingUrl;
        // With no URL the search does nothing, and nothing is emitted on loading, error, or items.
        if (url != null) {
            // Loading goes true here and goes false again in either observer callback.
            this.loadingSubject.onNext(Boolean.valueOf(true));
            this.trackShippingUseCase.execute(new TrackShippingObserver(), new TrackShipping.TrackShippingParams(url, resi, provider));
        }
    }

    private final void buildItems() {
        List<TrackShippingItemViewModel> items = new ArrayList<>();
        ShippingTracking shippingTracking = this.trackShipping;
        if (shippingTracking != null) {
            int index = 0;
            for (ShippingTracking.Historical historical : shippingTracking.getHistorical()) {
                int index2 = index + 1;
                // The index is only negative after an int overflow past Integer.MAX_VALUE entries,
                // and in that case this throws.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // flags: whether this is the first entry and whether another entry follows
                items.add(new TrackShippingHistoricalItemViewModel(historical.getTime(), historical.getLocation(), historical.getStatus(), index == 0, index != shippingTracking.getHistorical().size() - 1));
                index = index2;
            }
        }
        // Always emits, and emits an empty list when no tracking result is stored.
        this.itemsSubject.onNext(items);
    }

    /**
     * An inner class, so it writes the enclosing view model's subjects and trackShipping field
     * directly.
     */
    public final class TrackShippingObserver extends DisposableSingleObserver {

        @Override
        public void onError(Throwable e) {
            Intrinsics.checkParameterIsNotNull(e, "e");
            loadingSubject.onNext(Boolean.valueOf(false));
            // The throwable is turned into display text before it goes to the error stream.
            errorSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
        }

        public void handleSuccess(ShippingTracking trackShipping) {
            Intrinsics.checkParameterIsNotNull(trackShipping, "trackShipping");
            loadingSubject.onNext(Boolean.valueOf(false));
            // Must be stored before buildItems, which reads this field rather than the argument.
            TrackShippingViewModel.this.trackShipping = trackShipping;
            buildItems();
            // The items are published before the tracking result, so item subscribers see the rows
            // first.
            trackShippingSubject.onNext(trackShipping);
        }

        @Override
        public void onSuccess(Object shippingTracking) {
            // The raw parameter type needs a cast; any value that is not a ShippingTracking would
            // throw ClassCastException here.
            handleSuccess((ShippingTracking) shippingTracking);
        }
    }

    /**
     * Every view model this factory creates shares the same cache and use case instances.
     */
    public static final class TrackShippingViewModelFactory implements ViewModelProvider.Factory {

        private final AppInitCache appInitCache;
        private final TrackShipping trackShippingUseCase;

        public TrackShippingViewModelFactory(AppInitCache appInitCache, TrackShipping getTrackShippingUseCase) {
            Intrinsics.checkParameterIsNotNull(appInitCache, "appInitCache");
            Intrinsics.checkParameterIsNotNull(getTrackShippingUseCase, "getTrackShippingUseCase");
            this.appInitCache = appInitCache;
            this.trackShippingUseCase = getTrackShippingUseCase;
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            Intrinsics.checkParameterIsNotNull(modelClass, "modelClass");
            // Accepts TrackShippingViewModel or any supertype of it, such as ViewModel, and throws
            // for any other class.
            if (modelClass.isAssignableFrom(TrackShippingViewModel.class)) {
                return (T) new TrackShippingViewModel(appInitCache, trackShippingUseCase);
            }
            throw new IllegalArgumentException("Unknown ViewModel Class");
        }
    }
}
