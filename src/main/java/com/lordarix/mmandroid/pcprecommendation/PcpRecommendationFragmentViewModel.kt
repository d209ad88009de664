/*
 * Drives a recommended-products list screen by extending the shared product-list view model with a
 * recommendation request of its own. Price-range changes reset a single reusable request-parameter
 * object. App-init loading supplies the first-page URL. Each flag change then turns that object
 * into either a cursor-based next-page request or a fresh first-page request and runs it. The
 * observer records the analytics page the request was tagged with and passes the response to the
 * base class's list handler. A nested factory builds the view model from the same dependencies.
 */
package com.lordarix.mmandroid.pcprecommendation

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
import unnamed.GetProductRecommendationUseCase
import unnamed.GetProductsByIdsUseCase
import unnamed.GetProductsByIdsUseCase2
import unnamed.IsForeverBannerUseCase
import unnamed.OnboardingCache
import unnamed.PcpRecommendationView
import unnamed.PostCommentUseCase
import unnamed.ProductsByIdsUseCase
import unnamed.SaveForeverBanner
import unnamed.SessionCache
import unnamed.UpdateFilterUseCase
import io.reactivex.observers.DisposableSingleObserver

class PcpRecommendationFragmentViewModel(
    private val appInitCacheUseCase: CachedAppInitUseCase,
    private val productRecommendationProductUseCase: GetProductRecommendationUseCase,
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
), PcpRecommendationView {

    /**
     * One instance is mutated in place and passed to every request. Fields nulled by a next-page
     * load stay null until a first-page load sets them again. sort and filterType are never
     * touched by the next-page branch, so they carry over.
     */
    private var requestParams: GetProductRecommendationUseCase.RecommendationParams = GetProductRecommendationUseCase.RecommendationParams()
    /**
     * Keeps the last segment so each later first-page load can reuse it. It is empty after a null
     * minimum.
     */
    private var categoryId: String = ""

    /**
     * Disposes the two use cases this class holds itself, then lets the base class release its
     * own.
     */
    override fun onCleared() {
        productRecommendationProductUseCase.dispose()
        categoryBannerUseCase.dispose()

        super.onCleared()
    }

    override fun onPriceRangeChanged(minPrice: Long?, maxPrice: Long?, stepPrice: Long?) {
        // A minimum of -1 leaves the request state untouched. Any other value, including null,
        // restarts at page 1 with filter and sort cleared; a null one leaves no segment.
        if (minPrice != null && minPrice == -1.toLong()) {
        } else {
            // For example, a minimum of 42 sets segmentId and categoryId to "42" and resets the
            // page to "1".
            requestParams.segmentId = minPrice?.toString()
            categoryId = minPrice?.toString() ?: ""
            requestParams.page = "1"
            requestParams.scope = "homepage"
            filterQuery2 = null
            sortQuery = null
        }

        super.onPriceRangeChanged(minPrice, maxPrice, stepPrice)
    }

    /**
     * Does not call super. A list change only re-runs the forever-banner check through
     * RefreshObserver.
     */
    override fun onProductListChanged() {
        getForeverBannerUseCase.execute(RefreshObserver())
    }

    override fun onAppInitLoaded(appInit: AppInit) {
        // With a promo URL of X, the first page becomes X/recommended_products. If any part of the
        // chain is null, firstPageUrl keeps whatever value it already had.
        appInit.serviceUrl?.promo?.url?.let {
            firstPageUrl = it + "/recommended_products"
        }
        // The URL is set before the base class handles the app init, so anything the base triggers
        // there already sees it.
        super.onAppInitLoaded(appInit)
    }

    override fun onFlagChanged(flag: Boolean) {
        // A true flag continues from nextCursor. The paging, segment, scope, product and filter
        // fields are nulled, leaving only the cursor URL plus the carried-over fields.
        if (flag) {
            requestParams.url = nextCursor
            requestParams.page = null
            requestParams.segmentId = null
            requestParams.scope = null
            requestParams.productId = null
            requestParams.filter = null
        } else {
            // A false flag rebuilds the first-page request from state held elsewhere:
            // firstPageUrl, categoryId, sessionId, filterQuery2 and sortQuery. productId is not
            // restored here, so it stays null after any next-page load.
            requestParams.url = firstPageUrl
            requestParams.page = "1"
            requestParams.segmentId = categoryId
            requestParams.filterType = sessionId
            requestParams.scope = "homepage"
            requestParams.filter = filterQuery2
            requestParams.sort = sortQuery
        }

        // Prefix increment: the request is tagged with the value after the increment. With
        // analyticPage at 2, the observer gets 3 and the field reads 3 until the response arrives.
        // A first-page load is tagged 0.
        val pageNumber = if (flag) {
            ++analyticPage
        } else {
            0L
        }

        // Both branches send the same shared requestParams object, after it has been mutated
        // above.
        productRecommendationProductUseCase.execute(ProductRecommendationObserver(pageNumber), requestParams)
    }

    /**
     * Declared inner so it can write analyticPage and call the outer view model's handlers. It
     * carries the page number fixed when the request was started.
     */
    inner class ProductRecommendationObserver(private val pageNumber: Long) : DisposableSingleObserver<CategoryProduct>() {
        override fun onSuccess(t: CategoryProduct) {
            handleProducts(t)
        }

        override fun onError(e: Throwable) {
            // On failure analyticPage is left as it is, so after a next-page failure it keeps the
            // incremented value.
            onRequestProductListError(e)
        }

        fun handleProducts(t: CategoryProduct) {
            // The field is set to the page captured when the request was made, overriding any
            // increments made since.
            analyticPage = pageNumber
            // Passes the response's links, info, facets, sorts and products to the shared list
            // handling in the base class.
            this@PcpRecommendationFragmentViewModel.handleProductListResponse(t.links, t.info, t.facets, t.sorts, t.product)
        }
    }

    /**
     * Holds the same sixteen dependencies as the view model and forwards them in constructor
     * order. This lets a ViewModelProvider create the view model.
     */
    class PcpRecommendationViewModelFactory(
        private val appInitCacheUseCase: CachedAppInitUseCase,
        private val productRecommendationProductUseCase: GetProductRecommendationUseCase,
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
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom also accepts a requested supertype of this view model. The cast
            // back to T is unchecked, which is why the warning is suppressed.
            if (modelClass.isAssignableFrom(PcpRecommendationFragmentViewModel::class.java))
                return PcpRecommendationFragmentViewModel(
                    appInitCacheUseCase,
                    productRecommendationProductUseCase,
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
                )
                        as T
            // Any requested class this factory cannot produce fails at creation time.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
