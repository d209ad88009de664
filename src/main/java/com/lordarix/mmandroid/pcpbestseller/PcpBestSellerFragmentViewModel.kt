/*
 * Drives a best-seller product list on top of ProductListViewModel, reading and writing state held
 * there: firstPageUrl, nextCursor, sessionId, filterQuery2, sortQuery and analyticPage.
 * onPriceRangeChanged records a segment and resets paging, and onAppInitLoaded sets the first-page
 * URL. onFlagChanged copies that state into one mutable BestSellerParams and runs
 * BestSellerUseCase with a ProductsObserver, which hands the response or error back to the base
 * class. The nested factory builds the view model for ViewModelProvider from the same sixteen
 * dependencies.
 */
package com.lordarix.mmandroid.pcpbestseller

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.lordarix.mmandroid.common.base.ProductListViewModel
import com.lordarix.mmauth.model.AppInit
import com.lordarix.mmkit.model.CategoryProduct
import unnamed.AnalyticsTracker
import unnamed.BestSellerUseCase
import unnamed.CachedAppInitUseCase
import unnamed.ClearFlag
import io.reactivex.observers.DisposableSingleObserver
import unnamed.ExternalLinkHandler
import unnamed.GetCategoryBannersUseCase
import unnamed.GetForeverBannerCacheUseCase
import unnamed.GetProductsByIdsUseCase
import unnamed.GetProductsByIdsUseCase2
import unnamed.IsForeverBannerUseCase
import unnamed.OnboardingCache
import unnamed.PcpBestSellerView
import unnamed.PostCommentUseCase
import unnamed.ProductsByIdsUseCase
import unnamed.SaveForeverBanner
import unnamed.SessionCache
import unnamed.UpdateFilterUseCase

/**
 * Every dependency except productBestSellerProductUseCase and categoryBannerUseCase goes on to
 * ProductListViewModel; those two are kept here and disposed in onCleared.
 */
class PcpBestSellerFragmentViewModel(
    private val appInitCacheUseCase: CachedAppInitUseCase,
    private val productBestSellerProductUseCase: BestSellerUseCase,
    private val bulkLovelistCountUseCase: GetProductsByIdsUseCase2,
    private val bulkCommentCountUseCase: GetProductsByIdsUseCase,
    private val removeLovelistUseCase: ProductsByIdsUseCase,
    private val getForeverBannerUseCase: IsForeverBannerUseCase,
    private val setForeverBannerUseCase: ClearFlag,
    private val postProductCommentUseCase: PostCommentUseCase,
    private val userInfoCache: SessionCache,
    private val categoryBannerUseCase:GetCategoryBannersUseCase,
    private val setForeverBannerCacheUseCase: SaveForeverBanner,
    private val getForeverBannerCacheUseCase: GetForeverBannerCacheUseCase,
    private val deleteFilterCacheUseCase: UpdateFilterUseCase,
    private val analyticManager: AnalyticsTracker,
    private val coachMarkingCache: OnboardingCache,
    private val deepLinkManager: ExternalLinkHandler
    ): ProductListViewModel(appInitCacheUseCase , bulkLovelistCountUseCase , bulkCommentCountUseCase ,removeLovelistUseCase ,getForeverBannerUseCase, setForeverBannerUseCase , postProductCommentUseCase, userInfoCache, setForeverBannerCacheUseCase,getForeverBannerCacheUseCase, deleteFilterCacheUseCase, analyticManager, coachMarkingCache,deepLinkManager), PcpBestSellerView
{

    // One params object is reused for every request, and onFlagChanged overwrites its fields in
    // place, so a field that a branch does not touch keeps its value from the request before.
    private var productFilter: BestSellerUseCase.BestSellerParams
    // Segment id kept between loads, because load-more nulls productFilter.segmentId and a fresh
    // load restores it from here; it stays as an empty string until a segment is chosen.
    private var categoryId : String

    init {
        productFilter = BestSellerUseCase.BestSellerParams()
        categoryId =""
    }

    // Disposes the two use cases held only by this class, then lets the base class release its
    // own.
    override fun onCleared() {
        productBestSellerProductUseCase.dispose()
        categoryBannerUseCase.dispose()
        super.onCleared()
    }

    override fun onPriceRangeChanged(
        categoryId: Long?,
        minPrice: Long?,
        maxPrice: Long?
    ) {
        // True for every value except -1, so a null id also resets: segmentId becomes null and
        // categoryId becomes "". Passing -1 leaves the segment and paging unchanged and only
        // forwards the prices.
        if(categoryId == null || categoryId != -1L){
            productFilter.segmentId = categoryId?.toString()
            this.categoryId = categoryId?.toString() ?: ""
            // A new segment restarts at page 1 and drops the stored filter and sort queries, so
            // the next fresh load asks for the unfiltered first page.
            productFilter.page = "1"
            filterQuery2 = null
            sortQuery = null
        }
        super.onPriceRangeChanged(categoryId, minPrice, maxPrice)
    }

    // Does not call the base implementation; it only runs the forever-banner check with a
    // RefreshObserver.
    override fun onProductListChanged() {
        getForeverBannerUseCase.execute(RefreshObserver())
    }

    override fun onAppInitLoaded(appInit: AppInit) {
        // Best-seller requests use "<promo url>/best_seller" as their base URL. If the promo URL
        // is null, firstPageUrl keeps its earlier value.
        appInit.serviceUrl?.promo?.url?.let { firstPageUrl = "$it/best_seller" }
        super.onAppInitLoaded(appInit)
    }

    // Load-more follows the cursor URL and nulls page, segment, filter and sort so that only the
    // cursor picks the page, while filterType keeps its value from the last fresh load. A fresh
    // load rebuilds every field from the stored state, starting at page 1.
    override fun onFlagChanged(isLoadMore: Boolean) {

        if (isLoadMore){
            productFilter.url = nextCursor
            productFilter.page = null
            productFilter.segmentId = null
            productFilter.filter = null
            productFilter.sort = null
        }
        else{
            productFilter.url = firstPageUrl
            productFilter.page = "1"
            productFilter.segmentId = categoryId
            productFilter.filterType = sessionId
            productFilter.filter = filterQuery2
            productFilter.sort = sortQuery
        }
        // The observer gets the page number from after the increment
        productBestSellerProductUseCase.execute(ProductsObserver(if(isLoadMore) ++analyticPage else 0),productFilter)

    }

    // On success, analyticPage is set to the page captured at request time. For example, a
    // load-more started at analyticPage 3 passes 4, the field reads 4 while the request is in
    // flight, and still reads 4 once the page arrives. A fresh load passes 0.
    inner class ProductsObserver(private val page: Long) : DisposableSingleObserver<CategoryProduct>() {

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

    // Holds the dependencies for ViewModelProvider; each create call builds a new view model that
    // shares these same use-case objects.
    class BestSellerViewModelFactory(
        private val appInitCacheUseCase: CachedAppInitUseCase,
        private val productBestSellerProductUseCase: BestSellerUseCase,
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
         * The cast to T is unchecked, but the isAssignableFrom test below only lets through
         * classes that this view model can be assigned to.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if( modelClass.isAssignableFrom(PcpBestSellerFragmentViewModel::class.java)){
                return PcpBestSellerFragmentViewModel(
                    appInitCacheUseCase = appInitCacheUseCase,
                    productBestSellerProductUseCase = productBestSellerProductUseCase,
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
            // Any other requested class fails at once instead of receiving a view model of the
            // wrong type.
            throw IllegalArgumentException("Unknown ViewModel class")
        }

    }
}
