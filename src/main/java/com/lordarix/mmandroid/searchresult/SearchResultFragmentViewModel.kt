/*
 * Drives a product search results screen: it builds keyword search requests, runs them through
 * injected use cases and publishes the results to the view through Rx subjects. onAppInitLoaded
 * supplies the search and promo URLs, so it must run before a search request carries a URL.
 * submitSearch stores the query and category, and onFlagChanged chooses between the next cursor
 * and a fresh first page before running the search. Keyword responses go to the base class, while
 * onClearClicked loads recommended products that this class keeps in its own products list. The
 * lovelist updates and both observers all mutate that shared products list.
 */
package com.lordarix.mmandroid.searchresult

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.lordarix.mmandroid.common.base.ProductListViewModel
import com.lordarix.mmauth.model.AppInit
import com.lordarix.mmkit.base.BaseProduct
import com.lordarix.mmkit.model.CategoryProduct
import java.util.UUID
import unnamed.AnalyticsTracker
import unnamed.CachedAppInitUseCase
import unnamed.ClearFlag
import io.reactivex.observers.DisposableSingleObserver
import unnamed.ExternalLinkHandler
import unnamed.GetForeverBannerCacheUseCase
import unnamed.GetProductsByIdsUseCase
import unnamed.GetProductsByIdsUseCase2
import unnamed.GridListItemViewModel2
import unnamed.IdentifierCache
import unnamed.IsForeverBannerUseCase
import unnamed.LovelistResult
import io.reactivex.Observable
import unnamed.OnboardingCache
import unnamed.PostCommentUseCase
import unnamed.ProductsByIdsUseCase
import unnamed.PromoUseCase
import unnamed.PromoUseCase.PromoParams
import io.reactivex.subjects.PublishSubject
import unnamed.SaveForeverBanner
import unnamed.SearchByKeyword
import unnamed.SearchByKeyword.SearchByKeywordParams
import unnamed.SearchEmptyProduct
import unnamed.SearchPayloadBuilder
import unnamed.SearchResultFragmentViewModel2
import unnamed.SessionCache
import unnamed.UpdateFilterUseCase
import unnamed.AppUtils

/**
 * The class implements its own Inputs and Outputs interfaces, so actions and getOutputs both
 * return this same instance.
 */
