/*
 * Backs a store product-listing screen on top of ProductListViewModel, acting as its own
 * StoreView, event handler and state source. Search, filter, sort and paging calls change fields
 * here, and onFlagChanged copies them into one shared categoryParams object before each request to
 * getPcpStoreUseCase. Results go to the base class's handleProductListResponse. onAppInitLoaded
 * must run before any fresh load, because it sets firstPageUrl and starts the seller-rating fetch.
 * The fetched rating is cached for emitShareUrl. Changes reach the view through PublishSubjects,
 * which do not replay, so anything emitted before the view subscribes is lost.
 */
package com.lordarix.mmandroid.pcpstore

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.lordarix.mmandroid.common.base.ProductListViewModel
import com.lordarix.mmauth.model.AppInit
import com.lordarix.mmkit.base.BaseProduct
import com.lordarix.mmkit.model.CategoryProduct
import com.lordarix.mmkit.model.ForeverBanner
import com.lordarix.mmkit.model.Sorts
import unnamed.AnalyticsTracker
import unnamed.CachedAppInitUseCase
import unnamed.CategoryProductsUseCase
import unnamed.ClearFlag
import unnamed.ExternalLinkHandler
import unnamed.GetForeverBannerCacheUseCase
import unnamed.GetProductsByIdsUseCase
import unnamed.GetProductsByIdsUseCase2
import unnamed.IdentifierCache
import unnamed.IsForeverBannerUseCase
import io.reactivex.Observable
import unnamed.OnboardingCache
import kotlin.Pair
import unnamed.PostCommentUseCase
import unnamed.ProductListContract
import unnamed.ProductsByIdsUseCase
import io.reactivex.subjects.PublishSubject
import unnamed.SaveForeverBanner
import unnamed.SearchPayloadBuilder
import unnamed.SellerProductsUseCase
import unnamed.SellerRating
import unnamed.SessionCache
import unnamed.StoreView
import unnamed.StoreView.StoreViewEvents
import unnamed.StoreView.StoreViewState
import unnamed.UpdateFilterUseCase
import io.reactivex.observers.DisposableSingleObserver
import unnamed.md5
import unnamed.resolveErrorMessage

/**
 * Store Page View Model
 */
