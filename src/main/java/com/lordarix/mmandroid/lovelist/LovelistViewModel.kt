/*
 * Adapts the shared product list ViewModel to the lovelist screen. It takes the product-social url
 * from app init as the first page, fetches pages through the album photos use case and passes the
 * results to the parent's handleProductListResponse. Paging state lives in one reused request
 * object whose url and page are rewritten on each onFlagChanged call. Several parent hooks are
 * overridden to change analytics, view mode and list editing, and requestProductCounts does
 * nothing here. Login changes are picked up only when onShowSort compares the stored flag with the
 * session cache.
 */
package com.lordarix.mmandroid.lovelist

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.lordarix.mmandroid.common.base.ProductListViewModel
import com.lordarix.mmauth.model.AppInit
import com.lordarix.mmkit.base.BaseProduct
import unnamed.AnalyticsTracker
import unnamed.CachedAppInitUseCase
import unnamed.ClearFlag
import unnamed.ExternalLinkHandler
import unnamed.GetAlbumPhotosUseCase
import unnamed.GetForeverBannerCacheUseCase
import unnamed.GetProductsByIdsUseCase
import unnamed.GetProductsByIdsUseCase2
import unnamed.GridListItemViewModel2
import unnamed.IsForeverBannerUseCase
import unnamed.LovelistProducts
import unnamed.LovelistViewModelHolder
import unnamed.OnboardingCache
import unnamed.PostCommentUseCase
import unnamed.ProductListContract
import unnamed.ProductsByIdsUseCase
import unnamed.SaveForeverBanner
import unnamed.SessionCache
import unnamed.UpdateFilterUseCase
import io.reactivex.observers.DisposableSingleObserver

