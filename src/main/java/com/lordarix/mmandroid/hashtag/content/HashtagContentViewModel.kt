/*
 * Drives a screen for one hashtag content post and its product grid, and publishes its results on
 * RxJava subjects that the view subscribes to. A call to setContent stores the post fields and
 * then chains three async steps: it loads the cached app init to get the product-social URL,
 * fetches the post detail, and fetches lovelist counts for the post's products. Each step's
 * observer pushes header, page, product list, loading and error values onto the subjects. The page
 * data is emitted once per instance. Lovelist taps, login changes and retries later reuse the
 * shared products list, the selected product id and the stored URL.
 */
package com.lordarix.mmandroid.hashtag.content

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.lordarix.mmandroid.R
import com.lordarix.mmauth.model.AppInit
import com.lordarix.mmkit.base.BaseProduct
import unnamed.AnalyticsTracker
import unnamed.CachedAppInitUseCase
import unnamed.GetHashtagCampaignDetailUseCase
import unnamed.GetProductsByIdsUseCase2
import unnamed.GridListItemViewModel2
import unnamed.HashtagContent
import unnamed.HashtagContentContract
import unnamed.HashtagContentPost
import unnamed.HashtagHeaderIntro
import unnamed.LovelistResult
import unnamed.PriceFormatter
import unnamed.ProductClickEvent
import unnamed.ProductClickPayload
import unnamed.ProductPayload
import unnamed.ProductsByIdsUseCase
import unnamed.RemoveLovelist
import unnamed.SessionCache
import unnamed.TextFormatter
import io.reactivex.Observable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.subjects.PublishSubject
import unnamed.resolveErrorCode
import unnamed.resolveErrorMessage

/**
 * Implements the contract and all three of its sub-interfaces itself, so one instance is the event
 * sink, the action handler and the state source. The six dependencies are supplied by
 * ViewModelFactory below.
 */
