/*
 * Drives a paged list of recently viewed products on top of ProductListViewModel, whose helpers
 * supply the first-page URL, next cursor, session id, filter and sort strings. onAppInitLoaded
 * derives the first-page URL from the promo service URL. onFlagChanged fills filterParams for
 * either a fresh first page or the next cursor and runs GetProductRecentlyViewedUseCase, whose
 * observer hands the result or error to the base class. Price-range changes reset paging and
 * queries but store no segment, and the nested Factory builds the view model from sixteen
 * dependencies in constructor order.
 */
package com.lordarix.mmandroid.pcprecentlyviewed

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.lordarix.mmandroid.common.base.ProductListViewModel
import com.lordarix.mmauth.model.AppInit
import com.lordarix.mmkit.model.CategoryProduct
import unnamed.AnalyticsTracker
import unnamed.CachedAppInitUseCase
import unnamed.ClearFlag
import unnamed.ExternalLinkHandler
import unnamed.GetCategoryBannersUseCase
import unnamed.GetForeverBannerCacheUseCase
import unnamed.GetProductRecentlyViewedUseCase
import unnamed.GetProductsByIdsUseCase
import unnamed.GetProductsByIdsUseCase2
import unnamed.IsForeverBannerUseCase
import unnamed.OnboardingCache
import unnamed.PcpRecentlyViewedView
import unnamed.PostCommentUseCase
import unnamed.ProductsByIdsUseCase
import unnamed.GetProductRecentlyViewedUseCase.RecentlyViewedParams
import unnamed.SaveForeverBanner
import unnamed.SessionCache
import unnamed.UpdateFilterUseCase
import io.reactivex.observers.DisposableSingleObserver

/**
 * productRecentlyViewedProductUseCase and categoryBannerUseCase are not passed to
 * ProductListViewModel, so this class alone disposes them.
 */
class PcpRecentlyViewedFragmentViewModel(
    private val appInitCacheUseCase: CachedAppInitUseCase,
    private val productRecentlyViewedProductUseCase: GetProductRecentlyViewedUseCase,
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
) : ProductListViewModel(
    appInitCacheUseCase,
    bulkLovelistCountUseCase,
    bulkCommentCountUseCase,
    removeLovelistUseCase,
    getForeverBannerUseCase,
    setForeverBannerUseCase,
    postProductCommentUseCase,
    userInfoCache,
    setForeverBannerCacheUseCase,
    getForeverBannerCacheUseCase,
    deleteFilterCacheUseCase,
    analyticManager,
    coachMarkingCache,
    deepLinkManager
), PcpRecentlyViewedView {

    /**
     * One params object is mutated for every request; fields not overwritten in onFlagChanged keep
     * their last value, so filterType set on a first page is still present on the following
     * next-page requests.
     */
    private var filterParams: RecentlyViewedParams = RecentlyViewedParams()

    /**
     * The two use cases held only here are disposed before the base class clears its own.
     */
    override fun onCleared() {
        productRecentlyViewedProductUseCase.dispose()
        categoryBannerUseCase.dispose()
        super.onCleared()
    }

    /**
     * -1 skips the reset; any other value, null included, resets the page to "1" and clears filter
     * and sort before super runs. The filter value itself is not written to filterParams. Example:
     * 7 resets the page, while -1 leaves page and queries as they were.
     */
    override fun onPriceRangeChanged(filter: Long?, minPrice: Long?, maxPrice: Long?) {
        if (filter != -1L) {
            filterParams.page = "1"
            setFilterQuery2(null)
            setSortQuery(null)
        }
        super.onPriceRangeChanged(filter, minPrice, maxPrice)
    }

    /**
     * Each change of the product list reruns the forever-banner check through the base class's
     * RefreshObserver.
     */
    override fun onProductListChanged() {
        getForeverBannerUseCase.execute(RefreshObserver())
    }

    /**
     * Example: a promo url of X gives X/recent_view as the first-page URL; with serviceUrl, promo
     * or url null it stays unchanged. It is set before the base handler runs.
     */
    override fun onAppInitLoaded(appInit: AppInit) {
        appInit.serviceUrl?.promo?.url?.let { setFirstPageUrl("$it/recent_view") }
        super.onAppInitLoaded(appInit)
    }

    /**
     * refresh true follows the next cursor with page, filter and sort nulled; refresh false
     * restarts at page "1" from the first-page URL with session id and current filter and sort
     * queries.
     */
    override fun onFlagChanged(refresh: Boolean) {
        // Stays 0 on a first-page load, so that success sets the analytic page to 0.
        var pageIndex: Long = 0
        if (refresh) {
            filterParams.url = getNextCursor()
            filterParams.page = null
            filterParams.filter = null
            filterParams.sort = null
        } else {
            filterParams.url = getFirstPageUrl()
            filterParams.page = "1"
            filterParams.filterType = getSessionId()
            filterParams.filter = getFilterQuery2()
            filterParams.sort = getSortQuery()
        }

        // The observer receives the next page as the counter moves on
        if (refresh) {
            pageIndex = getCurrentPage() + 1
            // Example: with currentPage() at 4 the observer gets 5 and the analytic page is 5
            // during the request.
            setAnalyticPage(pageIndex)
        }
        // A new observer per request carries the page index fixed here, independent of later
        // calls.
        productRecentlyViewedProductUseCase.execute(ProductListObserver(pageIndex), filterParams)
    }

    /**
     * Passes its dependencies through unchanged, so every view model it creates shares these
     * instances.
     */
    class Factory (
        private val appInitCacheUseCase: CachedAppInitUseCase,
        private val productRecentlyViewedProductUseCase: GetProductRecentlyViewedUseCase,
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
    ) : ViewModelProvider.Factory {
        /**
         * Creates the view model only when the requested class is it or one of its supertypes;
         * otherwise throws IllegalArgumentException.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(PcpRecentlyViewedFragmentViewModel::class.java)) {
                // The unchecked cast to T is backed by the class check above.
                @Suppress("UNCHECKED_CAST")
                return PcpRecentlyViewedFragmentViewModel(
                    appInitCacheUseCase,
                    productRecentlyViewedProductUseCase,
                    bulkLovelistCountUseCase,
                    bulkCommentCountUseCase,
                    removeLovelistUseCase,
                    getForeverBannerUseCase,
                    setForeverBannerUseCase,
                    postProductCommentUseCase,
                    userInfoCache,
                    categoryBannerUseCase,
                    setForeverBannerCacheUseCase,
                    getForeverBannerCacheUseCase,
                    deleteFilterCacheUseCase,
                    analyticManager,
                    coachMarkingCache,
                    deepLinkManager
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }

    }

    /**
     * Created per request with the page known at that time. A success sets the analytic page to
     * it, e.g. 5 stays 5.
     */
    inner class ProductListObserver(private val page: Long) : DisposableSingleObserver<CategoryProduct>() {

        override fun onSuccess(t: CategoryProduct) {
            onProductsLoaded(t)
        }

        /**
         * An error leaves the analytic page at the value onFlagChanged set before the request.
         */
        override fun onError(e: Throwable) {
            onRequestProductListError(e)
        }

        /**
         * The analytic page is set before handleProductListResponse runs, so the response is
         * handled with this page already recorded.
         */
        private fun onProductsLoaded(t: CategoryProduct) {
            setAnalyticPage(page)
            handleProductListResponse(t.links, t.info, t.facets, t.sorts, t.product)
        }

    }

}
