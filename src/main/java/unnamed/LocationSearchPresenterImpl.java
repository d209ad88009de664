/*
 * Presenter for the location search screen that sends each repository lookup through one of three
 * callbacks, chosen by what started it. searchTerms looks up coordinates and stores the first
 * result as the selected location. Typed queries from a bound SearchView are debounced and sent as
 * nearby searches, whose results are pushed to getLocationResults. onLocationChanged resolves a
 * moved map position and shows it. The selected location is shared state: nearby and coordinate
 * searches run only once it is set, and confirmLocation returns it to the view. After destroy,
 * which clears the view and cancels the pending request and the search subscription, view calls
 * are skipped.
 */
package unnamed;


import rx.subjects.PublishSubject;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.ProgressBar;

import com.crashlytics.android.Crashlytics;

import java.util.concurrent.TimeUnit;

class LocationSearchPresenterImpl implements LocationSearchPresenter {

    private final LocationSearchRepository repository;
    /**
     * Emits each successful nearby-search response; as a PublishSubject it gives subscribers only
     * the responses sent after they subscribe.
     */
    private final PublishSubject<LocationListResponse> locationResultsSubject;
    private final PublishSubject<String> searchTermsSubject;

    private LocationSearchRepository.LocationSearchCallback termsCallback;
    private LocationSearchRepository.LocationSearchCallback nearbyCallback;
    private LocationSearchRepository.LocationSearchCallback coordinatesCallback;
    private LocationSearchView view;
    private Location selectedLocation;
    private Subscription searchSubscription;

    /**
     * Quiet time after the last change before a query is emitted, so typing "cafe" in bursts under
     * 500 ms apart yields one search for the final text.
     */
    private final long debounceMillis = 500;

    LocationSearchPresenterImpl(LocationSearchView view, LocationSearchRepository repository) {
        this.locationResultsSubject = PublishSubject.create();
        this.searchTermsSubject = PublishSubject.create();
        this.view = view;
        this.repository = repository;
        this.termsCallback = new LocationSearchRepository.LocationSearchCallback() {
            @Override
            public void onSuccess(LocationListResponse response) {
                // The first location in the response becomes the selected one, which later nearby
                // and coordinate searches pass along; the response must hold at least one
                // location.
                selectedLocation = response.locations.get(0);
                if (isViewAttached()) {
                    view.showLocationName(selectedLocation.getLocationName());
                    view.setLoading(false);
                    view.hideEmptyState();
                }
            }

            @Override
            public void onError(Location location, String errorMessage) {
                if(!isViewAttached()) return;
                view.hideEmptyState();
                // The repository hands back the location that was sent with the request; null
                // means none was selected yet, so the empty state is shown alongside the error.
                if(location == null) {
                    view.showEmptyLocation();
                }

                view.showErrorMessage(errorMessage);
                view.setLoading(false);
            }
        };

        // Nearby results go to the stream rather than straight to the view; on failure the results
        // are only cleared, and no message is shown.
        this.nearbyCallback = new LocationSearchRepository.LocationSearchCallback() {
            @Override
            public void onSuccess(LocationListResponse response) {
                locationResultsSubject.onNext(response);
            }

            @Override
            public void onError(Location location, String errorMessage) {
                if(isViewAttached()) {
                    view.clearSearchResults();
                }
            }
        };

        // Resolves new map coordinates for onLocationChanged; the first returned location is shown
        // but, unlike in termsCallback, it is not stored as selected.
        this.coordinatesCallback = new LocationSearchRepository.LocationSearchCallback() {
            @Override
            public void onSuccess(LocationListResponse response) {
                if(isViewAttached()) {
                    view.setLoading(false);
                    view.showLocation(response.locations.get(0));
                }
            }

            @Override
            public void onError(Location location, String errorMessage) {
                if(!isViewAttached()) return;
                if(location == null) {
                    view.showEmptyLocation();
                }
                view.showErrorMessage(errorMessage);
                view.setLoading(false);
            }
        };
    }

    @Override
    public void searchTerms(String latitude, String longitude) {
        // Null terms make this a coordinate-only lookup, and termsCallback replaces
        // selectedLocation with its first result.
        this.repository.searchLocations(termsCallback, selectedLocation, null, latitude, longitude);
    }

    /**
     * Not part of the interface; the search box subscription calls it with the selected location's
     * coordinates as the search centre.
     */
    public void searchNearby(String terms, String latitude, String longitude) {
        this.repository.searchLocations(nearbyCallback, selectedLocation, terms, latitude, longitude);
    }

    @Override
    public Observable<LocationListResponse> getLocationResults() {
        return locationResultsSubject;
    }

    @Override
    public PublishSubject<String> getSearchTerms() {
        return searchTermsSubject;
    }

    @Override
    public void confirmLocation() {
        if (!isViewAttached()) return;
        if (selectedLocation != null) {
            view.returnLocation(selectedLocation);
        } else {
            view.showEmptyLocation();
        }
    }

    @Override
    public void onLocationChanged(String address, double latitude, double longitude) {
        // Does nothing until searchTerms has selected a location.
        if (!isViewAttached() || selectedLocation == null) return;
        // An unchanged name skips the request: with "Central Park" selected, address "Central
        // Park" just shows it again, while any other address looks up the new coordinates.
        if(selectedLocation.getLocationName().equals(address)) {
            view.showLocation(selectedLocation);
        } else {
            try{
                this.repository.searchLocations(coordinatesCallback, selectedLocation, null,
                        Double.toString(latitude), Double.toString(longitude));
            } catch (NumberFormatException | NullPointerException e) {
                // Exceptions thrown while building the request are logged to Crashlytics instead
                // of reaching the caller.
                Crashlytics.logException(e);
            }
        }
    }

    @Override
    public void destroy() {
        // The view is nulled first so that any callback still arriving finds it detached and
        // returns early; then the pending request and the search box subscription are stopped.
        view = null;
        this.repository.cancelRequests();
        RxUtil.unsubscribeIfNotNull(searchSubscription);
    }

    @Override
    public void bindSearchView(SearchView searchView, final ProgressBar progressBar) {
        // Debounce waits for 500 ms without change, and results then move to the main thread so
        // the filter and handlers touch views there.
        searchSubscription = SearchViewObservable.fromSearchView(searchView)
                .debounce(debounceMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String query) {
                        // Single-character queries are dropped: "a" is ignored, "ab" is searched.
                        return query.length() > 1;
                    }
                })
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String query) {
                        handleSearchTerms(query);
                    }

                    private void handleSearchTerms(String query) {
                        // Typing before a location is selected does nothing, since nearby searches
                        // are centred on it.
                        if(isViewAttached() && selectedLocation != null) {
                            progressBar.setVisibility(View.VISIBLE);
                            searchNearby(query, selectedLocation.getLatitude(), selectedLocation.getLongitude());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handleSearchError(throwable);
                    }

                    // An error ends this subscription, so the search box starts no more searches
                    // until bindSearchView is called again.
                    private void handleSearchError(Throwable throwable) {
                        if(isViewAttached()) {
                            progressBar.setVisibility(View.GONE);
                            view.clearSearchResults();
                        }
                    }
                });
    }

    private boolean isViewAttached() {
        return view != null;
    }
}
