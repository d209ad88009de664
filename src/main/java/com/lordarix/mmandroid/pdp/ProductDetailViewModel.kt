/*
 * Drives a product detail screen. onScreenLoaded stores the navigation context, attaches the
 * analytics subscriptions, then loads the cached app init, and the service URLs in that result
 * start the product, cart, social, promo and recommendation requests. Each request reports through
 * an inner DisposableSingleObserver that pushes its result into an Rx subject, and the view reads
 * those subjects only through the Outputs methods, which filter and map them. Behavior subjects
 * keep the latest product, promo, lovelist count, seller, selected variant and recommendations so
 * later clicks can read them. Login prompts and the album picker record a pending product id that
 * onPendingLovelistResult later resolves.
 */
package com.lordarix.mmandroid.pdp

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.crashlytics.android.Crashlytics
import com.lordarix.mmandroid.R
import com.lordarix.mmauth.model.AppInit
import com.lordarix.mmkit.base.BaseProduct
import unnamed.AddLovelistAnalyticPayloadBuilder
import unnamed.AddLovelistUseCase
import unnamed.AddShoppingBagItemUseCase
import unnamed.AddToCartEvent
import unnamed.AnalyticsTracker
import android.databinding.BaseObservable
import io.reactivex.subjects.BehaviorSubject
import unnamed.LovelistResult
import unnamed.CachedAppInitUseCase
import unnamed.Cart
import unnamed.CartCount
import io.reactivex.disposables.CompositeDisposable
import unnamed.DetailPageEnterEvent
import io.reactivex.observers.DisposableSingleObserver
import unnamed.GetCourierServices
import unnamed.GetProductSummaryUseCase
import unnamed.GetProductsByIdsUseCase2
import unnamed.GridListItemViewModel2
import unnamed.IdentifierCache
import unnamed.LanguageProvider
import io.reactivex.Observable
import unnamed.PdpCommentItemModel
import unnamed.PdpDetailItemModel
import unnamed.PdpReviewItemModel
import unnamed.PdpVariantViewModel
import unnamed.PriceFormatter
import unnamed.PriceParser
import unnamed.ProductClickPayload
import unnamed.ProductDetail
import unnamed.ProductDetailContract
import unnamed.ProductDetailContract.Event
import unnamed.ProductDetailContract.Inputs
import unnamed.ProductDetailContract.Lovelist
import unnamed.ProductDetailContract.Outputs
import unnamed.ProductDetailUseCase
import unnamed.ProductInfoUseCase
import unnamed.ProductPageUseCase
import unnamed.ProductPromoInfo
import unnamed.DisplayMode
import unnamed.ProductSocialSummary
import unnamed.ProductViewAnalyticPayload
import unnamed.ProductsByIdsUseCase
import io.reactivex.subjects.PublishSubject
import unnamed.RemoveLovelist
import unnamed.SellerProductsUseCase
import unnamed.SellerRating
import unnamed.SessionCache
import unnamed.ShoppingBag
import unnamed.SimilarProducts
import unnamed.StoreHeaderModel
import unnamed.TextFormatter
import unnamed.TrackingConstants
import io.reactivex.rxkotlin.addTo
import kotlin.text.isNullOrEmpty
import unnamed.resolveErrorMessage

/**
 * Implements Inputs, Outputs and Lovelist itself, so one instance owns every subject and field.
 * onCleared disposes the use cases passed in here, but not the two caches or the analytics
 * tracker.
 */