class LovelistViewModel(
    private val appInitCacheUseCase: CachedAppInitUseCase,
    private val getLovelistUseCase: GetAlbumPhotosUseCase,
    private val bulkLovelistCountUseCase: GetProductsByIdsUseCase2,
    private val bulkCommentCountUseCase: GetProductsByIdsUseCase,
    private val removeLovelistUseCase: ProductsByIdsUseCase,
    private val getForeverBannerUseCase: IsForeverBannerUseCase,
    private val setForeverBannerUseCase: ClearFlag,
    private val postProductCommentUseCase: PostCommentUseCase,
    private val userInfoCache: SessionCache,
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
), LovelistViewModelHolder,
    LovelistViewModelHolder.LovelistInput,
    LovelistViewModelHolder.LovelistOutput {

    /**
     * One params object is shared by every page request. onFlagChanged overwrites its url and page
     * before each execute, so a request always carries whatever was set last.
     */
    private val lovelistRequest = GetAlbumPhotosUseCase.AlbumPhotosParams()

    override val actions: LovelistViewModelHolder.LovelistInput
        get() = this

    /**
     * The cast fails at runtime if the object returned by output is not a ProductListState.
     */
    override val state: ProductListContract.ProductListState
        get() = output as ProductListContract.ProductListState

    override fun getOutput(): LovelistViewModelHolder.LovelistOutput
        = this

    override fun onPriceRangeChanged(firstId: Long?, secondId: Long?, thirdId: Long?) {
        // The analytic reference is reset to 0 before the parent handles the new price range.
        setAnalyticReference(0)
        super.onPriceRangeChanged(firstId, secondId, thirdId)
    }

    override fun requestProductCounts(products: List<BaseProduct>) {
        //no-op
    }

    override fun onProductListChanged() {
        // Each list change re-runs the forever-banner check with null params and reports to the
        // parent's RefreshObserver.
        getForeverBannerUseCase.execute(RefreshObserver(), null)
    }

    override fun onAppInitLoaded(appInit: AppInit) {
        // The product social url is kept in firstPageUrl and becomes the first-page url in
        // onFlagChanged. It is "" when app init has none.
        firstPageUrl = appInit.serviceUrl?.productSocial?.url ?: ""
        super.onAppInitLoaded(appInit)
    }

    override fun onFlagChanged(finishLoading: Boolean) {
        lovelistRequest.apply {
            // When finishLoading is true, the request continues from nextCursor with no page
            // number. When it is false, it restarts from firstPageUrl with page "1".
            if (finishLoading) {
                url = nextCursor
                page = null
            } else {
                url = firstPageUrl
                page = "1"
            }
            // No request is made when the chosen url is null or blank. Example: an app init
            // without a product-social url sets firstPageUrl to "", so the first page is never
            // fetched. A blank nextCursor likewise stops paging.
            if (!url.isNullOrBlank()) {
                getLovelistUseCase.execute(LovelistResultObserver(), lovelistRequest)
            }
        }
    }

    override fun onShowSort() {
        // Acts only when the login state has changed since the last check. Logging in shows
        // loading, and logging out shows the empty state.
        if (isLoggedIn != userInfoCache.isLoggedIn) {
            isLoggedIn = userInfoCache.isLoggedIn
            if (isLoggedIn) loadingSubject.onNext(true)
            else showEmptySubject.onNext(true)
        }
    }

    override fun onLoveToggled(productId: Long, isLoved: Boolean) {
        // A lovelist refresh is signalled before the parent handles the toggle.
        lovelistRefreshSubject.onNext(true)
        super.onLoveToggled(productId, isLoved)
    }

    override fun toggleViewMode(justFetchData: Boolean) {
        // Switches the view mode between 1 and 2
        viewMode += 1
        // Trace: from 2, the value becomes 3 and then 1. From 1, it becomes 2 and stays 2.
        viewMode = if (viewMode > 2) 1 else 2
        columnCountSubject.onNext(viewMode)

        // With justFetchData set, only the column count is published and the list is not
        // re-emitted.
        if (justFetchData) return

        // The cached links and items are re-emitted so the view can redraw in the new mode without
        // fetching again. An empty list shows the empty state instead.
        if (lovelistItems.isNotEmpty()) {
            mmLinks?.let {
                mmLinksSubject.onNext(it)
            }
            productListSubject.onNext(lovelistItems)
        } else {
            showEmptySubject.onNext(true)
        }
    }

    override fun toLovelistItems(
        listProducts: List<BaseProduct>,
        isThreeColumns: Boolean
    ): List<GridListItemViewModel2> {
        // Every product maps to an item with both flags true, whatever the value of
        // isThreeColumns.
        return listProducts.map {
            if (isThreeColumns) GridListItemViewModel2(it, true, true)
            else GridListItemViewModel2(it, true, true)
        }
    }

    override fun removeSelectedProduct(inLovelist: Boolean): List<GridListItemViewModel2> {
        // Removes the selected product from the current list in place
        val list = lovelistItems
        // Only the first product whose id equals selectedProductId is removed. The break stops the
        // loop straight after the removal, before the loop can index past the end of the shortened
        // list. The same list instance is returned.
        for (index in 0 until list.size) {
            if (list[index].productId == selectedProductId) {
                list.removeAt(index)
                break
            }
        }
        return list
    }

    override fun updateCategoryTitle(title: String) {
        // A fixed screen name is emitted, and the title argument is not used.
        screenNameSubject.onNext("LovelistScreen")
    }

    inner class LovelistResultObserver : DisposableSingleObserver<LovelistProducts>() {
        override fun onSuccess(t: LovelistProducts) {
            handleLovelistResult(t)
        }

        override fun onError(e: Throwable) {
            onRequestProductListError(e)
        }

        fun handleLovelistResult(t: LovelistProducts) {
            // Only the links and products are passed on. The three middle arguments are null.
            handleProductListResponse(t.links, null, null, null, t.products)
        }

    }

    class LovelistViewModelFactory(
        private val appInitCacheUseCase: CachedAppInitUseCase,
        private val getLovelistUseCase: GetAlbumPhotosUseCase,
        private val bulkLovelistCountUseCase: GetProductsByIdsUseCase2,
        private val bulkCommentCountUseCase: GetProductsByIdsUseCase,
        private val removeLovelistUseCase: ProductsByIdsUseCase,
        private val getForeverBannerUseCase: IsForeverBannerUseCase,
        private val setForeverBannerUseCase: ClearFlag,
        private val postProductCommentUseCase: PostCommentUseCase,
        private val userInfoCache: SessionCache,
        private val setForeverBannerCacheUseCase: SaveForeverBanner,
        private val getForeverBannerCacheUseCase: GetForeverBannerCacheUseCase,
        private val deleteFilterCacheUseCase: UpdateFilterUseCase,
        private val analyticManager: AnalyticsTracker,
        private var coachMarkingCache: OnboardingCache,
        private val deepLinkManager: ExternalLinkHandler
    ) : ViewModelProvider.Factory {
        /**
         * Builds a new LovelistViewModel from the same fifteen dependencies for any class it can
         * be assigned to, and rejects every other class.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return if (modelClass.isAssignableFrom(LovelistViewModel::class.java)) {
                LovelistViewModel(
                    appInitCacheUseCase,
                    getLovelistUseCase,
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
                ) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }

    public override fun onCleared() {
        // The album photos use case is disposed here because the parent constructor never receives
        // it. The rest of the cleanup is left to the parent's onCleared.
        getLovelistUseCase.dispose()
        super.onCleared()
    }

}
