/*
 * Drives a shopping bag screen: the view calls action methods, use cases run with inner observers,
 * and results leave through PublishSubject streams. Loading starts at onCheckoutClicked, whose
 * AppInitObserver stores the order and product-social URLs and the banner, then fetches the bag
 * through onCouponClicked. Each bag result replaces shoppingBag, and publishItems flattens it into
 * row models, a total and checkout-enabled flags. Item actions store the selected product and
 * variant ids in shared fields, which observers read later to find the item in the old bag for
 * analytics. Actions that need orderUrl or productSocialUrl do nothing until app init supplies
 * them.
 */
package com.lordarix.mmandroid.shoppingbag

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.net.Uri
import com.lordarix.mmandroid.R
import com.lordarix.mmauth.model.AppInit
import com.lordarix.mmkit.model.ForeverBanner
import io.reactivex.Observable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.subjects.PublishSubject
import unnamed.AddLovelistResult
import unnamed.AddLovelistUseCase
import unnamed.AddShoppingBagItemUseCase
import unnamed.AnalyticsTracker
import unnamed.AppInitCache
import unnamed.CachedAppInitUseCase
import unnamed.Cart
import unnamed.CartItemRemoval
import unnamed.CheckoutEvent
import unnamed.ClearFlag
import unnamed.DecreaseCartItemEvent
import unnamed.DimensionListener
import unnamed.ErrorMessageState
import unnamed.ExternalLinkHandler
import unnamed.ForeverBannerState
import unnamed.GetTrackingDetail
import unnamed.IdentifierCache
import unnamed.IncreaseCartItemEvent
import unnamed.IsForeverBannerUseCase
import unnamed.TextFormatter
import unnamed.PriceFormatter
import unnamed.ProductPayload
import unnamed.RemoveShoppingBagItemUseCase
import unnamed.SessionCache
import unnamed.SessionTokenCache
import unnamed.ShoppingBag
import unnamed.ShoppingBagContract
import unnamed.ShoppingBagItemViewModel
import unnamed.ShoppingBagViewModel2
import unnamed.ShoppingBagPaddingViewModel
import unnamed.ShoppingBagPricingViewModel
import unnamed.ShoppingBagSellerItemViewModel
import unnamed.ShoppingBagTotalItemViewModel
import unnamed.VisibleCampaign
import unnamed.resolveErrorCode
import unnamed.resolveErrorMessage

/**
 * The nested factory passes all fourteen dependencies in this same order, so adding or reordering
 * a parameter means changing both places.
 */
