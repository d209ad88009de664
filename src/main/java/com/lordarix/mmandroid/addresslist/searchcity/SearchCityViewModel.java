/*
 * Pages through cities matched by a text query, or through the districts of one chosen city, and
 * sends each page out on a subject. onCitySelected sets the mode and city id and starts at page 1.
 * onCityClicked restarts the city search with a new query. onQueryChanged asks for the next page
 * while the last answer had a next link. Every request goes through load, which builds the
 * endpoint from the cached app init's account url and hands a one-shot observer to the matching
 * use case; the observers sit in a CompositeDisposable that onCleared clears.
 */
package com.lordarix.mmandroid.addresslist.searchcity;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmauth.model.ServiceUrl;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.subjects.PublishSubject;
import kotlin.Triple;
import unnamed.AppInitCache;
import unnamed.Cities;
import unnamed.Districts;
import unnamed.ListDistricts;
import unnamed.SearchCityViewModelContract;
import unnamed.SearchProducts;
import unnamed.ThrowableMessagesKt;

public final class SearchCityViewModel extends ViewModel implements SearchCityViewModelContract,
        SearchCityViewModelContract.Inputs, SearchCityViewModelContract.Outputs {
    private final AppInitCache appInitCache;
    private final SearchProducts searchCitiesUseCase;
    private final ListDistricts listDistrictsUseCase;
    /**
     * Each emission holds the page, true when it is page 1, and whether a next page exists. A
     * PublishSubject does not replay, so a page answered before anyone subscribes is lost to later
     * subscribers.
     */
    private final PublishSubject<Triple<Cities, Boolean, Boolean>> citySubject = PublishSubject.create();
    private final PublishSubject<Triple<Districts, Boolean, Boolean>> districtSubject = PublishSubject.create();
    private final PublishSubject<String> errorSubject = PublishSubject.create();
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * 2 selects the district listing for cityId; any other value, including the initial 0, selects
     * the city search.
     */
    private int choiceType;
    private long cityId;
    /**
     * Starts empty, so onCityClicked with an empty query is ignored until some other query has
     * been set.
     */
    private String query = "";
    private int page = 1;
    private boolean hasNext;

    public SearchCityViewModel(AppInitCache appInitCache, SearchProducts searchCitiesUseCase, ListDistricts listDistrictsUseCase) {
        this.appInitCache = appInitCache;
        this.searchCitiesUseCase = searchCitiesUseCase;
        this.listDistrictsUseCase = listDistrictsUseCase;
    }

    @Override
    public SearchCityViewModelContract.Inputs getInputs() {
        return this;
    }

    @Override
    public SearchCityViewModelContract.Outputs getOutputs() {
        return this;
    }

    @Override
    public Observable<Triple<Cities, Boolean, Boolean>> getCityResult() {
        return citySubject;
    }

    @Override
    public Observable<Triple<Districts, Boolean, Boolean>> getDistrictResult() {
        return districtSubject;
    }

    @Override
    public Observable<String> getErrorMessage() {
        return errorSubject;
    }

    @Override
    public void onCitySelected(int type, long id) {
        this.choiceType = type;
        this.cityId = id;
        load(1);
    }

    @Override
    public void onCityClicked(String query) {
        // In district mode the query plays no part, and repeating the current query would only
        // reload the same page 1.
        if (choiceType == 2 || query.equals(this.query)) {
            return;
        }
        this.query = query;
        load(1);
    }

    @Override
    public void onQueryChanged(String query) {
        // load clears hasNext while a request is in flight, so repeated calls before the answer
        // arrives start no second request. Example: page 1 answered with a non-empty next link
        // sets hasNext, and this call then loads page 2.
        if (hasNext) {
            load(page + 1);
        }
    }

    private void load(final int page) {
        this.page = page;
        this.hasNext = false;
        AppInit appInit = appInitCache.getAppInitCache();
        ServiceUrl serviceUrl;
        ServiceUrl.Host account;
        String url;
        // Any missing link in the app init chain leaves the base url empty, so only the path is
        // sent.
        if (appInit == null || (serviceUrl = appInit.getServiceUrl()) == null
                || (account = serviceUrl.getAccount()) == null || (url = account.getUrl()) == null) {
            url = "";
        }
        if (choiceType == 2) {
            DisposableSingleObserver<Districts> districtObserver = new DisposableSingleObserver<Districts>() {
                @Override
                public void onSuccess(Districts districts) {
                    hasNext = !districts.getLinks().getNext().isEmpty();
                    // page here is load's parameter, not the field, so the flag still matches the
                    // page this request asked for even if a later load has changed the field.
                    districtSubject.onNext(new Triple<>(districts, page == 1, hasNext));
                }

                @Override
                public void onError(Throwable e) {
                    errorSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
                }
            };
            // Held so that onCleared disposes this observer along with any answer still pending.
            disposables.add(districtObserver);
            listDistrictsUseCase.execute(districtObserver, new ListDistricts.ListDistrictsParams(url + "/districts", String.valueOf(cityId), String.valueOf(page)));
        } else {
            DisposableSingleObserver<Cities> cityObserver = new DisposableSingleObserver<Cities>() {
                @Override
                public void onSuccess(Cities cities) {
                    hasNext = !cities.getLinks().getNext().isEmpty();
                    citySubject.onNext(new Triple<>(cities, page == 1, hasNext));
                }

                @Override
                public void onError(Throwable e) {
                    errorSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
                }
            };
            disposables.add(cityObserver);
            searchCitiesUseCase.execute(cityObserver, new SearchProducts.SearchProductsParams(url + "/cities", query, String.valueOf(page)));
        }
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }

    public static final class ViewModelFactory implements ViewModelProvider.Factory {
        private final AppInitCache appInitCache;
        private final SearchProducts searchCitiesUseCase;
        private final ListDistricts listDistrictsUseCase;

        public ViewModelFactory(AppInitCache appInitCache, SearchProducts searchCitiesUseCase, ListDistricts listDistrictsUseCase) {
            this.appInitCache = appInitCache;
            this.searchCitiesUseCase = searchCitiesUseCase;
            this.listDistrictsUseCase = listDistrictsUseCase;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            if (!modelClass.isAssignableFrom(SearchCityViewModel.class)) {
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
            // The unchecked cast holds because the check above lets through only classes that
            // SearchCityViewModel can be assigned to.
            return (T) new SearchCityViewModel(appInitCache, searchCitiesUseCase, listDistrictsUseCase);
        }
    }
}
