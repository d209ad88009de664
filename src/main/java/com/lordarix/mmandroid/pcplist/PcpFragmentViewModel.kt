/*
 * Drives a category product list on top of ProductListViewModel and also serves a category banner
 * to the view. onPriceRangeChanged stores the category and brand ids in a reused
 * GetCategoryProductUseCase.Params. onAppInitLoaded sets the first-page URL and requests the
 * banner for that category, and onFlagChanged fills in the URL and query state before it runs the
 * product use case. Product results go back to the base class through CategoryProductObserver.
 * CategoryBannerObserver pushes either the banner or a hide signal into two PublishSubjects, which
 * the view reads through the ProductListViewModel2 outputs.
 */
package com.lordarix.mmandroid.pcplist

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.lordarix.mmandroid.common.base.ProductListViewModel
import com.lordarix.mmauth.model.AppInit
import com.lordarix.mmkit.model.CategoryProduct
import unnamed.AnalyticsTracker
import unnamed.CachedAppInitUseCase
import unnamed.CategoryBanner
import unnamed.ClearFlag
import io.reactivex.observers.DisposableSingleObserver
import unnamed.ExternalLinkHandler
import unnamed.GetCategoryBannersUseCase
import unnamed.GetCategoryProductUseCase
import unnamed.GetForeverBannerCacheUseCase
import unnamed.GetProductsByIdsUseCase
import unnamed.GetProductsByIdsUseCase2
import unnamed.IsForeverBannerUseCase
import io.reactivex.Observable
import unnamed.OnboardingCache
import unnamed.PostCommentUseCase
import unnamed.ProductListContract
import unnamed.ProductListViewModel2
import unnamed.ProductsByIdsUseCase
import io.reactivex.subjects.PublishSubject
import unnamed.SaveForeverBanner
import unnamed.SessionCache
import unnamed.UpdateFilterUseCase

/**
 * Like the best-seller view model, it keeps categoryProductUseCase and categoryBannerUseCase for
 * itself and hands the other fourteen dependencies to the base class; it also acts as its own
 * ProductListViewModel2 outputs.
 */