class ShoppingBagViewModel(
    private val showForeverBanner: IsForeverBannerUseCase,
    private val getShoppingBag: GetTrackingDetail,
    private val getAppInit: CachedAppInitUseCase,
    private val addLovelist: AddLovelistUseCase,
    private val removeShoppingBagItem: RemoveShoppingBagItemUseCase,
    private val updateShoppingBagItem: AddShoppingBagItemUseCase,
    private val userInfoCache: SessionCache,
    private val appInitCache: AppInitCache,
    private val updateForeverBannerState: ClearFlag,
    private val hashtagCampaignCache: DimensionListener,
    private val analyticManager: AnalyticsTracker,
    private val userSessionCache: IdentifierCache,
    private val deepLinkManager: ExternalLinkHandler,
    private val loginRegisterCache: SessionTokenCache
) : ViewModel(),
    ShoppingBagContract, ShoppingBagContract.ShoppingBagFlags,
    ShoppingBagContract.ShoppingBagActions,
    ShoppingBagContract.ShoppingBagStreams {

    /**
     * The class implements every sub-interface itself, so this getter and the two below all return
     * the same instance.
     */
    override fun getActions(): ShoppingBagContract.ShoppingBagActions {
        return this
    }

    override fun getStreams(): ShoppingBagContract.ShoppingBagStreams {
        return this
    }

    override fun getFlags(): ShoppingBagContract.ShoppingBagFlags {
        return this
    }

    /**
     * Order service URL from app init. While it is null, loading the bag, removing items and
     * changing quantities do nothing.
     */
    private var orderUrl: String? = null
    /**
     * Product-social URL from app init. onLoginClicked adds to the lovelist only once this is set.
     */
    private var productSocialUrl: String? = null
    /**
     * Latest bag from the server. Each successful load, removal or quantity update replaces it,
     * and publishItems and the tracking helpers read it.
     */
    private var shoppingBag: ShoppingBag? = null
    /**
     * Banner from app init. It is kept only while the forever-banner checks allow it, and it is
     * shown first in the list when valid.
     */
    private var foreverBanner: ForeverBanner? = null
    /**
     * Selection shared between actions and observers. onRemoveClicked, onMoveToLovelist and
     * onQuantityClicked set it, and observers match it, together with selectedProductId, against
     * bag items when results arrive. Both start at 0.
     */
    private var selectedVariantId: Long = 0L
    private var selectedProductId: Long = 0L
    /**
     * Quantity picked in the dialog. handleQuantityChange compares it with the item's old quantity
     * to choose between an increase and a decrease event.
     */
    private var selectedQuantity: Int = 0
    /**
     * Set when a logged-out user tries to move an item to the lovelist, and cleared by the
     * logged-out branch of onRetryClicked. While it is true, onDeleteAllClicked emits nothing.
     */
    private var lovelistRequested = false
    /**
     * Quantity choices as strings, built by showQuantityDialog. onQuantityChanged reads the chosen
     * index back from this same array, so the dialog must be shown first.
     */
    private var variantOptions: Array<String> = arrayOf()
    /**
     * Every output is a PublishSubject, which replays nothing: a view that subscribes after an
     * emission misses it.
     */
    private val quantityDialogSubject = PublishSubject.create<Triple<String, Int, Array<String>>>()
    private val toastMessageSubject = PublishSubject.create<Int>()
    private val lovelistProductIdSubject = PublishSubject.create<Long>()
    private val pcpTargetSubject = PublishSubject.create<Pair<Long, String>>()
    private val sellerSubject = PublishSubject.create<Pair<Long, String>>()
    private val brandSubject = PublishSubject.create<Pair<Long, String>>()
    private val webUrlSubject = PublishSubject.create<Pair<String, String>>()
    private val urlSubject = PublishSubject.create<String>()
    private val shoppingBagErrorSubject = PublishSubject.create<String>()
    private val totalPaymentSubject = PublishSubject.create<String>()
    private val moveToLovelistSubject = PublishSubject.create<Boolean>()
    private val itemsSubject = PublishSubject.create<List<ShoppingBagViewModel2>>()
    private val checkoutSubject = PublishSubject.create<Boolean>()
    private val checkoutEnabledSubject = PublishSubject.create<Boolean>()
    private val busySubject = PublishSubject.create<Boolean>()
    private val lovelistLoginSubject = PublishSubject.create<Boolean>()
    private val badgeCountSubject = PublishSubject.create<Int>()
    private val visibleCampaignSubject = PublishSubject.create<VisibleCampaign>()
    private val isEmptySubject = PublishSubject.create<Boolean>()
    private val footerSubject = PublishSubject.create<String>()
    private val refreshingSubject = PublishSubject.create<Boolean>()

    /**
     * Error messages for toasts. Empty strings are filtered out, so pushing an empty message shows
     * nothing.
     */
    override fun getToastMessage(): Observable<String> =
            shoppingBagErrorSubject.filter(ShoppingBagErrorPredicate)

    override fun getListItems(): Observable<List<ShoppingBagViewModel2>> =
            itemsSubject

    /**
     * Fed by onRetryClicked and onDeleteAllClicked. False values are dropped, so subscribers see
     * only true.
     */
    override fun getOneCheckout(): Observable<Boolean> =
            checkoutSubject.filter(OpenCheckoutPredicate)

    /**
     * Formatted total from publishItems. The empty fallback used when the bag has no total is
     * filtered out.
     */
    override fun getTotalPayment(): Observable<String> =
            totalPaymentSubject.filter(TotalPaymentPredicate)

    override fun getCategoryPage(): Observable<Pair<Long, String>> =
            pcpTargetSubject

    override fun getSellerPage(): Observable<Pair<Long, String>> =
            sellerSubject

    override fun getProductPage(): Observable<Long> =
            lovelistProductIdSubject

    override fun getBrandPage(): Observable<Pair<Long, String>> =
            brandSubject

    override fun getWebPage(): Observable<Pair<String, String>> =
            webUrlSubject

    override fun getExternalUrl(): Observable<String> =
            urlSubject

    override fun getAddToLovelist(): Observable<Boolean> =
            moveToLovelistSubject

    /**
     * Carries string resource ids from UpdateItemObserver. A 0 id is filtered out.
     */
    override fun getMessageRes(): Observable<Int> =
            toastMessageSubject.filter(NonZeroIntPredicate)

    override fun getContinueEnabled(): Observable<Boolean> =
            checkoutEnabledSubject

    /**
     * Emits the dialog title, the preselected index and the option strings. The index is -1 when
     * the current quantity is not among the options.
     */
    override fun getPaymentOptions(): Observable<Triple<String, Int, Array<String>>> =
            quantityDialogSubject

    override fun getLoadingState(): Observable<Boolean> =
            busySubject

    /**
     * Only true emissions pass, and each becomes Unit, so subscribers just get a signal to open
     * login.
     */
    override fun getLoveListLogin(): Observable<Unit> =
            lovelistLoginSubject
                    .filter(LovelistLoginPredicate)
                    .map(UnitMapper)

    /**
     * publishItems emits 0 here when the bag has an empty cart list, and 8 otherwise.
     */
    override fun getEmptyBagVisible(): Observable<Int> =
            badgeCountSubject

    override fun getHashtagCampaign(): Observable<VisibleCampaign> =
            visibleCampaignSubject

    /**
     * Fed only by onContinueShoppingClicked, which emits false.
     */
    override fun getHomePage(): Observable<Boolean> = isEmptySubject

    override fun getAddToLovelistMessage(): Observable<String> = footerSubject

    /**
     * Emits true when onRetryClicked finds the user logged out.
     */
    override fun getLogin(): Observable<Boolean> = refreshingSubject

    private val visibleSubject = PublishSubject.create<Boolean>()

    /**
     * Emits true from onSelectAllClicked.
     */
    override fun getFrameVisible(): Observable<Boolean> = visibleSubject

    private val loadingSubject = PublishSubject.create<Boolean>()

    /**
     * Emits true when onCheckoutClicked starts loading app init.
     */
    override fun getScreenTracked(): Observable<Boolean> = loadingSubject

    private val imageUriSubject = PublishSubject.create<Uri>()

    /**
     * Receives the URIs that deepLinkManager builds for url_web promos.
     */
    override fun getDeepLink(): Observable<Uri> = imageUriSubject

    /**
     * Starts loading: it disables continue, signals on the screen-tracked stream, then fetches app
     * init. AppInitObserver carries the chain on to the bag and the banner.
     */
    override fun onCheckoutClicked() {
        checkoutEnabledSubject.onNext(false)
        loadingSubject.onNext(true)
        getAppInit.execute(AppInitObserver())
    }

    override fun onContinueShoppingClicked() {
        isEmptySubject.onNext(false)
    }

    /**
     * A logged-out user gets the login stream, and any pending lovelist flag is cleared. A
     * logged-in user gets true on the checkout stream.
     */
    override fun onRetryClicked() {
        if (!userInfoCache.isLoggedIn()) {
            lovelistRequested = false
            refreshingSubject.onNext(true)
            return
        }
        checkoutSubject.onNext(true)
    }

    override fun onEmptyBagClicked() {
        // Clears the forever-banner flag. ForeverBannerClearObserver then drops the banner and
        // republishes the rows, whatever the call returns.
        updateForeverBannerState.execute(ForeverBannerClearObserver(), false)
    }

    /**
     * Adds the last selected product to the lovelist, sending its id as a string. On success the
     * observer also removes that item from the bag.
     */
    override fun onLoginClicked() {
        productSocialUrl?.let {
            addLovelist.execute(AddLovelistObserver(),
                    AddLovelistUseCase.Param(it, "$selectedProductId"))
        }
    }

    override fun onSelectAllClicked() {
        visibleSubject.onNext(true)
    }

    /**
     * Emits to the checkout stream only while no logged-out lovelist request is pending.
     */
    override fun onDeleteAllClicked() {
        if (!lovelistRequested)
            checkoutSubject.onNext(true)
    }

    /**
     * Loads the bag from the order URL. The busy stream goes true here, and ShoppingBagObserver
     * sets it false on success or error. Does nothing before app init has set orderUrl.
     */
    override fun onCouponClicked() {
        orderUrl?.let { url ->
            busySubject.onNext(true)
            getShoppingBag.execute(ShoppingBagObserver(),
                    GetTrackingDetail.Params(url))
        }
    }

    /**
     * Routes a promo target by type; empty targets and unknown types are ignored. For category,
     * PCP and store the target must be numeric, since it goes through toLong.
     */
    override fun onPromoApplied(type: String, target: String) {
        if (target.isNotEmpty()) when (type) {
            "category" -> {
                // Category and PCP both go to the category page with an empty name. For example,
                // target "42" emits (42, "").
                pcpTargetSubject.onNext(target.toLong() to "")
            }
            "url" -> urlSubject.onNext(target)
            "url_web" -> {
                // If deepLinkManager builds a URI, it goes to the deep link stream. Only a null
                // result falls back to the web page stream with an empty title. onNext returns
                // Unit, which is never null, so the elvis branch cannot run after a successful
                // emit.
                deepLinkManager.buildUri(target)?.let(imageUriSubject::onNext) ?: webUrlSubject.onNext("" to target)
            }
            "PCP" -> pcpTargetSubject.onNext(target.toLong() to "")
            "store" -> {
                brandSubject.onNext(target.toLong() to "")
            }
        }
    }

    /**
     * Sends the chosen quantity as an update. It needs orderUrl and the options from
     * showQuantityDialog; without them it returns quietly. Index 1 of ["1","2","3"] sends quantity
     * 2.
     */
    override fun onQuantityChanged(index: Int) {
        orderUrl?.let { url ->
            if (variantOptions.isEmpty()) return
            updateShoppingBagItem.execute(RemoveItemObserver(),
                    AddShoppingBagItemUseCase.Params(url, selectedVariantId,
                            variantOptions[index].toInt(), "update"))
            // Stored for handleQuantityChange, which RemoveItemObserver runs when the update
            // succeeds.
            selectedQuantity = variantOptions[index].toInt()
        }
    }

    /**
     * Both ids are stored before removal so UpdateItemObserver can find the item for the removal
     * event. The delete success message is shown afterwards.
     */
    override fun onRemoveClicked(index: Int, variantId: Long, productId: Long) {
        selectedVariantId = variantId
        selectedProductId = productId
        removeItem(selectedVariantId, R.string.shopping_bag_delete_product_success)
    }

    /**
     * A logged-out user is sent to login, and the request is remembered in lovelistRequested. The
     * ids are not stored in that case.
     */
    override fun onMoveToLovelist(productId: Long, variantId: Long, isChecked: Boolean) {
        if (!userInfoCache.isLoggedIn()) {
            lovelistRequested = true
            lovelistLoginSubject.onNext(true)
            return
        }
        selectedProductId = productId
        selectedVariantId = variantId
        moveToLovelistSubject.onNext(isChecked)
    }

    /**
     * Finds the first bag item that matches both ids and selects it. The dialog opens only when
     * that item has stock above zero, with null stock counting as 0. If nothing matches, nothing
     * changes.
     */
    override fun onQuantityClicked(productId: Long, variantId: Long) {
        shoppingBag?.carts?.forEach {
            it.items.forEach { item ->
                if (item.productId == productId && item.variantId == variantId) {
                    selectedVariantId = variantId
                    selectedProductId = productId
                    if ((item.stock ?: 0L) > 0L) showQuantityDialog(item)
                    // Because forEach is inline, this return leaves onQuantityClicked itself.
                    // Scanning stops at the first match, even if that item had no stock.
                    return
                }
            }
        }
    }

    override fun onProductClicked(productId: Long) {
        lovelistProductIdSubject.onNext(productId)
    }

    override fun onSellerClicked(sellerId: Long, sname: String) {
        sellerSubject.onNext(sellerId to sname)
    }

    override fun onBrandClicked(brandId: Long, bname: String) {
        brandSubject.onNext(brandId to bname)
    }

    /**
     * The removal result goes to UpdateItemObserver, which shows messageResId on success. A null
     * orderUrl skips the call.
     */
    private fun removeItem(variantId: Long, messageResId: Int) {
        orderUrl?.let {
            removeShoppingBagItem.execute(UpdateItemObserver(messageResId),
                    RemoveShoppingBagItemUseCase.Param(it, variantId))
        }
    }

    /**
     * ForeverBannerObserver uses the boolean result to decide whether the stored banner stays.
     */
    private fun loadForeverBanner() {
        showForeverBanner.execute(ForeverBannerObserver())
    }

    /**
     * Builds options from 1 to min(maximum quantity, stock). With maximum 5, stock 3 and quantity
     * 2, the options are ["1","2","3"] and index 1 is preselected. A limit below 1 gives an empty
     * array, and onQuantityChanged then does nothing.
     */
    private fun showQuantityDialog(item: Cart.CartItem) {
        val q = minOf(item.maximumQuantity.toLong(), item.stock ?: 0L)
        variantOptions = (1L..q).map { "$it" }.toTypedArray()
        Triple("Pilih Jumlah", variantOptions.indexOf(
                "${item.quantity}"), variantOptions)
                .let(quantityDialogSubject::onNext)
    }

    /**
     * Flattens the bag into rows in this order: a valid banner, the warning, the item count, then
     * for each cart a seller header, its items and a padding row, then padding, one pricing row
     * per sub-info and a closing padding. It also emits checkout-enabled flags, the total, and 0
     * or 8 on badgeCountSubject.
     */
    private fun publishItems() {
        // An empty cart list emits 0 and returns without publishing rows. A null bag skips this
        // branch and the row block below, but still emits 8.
        if (shoppingBag?.carts?.isEmpty() == true) {
            badgeCountSubject.onNext(0)
            return
        }
        val result = shoppingBag
        val items = mutableListOf<ShoppingBagViewModel2>()
        // A local copy lets the null check smart-cast, which the var property itself does not
        // allow.
        val foreverBanner = foreverBanner
        if (foreverBanner?.isValid() == true) {
            items.add(ForeverBannerState.Companion.create(foreverBanner))
        }
        if (result != null) {
            // A warning disables checkout and appears as an error row; otherwise checkout is
            // enabled here. A zero-stock item below can disable it again, so the last emitted
            // value decides.
            if (result.warning.isNotEmpty()) {
                checkoutEnabledSubject.onNext(false)
                items.add(ErrorMessageState(result.warning))
            } else checkoutEnabledSubject.onNext(true)
            // Item count from the order total, or 0 when the total is missing.
            items.add(ShoppingBagTotalItemViewModel(result.totalOrder?.countItem ?: 0))
            result.carts.forEach {
                // Carts without items get no header or padding.
                if (it.items.isEmpty()) return@forEach
                items.add(ShoppingBagSellerItemViewModel.Companion.create(it.seller))
                // Passed as false for the first item of each cart and true for every later one.
                var firstItem = false
                it.items.forEach { ite ->
                    if ((ite.stock ?: 0L) == 0L) checkoutEnabledSubject.onNext(false)
                    items.add(ShoppingBagItemViewModel.Companion.create(it, ite, firstItem))
                    firstItem = true
                }
                items.add(ShoppingBagPaddingViewModel.Companion.create(
                        16.0f,
                        R.color.white_smoke))
            }
            items.add(ShoppingBagPaddingViewModel.Companion.create(
                    16.0f,
                    R.color.white))
            result.subInfos.forEach {
                items.add(ShoppingBagPricingViewModel(it.label, it.formattedDisplay))
            }
            items.add(ShoppingBagPaddingViewModel.Companion.create(
                    12.0f,
                    R.color.white))
            // Rows and the total are emitted only when a bag exists.
            itemsSubject.onNext(items)
            // The empty fallback is dropped by TotalPaymentPredicate.
            totalPaymentSubject.onNext(result.totalOrder?.formatted?.total ?: "")
        }
        badgeCountSubject.onNext(8)
    }

    /**
     * Must run before shoppingBag is replaced, because the lookup uses the old bag, where the
     * removed item still exists. If nothing matches, no event is sent.
     */
    private fun handleRemoveSelected() {
        shoppingBag?.carts?.flatMap { it.items }
                ?.firstOrNull { it.productId == selectedProductId && it.variantId == selectedVariantId }
                ?.let {
                    trackCartItemRemoval(it)
                }
    }

    /**
     * Runs on the old bag before replacement, so it.quantity is the quantity before the update.
     * Equal quantities send no event. For example, old 2 and selected 3 send an increase.
     */
    private fun handleQuantityChange() {
        shoppingBag?.carts?.filter { it.items.isNotEmpty() }?.flatMap { it.items }
                ?.firstOrNull { it.productId == selectedProductId && it.variantId == selectedVariantId }
                ?.let {
                    when {
                        selectedQuantity > it.quantity -> trackIncreaseCartItem(it, selectedQuantity)
                        selectedQuantity < it.quantity -> trackDecreaseCartItem(it, selectedQuantity)
                    }
                }
    }

    /**
     * Sends a product payload for the selected item if the current bag still holds it.
     */
    private fun trackSelectedProduct() {
        shoppingBag?.carts?.flatMap { it.items }
                ?.firstOrNull { it.productId == selectedProductId && it.variantId == selectedVariantId }
                ?.let { trackProduct(it) }
    }

    /**
     * Sends one checkout event listing every item of every cart. Does nothing while no bag is
     * loaded, and runs after each successful bag load.
     */
    fun trackCheckout() {
        val bag = shoppingBag ?: return
        // Missing text fields become empty strings and a missing price becomes 0.0. The discount
        // is cut to an integer before it becomes text.
        analyticManager.trackEvent(CheckoutEvent(1, "", bag.carts.flatMap {
            it.items.map {
                CheckoutEvent.CheckoutProduct("${it.productId}",
                        it.productTitle ?: "", "${it.variantId}",
                        it.pricing?.original?.appEffectivePrice?.toDouble() ?: 0.0,
                        it.brand?.name ?: "", it.productCategoryNames,
                        it.variant?.value ?: "",
                        "${it.quantity}",
                        "${it.pricing?.original?.discount?.toInt() ?: 0}")
            }
        }))
    }

    /**
     * Totals multiply the integer price by the old and the new quantity. Price 50000, old 2 and
     * new 3 give totalPriceOld 100000 and totalPrice 150000, and a missing price gives 0 for both.
     * The product entry keeps the old quantity, while the top-level quantity is the new one.
     */
    fun trackIncreaseCartItem(item: Cart.CartItem, newQuantity: Int) {
        analyticManager.trackEvent(IncreaseCartItemEvent(
                productId = "${item.productId}",
                name = item.productTitle ?: "",
                varianId = "${item.variantId}",
                price = item.pricing?.original?.appEffectivePrice?.toInt() ?: 0,
                brand = item.brand?.name ?: "",
                category = TextFormatter.format(item.productCategoryName),
                varian = item.variant?.title ?: "",
                quantity = "$newQuantity",
                discount = "${item.pricing?.original?.discount}",
                query = "",
                products = listOf(IncreaseCartItemEvent.Product(id = "${item.productId}",
                        productId = "${item.productId}",
                        quantity = "${item.quantity}",
                        price = item.pricing?.original?.appEffectivePrice?.toInt() ?: 0,
                        discount = "${item.pricing?.original?.discount}")),
                totalPriceOld = item.quantity * (item.pricing?.original?.appEffectivePrice?.toInt() ?: 0),
                totalPrice = newQuantity * (item.pricing?.original?.appEffectivePrice?.toInt() ?: 0),
                customerId = userInfoCache.getUserId().toInt(),
                sessionId = userSessionCache.getIdentifier(),
                imageUrl = if (item.images != null && item.images!!.isNotEmpty()) item.images!![0].original else "",
                phoneNumber = userInfoCache.getHp(),
                variantSku = item.variantSku ?: ""
        ))
    }

    /**
     * Same fields as the increase event, without variantSku. For old 3 and new 1 at price 50000,
     * the totals are 150000 and 50000.
     */
    fun trackDecreaseCartItem(item: Cart.CartItem, newQuantity: Int) {
        analyticManager.trackEvent(DecreaseCartItemEvent(
                productId = "${item.productId}",
                name = item.productTitle ?: "",
                varianId = "${item.variantId}",
                price = item.pricing?.original?.appEffectivePrice?.toInt() ?: 0,
                brand = item.brand?.name ?: "",
                category = TextFormatter.format(item.productCategoryName),
                varian = item.variant?.title ?: "",
                quantity = "$newQuantity",
                discount = "${item.pricing?.original?.discount}",
                query = "",
                products = listOf(DecreaseCartItemEvent.Product(id = "${item.productId}",
                        productId = "${item.productId}",
                        quantity = "${item.quantity}",
                        price = item.pricing?.original?.appEffectivePrice?.toInt() ?: 0,
                        discount = "${item.pricing?.original?.discount}")),
                totalPriceOld = item.quantity * (item.pricing?.original?.appEffectivePrice?.toInt() ?: 0),
                totalPrice = newQuantity * (item.pricing?.original?.appEffectivePrice?.toInt() ?: 0),
                customerId = userInfoCache.getUserId().toInt(),
                sessionId = userSessionCache.getIdentifier(),
                imageUrl = if (item.images != null && item.images!!.isNotEmpty()) item.images!![0].original else "",
                phoneNumber = userInfoCache.getHp()
        ))
    }

    /**
     * Quantity is the item's current quantity and totalPrice is 0, since the whole line leaves the
     * bag. totalPriceOld is quantity times price.
     */
    fun trackCartItemRemoval(item: Cart.CartItem) {
        analyticManager.trackEvent(CartItemRemoval(
                productId = "${item.productId}",
                name = item.productTitle ?: "",
                varianId = "${item.variantId}",
                price = item.pricing?.original?.appEffectivePrice?.toInt() ?: 0,
                brand = item.brand?.name ?: "",
                category = TextFormatter.format(item.productCategoryName),
                varian = item.variant?.title ?: "",
                quantity = "${item.quantity}",
                discount = "${item.pricing?.original?.discount}",
                query = "",
                products = listOf(CartItemRemoval.Product(id = "${item.productId}",
                        productId = "${item.productId}",
                        quantity = "${item.quantity}",
                        price = item.pricing?.original?.appEffectivePrice?.toInt() ?: 0,
                        discount = "${item.pricing?.original?.discount}")),
                totalPriceOld = item.quantity * (item.pricing?.original?.appEffectivePrice?.toInt() ?: 0),
                totalPrice = 0,
                customerId = userInfoCache.getUserId().toInt(),
                sessionId = userSessionCache.getIdentifier(),
                imageUrl = if (item.images != null && item.images!!.isNotEmpty()) item.images!![0].original else "",
                phoneNumber = userInfoCache.getHp()
        ))
    }

    /**
     * Uses appEffectivePrice when it is above zero, otherwise effectivePrice. Stock becomes an
     * Int, with 0 for null, and the image is the first image's original, or empty.
     */
    fun trackProduct(item: Cart.CartItem) {
        analyticManager.trackProduct(ProductPayload(
                item.productId ?: 0L, item.variantId ?: 0L,
                item.productTitle ?: "",
                "IDR",
                if ((item.pricing?.original?.appEffectivePrice ?: 0L) > 0L)
                    PriceFormatter.toDouble(item.pricing?.original?.appEffectivePrice)
                else PriceFormatter.toDouble(item.pricing?.original?.effectivePrice),
                item.stock?.toInt() ?: 0,
                item.images?.firstOrNull()?.original ?: "",
                TextFormatter.format(item.productCategoryId),
                TextFormatter.segmentAt(item.productCategoryName, 1),
                TextFormatter.segmentAt(item.productCategoryName, 2),
                userInfoCache.getHp(), "", "", emptyList()))
    }

    /**
     * Releases all use cases together with this view model.
     */
    override fun onCleared() {
        super.onCleared()
        // Seven use cases are disposed here; the caches, tracker and link handler are not touched.
        getShoppingBag.dispose()
        showForeverBanner.dispose()
        getAppInit.dispose()
        addLovelist.dispose()
        removeShoppingBagItem.dispose()
        updateShoppingBagItem.dispose()
        updateForeverBannerState.dispose()
    }

    /**
     * Receives the banner check started by loadForeverBanner.
     */
    inner class ForeverBannerObserver : DisposableSingleObserver<Boolean>() {
        override fun onSuccess(it: Boolean) {
            // Keeps the banner only when the check returns true and one is stored; any other
            // result drops it. Both paths republish the rows.
            if (it && foreverBanner != null) {
                publishItems()
            } else {
                foreverBanner = null
                publishItems()
            }
        }

        /**
         * Errors are ignored, so the rows are not republished and the stored banner stays.
         */
        override fun onError(ex: Throwable) {}
    }

    inner class ForeverBannerClearObserver : DisposableSingleObserver<Boolean>() {
        override fun onSuccess(it: Boolean) {
            // The banner is dropped whatever boolean the clear call returns.
            foreverBanner = null
            publishItems()
        }

        override fun onError(ex: Throwable) {}
    }

    inner class AddLovelistObserver : DisposableSingleObserver<AddLovelistResult>() {

        override fun onSuccess(it: AddLovelistResult) {
            // Tracks before removal, while the item is still in the bag. The removal then shows
            // the lovelist success message instead of the delete message.
            trackSelectedProduct()
            removeItem(selectedVariantId, R.string.shopping_bag_add_lovelist_success)
        }

        override fun onError(ex: Throwable) {
            // Errors with code 400 go to the add-to-lovelist message stream; all others go to the
            // toast stream.
            if (resolveErrorCode(ex) == 400)
                footerSubject.onNext(resolveErrorMessage(ex))
            else shoppingBagErrorSubject.onNext(resolveErrorMessage(ex))
        }
    }

    /**
     * Observer for removeItem; messageResId is the toast shown after success.
     */
    inner class UpdateItemObserver(val messageResId: Int) :
            DisposableSingleObserver<ShoppingBag>() {
        override fun onSuccess(result: ShoppingBag) {
            // Order matters here: the removal event is built from the old bag before it is
            // overwritten.
            handleRemoveSelected()
            shoppingBag = result
            publishItems()
            toastMessageSubject.onNext(messageResId)
        }

        override fun onError(ex: Throwable) {
            shoppingBagErrorSubject.onNext(resolveErrorMessage(ex))
        }
    }

    /**
     * Observer for quantity updates from onQuantityChanged. Errors are ignored, leaving the old
     * bag and rows in place.
     */
    inner class RemoveItemObserver : DisposableSingleObserver<ShoppingBag>() {
        override fun onSuccess(result: ShoppingBag) {
            // Compares against the old bag before replacing it, so the event sees the previous
            // quantity.
            handleQuantityChange()
            shoppingBag = result
            publishItems()
        }

        override fun onError(ex: Throwable) {
        }
    }

    inner class AppInitObserver : DisposableSingleObserver<AppInit>() {
        override fun onSuccess(result: AppInit) {
            // Without an order URL, nothing loads the bag. With one, it is stored before
            // onCouponClicked reads it.
            result.serviceUrl?.order?.url?.let {
                orderUrl = it
                onCouponClicked()
            }
            // The banner is stored first so that ForeverBannerObserver finds it when the check
            // returns.
            result.foreverBanner?.let {
                foreverBanner = it
                loadForeverBanner()
            }
            // Stored last; onLoginClicked does nothing until this has run.
            result.serviceUrl?.productSocial?.url?.let {
                productSocialUrl = it
            }
        }

        override fun onError(ex: Throwable) {
            shoppingBagErrorSubject.onNext(resolveErrorMessage(ex))
        }
    }

    inner class ShoppingBagObserver : DisposableSingleObserver<ShoppingBag>() {

        override fun onSuccess(result: ShoppingBag) {
            // Busy is cleared first in both outcomes, so loading ends on success and on error.
            busySubject.onNext(false)
            shoppingBag = result
            publishItems()
            // Each successful load sends a checkout event for the full bag.
            trackCheckout()
        }

        override fun onError(ex: Throwable) {
            busySubject.onNext(false)
            shoppingBagErrorSubject.onNext(resolveErrorMessage(ex))
        }
    }

    /**
     * Holds the same fourteen dependencies and builds a new ShoppingBagViewModel from them on each
     * create call.
     */
    class ShoppingBagViewModelFactory(
            private val showForeverBanner: IsForeverBannerUseCase,
            private val getShoppingBag: GetTrackingDetail,
            private val getAppInit: CachedAppInitUseCase,
            private val addLovelist: AddLovelistUseCase,
            private val removeShoppingBagItem: RemoveShoppingBagItemUseCase,
            private val updateShoppingBagItem: AddShoppingBagItemUseCase,
            private val userInfoCache: SessionCache,
            private val appInitCache: AppInitCache,
            private val updateForeverBannerState: ClearFlag,
            private val hashtagCampaignCache: DimensionListener,
            private val analyticManager: AnalyticsTracker,
            private val userSessionCache: IdentifierCache,
            private val deepLinkManager: ExternalLinkHandler,
            private val loginRegisterCache: SessionTokenCache
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Any requested class that ShoppingBagViewModel cannot be assigned to is rejected with
            // IllegalArgumentException.
            if (!modelClass.isAssignableFrom(ShoppingBagViewModel::class.java)) {
                throw IllegalArgumentException("Unknown ViewModel Class")
            }
            // The cast is unchecked, but it holds after the isAssignableFrom test above.
            return ShoppingBagViewModel(showForeverBanner, getShoppingBag, getAppInit,
                addLovelist, removeShoppingBagItem, updateShoppingBagItem, userInfoCache,
                    appInitCache, updateForeverBannerState, hashtagCampaignCache,
                    analyticManager, userSessionCache, deepLinkManager, loginRegisterCache) as T
        }
    }

}