class StoreFragmentViewModel constructor(
  private val appInitCacheUseCase: CachedAppInitUseCase,
  private val getPcpStoreUseCase: CategoryProductsUseCase,
  private val bulkLovelistCountUseCase: GetProductsByIdsUseCase2,
  private val bulkCommentCountUseCase: GetProductsByIdsUseCase,
  private val removeLovelistUseCase: ProductsByIdsUseCase,
  private val getForeverBannerUseCase: IsForeverBannerUseCase,
  private val setForeverBannerUseCase: ClearFlag,
  private val getSellerRatingUseCase: SellerProductsUseCase,
  private val postProductCommentUseCase: PostCommentUseCase,
  private val userInfoCache: SessionCache,
  private val setForeverBannerCacheUseCase: SaveForeverBanner,
  private val getForeverBannerCacheUseCase: GetForeverBannerCacheUseCase,
  private val deleteFilterCacheUseCase: UpdateFilterUseCase,
  private val analyticManager: AnalyticsTracker,
  private var coachMarkingCache: OnboardingCache,
  private val userSessionCache: IdentifierCache,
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
), StoreView, StoreViewEvents, StoreViewState {

  /**
   * One request object is reused and changed in place across every load. Its storeId is also read
   * by fetchSellerRating and updateCategoryTitle.
   */
  private var categoryParams: CategoryProductsUseCase.CategoryProductsParams = CategoryProductsUseCase.CategoryProductsParams()
  /**
   * Stays null until PcpStoreSubscriber succeeds, so emitShareUrl does nothing before then.
   */
  private var sellerRating: SellerRating? = null

  /**
   * Starts collapsed, so the first toggleSubToolbar emits true.
   */
  private var subToolbarExpanded: Boolean = false
  private val sellerRatingSubject: PublishSubject<SellerRating> = PublishSubject.create()
  private val subToolbarSubject: PublishSubject<Boolean> = PublishSubject.create()
  private val shareUrlSubject: PublishSubject<String> = PublishSubject.create()
  private val onSetNewSortData: PublishSubject<List<Sorts>> = PublishSubject.create()
  private val onResetSubToolbarState: PublishSubject<Boolean> = PublishSubject.create()
  private val onApplyFilterQuery: PublishSubject<Boolean> = PublishSubject.create()
  /**
   * Copied into categoryParams.query only on fresh loads; load-more requests keep whatever query
   * the last fresh load set.
   */
  private var storeQuery: String = ""

  /**
   * Built once, on the first trackProductListView, from the query and user values current at that
   * moment; after that, only the fields set in trackProductListView change.
   */
  private val searchEventAnalyticPayloadBuilder: SearchPayloadBuilder by lazy {
    SearchPayloadBuilder(
        categoryParams.query ?: "",
        userInfoCache.email.md5,
        0,
        emptyList(),
        userInfoCache.hp,
        "",
        userInfoCache.userId.toInt(),
        userSessionCache.identifier,
        "",
        0
    )
  }

  /**
   * The actions and state contracts both resolve to this same instance, through the store-specific
   * interfaces.
   */
  override val actions: ProductListContract.Actions get() = actions2
  override fun getActions2(): StoreViewEvents
    = this

  override val state: ProductListContract.ProductListState get() = storeState
  override fun getStoreState(): StoreViewState
    = this
  override fun getSellerRatingChanges(): Observable<SellerRating>
    = sellerRatingSubject
  override fun getShareUrlChanges(): Observable<String>
    = shareUrlSubject
  override fun getSubToolbarChanges(): Observable<Boolean>
    = subToolbarSubject
  /**
   * Empty sort lists are dropped, so clearSortSelection on an empty list reaches no subscriber.
   */
  override fun getSortsChanges(): Observable<List<Sorts>>
    = onSetNewSortData.filter { it.isNotEmpty() }
  /**
   * The filter passes every value, so this simply exposes the subject as an Observable.
   */
  override fun getResetSubToolbarChanges(): Observable<Boolean>
    = onResetSubToolbarState.filter { true }
  override fun getApplyFilterChanges(): Observable<Boolean>
    = onApplyFilterQuery.filter { true }
  override val foreverBanner: Observable<Pair<ForeverBanner, Boolean>>
    get() = foreverBannerSubject
  override val isForeverBannerClosed: Observable<Boolean>
    get() = foreverBannerClosedSubject

  override fun onPriceRangeChanged(minPrice: Long?, maxPrice: Long?, storeId: Long?) {
    // A minPrice of -1 leaves categoryParams.storeId unchanged. A null storeId stays null.
    if (minPrice != -1L) {
      categoryParams.storeId = storeId?.toString()
    }
    // The apply-filter signal fires only when a filter query is already set. The price change
    // itself is then left to the base class.
    if (!filterQuery2.isNullOrEmpty()) {
      onApplyFilterQuery.onNext(true)
    }
    super.onPriceRangeChanged(minPrice, maxPrice, storeId)
  }

  override fun onProductListChanged() {
    // Each product-list change asks getForeverBannerUseCase again, with RefreshObserver receiving
    // the result.
    getForeverBannerUseCase.execute(RefreshObserver())
  }

  override fun onAppInitLoaded(appInit: AppInit) {
    // The search request URL that onFlagChanged uses for fresh loads.
    // A missing service URL is interpolated as "null".
    firstPageUrl = "${appInit.serviceUrl?.product?.url}/products/search?"
    // The rating is requested only if storeId is already in categoryParams when app init arrives.
    fetchSellerRating(appInit.serviceUrl?.productSocial?.url, categoryParams.storeId)
    // The base handling runs after firstPageUrl is set, so a fresh load it triggers reads the new
    // URL.
    super.onAppInitLoaded(appInit)
  }

  override fun onFlagChanged(loadMore: Boolean) {
    // Load-more changes only the URL to the cursor; filter, sort and query stay as the last fresh
    // load left them.
    if (loadMore) categoryParams.url = nextCursor
    else {
      categoryParams.url = firstPageUrl
      categoryParams.filterType = sessionId
      categoryParams.filter = filterQuery2
      categoryParams.sort = sortQuery
      categoryParams.query = storeQuery
    }

    // moves the counter on to the next page and loads that page
    val page = if (loadMore) ++analyticPage else 0L
    // page is the value after the increment, and a fresh load always uses page 0.
    getPcpStoreUseCase.execute(CategoryProductSubscriber(page), categoryParams)
  }

  /**
   * Emits nothing if the rating has not loaded or has no share URL.
   */
  override fun emitShareUrl() {
    sellerRating?.sellerInfo?.shareUrl?.let {
      shareUrlSubject.onNext(it)
    }
  }

  override fun onSearchSubmit(query: String?) {
    // resetFilters clears storeQuery, so the new query must be assigned after it. A null query
    // becomes the string "null".
    resetFilters()
    storeQuery = query.toString()
    refreshSubject.onNext(true)
    resetPaging()
    // resetPaging runs first, so the request starts from the first page with the new query.
    onFlagChanged(false)
  }

  override fun onSearchCleared() {
    // Only clears the stored text; no reload is triggered, so results stay until the next load.
    storeQuery = ""
  }

  /**
   * Clears the search, filter and sort inputs and tells the view to reset its sub-toolbar. None of
   * this reloads the list.
   */
  override fun resetFilters() {
    storeQuery = ""
    filterQuery2 = ""
    sortQuery = ""
    onResetSubToolbarState.onNext(true)
    clearSortSelection()
  }

  fun clearSortSelection() {
    // onEach changes the existing Sorts objects in place and returns the same list, which is then
    // re-emitted; a null sorts list emits nothing.
    sorts?.onEach { it.isSelected = false }
        ?.apply {
          onSetNewSortData.onNext(this)
        }
  }

  /**
   * A null or empty query keeps the previous filter; only resetFilters clears it.
   */
  override fun onFilterQuery(query: String?) {
    query?.let {
      if (!query.isEmpty()) {
        filterQuery2 = query
      }
    }
  }

  override fun toggleSubToolbar() {
    // Each call flips the stored flag and emits the new value, so the view follows this state
    // instead of keeping its own.
    subToolbarExpanded = !subToolbarExpanded
    subToolbarSubject.onNext(subToolbarExpanded)
  }

  private fun fetchSellerRating(productSocialUrl: String?, sellerId: String?) {
    // Skips the request when either value is missing; no error is emitted in that case.
    if (productSocialUrl != null && sellerId != null) {
      getSellerRatingUseCase.execute(PcpStoreSubscriber(),
          SellerProductsUseCase.SellerProductsParams(productSocialUrl, sellerId))
    }
  }

  override fun updateCategoryTitle(title: String) {
    // storeId "12" and title "Shoes" give "StoreScreen[12,Shoes]"; a null storeId is written as
    // "null".
    screenNameSubject.onNext("StoreScreen[${categoryParams.storeId},$title]")
  }

  override fun trackProductListView(productList: List<BaseProduct>) {

    val listProduct: ArrayList<SearchPayloadBuilder.SearchProduct> = ArrayList(productList.size)

    productList.forEach {
      // A missing effective price becomes the string "null". Category names ["Men","Shoes"] join
      // to "Men/Shoes".
      listProduct.add(SearchPayloadBuilder.SearchProduct(
          it.productId.toString(),
          it.productTitle ?: "",
          it.pricing?.original?.effectivePrice.toString(),
          it.brand?.name ?: "",
          it.productCategoryName.joinToString("/"),
          it.source ?: ""
      ))
    }

    searchEventAnalyticPayloadBuilder.products = listProduct
    // The self link without its query string; "a/search?q=x" gives "a/search", and a missing link
    // gives "".
    searchEventAnalyticPayloadBuilder.query = mmLinks?.self?.substringBefore("?") ?: ""
    // Falls back to 0 when no list info has been received.
    searchEventAnalyticPayloadBuilder.resultCount = lastInfo?.productCount ?: 0

    // The same builder object is sent on every call, with the fields above overwritten first.
    analyticManager.trackEvent(searchEventAnalyticPayloadBuilder)
  }

  override fun onCleared() {
    // These two use cases are not passed to the base class, so they are disposed here before the
    // base cleanup.
    getPcpStoreUseCase.dispose()
    getSellerRatingUseCase.dispose()
    super.onCleared()
  }

  /**
   *  Store Subscriber callback
   *  handles the result of the api call and the error that occurs
   */
  inner class CategoryProductSubscriber(private val page: Long
  ) : DisposableSingleObserver<CategoryProduct>() {
    override fun onSuccess(t: CategoryProduct) {
      // Stores the page only on success, so a successful fresh load resets analyticPage to 0.
      analyticPage = page
      handleProductListResponse(
          t.links,
          t.info,
          t.facets,
          t.sorts,
          t.product
      )
    }

    /**
     * Failures go to the shared list-error handling in the base class.
     */
    override fun onError(e: Throwable) = onRequestProductListError(e)
  }

  inner class PcpStoreSubscriber : DisposableSingleObserver<SellerRating>() {
    override fun onSuccess(t: SellerRating) {
      // Cached before emitting so that emitShareUrl can use it later.
      sellerRating = t
      sellerRatingSubject.onNext(t)
    }

    override fun onError(e: Throwable) {
      // Rating failures are reported through the comment error stream, not the list error stream.
      commentErrorSubject.onNext(e.resolveErrorMessage())
    }
  }

  /**
   * Holds the same dependencies as the view model constructor and passes them through in the same
   * order.
   */
  class ViewModelFactory(
    private val appInitCacheUseCase: CachedAppInitUseCase,
    private val getPcpStoreUseCase: CategoryProductsUseCase,
    private val bulkLovelistCountUseCase: GetProductsByIdsUseCase2,
    private val bulkCommentCountUseCase: GetProductsByIdsUseCase,
    private val removeLovelistUseCase: ProductsByIdsUseCase,
    private val getForeverBannerUseCase: IsForeverBannerUseCase,
    private val setForeverBannerUseCase: ClearFlag,
    private val getSellerRatingUseCase: SellerProductsUseCase,
    private val postProductCommentUseCase: PostCommentUseCase,
    private val userInfoCache: SessionCache,
    private val setForeverBannerCacheUseCase: SaveForeverBanner,
    private val getForeverBannerCacheUseCase: GetForeverBannerCacheUseCase,
    private val deleteFilterCacheUseCase: UpdateFilterUseCase,
    private val analyticManager: AnalyticsTracker,
    private var coachMarkingCache: OnboardingCache,
    private val userSessionCache: IdentifierCache,
    private val deepLinkManager: ExternalLinkHandler
  ) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // Also true when a supertype such as ViewModel is requested; the cast to T is unchecked.
      if (modelClass.isAssignableFrom(StoreFragmentViewModel::class.java)) {
        return StoreFragmentViewModel(
            appInitCacheUseCase,
            getPcpStoreUseCase,
            bulkLovelistCountUseCase,
            bulkCommentCountUseCase,
            removeLovelistUseCase,
            getForeverBannerUseCase,
            setForeverBannerUseCase,
            getSellerRatingUseCase,
            postProductCommentUseCase,
            userInfoCache,
            setForeverBannerCacheUseCase,
            getForeverBannerCacheUseCase,
            deleteFilterCacheUseCase,
            analyticManager,
            coachMarkingCache,
            userSessionCache,
            deepLinkManager
        ) as T
      }
      // Any other requested class fails immediately instead of getting a view model.
      throw IllegalArgumentException("Unknown ViewModel class")
    }
  }
}
