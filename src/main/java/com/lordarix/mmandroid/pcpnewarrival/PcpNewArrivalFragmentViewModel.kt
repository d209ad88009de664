/*
 * Drives a paged new-arrival product list on top of ProductListViewModel, whose helpers supply the
 * first-page URL, next cursor, session id, filter and sort strings used here. onAppInitLoaded
 * derives the first-page URL from the promo service URL. onFlagChanged fills filterParams for
 * either a fresh first page or the next cursor and runs GetNewArrivalUseCase. ProductListObserver
 * passes each result or error back into the base class. onPriceRangeChanged saves the chosen
 * segment so later first-page loads reuse it, and the nested Factory builds the view model from
 * the same sixteen dependencies in constructor order.
 */
package com.lordarix.mmandroid.pcpnewarrival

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
import unnamed.GetNewArrivalUseCase
import unnamed.GetProductsByIdsUseCase
import unnamed.GetProductsByIdsUseCase2
import unnamed.IsForeverBannerUseCase
import unnamed.GetNewArrivalUseCase.NewArrivalParams
import unnamed.OnboardingCache
import unnamed.PcpNewArrivalView
import unnamed.PostCommentUseCase
import unnamed.ProductsByIdsUseCase
import unnamed.SaveForeverBanner
import unnamed.SessionCache
import unnamed.UpdateFilterUseCase
import io.reactivex.observers.DisposableSingleObserver

/**
 * Of the sixteen dependencies, productNewArrivalProductUseCase and categoryBannerUseCase are not
 * passed to ProductListViewModel, so this class alone disposes them.
 */
class PcpNewArrivalFragmentViewModel(
    private val appInitCacheUseCase: CachedAppInitUseCase,
    private val productNewArrivalProductUseCase: GetNewArrivalUseCase,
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
    private val coachMarkingCache: OnboardingCache,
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
), PcpNewArrivalView {

    /**
     * One params object is mutated and reused for every request, so a field keeps its previous
     * value unless onFlagChanged overwrites it; filterType, for instance, is set only on
     * first-page loads and carries over into next-page requests.
     */
    private var filterParams: NewArrivalParams = NewArrivalParams()
    /**
     * Kept apart from filterParams.segmentId because next-page requests null that field;
     * first-page loads copy this value back. It is empty until a segment is picked, and becomes
     * empty again when the filter is null.
     */
    private var lastSegmentId: String = ""


    /**
     * The two use cases this class owns are disposed before the base class clears its own.
     */
    override fun onCleared() {
        productNewArrivalProductUseCase.dispose()
        categoryBannerUseCase.dispose()
        super.onCleared()
    }

    /**
     * A filter of -1 skips the reset and only reaches the base class; any other value, null
     * included, becomes the segment, resets the page to "1" and clears filter and sort before
     * super runs. Example: 12 stores "12" in segmentId and lastSegmentId, while null stores null
     * and an empty lastSegmentId.
     */
    override fun onPriceRangeChanged(filter: Long?, minPrice: Long?, maxPrice: Long?) {

        if (filter != -1L) {
            filterParams.segmentId = filter?.toString()
            lastSegmentId = filter?.toString() ?: ""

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
     * Example: a promo url of X gives a first-page URL of X/new_arrival; if serviceUrl, promo or
     * url is null the first-page URL is left unchanged. The URL is set before the base handler
     * runs.
     */
    override fun onAppInitLoaded(appInit: AppInit) {
        appInit.serviceUrl?.promo?.url?.let { setFirstPageUrl("$it/new_arrival") }
        super.onAppInitLoaded(appInit)
    }

    /**
     * refresh true asks for the next page: the URL is the next cursor and page, segment, filter
     * and sort are nulled so only the cursor shapes the request. refresh false starts over at page
     * "1" with the first-page URL, saved segment, session id and current filter and sort queries.
     */
    override fun onFlagChanged(refresh: Boolean) {
        // Stays 0 for a first-page load, so a successful first page sets the analytic page to 0.
        var pageIndex: Long = 0
        if (refresh) {
            filterParams.url = getNextCursor()
            filterParams.page = null
            filterParams.segmentId = null
            filterParams.filter = null
            filterParams.sort = null
        } else {
            filterParams.url = getFirstPageUrl()
            filterParams.page = "1"
            filterParams.segmentId = lastSegmentId
            filterParams.filterType = getSessionId()
            filterParams.filter = getFilterQuery2()
            filterParams.sort = getSortQuery()
        }

        // The observer receives the next page as the counter moves on
        if (refresh) {
            pageIndex = getCurrentPage() + 1
            // Example: currentPage() of 2 gives the observer page 3 and sets the analytic page to
            // 3 while the request runs.
            setAnalyticPage(pageIndex)
        }
        // Each request gets its own observer carrying the page index fixed at this moment.
        productNewArrivalProductUseCase.execute(ProductListObserver(pageIndex), filterParams)
    }

    /**
     * Holds the same dependencies as the view model and passes them through unchanged, so every
     * view model it creates gets these instances.
     */
    class Factory(
        private val appInitCacheUseCase: CachedAppInitUseCase,
        private val productNewArrivalProductUseCase: GetNewArrivalUseCase,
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
         * Succeeds when the requested class is this view model or one of its supertypes; any other
         * class ends in IllegalArgumentException.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(PcpNewArrivalFragmentViewModel::class.java)) {
                // The unchecked cast to T holds because the class check above passed.
                @Suppress("UNCHECKED_CAST")
                return PcpNewArrivalFragmentViewModel(
                    appInitCacheUseCase,
                    productNewArrivalProductUseCase,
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
     * Inner so it can call the view model's methods directly; success sets the analytic page to
     * the page it was built with and hands links, info, facets, sorts and products to the base
     * class.
     */
    inner class ProductListObserver(private val page: Long) : DisposableSingleObserver<CategoryProduct>() {

        override fun onSuccess(t: CategoryProduct) {
            onProductsLoaded(t)
        }

        /**
         * Errors skip setAnalyticPage, so after a failed next-page request the value set in
         * onFlagChanged remains.
         */
        override fun onError(e: Throwable) {
            onRequestProductListError(e)
        }

        private fun onProductsLoaded(t: CategoryProduct) {
            setAnalyticPage(page)
            handleProductListResponse(t.links, t.info, t.facets, t.sorts, t.product)
        }

    }

}