class SearchResultFragmentViewModel(private val searchEmptyUseCase: PromoUseCase,
                                    private val searchByKeywordUseCase: SearchByKeyword,
                                    private val appInitCacheUseCase: CachedAppInitUseCase,
                                    private val bulkLovelistCountUseCase: GetProductsByIdsUseCase2,
                                    private val bulkCommentCountUseCase: GetProductsByIdsUseCase,
                                    private val removeLovelistUseCase: ProductsByIdsUseCase,
                                    private val getForeverBannerUseCase: IsForeverBannerUseCase,
                                    private val setForeverBannerUseCase: ClearFlag,
                                    private val postProductCommentUseCase: PostCommentUseCase,
                                    private val userInfoCache: SessionCache,
                                    private val userSessionCache: IdentifierCache,
                                    private val setForeverBannerCacheUseCase: SaveForeverBanner,
                                    private val getForeverBannerCacheUseCase: GetForeverBannerCacheUseCase,
                                    private val deleteFilterCacheUseCase: UpdateFilterUseCase,
                                    private val analyticManager: AnalyticsTracker,
                                    private val coachMarkingCache: OnboardingCache,
                                    private val deepLinkManager: ExternalLinkHandler) :
    ProductListViewModel(appInitCacheUseCase, bulkLovelistCountUseCase, bulkCommentCountUseCase,
    removeLovelistUseCase, getForeverBannerUseCase, setForeverBannerUseCase, postProductCommentUseCase, userInfoCache,
    setForeverBannerCacheUseCase, getForeverBannerCacheUseCase, deleteFilterCacheUseCase, analyticManager, coachMarkingCache, deepLinkManager), SearchResultFragmentViewModel2, SearchResultFragmentViewModel2.Inputs, SearchResultFragmentViewModel2.Outputs {
    override val actions: SearchResultFragmentViewModel2.Inputs
        get() = this
    override fun getOutputs(): SearchResultFragmentViewModel2.Outputs
        = this

    // The same params object is changed in place by submitSearch, onAppInitLoaded and
    // onFlagChanged, and every keyword search passes it to the use case.
    private var searchByKeywordParams: SearchByKeywordParams = SearchByKeywordParams()
    // Only promoUrl is ever set, in onAppInitLoaded.
    private var searchEmptyParams: PromoParams = PromoParams()
    private var categoryName: String = ""
    // Holds the recommended items that SearchEmptyObserver fills; it is cleared by onClearClicked
    // and by every keyword search response.
    private var products: MutableList<GridListItemViewModel2>
    // Search analytics payload, built on each access from the current query and user data
    private val searchEventAnalyticPayloadBuilder: SearchPayloadBuilder get() = run {
        // A query of null is sent to analytics as an empty string.
        val query: String =
                (searchByKeywordParams.query ?: "")
        val customerId = AppUtils.md5(userInfoCache.getEmail())
        val productItems = emptyList<SearchPayloadBuilder.SearchProduct>()
        val sessionId = this@SearchResultFragmentViewModel.userInfoCache.getHp()
        // The stored user id must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException when tracking.
        val userId = Integer.parseInt(this@SearchResultFragmentViewModel.userInfoCache.getUserId())
        val clientKey = this@SearchResultFragmentViewModel.userSessionCache.getIdentifier()
        // The payload starts with no products and zero counts; trackProductListView fills these in
        // on the fresh instance that each access returns.
        SearchPayloadBuilder(query, customerId, 0, productItems, sessionId,
                this@SearchResultFragmentViewModel.categoryName, userId, clientKey, "", 0)
    }
    // PublishSubject replays nothing, so a subscriber only receives values emitted after it
    // subscribes.
    private val searchTermSubject: PublishSubject<String> = PublishSubject.create()
    private val categoryNameSubject: PublishSubject<String> = PublishSubject.create()
    private val productsSubject: PublishSubject<List<GridListItemViewModel2>> = PublishSubject.create()

    init {
        products = ArrayList()
    }

    override fun queryText(): Observable<String> = searchTermSubject

    override fun categoryName(): Observable<String> = categoryNameSubject

    override fun suggestionItems(): Observable<List<GridListItemViewModel2>> = productsSubject

    // map returns the same item objects, so the matching items are changed in place and the
    // returned list holds the same references as products. For example, a loveCount of 5 becomes 6
    // when updateList is true and 4 when it is false.
    private fun updateSelectedLovelist(updateList: Boolean): List<GridListItemViewModel2> {
        return products.map {
            if (it.productId == selectedProductId) {
                it.loveCount = if (updateList) it.loveCount + 1 else it.loveCount - 1
                it.isLove = updateList
            }
            it
        }.toMutableList()
    }

    // This only records the search; it does not run it. Each call sets a new random UUID as
    // filterType, and a categoryId of -1 means no category, which becomes null.
    override fun submitSearch(query: String, categoryId: Long, categoryName: String) {
        searchByKeywordParams.filterType = UUID.randomUUID().toString()
        searchByKeywordParams.categoryId = if (categoryId != -1L) categoryId.toString() else null
        searchByKeywordParams.query = query
        this.categoryName = categoryName
    }

    // The query must already be set by submitSearch; if it is null, the !! operator throws before
    // the base class is called.
    override fun onPriceRangeChanged(selectedPosition: Long?, minPrice: Long?, maxPrice: Long?) {
        setAnalyticReference(1)
        setAnalyticQuery(searchByKeywordParams.query!!)
        super.onPriceRangeChanged(selectedPosition, minPrice, maxPrice)
    }

    override fun onProductListChanged() {
        getForeverBannerUseCase.execute(RefreshObserver())
    }

    // This runs only when serviceUrl is non-null. The first page URL is the product service URL
    // followed by "/products/search". The base class is called last, so it sees the parameters
    // already prepared.
    override fun onAppInitLoaded(appInit: AppInit) {
        appInit.serviceUrl?.apply {
            firstPageUrl = "${appInit.serviceUrl?.product?.url}/products/search"
            searchEmptyParams.promoUrl = promo?.url
            searchByKeywordParams.url = firstPageUrl
            searchByKeywordParams.setNextUrl(false)
        }
        super.onAppInitLoaded(appInit)
    }

    // With a next link, only the URL changes, and filter, sort and filterType keep their earlier
    // values. Without one, the request resets to the first page, sets filterType to sessionId, and
    // turns a blank filter or sort into null. In both cases the search then runs.
    override fun onFlagChanged(useNextLink: Boolean) {
        if (useNextLink) searchByKeywordParams.url = getNextCursor() else {
            searchByKeywordParams.url = firstPageUrl
            searchByKeywordParams.filterType = sessionId
            searchByKeywordParams.filter = if (!filterQuery2.isNullOrBlank()) filterQuery2 else null
            searchByKeywordParams.sort = if (!getSortQuery().isNullOrBlank()) getSortQuery() else null
        }
        onSuggestionsHidden()
    }

    // Both lists are emptied before the promo request, so SearchEmptyObserver's addAll starts from
    // an empty list.
    override fun onClearClicked() {
        loadedProducts.clear()
        products.clear()
        searchEmptyUseCase.execute(SearchEmptyObserver(), searchEmptyParams)
    }

    override fun onSuggestionsHidden() {
        searchByKeywordUseCase.execute(SearchByKeywordObserver(), searchByKeywordParams)
    }

    // When recommended items are shown, the lovelist toggle is applied to them here; otherwise the
    // base class handles it.
    override fun applyLovelistAdded() {
        if (products.isNotEmpty()) {
            selectProduct(true)
            productsSubject.onNext(updateSelectedLovelist(true))
        } else super.applyLovelistAdded()
    }

    override fun applyLovelistRemoved() {
        if (products.isNotEmpty()) {
            selectProduct(false)
            productsSubject.onNext(updateSelectedLovelist(false))
        } else super.applyLovelistRemoved()
    }

    // Both search use cases are disposed before the base class clears its own subscriptions.
    override fun onCleared() {
        searchEmptyUseCase.dispose()
        searchByKeywordUseCase.dispose()
        super.onCleared()
    }

    // The title argument is ignored. For example, a query of "shoes" emits "SearchScreen[shoes]",
    // and a null query emits nothing.
    override fun updateCategoryTitle(title: String) {
        searchByKeywordParams.query?.let {
            screenNameSubject.onNext("SearchScreen[%s]".format(it))
        }
    }

    // Each product becomes a SearchProduct with its id as a string, category names joined with
    // "/", and empty strings for a missing title, brand or source. The query is the self link cut
    // before "?", so "/products/search?q=a" becomes "/products/search". The result count falls
    // back to 0.
    override fun trackProductListView(product: List<BaseProduct>) {
        val payload = searchEventAnalyticPayloadBuilder.apply {
            setProducts(product.map {
                SearchPayloadBuilder.SearchProduct(it.productId.toString(), it.productTitle ?: "",
                        it.pricing?.original?.effectivePrice.toString(), it.brand?.name ?: "",
                        it.productCategoryName.joinToString("/"), it.source ?: "")
            })
            setQuery(this@SearchResultFragmentViewModel.mmLinks?.self?.substringBefore("?") ?: "")
            setResultCount(this@SearchResultFragmentViewModel.lastInfo?.productCount ?: 0)
        }
        analyticManager.trackEvent(payload)
    }

    // On success with recommended products, this appends them to both lists and emits, in order,
    // refresh false, the banner thumbnail as the query text, the recommendation title as the
    // category name, and the list. It then requests lovelist counts, with -1L for any null product
    // id. On error it only clears products and emits nothing.
    inner class SearchEmptyObserver : DisposableSingleObserver<SearchEmptyProduct>() {
        override fun onSuccess(t: SearchEmptyProduct) {
            t.recommendedProduct?.products?.run {
                loadedProducts.addAll(this)
                products.addAll(toLovelistItems(this, isLoggedIn))
                refreshSubject.onNext(false)
                searchTermSubject.onNext(t.promoBanner?.banner?.thumbnail ?: "")
                categoryNameSubject.onNext(t.recommendedProduct?.title ?: "")
                productsSubject.onNext(products)
                run {
                    val ids = this.map { product -> product.productId ?: -1L }
                    if (ids.isNotEmpty()) {
                        bulkLovelistCountParams.listProductId = ids
                        bulkLovelistCountUseCase.execute(BulkLovelistCountObserver(), bulkLovelistCountParams)
                    }
                }
            }
        }

        override fun onError(e: Throwable) {
            products.clear()
        }
    }

    // Clearing products here makes later lovelist toggles fall back to the base class, which then
    // owns the keyword results and their errors.
    inner class SearchByKeywordObserver : DisposableSingleObserver<CategoryProduct>() {
        override fun onSuccess(t: CategoryProduct) {
            products.clear()
            handleProductListResponse(t.links, t.info, t.facets, t.sorts, t.product)
        }

        override fun onError(e: Throwable) {
            onRequestProductListError(e)
        }
    }

    // For each returned count, this updates the matching items in place; the result of map is
    // discarded, because the change happens through the item references. A count of zero or less
    // is stored as 0, so -2 becomes 0 and 3 stays 3. Errors are ignored and leave the list
    // unchanged.
    inner class BulkLovelistCountObserver : DisposableSingleObserver<LovelistResult>() {
        override fun onSuccess(t: LovelistResult) {
            t.lovelistCounts.forEach {lovelistCount ->
                products.map { item ->
                    if (item.productId == lovelistCount.productId) {
                        item.loveCount = lovelistCount.count.let {  if (it > 0L) lovelistCount.count else 0L }
                        item.isLove = lovelistCount.isLove
                    }
                    item
                }
            }
            productsSubject.onNext(products)
        }

        override fun onError(e: Throwable) {}
    }

    // The factory holds every dependency and passes them to the view model constructor in the same
    // order.
    class ViewModelFactory(private val searchEmptyUseCase: PromoUseCase,
                           private val searchByKeywordUseCase: SearchByKeyword,
                           private val appInitCacheUseCase: CachedAppInitUseCase,
                           private val bulkLovelistCountUseCase: GetProductsByIdsUseCase2,
                           private val bulkCommentCountUseCase: GetProductsByIdsUseCase,
                           private val removeLovelistUseCase: ProductsByIdsUseCase,
                           private val getForeverBannerUseCase: IsForeverBannerUseCase,
                           private val setForeverBannerUseCase: ClearFlag,
                           private val postProductCommentUseCase: PostCommentUseCase,
                           private val userInfoCache: SessionCache,
                           private val userSessionCache: IdentifierCache,
                           private val setForeverBannerCacheUseCase: SaveForeverBanner,
                           private val getForeverBannerCacheUseCase: GetForeverBannerCacheUseCase,
                           private val deleteFilterCacheUseCase: UpdateFilterUseCase,
                           private val analyticManager: AnalyticsTracker,
                           private var coachMarkingCache: OnboardingCache,
                           private val deepLinkManager: ExternalLinkHandler) : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // The check passes when the requested class is SearchResultFragmentViewModel or one of
            // its supertypes; any other class throws IllegalArgumentException.
            return if (modelClass.isAssignableFrom(SearchResultFragmentViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                SearchResultFragmentViewModel(searchEmptyUseCase, searchByKeywordUseCase, appInitCacheUseCase,
                        bulkLovelistCountUseCase, bulkCommentCountUseCase, removeLovelistUseCase,
                        getForeverBannerUseCase, setForeverBannerUseCase, postProductCommentUseCase, userInfoCache,
                        userSessionCache, setForeverBannerCacheUseCase, getForeverBannerCacheUseCase,
                        deleteFilterCacheUseCase, analyticManager, coachMarkingCache, deepLinkManager) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel Class")
            }
        }
    }
}