class HashtagContentViewModel(
    private val removeLovelistUseCase: ProductsByIdsUseCase,
    private val bulkLovelistCountUseCase: GetProductsByIdsUseCase2,
    private val appInitCacheUseCase: CachedAppInitUseCase,
    private val getHashtagContentPostUseCase: GetHashtagCampaignDetailUseCase,
    private val userInfoCache: SessionCache,
    private val analyticManager: AnalyticsTracker
) : ViewModel(), HashtagContentContract, HashtagContentContract.ViewEvents,
        HashtagContentContract.ViewActions, HashtagContentContract.ViewState {

    // region Vars
    private var selectedProductId: Long? = null

    /**
     * Guards emitPageData so the page is pushed at most once for this instance. Nothing here
     * resets it, so a later setContent or retry does not send the page again.
     */
    private var pageSent = false
    /**
     * Set by setContent and sent, as text, as the campaign id of the post detail request.
     */
    private var itemPosition: Int? = null
    private var itemCount = 0
    /**
     * Filled from the app init response and used as the base URL for the post, bulk-count and
     * removal requests. It stays null until AppInitSubscriber succeeds.
     */
    private var productSocialUrl: String? = null
    /**
     * The last fetched post, where click and view tracking look up the raw product by id.
     */
    private var hashtagContentPost: HashtagContentPost? = null
    private var contentId: String = ""
    private var contentCaption: String = ""
    private var contentCreateTime: String = ""
    private var contentImageThumbnail: String = ""
    private var contentImageOriginal: String = ""
    private var contentUsername: String = ""
    /**
     * A request id that is passed along in tracking payloads and in the open-product event.
     */
    private var visenzeReqId: String = ""
    /**
     * Grid items shared by every emission to productsLoadedSubject. Lovelist and login updates
     * change these objects in place, so emitted lists hold the same instances.
     */
    private var products: MutableList<GridListItemViewModel2> = mutableListOf()

    private val headerSubject = PublishSubject.create<HashtagHeaderIntro>()
    private val pageSubject = PublishSubject.create<HashtagContent>()
    private val productsLoadedSubject = PublishSubject.create<List<GridListItemViewModel2>>()
    private val loadingSubject = PublishSubject.create<Boolean>()
    private val showErrorMessageSubject = PublishSubject.create<String>()
    /**
     * Carries the message, a request tag from the companion object, and the affected product id,
     * or -1 when none applies.
     */
    private val errorSubject = PublishSubject.create<Triple<String, String, Long>>()
    private val toastResIdSubject = PublishSubject.create<Int>()
    private val refreshSubject = PublishSubject.create<Boolean>()
    /**
     * Carries the product id, request id and content id used to open a product page.
     */
    private val openPdpSubject = PublishSubject.create<Triple<Long, String, String>>()
    private val lovelistToggleSubject = PublishSubject.create<Long>()

    /**
     * A single parameter object that is reused and overwritten on each bulk count request.
     */
    private val bulkCountParams = GetProductsByIdsUseCase2.Param()
    /**
     * Login state as of the last check; refreshLoginState compares it with the cache to detect a
     * change.
     */
    private var loggedIn = userInfoCache.isLoggedIn
    // endregion

    // region Custom Getter
    override fun asProductActions(): HashtagContentContract.ViewActions = this
    /**
     * Each accessor returns this same instance, typed as one sub-interface, so callers get a
     * narrower view of it.
     */
    override fun asPageActions(): HashtagContentContract.ViewState = this
    override fun asLovelistActions(): HashtagContentContract.ViewEvents = this
    // endregion

    // region Public APIs
    override fun setContent(itemPosition: Int, contentId: String, contentCaption: String,
                            contentCreateTime: String, contentImageThumbnail: String,
                            contentImageOriginal: String, itemCount: Int, contentUsername: String,
                            visenzeReqId: String) {
        // Signals the view to reset before new content loads.
        refreshSubject.onNext(true)
        this.itemPosition = itemPosition
        this.contentId = contentId
        this.contentCaption = contentCaption
        this.contentCreateTime = contentCreateTime
        this.contentImageThumbnail = contentImageThumbnail
        this.contentImageOriginal = contentImageOriginal
        this.itemCount = itemCount
        this.contentUsername = contentUsername
        this.visenzeReqId = visenzeReqId

        // Shows loading and pushes an empty message. getErrorMessageObservable filters empty
        // messages out, so subscribers receive nothing from this.
        loadingSubject.onNext(true)
        showErrorMessageSubject.onNext("")
        // Starts the chain: AppInitSubscriber stores the URL and then calls fetchHashtagPost.
        appInitCacheUseCase.execute(AppInitSubscriber())
    }

    /**
     * Tracks a view of the selected product, then re-emits the list with that item marked loved
     * and its count raised by one, so a count of 5 becomes 6.
     */
    override fun refreshProducts() {
        trackSelectedProductView()
        productsLoadedSubject.onNext(updateLovelistStates(true))
    }

    override fun onProductClicked(productId: Long) {
        // Sends a tap event for each post product whose id matches. It then asks the view to open
        // the product page, although the open observable drops ids of zero or less.
        hashtagContentPost?.products
                ?.asSequence()
                ?.withIndex()
                ?.filter { it.value.productId == productId }
                ?.forEach {
                    sendProductTapEvent(it.value)
                }
        openPdpSubject.onNext(Triple(productId, visenzeReqId, contentId))
    }

    override fun onLovelistToggled(productId: Long, isLoved: Boolean) {
        // -1 is the id that processHashtagContentPost gives to products without one, so such taps
        // are ignored.
        if (productId == -1L) return
        // Stored before the request, so that the removal callbacks and updateLovelistStates know
        // which item to change.
        selectedProductId = productId

        // Loved items are removed through the use case. For items not yet loved, the id goes to
        // the view, which handles adding them.
        if (isLoved)
            removeLovelistUseCase.execute(
                    RemoveLovelistSubscriber(),
                    ProductsByIdsUseCase.ProductsByIdsParams(productSocialUrl, "$productId")
            )
        else
            lovelistToggleSubject.onNext(productId)
    }

    override fun refreshLoginState() {
        // Acts only when the cache's login flag differs from the stored one.
        if (loggedIn != userInfoCache.isLoggedIn) {
            loggedIn = userInfoCache.isLoggedIn

            // On a change, every item gets the new flag and the cached avatar. The list is
            // re-emitted only when it has items.
            if (products.isNotEmpty()) {
                products.forEach {
                    it.isLogin = loggedIn
                    it.avatarUrl = userInfoCache.avatar
                }
                productsLoadedSubject.onNext(products)
            }
        }
    }

    override fun onRetry() {
        // Repeats only the post request and reuses the URL from the earlier app init.
        fetchHashtagPost()
    }
    // endregion

    // region Tracking
    fun sendProductViewEvent(baseProduct: BaseProduct) {
        // Missing ids default to 0 and missing text to an empty string, so these payload fields
        // never carry nulls.
        val productId = baseProduct.productId ?: 0
        val variantId = baseProduct.variantId ?: 0

        val productTitle = baseProduct.productTitle ?: ""

        // Uses the app price when it is positive, otherwise the regular effective price. With an
        // app price of 0 or null and an effective price of 50000, the tracked price comes from
        // 50000.
        val price = if((baseProduct.pricing?.original?.appEffectivePrice
                        ?: 0) > 0)
            PriceFormatter.toDouble(baseProduct.pricing?.original?.appEffectivePrice)
        else
            PriceFormatter.toDouble(baseProduct.pricing?.original?.effectivePrice)

        val quantity = baseProduct.stock?.toInt() ?: 0

        val imageUrl = baseProduct.images?.firstOrNull()?.original ?: ""

        val categoryId = TextFormatter.format(baseProduct.productCategoryId)
        // Category and sub-category are segments 1 and 2 of the category name, as split by
        // TextFormatter.
        val category = TextFormatter.segmentAt(baseProduct.productCategoryName, 1)
        val subCategory = TextFormatter.segmentAt(baseProduct.productCategoryName, 2)

        val phoneNumber = userInfoCache.hp

        // The currency is fixed to IDR, and the request id and content id tie this view event to
        // the post.
        analyticManager.trackProduct(ProductPayload(
                productId,
                variantId,
                productTitle,
                "IDR",
                price,
                quantity,
                imageUrl,
                categoryId,
                category,
                subCategory,
                phoneNumber,
                visenzeReqId,
                contentId, emptyList())
        )
    }

    /**
     * Builds the tap payload with prices as text, choosing the app price when it is positive, as
     * sendProductViewEvent does. It also sends a separate click event with the request, content
     * and product ids.
     */
    fun sendProductTapEvent(product: BaseProduct) {
        val productId = "${product.productId}"
        val productTitle = product.productTitle ?: ""
        val price = if (product.pricing?.original?.appEffectivePrice
                        ?: 0 > 0) "${product.pricing?.original?.appEffectivePrice}" else "${product.pricing?.original?.effectivePrice}"
        val brand = product.brand?.name ?: ""
        val category = TextFormatter.format(product.productCategoryName)
        val listSource = product.source ?: ""
        val trackingLinks = product.trackingLinks

        val clickPayload = ProductClickPayload(productId, productTitle, price, brand, category, listSource, trackingLinks, 0)
        val clickEvent = ProductClickEvent(visenzeReqId, contentId, "${product.productId}")

        analyticManager.trackEvent(clickPayload)
        analyticManager.trackEvent(clickEvent)
    }
    // endregion

    // region Output - ViewState
    override fun getHeaderObservable(): Observable<HashtagHeaderIntro> = headerSubject

    override fun getPageObservable(): Observable<HashtagContent> = pageSubject

    override fun getLovelistToggleObservable(): Observable<Long> = lovelistToggleSubject

    /**
     * Empty lists are dropped, so a post without products emits nothing here.
     */
    override fun getProductsLoadedObservable(): Observable<List<GridListItemViewModel2>>
            = productsLoadedSubject.filter { it.isNotEmpty() }

    override fun getLoadingObservable(): Observable<Boolean> = loadingSubject

    override fun getErrorMessageObservable(): Observable<String>
            = showErrorMessageSubject.filter { it.isNotEmpty() }

    override fun getToastObservable(): Observable<Int> = toastResIdSubject

    override fun getErrorObservable(): Observable<Triple<String, String, Long>> = errorSubject

    /**
     * Reads the cache directly rather than the stored loggedIn field.
     */
    override fun isLoggedIn(): Boolean = userInfoCache.isLoggedIn

    override fun getRefreshObservable(): Observable<Boolean> = refreshSubject

    override fun getOpenPdpObservable(): Observable<Triple<Long, String, String>>
            = openPdpSubject.filter { it.first > 0 }
    // endregion

    // region UseCase Calling & Response Managing Functions
    private fun fetchHashtagPost() {
        // Skips the request when no content id has been set.
        if (contentId.isNotEmpty()) {
            val params = GetHashtagCampaignDetailUseCase.HashtagCampaignDetailParams()
            params.url = productSocialUrl
            params.contentId = contentId
            params.campaignId = "$itemPosition"
            getHashtagContentPostUseCase.execute(HashtagContentPostSubscriber(), params)
        }
    }

    private fun processHashtagContentPost(post: HashtagContentPost) {
        // The header is emitted only when the post has one.
        post.headerIntro?.let { headerSubject.onNext(it) }

        // Items are appended to the shared list and mapped with the login state known at this
        // moment.
        products.addAll(mapProductsToItems(post.products, loggedIn))
        // Null ids become -1, so the id list keeps the same length as the product list.
        val ids = post.products.map { it.productId ?: -1 }
        // When there are ids, loading ends and the page is emitted only after the bulk count
        // returns. With no products, both happen right here.
        if (ids.isNotEmpty()) {
            bulkCountParams.url = productSocialUrl
            bulkCountParams.listProductId = ids
            bulkLovelistCountUseCase.execute(BulkLovelistCountSubscriber(), bulkCountParams)
        } else {
            loadingSubject.onNext(false)
            emitPageData()
        }
    }

    private fun mapProductsToItems(list: List<BaseProduct>, isLoggedIn: Boolean): List<GridListItemViewModel2> {
        return list.map {
            // Items for a logged-in user carry the cached avatar; the others get an empty one.
            if (isLoggedIn) GridListItemViewModel2(it, true, userInfoCache.avatar)
            else GridListItemViewModel2(it, false, "")
        }
    }

    private fun updateLovelistStates(isLoggedIn: Boolean): List<GridListItemViewModel2> {
        // Changes only the item matching selectedProductId. Passing true adds one to its count and
        // marks it loved; false subtracts one and clears the flag, so a count of 5 becomes 6 or 4.
        // The returned list holds the same item objects.
        return products.map { item ->
            selectedProductId?.let {
                if (item.productId == it) {
                    item.loveCount = item.loveCount + if (isLoggedIn) 1 else -1
                    item.isLove = isLoggedIn
                }
            }
            item
        }.toList()
    }

    inner class AppInitSubscriber : DisposableSingleObserver<AppInit>() {
        override fun onSuccess(appInit: AppInit) {
            // The URL may be null if the response lacks it, and it is stored as is before the post
            // is fetched.
            productSocialUrl = appInit.serviceUrl?.productSocial?.url
            fetchHashtagPost()
        }

        override fun onError(e: Throwable) {
            // An app init failure only hides loading: no error is emitted and the post is not
            // fetched.
            loadingSubject.onNext(false)
        }
    }

    inner class HashtagContentPostSubscriber : DisposableSingleObserver<HashtagContentPost>() {
        override fun onSuccess(hashtagContentPost: HashtagContentPost) {
            this@HashtagContentViewModel.hashtagContentPost = hashtagContentPost
            processHashtagContentPost(hashtagContentPost)
        }

        override fun onError(e: Throwable) {
            // The page is still emitted first, so the screen has its header data even when the
            // request fails.
            loadingSubject.onNext(false)
            emitPageData()
            // Server errors, with a code of 500 or more, get a fixed message. Other errors show
            // the message resolved from the exception.
            if (resolveErrorCode(e) >= 500)
                errorSubject.onNext(Triple("Maaf gagal memuat data.", REQUEST_HASHTAG, -1))
            else
                errorSubject.onNext(Triple(resolveErrorMessage(e), REQUEST_HASHTAG, -1))
        }
    }

    inner class RemoveLovelistSubscriber : DisposableSingleObserver<RemoveLovelist>() {
        override fun onSuccess(t: RemoveLovelist) {
            // Lowers the selected item's count and clears its loved flag, then shows the removal
            // toast.
            productsLoadedSubject.onNext(updateLovelistStates(false))
            toastResIdSubject.onNext(R.string.lovelist_remove_success)
        }

        override fun onError(e: Throwable) {
            // Reports the failure together with the selected product id, so the view can tie the
            // error to that product.
            errorSubject.onNext(Triple(
                    "Maaf, gagal menghapus produk dari Lovelist", REQUEST_REMOVE_LOVELIST, selectedProductId ?: -1))
        }
    }

    inner class BulkLovelistCountSubscriber : DisposableSingleObserver<LovelistResult>() {
        override fun onError(e: Throwable) {
            // A count failure still ends loading and shows the page, and the items keep the counts
            // they were mapped with.
            loadingSubject.onNext(false)
            emitPageData()
        }

        override fun onSuccess(t: LovelistResult) {
            loadingSubject.onNext(false)
            emitPageData()

            // For each count entry, matching items are updated in place. Negative counts are
            // clamped to 0, so -3 becomes 0.
            t.lovelistCounts.forEach { lci ->
                products.map { item ->
                    if (item.productId == lci.productId) {
                        item.loveCount = if (lci.count > 0) lci.count else 0L
                        item.isLove = lci.isLove
                    }
                    item
                }
            }
            productsLoadedSubject.onNext(products)
        }
    }

    private fun emitPageData() {
        if (!pageSent) {
            // The last field is always sent as an empty string.
            pageSubject.onNext(HashtagContent(
                    contentId, contentImageOriginal, contentImageThumbnail,
                    contentUsername, itemCount, contentCaption, contentCreateTime, ""
            ))
            pageSent = true
        }
    }

    private fun trackSelectedProductView() {
        // Finds the post product whose id equals selectedProductId and tracks a view event for it.
        hashtagContentPost?.products
                ?.first { it.productId == selectedProductId }
                ?.let { sendProductViewEvent(it) }
    }
    // endregion

    companion object {
        private const val REQUEST_HASHTAG = "REQUEST_HASHTAG"
        private const val REQUEST_REMOVE_LOVELIST = "REQUEST_REMOVE_LOVELIST"
    }

    class ViewModelFactory(
            private val removeLovelistUseCase: ProductsByIdsUseCase,
            private val bulkLovelistCountUseCase: GetProductsByIdsUseCase2,
            private val appInitCacheUseCase: CachedAppInitUseCase,
            private val getHashtagContentPostUseCase: GetHashtagCampaignDetailUseCase,
            private val userInfoCache: SessionCache,
            private val analyticManager: AnalyticsTracker
    ) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds this ViewModel only when the requested class is assignable from it; any other
            // class throws.
            if (modelClass.isAssignableFrom(HashtagContentViewModel::class.java))
                @Suppress("UNCHECKED_CAST")
                return HashtagContentViewModel(
                        removeLovelistUseCase,
                        bulkLovelistCountUseCase,
                        appInitCacheUseCase,
                        getHashtagContentPostUseCase,
                        userInfoCache,
                        analyticManager) as T

            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
