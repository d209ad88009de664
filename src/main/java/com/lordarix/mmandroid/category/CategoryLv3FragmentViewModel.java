/*
 * Drives a third-level category screen for one parent category by pairing its child category tree
 * with a featured-brand list. showErrorMessage records the parent id, signals the indicator and
 * reads the promo host URL. If the facet cache and the stored child tree do not both belong to
 * that parent, it calls loadCategories. A successful child-tree load emits on shouldShowContent. A
 * later retry call fetches the facets, and their observer caches them and emits the tree paired
 * with them on selectedSubcategory. The open*Route methods forward ids and names to route
 * subjects.
 */
package com.lordarix.mmandroid.category;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.lordarix.mmauth.model.AppInit;
import com.lordarix.mmauth.model.ServiceUrl;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.AppInitCache;
import unnamed.FeaturedBrandList;
import unnamed.CategoryLv3ViewModel;
import unnamed.CategoryList;
import io.reactivex.observers.DisposableSingleObserver;
import unnamed.GetCategoryChildrenUseCase;
import unnamed.GetCategoryFacetsUseCase;
import io.reactivex.Observable;
import kotlin.Pair;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.PublishSubject;
import unnamed.ThrowableMessagesKt;
import kotlin.Triple;

public final class CategoryLv3FragmentViewModel extends ViewModel
        implements CategoryLv3ViewModel,
        CategoryLv3ViewModel.Analytics,
        CategoryLv3ViewModel.Inputs,
        CategoryLv3ViewModel.Outputs {

    private final AppInitCache appInitCache;
    private final GetCategoryChildrenUseCase categoryListCacheUseCase;
    private final GetCategoryFacetsUseCase getFeaturedBrandsUseCase;

    private final PublishSubject<Boolean> loadingSubject;
    private final PublishSubject<String> errorSubject;
    private final PublishSubject<Boolean> resultCategoryCacheSubject;
    private final PublishSubject<Boolean> doBackPressSubject;
    private final PublishSubject<Pair<CategoryList, FeaturedBrandList>> categorySelectedSubject;
    private final PublishSubject<Pair<String, String>> parentSelectedSubject;
    private final PublishSubject<Pair<String, String>> categoryClickSubject;
    private final PublishSubject<Triple<String, String, String>> brandClickSubject;
    private final PublishSubject<Boolean> indicatorSubject;

    //Private Variable
    private final Map<String, FeaturedBrandList> subCategoryCache = new LinkedHashMap<>();
    /**
     * Child tree from the last successful load; starts as an empty list, so facets that arrive
     * first are paired with an empty tree rather than null.
     */
    private CategoryList categoryList = new CategoryList(new ArrayList<>());
    /**
     * Parent id that categoryList belongs to. It stays null until a child-tree load succeeds, so
     * the first showErrorMessage always loads.
     */
    private String categoryListParentId;
    private String parentId = "";
    /**
     * While this is null, retry does nothing.
     */
    private String promoUrl;

    public CategoryLv3FragmentViewModel(AppInitCache appInitCache,
                                 GetCategoryChildrenUseCase categoryListCacheUseCase,
                                 GetCategoryFacetsUseCase getFeaturedBrandsUseCase){
        this.appInitCache = appInitCache;
        this.categoryListCacheUseCase = categoryListCacheUseCase;
        this.getFeaturedBrandsUseCase = getFeaturedBrandsUseCase;

        loadingSubject = PublishSubject.create();
        errorSubject = PublishSubject.create();
        resultCategoryCacheSubject = PublishSubject.create();
        doBackPressSubject = PublishSubject.create();
        categorySelectedSubject = PublishSubject.create();
        parentSelectedSubject = PublishSubject.create();
        categoryClickSubject = PublishSubject.create();
        brandClickSubject = PublishSubject.create();
        indicatorSubject = PublishSubject.create();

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
        return loadingSubject;
    }

    @Override
    public Observable<String> errorMessage() {
        // showErrorMessage pushes an empty string on each call; the filter drops it so only real
        // error texts reach subscribers.
        return  errorSubject.filter((Predicate<String>) arg -> !arg.isEmpty());
    }

    @Override
    public Observable<Boolean> shouldShowRetry() {
        // Only refresh feeds this subject, and it always pushes true.
        return doBackPressSubject.filter((Predicate<Boolean>) arg -> arg);
    }

    @Override
    public Observable<Boolean> shouldShowContent() {
        // Only a successful child-tree load feeds this subject, and it always pushes true.
        return  resultCategoryCacheSubject.filter((Predicate<Boolean>) arg -> arg);
    }

    @Override
    public Observable<Pair<CategoryList, FeaturedBrandList>> selectedSubcategory() {
        return categorySelectedSubject;
    }

    @Override
    public Observable<Pair<String, String>> storeRouteDetails() {
        return parentSelectedSubject;
    }

    @Override
    public Observable<Pair<String, String>> brandRouteDetails() {
        return categoryClickSubject;
    }

    @Override
    public Observable<Triple<String, String, String>> searchRoute() {
        return brandClickSubject;
    }

    @Override
    public Observable<Boolean> showIndicator() {
        return indicatorSubject;
    }

    @Override
    public void onCleared() {
        categoryListCacheUseCase.dispose();
        getFeaturedBrandsUseCase.dispose();
        super.onCleared();
    }

    @Override
    public void showErrorMessage(String parentId) {
        this.parentId = parentId;
        errorSubject.onNext("");
        indicatorSubject.onNext(true);
        AppInit appInitResult = appInitCache.getAppInitCache();
        ServiceUrl serviceUrl;
        ServiceUrl.Host promo;

        // Cleared first so that a missing app-init, service URL or promo host disables retry
        // instead of keeping an older URL.
        promoUrl = null;
        if (appInitResult != null && (serviceUrl = appInitResult.getServiceUrl()) != null
                && (promo = serviceUrl.getPromo()) != null) {
            promoUrl = promo.getUrl();
        }

        // A cache miss, or a child tree of another parent, loads only the child tree. Facets are fetched by retry().
        if (getSubCategory(parentId) == null
                || categoryListParentId == null || !categoryListParentId.equals(parentId)) {
            loadCategories();
        } else {
            // Replays the stored tree with the cached facets; no request is made and no loading
            // signal is sent.
            categorySelectedSubject.onNext(new Pair(categoryList, getSubCategory(parentId)));
        }
    }

    public void loadCategories() {
        // Emits no loading signal; a failure is reported only through errorSubject.
        categoryListCacheUseCase.execute(new CategoryLv3ListObserver(), new GetCategoryChildrenUseCase.Params(parentId));
    }

    @Override
    public void refresh() {
        // Only emits on shouldShowRetry; no request is started here.
        doBackPressSubject.onNext(true);
    }

    @Override
    public void retry() {
        // Read once into a local so the check and the request use the same value.
        final String url = promoUrl;
        if (url != null) {
            loadingSubject.onNext(true);
            // This observer reads parentId when its result arrives, not when the request is made,
            // so the facets are cached under whatever parent is current then.
            getFeaturedBrandsUseCase.execute(new CategoryLv3ItemObserver(), new GetCategoryFacetsUseCase.Params(url, parentId));
        }
    }

    @Override
    public void selectSubcategory(final FeaturedBrandList item) {
        // Lets a later showErrorMessage for the same parent replay these facets without a request,
        // provided the stored child tree belongs to that parent too.
        putSubCategory(parentId, item);
    }

    @Override
    public void openStoreRoute(String parentId, String parentName) {
        parentSelectedSubject.onNext(new Pair<>(parentId, parentName));
    }

    @Override
    public void openBrandRoute(String categoryId, String categoryName) {
        categoryClickSubject.onNext(new Pair<>(categoryId, categoryName));
    }

    @Override
    public void openProductGroupRoute(String brandId, String brandName) {
        // The current parentId travels as the third element.
        brandClickSubject.onNext(new Triple<>(brandId, brandName, parentId));
    }

    private void putSubCategory(final String segmentId, final FeaturedBrandList category) {
        subCategoryCache.put(segmentId, category);
    }

    private FeaturedBrandList getSubCategory(final String segmentId) {
        return subCategoryCache.get(segmentId);
    }

    public static final class CategoryLv3Factory implements ViewModelProvider.Factory {
        private final AppInitCache appInitCache;
        private final GetCategoryChildrenUseCase categoryListCacheUseCase;
        private final GetCategoryFacetsUseCase getFeaturedBrandsUseCase;

        public CategoryLv3Factory(AppInitCache appInitCache,
                           GetCategoryChildrenUseCase categoryListCacheUseCase,
                           GetCategoryFacetsUseCase getFeaturedBrandsUseCase) {
            this.appInitCache = appInitCache;
            this.categoryListCacheUseCase = categoryListCacheUseCase;
            this.getFeaturedBrandsUseCase = getFeaturedBrandsUseCase;
        }

        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            // isAssignableFrom also accepts a supertype such as ViewModel and returns this class
            // for it.
            if (modelClass.isAssignableFrom(CategoryLv3FragmentViewModel.class)) {
                //noinspection unchecked
                return (T) new CategoryLv3FragmentViewModel(appInitCache, categoryListCacheUseCase, getFeaturedBrandsUseCase);
            }
            throw new IllegalArgumentException("Unknown ViewModel Class");
        }
    }

    public final class CategoryLv3ListObserver extends DisposableSingleObserver<CategoryList> {
        /**
         * Captured when loadCategories constructs the observer, so categoryListParentId records
         * the parent that was requested even if parentId changes before the reply.
         */
        private final String requestedParentId = parentId;

        @Override
        public void onSuccess(CategoryList result) {
            categoryList = result;
            categoryListParentId = requestedParentId;
            // Only signals that the tree is ready; the facets still need a retry call.
            resultCategoryCacheSubject.onNext(true);
        }

        @Override
        public void onError(final Throwable e) {
            // No loading reset is needed, because loadCategories never turns loading on.
            errorSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
        }

    }

    public final class CategoryLv3ItemObserver extends DisposableSingleObserver<FeaturedBrandList> {
        @Override
        public void onSuccess(FeaturedBrandList result) {
            // Loading is cleared on success and on error, so either reply ends the indicator begun
            // in retry.
            loadingSubject.onNext(false);
            putSubCategory(parentId, result);
            // Pairs the facets with whatever child tree is stored at this moment.
            categorySelectedSubject.onNext(new Pair<>(categoryList, result));
        }

        @Override
        public void onError(final Throwable e) {
            loadingSubject.onNext(false);
            errorSubject.onNext(ThrowableMessagesKt.resolveErrorMessage(e));
        }
    }
}