class PcpFragmentViewModel(
    private val appInitCacheUseCase: CachedAppInitUseCase,
    private val categoryProductUseCase: GetCategoryProductUseCase,
    private val bulkLovelistCountUseCase: GetProductsByIdsUseCase2,
    private val bulkCommentCountUseCase: GetProductsByIdsUseCase,
    private val removeLovelistUseCase: ProductsByIdsUseCase,
    private val getForeverBannerUseCase: IsForeverBannerUseCase,
    private val setForeverBannerUseCase: ClearFlag,
    private val postProductCommentUseCase: PostCommentUseCase,
    private val userInfoCache: SessionCache,
    private val categoryBannerUseCase: GetCategoryBannersUseCase,
    private val setForeverBannerCacheUseCase: SaveForeverBanner,
    private val getForeverBannerCacheUseCase: GetForeverBannerCacheUseCase,
    private val deleteFilterCacheUseCase: UpdateFilterUseCase,
    private val analyticManager: AnalyticsTracker,
    private var coachMarkingCache: OnboardingCache,
    private val deepLinkManager: ExternalLinkHandler
): ProductListViewModel(appInitCacheUseCase ,bulkLovelistCountUseCase ,bulkCommentCountUseCase , removeLovelistUseCase ,getForeverBannerUseCase, setForeverBannerUseCase ,postProductCommentUseCase, userInfoCache, setForeverBannerCacheUseCase,getForeverBannerCacheUseCase,deleteFilterCacheUseCase ,analyticManager, coachMarkingCache,deepLinkManager), ProductListViewModel2, ProductListViewModel2.ProductListViewModelOutputs
{

    // Being PublishSubjects, these replay nothing, so a banner or hide signal sent before the view
    // subscribes never reaches it.
    private val categoryBannerSubject = PublishSubject.create<CategoryBanner.Banner>()
    private val hideCategoryBannerSubject = PublishSubject.create<Boolean>()
    // Reused for every request; categoryId and brandId carry over across loads until
    // onPriceRangeChanged replaces them.
    private var categoryProductFilter: GetCategoryProductUseCase.Params

    init {

        categoryProductFilter = GetCategoryProductUseCase.Params()
    }

    // Casts the base class's actions to the list state, so this throws ClassCastException if
    // actions is not a ProductListState.
    override val state: ProductListContract.ProductListState
        get() = this.actions as ProductListContract.ProductListState

    override fun getActions2(): ProductListViewModel2.ProductListViewModelOutputs
        = this

    override fun showCategoryBanner(): Observable<CategoryBanner.Banner> = categoryBannerSubject
    // Only true values reach the view; the code here only ever sends true.
    override fun hideCategoryBanner(): Observable<Boolean> = hideCategoryBannerSubject.filter(TruthyPredicate)

    // Disposes the two use cases held here, then lets the base class release its own.
    override fun onCleared() {
        this.categoryProductUseCase.dispose()
        this.categoryBannerUseCase.dispose()
        super.onCleared()
    }

    override fun onPriceRangeChanged(
        categoryId: Long?,
        minPrice: Long?,
        maxPrice: Long?
    ) {
        // Null and -1 both mean "no change", so an earlier categoryId stays in the params.
        if(categoryId != null && categoryId != -1L){
            categoryProductFilter.categoryId = categoryId.toString()
        }

        // A minPrice other than null or -1 is stored as the params' brandId string, while maxPrice
        // is only forwarded to the base class.
        if (minPrice != null && minPrice != -1L)
            categoryProductFilter.brandId = minPrice.toString()

        super.onPriceRangeChanged(categoryId, minPrice, maxPrice)
    }

    // Runs only the forever-banner check and skips the base implementation.
    override fun onProductListChanged() {
        getForeverBannerUseCase.execute(RefreshObserver())
    }

    override fun onAppInitLoaded(appInit: AppInit) {
        // Product searches start from the product service URL plus "/products/search?", replacing
        // any earlier value.
        firstPageUrl = "${appInit.serviceUrl?.product?.url}/products/search?"
        // The banner request uses whatever categoryId onPriceRangeChanged has stored so far and
        // starts before the base class handles the app init.
        loadCategoryBanner(appInit.serviceUrl?.promo?.url, categoryProductFilter.categoryId)
        super.onAppInitLoaded(appInit)
    }

    // Unlike the best-seller list, load-more only swaps in the cursor URL and keeps filterType,
    // filter, sort and the category and brand ids from the previous request. A fresh load resets
    // the URL to firstPageUrl and refreshes filterType, filter and sort from the base class.
    override fun onFlagChanged(isLoadMore: Boolean) {
        if (isLoadMore)
            categoryProductFilter.url = nextCursor
        else{
            categoryProductFilter.url = firstPageUrl
            categoryProductFilter.filterType = sessionId
            categoryProductFilter.filter = filterQuery2
            categoryProductFilter.sort = sortQuery
        }
        // The observer gets the page number from after the increment
        categoryProductUseCase.execute(CategoryProductObserver(if(isLoadMore) ++analyticPage else 0), categoryProductFilter)
    }

    // Does nothing when either argument is null, so neither banner subject emits for that load.
    private fun loadCategoryBanner(urlPromo: String?, categoryId: String?){
        if(urlPromo != null && categoryId != null)
            this.categoryBannerUseCase.execute(CategoryBannerObserver(), GetCategoryBannersUseCase.Params(urlPromo, categoryId))
    }

    // Same page handling as the best-seller list: analyticPage is set to the page captured at
    // request time once results arrive, and a fresh load uses 0.
    inner class CategoryProductObserver(private val page: Long) : DisposableSingleObserver<CategoryProduct>() {

        override fun onSuccess(t: CategoryProduct) {
            onProductsLoaded(t)
        }

        /**
         * Failures go to the base class, and analyticPage keeps the value that a load-more already
         * incremented.
         */
        override fun onError(e: Throwable) {
            onRequestProductListError(e)
        }

        fun onProductsLoaded(response: CategoryProduct) {
            analyticPage = page
            handleProductListResponse(response.links, response.info, response.facets, response.sorts, response.product)
        }

    }

    // Turns the banner response into view signals; every path sends either a banner or true, never
    // false.
    inner class CategoryBannerObserver : DisposableSingleObserver<CategoryBanner>() {
        override fun onSuccess(t: CategoryBanner) {
            onCategoryBannerLoaded(t)
        }

        /**
         * A failed banner request reaches the view as a hide signal.
         */
        override fun onError(e: Throwable) {
            hideCategoryBannerSubject.onNext(true)
        }

        fun onCategoryBannerLoaded(response: CategoryBanner) {
            response.foreverBanner
            // The forever banner goes to the base class's saveForeverBanner before the
            // show-or-hide decision, whatever the main banner holds.
            saveForeverBanner(response.foreverBanner)

            // The banner counts as missing when images is null or original is null or empty, for
            // example original == "", and the view is then told to hide it; otherwise it receives
            // the whole banner.
            if (response.banner.images?.original.isNullOrEmpty())
                hideCategoryBannerSubject.onNext(true)
            else
                categoryBannerSubject.onNext(response.banner)
        }
    }

    // Holds the dependencies for ViewModelProvider; each create call builds a new
    // PcpFragmentViewModel that shares these same objects.
    class PcpViewModelFactory(
        private val appInitCacheUseCase: CachedAppInitUseCase,
        private val categoryProductUseCase: GetCategoryProductUseCase,
        private val bulkLovelistCountUseCase: GetProductsByIdsUseCase2,
        private val bulkCommentCountUseCase: GetProductsByIdsUseCase,
        private val removeLovelistUseCase: ProductsByIdsUseCase,
        private val getForeverBannerUseCase: IsForeverBannerUseCase,
        private val setForeverBannerUseCase: ClearFlag,
        private val postProductCommentUseCase: PostCommentUseCase,
        private val userInfoCache: SessionCache,
        private val categoryBannerUseCase: GetCategoryBannersUseCase,
        private val setForeverBannerCacheUseCase: SaveForeverBanner,
        private val getForeverBannerCacheUseCase: GetForeverBannerCacheUseCase,
        private val deleteFilterCacheUseCase: UpdateFilterUseCase,
        private val analyticManager: AnalyticsTracker,
        private var coachMarkingCache: OnboardingCache,
        private val deepLinkManager: ExternalLinkHandler
    ): ViewModelProvider.Factory{
        /**
         * Unchecked cast, kept sound by the isAssignableFrom check below.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if( modelClass.isAssignableFrom(PcpFragmentViewModel::class.java)){
                return PcpFragmentViewModel(
                    appInitCacheUseCase = appInitCacheUseCase,
                    categoryProductUseCase = categoryProductUseCase,
                    bulkLovelistCountUseCase = bulkLovelistCountUseCase,
                    bulkCommentCountUseCase = bulkCommentCountUseCase,
                    removeLovelistUseCase = removeLovelistUseCase,
                    getForeverBannerUseCase = getForeverBannerUseCase,
                    setForeverBannerUseCase = setForeverBannerUseCase,
                    postProductCommentUseCase = postProductCommentUseCase,
                    userInfoCache = userInfoCache,
                    categoryBannerUseCase = categoryBannerUseCase,
                    setForeverBannerCacheUseCase = setForeverBannerCacheUseCase,
                    getForeverBannerCacheUseCase = getForeverBannerCacheUseCase,
                    deleteFilterCacheUseCase = deleteFilterCacheUseCase,
                    analyticManager = analyticManager,
                    coachMarkingCache = coachMarkingCache,
                    deepLinkManager = deepLinkManager
                ) as T
            }
            // Requests for any other class fail at once.
            throw IllegalArgumentException("Unknown ViewModel class")
        }

    }

}