class ProductDetailViewModel(
    private val sellerRatingUseCase: SellerProductsUseCase,
    private val productDetailUseCase: ProductDetailUseCase,
    private val appInitCacheUseCase: CachedAppInitUseCase,
    private val bulkLovelistCountUseCase: GetProductsByIdsUseCase2,
    private val productSocialSummaryUseCase: ProductInfoUseCase,
    private val productPromoInfoUseCase: GetProductSummaryUseCase,
    private val addLovelistUseCase: AddLovelistUseCase,
    private val removeLovelistUseCase: ProductsByIdsUseCase,
    private val getCartCountUseCase: GetCourierServices,
    private val addShoppingBagItem: AddShoppingBagItemUseCase,
    private val userInfoCache: SessionCache,
    private val userSessionCache: IdentifierCache,
    private val promoRecommendationProductUseCase: ProductPageUseCase,
    private val analyticManager: AnalyticsTracker)
    : ViewModel(), ProductDetailContract, Lovelist,
        Inputs, Outputs {

    /**
     * Each accessor returns this same instance, so inputs(), outputs() and lovelistActions() all
     * share one set of subjects and fields.
     */
    override fun inputs(): Inputs = this
    override fun outputs(): Outputs = this
    override fun lovelistActions(): Lovelist = this

    /**
     * A value of 1 maps analytics to the search page type and 2 to the category page type. Any
     * other value, including the default 0, gives the home page type and reports the category and
     * filter ids as zero.
     */
    private var screenSource: Int = 0
    /**
     * Holds searchFilterId from onScreenLoaded. It is only sent to analytics when screenSource is
     * 1 or 2.
     */
    private var secondaryId: Long = 0L
    /**
     * Holds searchCategoryId from onScreenLoaded. Like secondaryId, it is only reported for screen
     * sources 1 and 2.
     */
    private var primaryId: Long = 0L
    /**
     * Set by doOnNext on popLoginPrompt and albumPicker, so it is only written while the view
     * subscribes to those outputs. onPendingLovelistResult always clears it at the end.
     */
    private var pendingLovelistProductId: Long? = null

    /**
     * The URLs stay null until AppInitObserver fills them. Each loader that needs one does nothing
     * while it is null.
     */
    private var productUrl: String? = null
    private var productSocialUrl: String? = null
    private var promoUrl: String? = null
    private var cartUrl: String? = null
    /**
     * Null until onScreenLoaded runs. The lovelist handlers return early while it is null.
     */
    private var productId: Long? = null

    /**
     * Carries error events built by emitError.
     */
    private val stateSubject = PublishSubject.create<Event>()
    /**
     * A BehaviorSubject, so late subscribers get the latest product and click handlers can read
     * .value. Before the first successful load the value is null and those handlers do nothing.
     */
    private val productDetailSubject = BehaviorSubject.create<ProductDetail>()
    private val openGalleryPageSubject = PublishSubject.create<Pair<Array<String>, Int>>()
    private val productBrandSubject = PublishSubject.create<Pair<String, String>>()
    /**
     * hasValue() tells "no count loaded yet" apart from a loaded count. The held object is changed
     * in place and then emitted again.
     */
    private val loveListCountSubject = BehaviorSubject.create<LovelistResult.Count>()
    private val commentCountSubject = PublishSubject.create<Pair<Int, Long>>()
    private val resultProductSocialSummarySubject =
            PublishSubject.create<ProductSocialSummary>()
    /**
     * Holds the seller header. onProductItemClicked also reads its products.
     */
    private val sellerRatingSubject = BehaviorSubject.create<StoreHeaderModel>()
    private val productPromoInfoSubject = BehaviorSubject.create<ProductPromoInfo>()
    private val popOvoWordingSubject = PublishSubject.create<String>()
    private val priceRangeSubject = PublishSubject.create<ProductDetail.PriceRange>()
    private val showProductCommentSubject = PublishSubject.create<String>()
    private val loginStatusSubject = PublishSubject.create<Boolean>()
    private val popLoginPromptSubject = PublishSubject.create<Long>()
    private val popShareProductSubject = PublishSubject.create<Pair<String, String>>()
    private val cartCountSubject = PublishSubject.create<Int>()
    private val popSelectVariantSubject = PublishSubject.create<Boolean>()
    /**
     * Holds the success flag, the variant selected when the response arrived, and the bag the
     * server returned. A failure sends (false, null, null).
     */
    private val productAddedToCartSubject = PublishSubject.create<Triple<Boolean, PdpVariantViewModel?, ShoppingBag?>>()
    private val addToBagInProgressSubject = PublishSubject.create<Boolean>()
    /**
     * Only receives variants with positive stock. Whether it has a value decides if add-to-bag
     * sends a request or asks the user to pick a variant.
     */
    private val selectedVariantSubject = BehaviorSubject.create<PdpVariantViewModel>()
    private val youMindLikeProductsSubject = BehaviorSubject.create<SimilarProducts>()
    private val productAndItemPositionSubject = PublishSubject.create<Pair<BaseProduct, Int>>()
    /**
     * Carries product lists with lovelist flags merged in, each tagged with the display mode it
     * came from.
     */
    private val updatePromoProductsSubject = PublishSubject.create<Pair<List<GridListItemViewModel2>, DisplayMode>>()
    /**
     * Builders sent here are built and tracked by the subscription from subscribeAnalyticPayloads.
     */
    private val analyticPayloadSubject = PublishSubject.create<AddLovelistAnalyticPayloadBuilder>()
    private val screenNameSubject = PublishSubject.create<String>()
    private val showAlbumPickerSubject = PublishSubject.create<Long>()

    /**
     * These stay empty until onScreenLoaded replaces them. They are only copied into analytics and
     * add-to-bag requests.
     */
    private var query: String = ""
    private var visenzeReqId: String = ""
    private var visenzeUgcImageId: String = ""
    private var visenzeTrackingLink: String = ""
    private var albumId: String = ""
    /**
     * One mutable params object reused for every seller request. AppInitObserver sets its
     * productSocialUrl before it asks for the product, and ProductDetailObserver sets sellerId
     * right before loadSellerRating, so both are filled when the request is sent.
     */
    private val sellerRatingRequest = SellerProductsUseCase.SellerProductsParams()

    /**
     * Holds the analytics subscriptions made in onScreenLoaded.
     */
    private val disposables = CompositeDisposable()

    /**
     * Must be the first input called. It sets productId and the context fields and creates the
     * analytics subscriptions. Calling it again adds a second set of subscribers to the same
     * subjects, so each event would then be tracked twice.
     */
    override fun onScreenLoaded(
            productId: Long,
            screenSource: Int,
            searchFilterId: Long,
            searchCategoryId: Long,
            query: String,
            visenzeReqId: String,
            visenzeUgcImageId: String,
            visenzeTrackingLink: String,
            albumId: String) {

        this.productId = productId
        this.screenSource = screenSource
        this.secondaryId = searchFilterId
        this.primaryId = searchCategoryId
        this.query = query
        this.visenzeReqId = visenzeReqId
        this.visenzeUgcImageId = visenzeUgcImageId
        this.visenzeTrackingLink = visenzeTrackingLink
        this.albumId = albumId

        // These subscribers attach before the app init request starts any loading. The publish
        // subjects among them do not replay, so emissions sent before a subscriber exists would
        // not be tracked.
        subscribeScreenName(productDetailSubject)
        subscribeProductDetailAnalytics(productDetailSubject)
        subscribeVariantAnalytics(productAddedToCartSubject)
        subscribeAnalyticPayloads(analyticPayloadSubject)

        subscribeProductClickAnalytics(productAndItemPositionSubject)
        // Nothing loads until this result arrives. AppInitObserver then starts each request whose
        // URL is present.
        appInitCacheUseCase.execute(AppInitObserver())
    }

    /**
     * Uses the full-size original URL of every image, and an image with a null original throws a
     * NullPointerException here. Nothing is emitted before the product loads, and openGalleryPage
     * drops an empty array.
     */
    override fun onGalleryImageClicked(index: Int) {
        productDetailSubject.value?.images?.let {
            val images = it.map { image -> image.original!! }.toTypedArray()
            openGalleryPageSubject.onNext(Pair<Array<String>, Int>(images, index))
        }
    }

    /**
     * A null stock counts as 0, so such a variant changes neither the price nor the selection. For
     * a variant in stock, the stored product's priceRange is changed in place, so later readers of
     * the product see that variant's prices.
     */
    override fun onVariantSelected(variantViewModel: PdpVariantViewModel) {
        //Only update price range for variants stock > 0
        if ((variantViewModel.stock ?: 0L) > 0L) {
            productDetailSubject.value?.priceRange?.apply {
                appEffectivePrice = variantViewModel.pricing?.formatted?.appEffectivePrice
                basePrice = variantViewModel.pricing?.formatted?.basePrice
            }?.let { priceRangeSubject.onNext(it) }

            selectedVariantSubject.onNext(variantViewModel)
        }
    }

    /**
     * The brandId argument is not read. The pair is built from the loaded product's brand, and
     * nothing is emitted when there is no product or no brand.
     */
    override fun onBrandClicked(brandId: String) {
        productDetailSubject.value?.let {
            it.brand?.let { brand ->
                productBrandSubject.onNext(
                        Pair(brand.id.toString(), brand.brandName.toString()))
            }
        }
    }

    /**
     * Nothing happens before the promo info loads or when its wording is null. The output later
     * drops blank text.
     */
    override fun onOvoInfoClicked() {
        productPromoInfoSubject.value?.ovoInfo?.let { ovoInfo ->
            popOvoWordingSubject.onNext(ovoInfo)
        }
    }

    /**
     * Emits the product id as text for the comment screen.
     */
    override fun onCommentClicked() {
        showProductCommentSubject.onNext(productId.toString())
    }

    /** Emits a login prompt for [productId] when the user is not logged in. */
    private fun ensureLoggedIn(productId: Long): Boolean {
        // Callers stop when this returns false. The emitted id becomes pendingLovelistProductId
        // through popLoginPrompt, so the click can be replayed after login.
        if (!userInfoCache.isLoggedIn) {
            popLoginPromptSubject.onNext(productId)
            return false
        }
        return true
    }

    /**
     * Returns without action when productId is null or the user is logged out. If no count has
     * loaded yet, or the product is not loved, the album picker opens and the add happens there.
     * Otherwise the product is removed, and the local count drops at once; for example
     * isLove=true, count=5 becomes isLove=false, count=4. publishProductView(false) then emits
     * nothing.
     */
    override fun onLovelistClicked() {
        productId?.let {
            if (!ensureLoggedIn(it)) return
        } ?: return

        if (!loveListCountSubject.hasValue()) {
            productId?.let {
                showAlbumPickerSubject.onNext(it)
            }
        } else {
            if (loveListCountSubject.value?.isLove != true) {
                productId?.let {
                    showAlbumPickerSubject.onNext(it)
                }
            } else {
                productId?.let {
                    sendRemoveFromLovelist(it, true)
                    // The local count changes without waiting for the remove response.
                    // RemoveLovelistObserver then reloads the counts, and the reloaded value
                    // replaces this one. The count>0 guard keeps it from going below zero.
                    if (loveListCountSubject.hasValue()) {
                        loveListCountSubject.value?.let { count ->
                            if (count.isLove && count.count > 0L) {
                                count.isLove = false
                                count.count = count.count - 1L
                                loveListCountSubject.onNext(count)
                            }
                        }
                    }
                    publishProductView(false)
                }
            }
        }
    }

    /**
     * A loved grid item is removed without changing its local flag. After the remove succeeds, the
     * bulk count reload refreshes the grid through updateProductLovelistStatus. An item that is
     * not loved opens the album picker.
     */
    override fun onGridLovelistClicked(gridProduct: GridListItemViewModel2) {
        if (!ensureLoggedIn(gridProduct.productId)) return

        if (gridProduct.isLove) {
            sendRemoveFromLovelist(gridProduct.productId, false)
            publishGridProductView(false, gridProduct)
        } else {
            showAlbumPickerSubject.onNext(gridProduct.productId)
        }
    }

    /**
     * Does nothing when no product id is pending. On success it replays the original click:
     * onLovelistClicked for the page's own product, or onGridLovelistClicked for a grid item found
     * by id. On failure it marks the matching item as loved and publishes the add-to-lovelist
     * analytics. The pending id is cleared in every case.
     */
    override fun onPendingLovelistResult(success: Boolean) {
        pendingLovelistProductId?.let { pendingId ->
            val currentProductId = productId

            if (success) {
                // A null current id, or a pending id different from the page product, means the
                // click came from a grid list.
                if (currentProductId == null || pendingId != currentProductId) {
                    findGridProductById(pendingId)?.let { onGridLovelistClicked(it) }
                } else {
                    onLovelistClicked()
                }
            } else {
                if (currentProductId == null || pendingId != currentProductId) {
                    findGridProductById(pendingId)?.let { publishGridProductView(true, it) }
                } else {
                    // Changes the held count in place and emits it again; for example
                    // isLove=false, count=3 becomes isLove=true, count=4. Nothing changes when no
                    // count has loaded.
                    loveListCountSubject.value?.apply {
                        isLove = true
                        count++ }
                        ?.let { loveListCountSubject.onNext(it) }
                    publishProductView(true)
                }
            }
        }
        pendingLovelistProductId = null
    }

    /**
     * Searches the promo similar list, then best sellers, then the recommendations, and returns
     * the first item whose id matches. The sequence is lazy, so wrapping stops at that match.
     * Seller products are not searched here, unlike onProductItemClicked. Returns null when no
     * list holds the id.
     */
    private fun findGridProductById(productId: Long): GridListItemViewModel2? {
        val promoSimilarProducts = productPromoInfoSubject.value?.similarProducts?.products ?: emptyList()
        val promoBestSellerProducts = productPromoInfoSubject.value?.bestSellerProduct?.products ?: emptyList()
        val youMindLikeProducts = youMindLikeProductsSubject.value?.products ?: emptyList()

        return promoSimilarProducts.plus(promoBestSellerProducts).plus(youMindLikeProducts)
                .asSequence()
                .map { GridListItemViewModel2(it, false, false) }
                .find { it.productId == productId }
    }

    /**
     * Does nothing until the product social URL is known. The response goes to
     * RemoveLovelistObserver.
     */
    private fun sendRemoveFromLovelist(productId: Long, isLove: Boolean) {
        productSocialUrl?.let {
            removeLovelistUseCase.execute(RemoveLovelistObserver(),
                    ProductsByIdsUseCase.ProductsByIdsParams(it, productId.toString()))
        }
    }

    /**
     * Acts only when both the promo info and the product are loaded. An empty title or share URL
     * still produces a pair, which shareProductEvents then filters out.
     */
    override fun onShareClicked() {
        if (productPromoInfoSubject.hasValue()
                && productDetailSubject.hasValue()) {
            productDetailSubject.value?.title.orEmpty()
                    .let {
                        val shareUrl = productPromoInfoSubject.value?.shareUrl.orEmpty()
                        popShareProductSubject.onNext(Pair<String, String>(it, shareUrl))
                    }
        }
    }

    /**
     * With no in-stock variant selected yet, the user is prompted to pick one instead of a request
     * being sent.
     */
    override fun onAddToBagClicked() {
        if (selectedVariantSubject.hasValue()) {
            addToBag()
        } else {
            popSelectVariantSubject.onNext(true)
        }
    }

    /**
     * Reloads the lovelist counts and the cart count. It does not reload the product, promo or
     * social data.
     */
    override fun onRefresh() {
        loadBulkLovelistCount()
        onRetry()
    }

    /**
     * Only the cart count is reloaded.
     */
    override fun onRetry() {
        loadCartCount()
    }

    /**
     * Looks through four lists, including seller products. distinct() drops equal duplicates, and
     * the first product with the clicked id is emitted with the given position. The click
     * analytics subscription tracks it, and productAndPosition forwards the product. An unknown id
     * emits nothing.
     */
    override fun onProductItemClicked(productIdItemPosition: Pair<Long, Int>) {
        val promoSimilarProducts = productPromoInfoSubject.value?.similarProducts?.products.orEmpty()
        val promoBestSellerProducts = productPromoInfoSubject.value?.bestSellerProduct?.products.orEmpty()
        val youMindLikeProducts = youMindLikeProductsSubject.value?.products.orEmpty()
        val sellerProducts = sellerRatingSubject.value?.products.orEmpty()

        promoSimilarProducts
                .plus(promoBestSellerProducts)
                .plus(youMindLikeProducts)
                .plus(sellerProducts)
                .distinct()
                .firstOrNull {
                    it.productId == productIdItemPosition.first
                }?.let {
                    productAndItemPositionSubject.onNext(Pair(it, productIdItemPosition.second))
                }
    }

    /**
     * Runs only once the product social URL is known. The result arrives in SocialSummaryObserver.
     */
    override fun onRefreshSocialSummary() {
        productSocialUrl?.let {
            productSocialSummaryUseCase.execute(
                    SocialSummaryObserver(),
                    ProductInfoUseCase.ProductInfoParams(it, productId.toString())
            )
        }
    }

    /**
     * Runs only once the promo URL is known. A success also starts a bulk lovelist count reload.
     */
    override fun onRefreshPromo() {
        promoUrl?.let {
            productPromoInfoUseCase.execute(
                    PromoInfoObserver(),
                    GetProductSummaryUseCase.ProductSummaryParams(it, productId)
            )
        }
    }

    /**
     * Errors and section failures flow out here as Event values.
     */
    override fun stateEvents(): Observable<Event> = stateSubject

    /**
     * Drops a click made when the product has no images.
     */
    override fun openGalleryPage(): Observable<Pair<Array<String>, Int>> =
            openGalleryPageSubject.filter { it.first.isNotEmpty() }

    /**
     * Emits 400-pixel thumbnail URLs for each product emission with a non-empty image list. Thanks
     * to the BehaviorSubject, late subscribers get the current list.
     */
    override fun productImages(): Observable<MutableList<String>> =
            productDetailSubject.filter { it.images != null }
            .filter { it.images!!.isNotEmpty() }
            .map { it.images!!.map { image -> image.thumbnail400 }.toMutableList() }

    /**
     * Emits (brandName, title, brand id) only for products with a brand. A brand whose name or id
     * is null throws here.
     */
    override fun productTitleAndBrand(): Observable<Triple<String, String, String>>  =
            productDetailSubject.filter { it.brand != null }
            .map { Triple(it.brand!!.brandName!!, it.title, it.brand!!.id!!) }

    override fun sellerRatingStream(): Observable<StoreHeaderModel> = sellerRatingSubject

    /**
     * A variant selection with no formatted effective price updates the stored product, but the
     * view is not told.
     */
    override fun priceRange(): Observable<ProductDetail.PriceRange> =
            priceRangeSubject.filter { !it.appEffectivePrice.isNullOrBlank() }

    /**
     * Emits (isLove, count) and drops negative counts.
     */
    override fun loveListCount(): Observable<Pair<Boolean, Long>> = loveListCountSubject
            .filter { it.count >= 0 }
            .map { Pair(it.isLove, it.count) }

    /**
     * The first element is the drawable resource id set by SocialSummaryObserver. The filter keeps
     * pairs whose first element is positive.
     */
    override fun commentCount(): Observable<Pair<Int, Long>> =
            commentCountSubject.filter { it.first > 0 }

    /**
     * Emits a comments model for each summary that has comments, tagged with the product id as
     * text.
     */
    override fun socialSummaryComments(): Observable<PdpCommentItemModel> =
            resultProductSocialSummarySubject
            .filter { it.comments != null }
            .map { PdpCommentItemModel(it.comments!!, productId.toString()) }

    override fun socialSummaryReviews(): Observable<PdpReviewItemModel> =
            resultProductSocialSummarySubject
            .filter { it.reviews != null }
            .map { PdpReviewItemModel(it.reviews!!, it.seller, productId.toString()) }

    /**
     * Emits a spec model for each product emission that has a description.
     */
    override fun productSpec(): Observable<PdpDetailItemModel> =
            productDetailSubject.filter { it.description != null }
            .map { PdpDetailItemModel(it.description) }

    /**
     * Emits only for products with at least one variant.
     */
    override fun variantList(): Observable<Pair<List<PdpVariantViewModel>,
                ProductDetail.Spec?>> =
            productDetailSubject.filter { it.variants.isNotEmpty() }
            .map(VariantPairMapper)

    override fun brandIdAndName(): Observable<Pair<String, String>> =
            productBrandSubject.filter { it.first.isNotBlank() && it.second.isNotBlank() }

    override fun canShowAddToBag(): Observable<Boolean> =
            productDetailSubject.map { !productDetailSubject.hasValue() }

    /**
     * Drops summaries whose reward text is null.
     */
    override fun promoOvoReward(): Observable<String> =
            productPromoInfoSubject.filter { it.ovoReward != null }
            .map { it.ovoReward }

    override fun popOvoWording(): Observable<String> =
            popOvoWordingSubject.filter { it.isNotBlank() }

    override fun showProductComment(): Observable<String> =
            showProductCommentSubject.filter { it.isNotBlank() }

    override fun loginStatus(): Observable<Boolean> = loginStatusSubject

    /**
     * doOnNext runs once per subscriber. So the pending id is recorded only while the view
     * subscribes, and several subscribers would each write the same value.
     */
    override fun popLoginPrompt(): Observable<Long> =
            popLoginPromptSubject.doOnNext {
                pendingLovelistProductId = it
            }

    override fun shareProductEvents(): Observable<Pair<String, String>> =
            popShareProductSubject
            .filter { it.first.isNotBlank() && it.second.isNotBlank() }

    override fun cartCount(): Observable<Int> = cartCountSubject

    /**
     * Fires only for true flags when the loaded product has variants. It builds a fresh variant
     * model for each variant.
     */
    override fun selectVariantPrompt(): Observable<Pair<Boolean, List<PdpVariantViewModel>>> =
            popSelectVariantSubject
            .filter { it && productDetailSubject.value?.variants.orEmpty().isNotEmpty() }
            .map { Pair(it, productDetailSubject.value!!.variants.map { variant -> PdpVariantViewModel(variant) }) }

    override fun screenName(): Observable<String> = screenNameSubject

    /**
     * Reduces the add-to-bag result to its success flag.
     */
    override fun productAddedToCart(): Observable<Boolean> =
            productAddedToCartSubject
            .map { it.first == true }

    /**
     * Emits false when an add request starts and true when it finishes, whether it succeeded or
     * failed.
     */
    override fun addToBagInProgress(): Observable<Boolean> = addToBagInProgressSubject

    /**
     * Emits only the promo similar products, and only when that list is not empty. Best sellers
     * are not emitted here.
     */
    override fun promoProducts(): Observable<SimilarProducts> =
            productPromoInfoSubject.map { it.similarProducts }
                    .filter { it.products.isNotEmpty() }

    override fun youMindLikeProducts(): Observable<SimilarProducts> =
            youMindLikeProductsSubject.filter { it.products.isNotEmpty() }

    /**
     * Emits availability only for products that have variants.
     */
    override fun productAvailable(): Observable<Boolean> =
            productDetailSubject.filter { it.variants.isNotEmpty() }
            .map { it.isProductAvailable }

    /**
     * Drops the clicked position; only the click analytics uses it.
     */
    override fun productAndPosition(): Observable<BaseProduct>
            = productAndItemPositionSubject.map { it.first }

    override fun updatePromoProducts(): Observable<Pair<List<GridListItemViewModel2>, DisplayMode>>
            = updatePromoProductsSubject.filter { it.first.isNotEmpty() }

    /**
     * Records the product id as pending, so onPendingLovelistResult can tell which item the picker
     * was opened for.
     */
    override fun albumPicker(): Observable<Long> =
            showAlbumPickerSubject.doOnNext { pendingLovelistProductId = it }

    /**
     * Each item is cast to ProductDetail; a wrong type goes to the error callback, which logs it
     * and ends the subscription. For example, productId 42 with title Shoe gives
     * ProductDetailScreen[42,Shoe].
     */
    fun subscribeScreenName(fromSubject: Observable<*>) {
        fromSubject
                .map { it as ProductDetail }
                .subscribe({
                    val productDetail = String.format("ProductDetailScreen[%d,%s]",
                        it.productId,
                        it.title)
                    screenNameSubject.onNext(productDetail)
                }, {
                    Crashlytics.logException(it)
                })
                .addTo(disposables)
    }

    /**
     * Tracks a product view for every product emission, including reloads. Prices, discount and
     * variant id come from the first variant's original pricing and default to 0 when missing. A
     * second event is sent only when the extra request id from onScreenLoaded is not empty.
     */
    fun subscribeProductDetailAnalytics(fromSubject: Observable<*>) {
        fromSubject
                .map { it as ProductDetail }
                .subscribe({
                    val variant = it.variants.firstOrNull()
                    val effectivePrice = variant?.pricing?.original?.appEffectivePrice ?: 0L
                    val variantId = variant?.id ?: 0L

                    // A null or empty image list gives an empty URL.
                    val imageUrl = it.images?.firstOrNull()?.original.orEmpty()
                    val discount = variant?.pricing?.original?.discount ?: 0

                    var src = TrackingConstants.PageType.HOME
                    var primary = 0L
                    var secondary = 0L
                    // Same page type rule as in subscribeVariantAnalytics. Sources other than 1
                    // and 2 keep HOME and zero ids.
                    when (screenSource) {
                        // search screen
                        1 -> {
                            src = TrackingConstants.PageType.SEARCH
                            primary = primaryId
                            secondary = secondaryId
                        }
                        // category screen
                        2 -> {
                            src = TrackingConstants.PageType.CATEGORY
                            primary = primaryId
                            secondary = secondaryId
                        }
                    }

                    val analyticItem = ProductViewAnalyticPayload(
                        it.productId,
                        variantId,
                        it.title,
                        it.productCategoryIds.orEmpty(),
                        imageUrl,
                        effectivePrice,
                        discount,
                        it.seller?.sellerLocation.orEmpty(),
                        it.brand?.brandName.orEmpty(),
                        LanguageProvider.getLanguage(),
                        userInfoCache.userId,
                        userInfoCache.name,
                        userInfoCache.email,
                        src,
                        query,
                        primary,
                        secondary,
                        userSessionCache.getIdentifier(),
                        it.maxQuantity,
                        userInfoCache.email
                    )
                    analyticManager.trackEvent(analyticItem)
                    if (visenzeReqId.isNotEmpty()) {
                        analyticManager.trackEvent(DetailPageEnterEvent(visenzeReqId, it.productId.toString()))
                    }
                }, {
                    Crashlytics.logException(it)
                })
                .addTo(disposables)
    }

    /**
     * Handles only successful adds that happen while a product is loaded. It looks through every
     * cart group for the item whose variantId matches the selected variant; the last match wins
     * because the loops do not stop early. Nothing is tracked when there is no bag, no variant or
     * no match.
     */
    fun subscribeVariantAnalytics(fromSubject: Observable<*>) {
        fromSubject
                .map {
                    it as Triple<Boolean, PdpVariantViewModel?, ShoppingBag?>
                }
                .filter { it.first && productDetailSubject.hasValue() }
                .subscribe({
                    var shoppingBagItem: Cart.CartItem? = null
                    it.third?.let { shoppingBag ->
                        for (shoppingBagItemGroup in shoppingBag.carts) {
                            for (shoppingBagItemData in shoppingBagItemGroup.items) {
                                it.second?.let { variant ->
                                    if (shoppingBagItemData.variantId == variant.id)
                                        shoppingBagItem = shoppingBagItemData
                                }
                            }
                        }
                    }

                    shoppingBagItem?.let { data ->
                        var primary = 0L
                        var secondary = 0L
                        var src = TrackingConstants.PageType.HOME
                        when (screenSource) {
                            // search screen
                            1 -> {
                                src = TrackingConstants.PageType.SEARCH
                                primary = primaryId
                                secondary = secondaryId
                            }
                            // category screen
                            2 -> {
                                src = TrackingConstants.PageType.CATEGORY
                                primary = primaryId
                                secondary = secondaryId
                            }
                        }
                        // The quantity of 1 matches the single unit that addToBag requests. Title,
                        // price, brand, sku and image come from the server's cart item, and the
                        // discount comes from the selected variant.
                        val analyticItem = AddToCartEvent(
                            data.productTitle.orEmpty(),
                            data.productId ?: 0L,
                            data.variantId ?: 0L,
                            data.pricing?.original?.appEffectivePrice ?: 0L,
                            it.second?.pricing?.original?.discount ?: 0,
                            data.brand?.name.orEmpty(),
                            productDetailSubject.value?.productCategoryIds.orEmpty(),
                            data.variant?.title.orEmpty(),
                            1,
                            query,
                            primary,
                            secondary,
                            userInfoCache.userId,
                            userSessionCache.getIdentifier(),
                            src,
                            data.images?.firstOrNull()?.original.orEmpty(),
                            userInfoCache.email,
                            data.variantSku.orEmpty(),
                            visenzeReqId,
                            visenzeUgcImageId,
                            visenzeTrackingLink
                        )
                        analyticManager.trackEvent(analyticItem)
                    }
                }, {
                    Crashlytics.logException(it)
                })
                .addTo(disposables)
    }

    /**
     * Builds each lovelist payload only when it is emitted, and tracks it as a product event.
     */
    fun subscribeAnalyticPayloads(fromSubject: Observable<*>) {
        fromSubject
                .map {it as AddLovelistAnalyticPayloadBuilder}
                .subscribe({
                    analyticManager.trackProduct(it.build())
                }, {
                    Crashlytics.logException(it)
                })
                .addTo(disposables)
    }

    /**
     * The price text uses appEffectivePrice when it is positive and effectivePrice otherwise; for
     * example app 0 and effective 15000 gives "15000". The position from the click is passed
     * through unchanged.
     */
    fun subscribeProductClickAnalytics(fromSubject: Observable<*>) {
        fromSubject
                .map { it as Pair<BaseProduct, Int> }
                .subscribe(
                        {
                            val appEffectivePrice = it.first.pricing?.original?.appEffectivePrice ?: 0L
                            val event = ProductClickPayload(
                                    it.first.productId.toString(),
                                    it.first.productTitle.orEmpty(),
                                    if (appEffectivePrice > 0L) {
                                        it.first.pricing?.original?.appEffectivePrice.toString()
                                    } else {
                                        it.first.pricing?.original?.effectivePrice.toString()
                                    },
                                    it.first.brand?.name.orEmpty(),
                                    TextFormatter.format(
                                            it.first.productCategoryName
                                    ),
                                    it.first.source.orEmpty(),
                                    it.first.trackingLinks,
                                    it.second
                            )

                            analyticManager.trackEvent(event)
                        },
                        {
                            Crashlytics.logException(it)
                        })
                .addTo(disposables)
    }

    /**
     * Disposes every use case, then the analytics subscriptions. clear() disposes them but leaves
     * the container usable.
     */
    override fun onCleared() {
        sellerRatingUseCase.dispose()
        productDetailUseCase.dispose()
        appInitCacheUseCase.dispose()
        bulkLovelistCountUseCase.dispose()
        productSocialSummaryUseCase.dispose()
        productPromoInfoUseCase.dispose()
        addLovelistUseCase.dispose()
        removeLovelistUseCase.dispose()
        getCartCountUseCase.dispose()
        addShoppingBagItem.dispose()
        promoRecommendationProductUseCase.dispose()
        disposables.clear()
        super.onCleared()
    }

    /**
     * Turns each product into a grid item whose flag is true when its id is in the loved list. For
     * example, loved ids [7] with similar products 5 and 7 give flags false and true. Similar
     * products are shown in List mode, and best sellers in Tile mode only when the similar list is
     * empty. Recommendations are always sent in Grid mode when present.
     */
    private fun updateProductLovelistStatus(lovelistProductId: List<Long>) {
        // Marks the given products as loved when their id is in the lovelist ids
        val mergeLovelistStatus = { products: List<BaseProduct>, lovelistIds: List<Long> ->
            products.map { product -> GridListItemViewModel2(product, lovelistIds.contains(product.productId), false) }
        }
        productPromoInfoSubject.value?.let {
            if (it.similarProducts.products.isNotEmpty()) {
                val listProducts = mergeLovelistStatus(it.similarProducts.products, lovelistProductId)
                updatePromoProductsSubject.onNext(Pair(listProducts, DisplayMode.List.INSTANCE))
            } else if (it.bestSellerProduct.products.isNotEmpty()) {
                val listProducts = mergeLovelistStatus(it.bestSellerProduct.products, lovelistProductId)
                updatePromoProductsSubject.onNext(Pair(listProducts, DisplayMode.Tile.INSTANCE))
            }
        }
        youMindLikeProductsSubject.value?.apply {
            products?.let {
                val listProducts = mergeLovelistStatus(it, lovelistProductId)
                updatePromoProductsSubject.onNext(Pair(listProducts, DisplayMode.Grid.INSTANCE))
            }
        }
    }

    /**
     * Skipped until AppInitObserver supplies the order URL.
     */
    private fun loadCartCount() {
        cartUrl?.let {
            getCartCountUseCase.execute(
                    CartCountObserver(),
                    GetCourierServices.Params(it))
        }
    }

    /**
     * The result goes to ProductDetailObserver, which can start the seller request.
     */
    private fun loadProductDetail() {
        productUrl?.let {
            productDetailUseCase.execute(
                    ProductDetailObserver(),
                    ProductDetailUseCase.ProductDetailParams(it, productId)
            )
        }
    }

    /**
     * Requests recommendations with the fixed "pdp" value and the product id as text. The result
     * fills youMindLikeProductsSubject.
     */
    private fun loadPromoRecommendations() {
        promoUrl?.let {
            promoRecommendationProductUseCase.execute(
                    SimilarProductsObserver(),
                    ProductPageUseCase.Params(
                            it,
                            "pdp", null,
                            productId.toString(), null)
            )
        }
    }

    /**
     * Relies on sellerRatingRequest already holding the social URL and seller id.
     */
    private fun loadSellerRating() {
        sellerRatingUseCase.execute(
                SellerRatingObserver(),
                sellerRatingRequest
        )
    }

    /**
     * Collects ids from the promo lists and the recommendations, with a null id counted as 0, then
     * adds the page product and removes duplicates. For example, similar [1,2], recommendations
     * [2,3] and product 9 give [1,2,3,9]. The request is skipped when the list is empty or the
     * social URL is missing. It reads the lists as they are when called, so recommendations that
     * arrive later are counted only on the next reload.
     */
    private fun loadBulkLovelistCount() {
        val requestLovelistCount = { productList: List<Long> ->
            productSocialUrl?.takeIf { productList.isNotEmpty() }?.let {
                bulkLovelistCountUseCase.execute(
                        LovelistObserver(),
                        GetProductsByIdsUseCase2.Param(it, productList)
                )
            }
        }

        val productIds = mutableListOf<Long>()
        val promoSimilarProductIds = productPromoInfoSubject.value?.similarProducts?.products.orEmpty()
                .map { it.productId ?: 0L }
        val promoBestSellerProductIds = productPromoInfoSubject.value?.bestSellerProduct?.products.orEmpty()
                .map { it.productId ?: 0L }
        val youMindLikeProductIds = youMindLikeProductsSubject.value?.products.orEmpty()
                .map { it.productId ?: 0L }
        // productIds is still empty here, so this just copies the joined lists into it.
        productIds.addAll(productIds
                .plus(promoSimilarProductIds)
                .plus(promoBestSellerProductIds)
                .plus(youMindLikeProductIds))
        if (!productIds.contains(productId)) {
            productId?.let { productIds.add(it) }
        }
        requestLovelistCount(productIds.distinct())
    }

    /**
     * Needs both the order URL and a selected variant. It asks for one unit with the "add" action
     * and the album id from onScreenLoaded. A selected variant with a null id throws.
     */
    private fun addToBag() {
        cartUrl?.let { url ->
            selectedVariantSubject.value?.let {
                val params = AddShoppingBagItemUseCase.Params(
                        url,
                        it.id!!,
                        1,
                        "add",
                        albumId)

                // Emitted before the request starts; AddToBagObserver emits the closing value.
                addToBagInProgressSubject.onNext(false)
                addShoppingBagItem.execute(AddToBagObserver(), params)
            }
        }
    }

    /**
     * Does nothing for false. For true it builds a lovelist payload from the loaded product's
     * first variant.
     */
    private fun publishProductView(isLove: Boolean) {
        if (isLove) {
            productDetailSubject.value?.let { detail ->
                val variant = detail.variants.firstOrNull()
                val appEffectivePrice = variant?.pricing?.original?.appEffectivePrice ?: 0L
                // Falls back to effectivePrice when the app price is missing or not positive.
                val price = if (appEffectivePrice > 0L) {
                    PriceFormatter.toDouble(variant?.pricing?.original?.appEffectivePrice)
                } else {
                    PriceFormatter.toDouble(variant?.pricing?.original?.effectivePrice)
                }
                val imageUrl = detail.images?.firstOrNull()?.original.orEmpty()
                // Adds one tracking link built from the stored link only when that link is not
                // empty.
                val trackingLinks = if (!visenzeTrackingLink.isNullOrEmpty()) {
                    listOf(AddLovelistAnalyticPayloadBuilder.TrackingLink("visenze", visenzeTrackingLink))
                } else {
                    emptyList()
                }
                val analyticItem = AddLovelistAnalyticPayloadBuilder(
                        productId = detail.productId,
                        variantId = variant?.id ?: 0L,
                        productName = detail.title,
                        price = price,
                        stock = detail.maxQuantity.toInt(),
                        imageUrl = imageUrl,
                        category = TextFormatter.format(detail.productCategoryNames),
                        categoryTwo = TextFormatter.segmentAt(detail.productCategoryIds, 1),
                        categoryThree = TextFormatter.segmentAt(detail.productCategoryIds, 2),
                        customerEmail = userInfoCache.email,
                        visenzeReqId = visenzeReqId,
                        visenzeUgcImageId = visenzeUgcImageId,
                        trackingLinks = trackingLinks)
                analyticPayloadSubject.onNext(analyticItem)
            }
        }
    }

    /**
     * Does nothing for false. The grid item's price text is parsed, and effectivePrice is used
     * when the parsed app price is not above 0; for example an app price text that parses to 0.0
     * falls back to effectivePrice.
     */
    private fun publishGridProductView(isLove: Boolean, gridProduct: GridListItemViewModel2) {
        if (isLove) {
            val appEffectivePrice = gridProduct.appEffectivePrice?.let { PriceParser.parse(it) } ?: 0.0
            val price = if (appEffectivePrice > 0.0) {
                PriceParser.parse(gridProduct.appEffectivePrice)
            } else {
                PriceParser.parse(gridProduct.effectivePrice)
            }
            val trackingLinks = gridProduct.trackingLinks?.map { link ->
                AddLovelistAnalyticPayloadBuilder.TrackingLink(link.source, link.link)
            } ?: emptyList()
            val analyticItem = AddLovelistAnalyticPayloadBuilder(
                    productId = gridProduct.productId,
                    variantId = gridProduct.variantId,
                    productName = gridProduct.title.orEmpty(),
                    price = price,
                    stock = gridProduct.stock.toInt(),
                    imageUrl = gridProduct.thumbnails?.firstOrNull()?.original.orEmpty(),
                    category = TextFormatter.format(gridProduct.productCategoryNames),
                    categoryTwo = TextFormatter.segmentAt(gridProduct.productCategoryIds, 1),
                    categoryThree = TextFormatter.segmentAt(gridProduct.productCategoryIds, 2),
                    customerEmail = userInfoCache.email,
                    trackingLinks = trackingLinks)
            analyticPayloadSubject.onNext(analyticItem)
        }
    }

    /**
     * Can emit both a message event and a given event. With neither argument it emits nothing.
     */
    private fun emitError(e: Throwable? = null, errorEvent: Event? = null) {
        e?.let {
            stateSubject.onNext(Event.ErrorMessage(it.resolveErrorMessage()))
        }
        errorEvent?.let { stateSubject.onNext(it) }
    }

    /**
     * Its constructor parameters come in a different order from the view model's, but the named
     * arguments in create pass each one to the matching parameter.
     */
    class ViewModelFactory(
            private val productDetailUseCase: ProductDetailUseCase,
            private val sellerRatingUseCase: SellerProductsUseCase,
            private val appInitCacheUseCase: CachedAppInitUseCase,
            private val bulkLovelistCountUseCase: GetProductsByIdsUseCase2,
            private val productSocialSummaryUseCase: ProductInfoUseCase,
            private val productPromoInfoUseCase: GetProductSummaryUseCase,
            private val addLovelistUseCase: AddLovelistUseCase,
            private val removeLovelistUseCase: ProductsByIdsUseCase,
            private val getCartCountUseCase: GetCourierServices,
            private val addShoppingBagItem: AddShoppingBagItemUseCase,
            private val userInfoCache: SessionCache,
            private val userSessionCache: IdentifierCache,
            private val promoRecommendationProductUseCase: ProductPageUseCase,
            private val analyticManager: AnalyticsTracker)
        : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts only class objects that ProductDetailViewModel can be assigned to, so the
            // unchecked cast below matches the type asked for.
            if (!modelClass.isAssignableFrom(ProductDetailViewModel::class.java)) {
                throw IllegalArgumentException("Unknown ViewModel class")
            }

            @Suppress("UNCHECKED_CAST")
            return ProductDetailViewModel(
                    sellerRatingUseCase = sellerRatingUseCase,
                    productDetailUseCase = productDetailUseCase,
                    appInitCacheUseCase = appInitCacheUseCase,
                    bulkLovelistCountUseCase = bulkLovelistCountUseCase,
                    productSocialSummaryUseCase = productSocialSummaryUseCase,
                    productPromoInfoUseCase = productPromoInfoUseCase,
                    addLovelistUseCase = addLovelistUseCase,
                    removeLovelistUseCase = removeLovelistUseCase,
                    getCartCountUseCase = getCartCountUseCase,
                    addShoppingBagItem = addShoppingBagItem,
                    userInfoCache = userInfoCache,
                    userSessionCache = userSessionCache,
                    promoRecommendationProductUseCase = promoRecommendationProductUseCase,
                    analyticManager = analyticManager
            ) as T
        }
    }

    /**
     * Handles the product request: the product is stored first, then its price range is shown.
     * Only a product with a seller starts the seller request.
     */
    inner class ProductDetailObserver : DisposableSingleObserver<ProductDetail>() {

        override fun onError(e: Throwable) {
            emitError(e)
        }

        override fun onSuccess(detail: ProductDetail) {
            productDetailSubject.onNext(detail)
            detail.priceRange?.let {
                priceRangeSubject.onNext(it) }

            detail.seller?.let {
                sellerRatingRequest.sellerId = detail.seller?.sellerId.orEmpty()
                loadSellerRating()
            }
        }
    }

    /**
     * The product social URL is placed in sellerRatingRequest before the product is requested, so
     * the seller request that follows a product success already has it. A missing URL only skips
     * the loads that depend on it.
     */
    inner class AppInitObserver : DisposableSingleObserver<AppInit>() {

        override fun onError(e: Throwable) {
            emitError(e)
        }

        override fun onSuccess(appInit: AppInit) {
            appInit.serviceUrl?.order?.url?.let {
                cartUrl = it
                loadCartCount()
            }
            appInit.serviceUrl?.productSocial?.url?.let {
                sellerRatingRequest.productSocialUrl = it
            }
            appInit.serviceUrl?.product?.url?.let {
                productUrl = it
                loadProductDetail()
            }
            appInit.serviceUrl?.productSocial?.url?.let {
                productSocialUrl = it
                onRefreshSocialSummary()
            }
            appInit.serviceUrl?.promo?.url?.let {
                promoUrl = it
                loadPromoRecommendations()
                onRefreshPromo()
            }
        }
    }

    /**
     * Sends the page product's own entry to the count subject, then marks the loved ids across the
     * grid lists.
     */
    inner class LovelistObserver : DisposableSingleObserver<LovelistResult>() {

        override fun onError(e: Throwable) {
            emitError(e)
        }

        override fun onSuccess(t: LovelistResult) {
            t.lovelistCounts.find { it.productId == productId }?.let {
                loveListCountSubject.onNext(it)
            }
            updateProductLovelistStatus(t.lovelistCounts.asSequence()
                    .filter { it.isLove }
                    .map { it.productId }
                    .toList())
        }
    }

    /**
     * A failure shows only the SocialSummaryError event; the throwable itself is not shown.
     */
    inner class SocialSummaryObserver : DisposableSingleObserver<ProductSocialSummary>() {

        override fun onError(e: Throwable) {
            emitError(errorEvent = Event.SocialSummaryError)
        }

        override fun onSuccess(summary: ProductSocialSummary) {
            resultProductSocialSummarySubject.onNext(summary)

            // Only a comment total above zero emits the comment icon and count; a null or zero
            // total emits nothing.
            if (summary.comments != null && summary.comments?.total != null) {
                if ((summary.comments?.total ?: 0L) > 0L) {
                    commentCountSubject.onNext(Pair(R.drawable.mm_ico_comment,
                            summary.comments?.total ?: 0L))
                }
            }
        }
    }

    /**
     * The lovelist reload comes after storing the promo info, because the ids it requests come
     * from the promo lists.
     */
    inner class PromoInfoObserver : DisposableSingleObserver<ProductPromoInfo>() {

        override fun onError(e: Throwable) {
            emitError(errorEvent = Event.PromoError)
        }

        override fun onSuccess(productPromoInfo: ProductPromoInfo) {
            productPromoInfoSubject.onNext(productPromoInfo)
            loadBulkLovelistCount()
        }
    }

    /**
     * Wraps the seller data in the header model the view reads.
     */
    inner class SellerRatingObserver : DisposableSingleObserver<SellerRating>() {

        override fun onError(e: Throwable) {
            emitError(e)
        }

        override fun onSuccess(sellerRating: SellerRating) {
            sellerRatingSubject.onNext(StoreHeaderModel(sellerRating))
        }
    }

    /**
     * A successful remove reloads the counts, and the reload replaces any local change made
     * before.
     */
    inner class RemoveLovelistObserver : DisposableSingleObserver<RemoveLovelist>() {

        override fun onSuccess(t: RemoveLovelist) {
            loginStatusSubject.onNext(false)
            loadBulkLovelistCount()
        }

        override fun onError(e: Throwable) {
            emitError(Throwable())
        }
    }

    /**
     * Shows the server's cart total.
     */
    inner class CartCountObserver : DisposableSingleObserver<CartCount>() {

        override fun onSuccess(t: CartCount) {
            cartCountSubject.onNext(t.total)
        }

        override fun onError(e: Throwable) {
            emitError(e)
        }
    }

    /**
     * Updates the cart count from the bag's total, then reports success with the variant selected
     * at this moment. After that it ends the in-progress state and reloads the cart count from the
     * server.
     */
    inner class AddToBagObserver : DisposableSingleObserver<ShoppingBag>() {

        override fun onSuccess(t: ShoppingBag) {
            t.totalOrder?.let {
                cartCountSubject.onNext(it.countItem)
            }
            productAddedToCartSubject.onNext(Triple(true, selectedVariantSubject.value, t))
            addToBagInProgressSubject.onNext(true)
            loadCartCount()
        }

        /**
         * Reports a failed triple, which the variant analytics filter drops, then sends
         * AddToBagError and ends the in-progress state.
         */
        override fun onError(e: Throwable) {
            Crashlytics.logException(e)
            productAddedToCartSubject.onNext(Triple(false, null, null))
            emitError(errorEvent = Event.AddToBagError)
            addToBagInProgressSubject.onNext(true)
        }
    }

    inner class SimilarProductsObserver : DisposableSingleObserver<SimilarProducts>() {

        /**
         * Stores the recommendations for youMindLikeProducts, grid lookups and later lovelist
         * reloads.
         */
        override fun onSuccess(t: SimilarProducts) {
            youMindLikeProductsSubject.onNext(t)
        }

        /**
         * Errors are ignored, so the recommendation section stays empty.
         */
        override fun onError(e: Throwable) {}
    }

    companion object
}
