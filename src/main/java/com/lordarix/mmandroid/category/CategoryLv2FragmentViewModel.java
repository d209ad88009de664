/*
 * Drives a second-level category screen for one segment. The view calls showErrorMessage with a
 * segment id. That call clears the error stream, signals shouldLogCategory, reads the promo host
 * URL from the app-init cache, and then either replays a cached CategoryList or calls refresh to
 * fetch one. refresh runs GetSegmentCategoriesUseCase with a CategoryLv2ListObserver, which caches
 * the result under its segment and publishes it only if that segment is still the current one.
 * selectCategory maps a tapped item's type and link type onto one of several route subjects. Every
 * output is a PublishSubject, so a subscriber sees only events emitted after it subscribes.
 */
package com.lordarix.mmandroid.category;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.text.TextUtils;

import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmauth.model.ServiceUrl;

import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AppInitCache;
import unnamed.CategoryLv2ViewModel;
import unnamed.CategoryList;
import unnamed.CategoryViewModel;
import io.reactivex.observers.DisposableSingleObserver;
import unnamed.GetCategoryChildrenUseCase;
import unnamed.GetSegmentCategoriesUseCase;
import io.reactivex.Observable;
import kotlin.Pair;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import unnamed.ThrowableMessagesKt;

public final class CategoryLv2FragmentViewModel extends ViewModel
        implements CategoryLv2ViewModel,
        CategoryLv2ViewModel.Analytics,
        CategoryLv2ViewModel.Inputs,
        CategoryLv2ViewModel.Outputs {

    public static final Companion Companion = new Companion();

    private final AppInitCache appInitCache;
    private final GetSegmentCategoriesUseCase categoryUseCase;
    private final GetCategoryChildrenUseCase categoryListCacheUseCase;

    private final PublishSubject<Boolean> showLoadingSubject;
    private final PublishSubject<CategoryList> categorySubject;
    private final PublishSubject<String> errorSubject;
    private final PublishSubject<CategoryList> categoryListSubject;
    private final PublishSubject<String> brandSubject;
    private final PublishSubject<Boolean> digitalSubject;
    private final PublishSubject<Pair<String, String>> newArrivalSubject;
    private final PublishSubject<Pair<String, String>> categoryClickSubject;
    private final PublishSubject<Pair<String, String>> categoryNoChildSubject;
    private final PublishSubject<Pair<String, String>> storeSubject;
    private final PublishSubject<Pair<String, String>> urlWebSubject;
    private final PublishSubject<Long> tickSubject;
    private final PublishSubject<String> urlSubject;
    private final PublishSubject<Boolean> refreshSubject;

    /**
     * Loaded category lists keyed by segment id. This class only puts and gets entries, so the
     * first successful result for a segment is reused for the life of the view model.
     */
    private final Map<String, CategoryList> categoryCache = new LinkedHashMap<>();
    /**
     * Promo host URL, recomputed on every showErrorMessage call; while it is null, refresh does
     * nothing.
     */
    private String promoUrl;
    /**
     * Segment most recently passed to showErrorMessage; starts as an empty string rather than
     * null.
     */
    private String segmentId = "";

    public CategoryLv2FragmentViewModel(AppInitCache appInitCache, GetSegmentCategoriesUseCase categoryUseCase, GetCategoryChildrenUseCase categoryListCacheUseCase) {
        this.appInitCache = appInitCache;
        this.categoryUseCase = categoryUseCase;
        this.categoryListCacheUseCase = categoryListCacheUseCase;

        showLoadingSubject = PublishSubject.create();
        categorySubject = PublishSubject.create();
        errorSubject = PublishSubject.create();
        categoryListSubject = PublishSubject.create();
        brandSubject = PublishSubject.create();
        digitalSubject = PublishSubject.create();
        newArrivalSubject = PublishSubject.create();
        categoryClickSubject = PublishSubject.create();
        categoryNoChildSubject = PublishSubject.create();
        storeSubject = PublishSubject.create();
        urlWebSubject = PublishSubject.create();
        tickSubject = PublishSubject.create();
        urlSubject = PublishSubject.create();
        refreshSubject = PublishSubject.create();
    }

    @Override
    public Inputs getInputs() {
        return this;
    }

    @Override
    public Outputs getOutputs() {
        return this;
    }

    @Override
    public Analytics getAnalytics() {
        return this;
    }

    @Override
    public Observable<Boolean> showLoading() {
        return showLoadingSubject;
    }

    @Override
    public Observable<CategoryList> loadedCategories() {
        return categorySubject;
    }

    @Override
    public Observable<String> errorMessage() {
        // showErrorMessage pushes an empty string on each call, and this filter keeps it from
        // subscribers, so only resolved error texts get through.
        return errorSubject.filter((Predicate<String>) arg -> !arg.isEmpty());
    }

    @Override
    public Observable<String> shouldShowError() {
        return brandSubject;
    }

    @Override
    public Observable<Boolean> digitalFragmentRoute() {
        return digitalSubject;
    }

    @Override
    public Observable<Pair<String, String>> categoryLv3Route() {
        return newArrivalSubject;
    }

    @Override
    public Observable<Pair<String, String>> productGroupRoute() {
        return categoryClickSubject;
    }

    @Override
    public Observable<Pair<String, String>> filteredListRoute() {
        return categoryNoChildSubject;
    }

    @Override
    public Observable<Pair<String, String>> storeRoute() {
        return storeSubject;
    }

    @Override
    public Observable<Pair<String, String>> webViewRoute() {
        return urlWebSubject;
    }

    @Override
    public Observable<Long> productDetailRoute() {
        return tickSubject;
    }

    @Override
    public Observable<String> externalBrowserUrl() {
        return urlSubject;
    }

    @Override
    public Observable<Boolean> shouldLogCategory() {
        return refreshSubject;
    }

    @Override
    public void onCleared() {
        categoryUseCase.dispose();
        categoryListCacheUseCase.dispose();
        super.onCleared();
    }

    @Override
    public void showErrorMessage(final String segmentId) {
        // Stored first so that refresh, and the observer it creates, read the new segment.
        this.segmentId = segmentId;
        errorSubject.onNext("");
        refreshSubject.onNext(true);
        AppInit appInitResult = appInitCache.getAppInitCache();
        ServiceUrl serviceUrl;
        ServiceUrl.Host promo;

        // Reset before the lookup so that a missing app-init, service URL or promo host leaves
        // null here instead of the value from an earlier call.
        promoUrl = null;
        if (appInitResult != null && (serviceUrl = appInitResult.getServiceUrl()) != null
                && (promo = serviceUrl.getPromo()) != null) {
            promoUrl = promo.getUrl();
        }

        // On a cache miss, refresh starts a load, but only if promoUrl is set. On a hit, the
        // cached list is emitted at once with no loading signal.
        if (getCategory(segmentId) == null) {
            refresh();
        } else {
            categorySubject.onNext(getCategory(segmentId));
        }
    }

    @Override
    public void refresh() {
        // Read once into a local so the null check and the request use the same value.
        final String url = promoUrl;
        if (url != null) {
            showLoadingSubject.onNext(true);
            // The observer captures segmentId when it is constructed, which ties the reply to the
            // segment that asked for it.
            categoryUseCase.execute(new CategoryLv2ListObserver(), new GetSegmentCategoriesUseCase.Params(url, segmentId));
        }
    }

    @Override
    public void selectCategory(final CategoryViewModel item) {
        // Items with a null sub-category count are ignored. This check also keeps the later > 0
        // comparisons from unboxing a null.
        Integer size = item.getSubCategoriesSize();
        if (size != null) {
            // Unknown types, and unknown link types inside a banner, emit nothing. A null type or
            // link type makes the string switch throw NullPointerException.
            switch (item.getType()) {
                case "newarrival":
                    newArrivalSubject.onNext(new Pair<>(segmentId, item.getTitle()));
                    break;
                case "brand":
                    brandSubject.onNext(segmentId);
                    break;
                case "digital":
                    digitalSubject.onNext(true);
                    break;
                case "banner":
                    switch (item.getLinkType()) {
                        case "url":
                            urlSubject.onNext(item.getLinkTarget());
                            break;
                        case "url_web":
                            // The first element is an empty string; only the link target carries
                            // data.
                            urlWebSubject.onNext(new Pair<>("", item.getLinkTarget()));
                            break;
                        case "category":
                            // For banners, the link target, not the item id, names the category.
                            // More than zero children goes to productGroupRoute; zero goes to
                            // filteredListRoute.
                            if (item.getSubCategoriesSize() > 0) {
                                categoryClickSubject.onNext(new Pair<>(item.getLinkTarget(), item.getTitle()));
                            } else {
                                categoryNoChildSubject.onNext(new Pair<>(item.getLinkTarget(), item.getTitle()));
                            }
                            break;
                        case "store":
                            storeSubject.onNext(new Pair<>(item.getLinkTarget(), item.getTitle()));
                            break;
                    }
                    break;
                case "category":
                    if (item.getSubCategoriesSize() > 0) {
                        // Plain category items route by their own id. For example, a count of 3
                        // emits on productGroupRoute and a count of 0 on filteredListRoute.
                        categoryClickSubject.onNext(new Pair<>(item.getId(), item.getTitle()));
                    } else {
                        categoryNoChildSubject.onNext(new Pair<>(item.getId(), item.getTitle()));
                    }
                    break;
            }
        }
    }

    private void putCategory(final String segmentId, final CategoryList category) {
        categoryCache.put(segmentId, category);
    }

    private CategoryList getCategory(final String segmentId) {
        return categoryCache.get(segmentId);
    }

    public static final class CategoryLv2Factory implements ViewModelProvider.Factory {
        private final AppInitCache appInitCache;
        private final GetSegmentCategoriesUseCase categoryUseCase;
        private final GetCategoryChildrenUseCase categoryListCacheUseCase;

        public CategoryLv2Factory(AppInitCache appInitCache, GetSegmentCategoriesUseCase categoryUseCase, GetCategoryChildrenUseCase categoryListCacheUseCase) {
            this.appInitCache = appInitCache;
            this.categoryUseCase = categoryUseCase;
            this.categoryListCacheUseCase = categoryListCacheUseCase;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // isAssignableFrom also accepts a request for a supertype, such as ViewModel itself,
            // and returns this class for it.
            if (modelClass.isAssignableFrom(CategoryLv2FragmentViewModel.class)) {
                //noinspection unchecked
                return (T) new CategoryLv2FragmentViewModel(appInitCache, categoryUseCase, categoryListCacheUseCase);
            }
            throw new IllegalArgumentException("Unknown ViewModel Class");
        }
    }

    /**
     * Non-static so that it can reach the view model's subjects, cache and current segmentId;
     * refresh creates one per request.
     */
    public final class CategoryLv2ListObserver extends DisposableSingleObserver<CategoryList> {
        /**
         * Evaluated when refresh constructs the observer, before the request is sent.
         */
        private final String requestSegmentId = segmentId;

        @Override
        public void onSuccess(CategoryList result) {
            // Loading is switched off on both success and error, so any reply ends the indicator.
            showLoadingSubject.onNext(false);
            // Uses the segmentId from when the request was made, not when the result arrives.
            putCategory(requestSegmentId, result);
            // Example: a load for segment A starts, then the view switches to B and B's cached
            // list is emitted. When A's reply arrives, it is cached under A but not emitted, so B
            // stays on screen.
            if (TextUtils.equals(requestSegmentId, segmentId)) {
                categorySubject.onNext(result);
            }
        }

        @Override
        public void onError(final Throwable e) {
            showLoadingSubject.onNext(false);
            // The resolved message passes errorMessage's filter only if it is non-empty.
            errorSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }

}
