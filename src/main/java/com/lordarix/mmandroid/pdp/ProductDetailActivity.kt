/*
 * Shows one product's detail screen and sits between its views and a ProductDetailContract view
 * model. onCreate inflates the layout and builds a horizontal, snapping image gallery and a grid
 * list of fixed placeholder rows. It then subscribes to the view model's outputs, wires click
 * listeners, and finally sends the intent arguments through onScreenLoaded. Output handlers find a
 * row by its type with firstOrNull, change it and tell the FastAdapter to rebind. Clicks and
 * activity results go back to the view model's inputs or lovelist actions, navigation goes through
 * the wireframe router, and every subscription is added to the inherited disposables.
 */
package com.lordarix.mmandroid.pdp

import android.app.Activity
import android.content.Intent
import android.databinding.ObservableBoolean
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CollapsingToolbarLayout
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PagerSnapHelper
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SnapHelper
import android.view.View
import android.widget.TextView
import com.crashlytics.android.Crashlytics
import com.lordarix.mmandroid.R
import com.lordarix.mmandroid.common.base.BaseActivity
import com.lordarix.mmandroid.login.LoginActivity
import kotlinx.android.synthetic.main.activity_product_detail.*
import kotlin.math.abs
import unnamed.AlertDialog2
import unnamed.AnalyticsTracker
import com.mikepenz.fastadapter.listeners.ClickEventHook
import io.reactivex.functions.Consumer
import android.databinding.DataBindingUtil
import unnamed.DividerItem
import com.mikepenz.fastadapter.utils.EventHookUtil
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.OnClickListener
import unnamed.PageIndicatorDecoration
import unnamed.PdpBeliajaBinding
import unnamed.PdpCommentItem
import unnamed.PdpCommentItemModel
import unnamed.PdpDetailItem
import unnamed.PdpDetailItemModel
import unnamed.PdpImagesItem
import unnamed.PdpLovelistAndCommentItem
import unnamed.PdpOvoPointItem
import unnamed.PdpReviewItem
import unnamed.PdpReviewItemModel
import unnamed.PdpTitleItem
import unnamed.PdpVariantAdapter
import unnamed.PdpVariantViewModel
import unnamed.ProductDetailActivityArgs
import unnamed.ProductDetailContract
import unnamed.ProductDetailRouter
import unnamed.ProductSellerPdpListItem
import unnamed.RichRelevanceItem
import unnamed.SellerProductModel
import unnamed.StoreHeaderItem
import unnamed.StoreHeaderModel
import unnamed.TextViewUtils
import unnamed.VariantDialog
import io.reactivex.rxkotlin.addTo
import unnamed.hide
import unnamed.resolveErrorMessage
import unnamed.setPaddings
import unnamed.show

class ProductDetailActivity : BaseActivity<ProductDetailContract>() {

    /**
     * Router used for all navigation from this screen, including by CartNavigator. It is lateinit
     * and never assigned in this class, so it must be set from outside before any handler or click
     * uses it.
     */
    lateinit var wireframe: ProductDetailRouter

    /**
     * Tracker used only for the screen-view event. Like wireframe, it is not assigned in this
     * class.
     */
    lateinit var analyticManager: AnalyticsTracker

    /**
     * Items of the main grid list. Handlers look rows up with firstOrNull by type, so only the
     * first row of each type is ever updated that way.
     */
    private lateinit var itemAdapter: ItemAdapter<IItem<*, *>>
    private lateinit var fastAdapter: FastAdapter<IItem<*, *>>
    /**
     * Separate adapter pair for the horizontal image gallery, so gallery clicks and updates never
     * touch the main list.
     */
    private lateinit var fastAdapterImage: FastAdapter<IItem<*, *>>
    private lateinit var itemAdapterImage: ItemAdapter<IItem<*, *>>
    /**
     * Loading flag handed to the layout binding. The same instance is mutated later, so the view
     * updates without being bound again.
     */
    private lateinit var obsIsLoading: ObservableBoolean
    /**
     * Grid manager for the main list. Its spanSizeLookup decides whether a row spans every column.
     */
    private lateinit var layoutManager: GridLayoutManager

    /**
     * Parsed from the launch intent on first access. applyArgs treats a null result as nothing to
     * load.
     */
    private val args by lazy {
        ProductDetailActivityArgs.fromIntent(intent)
    }

    /**
     * Number of columns in the main grid, and also the number of seller placeholder rows that
     * initItems adds. With 4, seller cards sit four to a row.
     */
    private var spanCount = 4

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated through DataBinding so the binding can receive the loading flag. Setting its
        // root as the content view afterwards is what lets the synthetic view references below
        // resolve.
        val binding: PdpBeliajaBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.activity_product_detail, null, false
        )
        setContentView(binding.root)

        // The order matters. setupViews assigns the lateinit adapters that the output handlers and
        // listeners read, and applyArgs runs last so loading starts only after every output is
        // subscribed.
        setupViews(binding)
        bindViewModel()
        setupListeners()

        applyArgs()
    }

    override fun onResume() {
        super.onResume()
        // Asks the view model to refresh each time the screen comes to the foreground, including
        // right after onCreate.
        viewModel.inputs().onRefresh()
    }

    override fun onDestroy() {
        // Detaches the main list's adapter before teardown, so the RecyclerView no longer holds
        // onto it.
        recyclerView_pdp.adapter = null
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result is acted on only when it is RESULT_OK. A login result resolves the pending
        // lovelist action with true, request 873 reloads the social summary, and request 2073
        // resolves the pending lovelist action with false. Any other code is ignored.
        if (requestCode == LoginActivity.loginRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.lovelistActions().onPendingLovelistResult(true)
            }
        } else if (requestCode == 873) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.inputs().onRefreshSocialSummary()
            }
        } else if (requestCode == 2073) {
            if (resultCode == Activity.RESULT_OK) {
                viewModel.lovelistActions().onPendingLovelistResult(false)
            }
        }
    }

    /**
     * setup view
     */
    private fun setupViews(binding: PdpBeliajaBinding) {
        obsIsLoading = ObservableBoolean(false)
        binding.setLoading(obsIsLoading)

        //toolbar
        val params: CollapsingToolbarLayout.LayoutParams = toolbar.layoutParams as CollapsingToolbarLayout.LayoutParams
        // Pinned, so the toolbar stays in place while the collapsing layout scrolls the content
        // beneath it.
        params.collapseMode = CollapsingToolbarLayout.LayoutParams.COLLAPSE_MODE_PIN
        toolbar.layoutParams = params
        imageview_toolbar_back.setOnClickListener {
            onBackPressed()
        }

        setSupportActionBar(toolbar)

        //recycler view pdp images
        itemAdapterImage = ItemAdapter()
        fastAdapterImage = FastAdapter.with(itemAdapterImage)

        // Turned off so swipes in the gallery are not dispatched as nested scrolls to the
        // enclosing layout.
        recyclerView_pdp_images.isNestedScrollingEnabled = false
        recyclerView_pdp_images.layoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        recyclerView_pdp_images.adapter = fastAdapterImage
        val indicatorSize = recyclerView_pdp_images.resources.getDimensionPixelSize(R.dimen.d70)
        val itemDecoration = PageIndicatorDecoration(indicatorSize)
        recyclerView_pdp_images.addItemDecoration(
                itemDecoration
        )
        // Snaps to a single image per fling, which makes the horizontal list behave like a pager.
        val snapHelper: SnapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(recyclerView_pdp_images)

        //appbarlayout pdp
        textview_toolbar_title.alpha = 0f
        // The title shows only when the app bar is fully collapsed. verticalOffset is 0 when
        // expanded and grows negative as it collapses. For example, with a totalScrollRange of
        // 400, an offset of -400 gives alpha 1 and -399 gives alpha 0.
        appbarlayout_pdp.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                    val offset = abs(verticalOffset)
                    if (offset >= appBarLayout.totalScrollRange) {
                        textview_toolbar_title.alpha = 1f
                    } else {
                        textview_toolbar_title.alpha = 0f
                    }
                }
        )

        // The base price is drawn struck through. The view is only made visible when priceRange
        // delivers a non-blank base price.
        TextViewUtils.strikeThrough(textview_pdp_base_price)

        //recycler view pdp
        fun initItems() {
            val itemAdapter2 = itemAdapter
            itemAdapter2.clear()
            // A single styled divider instance is added at three positions, so any change to it
            // shows at all three.
            val divider = DividerItem(3)
            divider.resolveMargin(resources, R.dimen.product_detail_space_divider_height)
            divider.setDividerColor(R.color.white_smoke)
            itemAdapter2.add(PdpLovelistAndCommentItem())
            itemAdapter2.add(DividerItem(0))
            itemAdapter2.add(PdpTitleItem())
            itemAdapter2.add(DividerItem(0))
            itemAdapter2.add(PdpVariantAdapter())
            itemAdapter2.add(PdpOvoPointItem())
            itemAdapter2.add(DividerItem(0))
            itemAdapter2.add(PdpDetailItem(PdpDetailItemModel("")))
            itemAdapter2.add(PdpCommentItem())
            itemAdapter2.add(divider)
            itemAdapter2.add(PdpReviewItem())
            itemAdapter2.add(divider)
            itemAdapter2.add(StoreHeaderItem(StoreHeaderModel()))
            // one placeholder per grid column for the seller's other products
            for (i in 0 until spanCount) {
                // Each placeholder gets its column index i. sellerRatingStream later replaces the
                // model or hides the row.
                itemAdapter2.add(ProductSellerPdpListItem(SellerProductModel(-1L, "", "", false, i, 0, false, "", "", null, emptyList(), null, emptyList()), null))
            }
            itemAdapter2.add(divider)
        }

        itemAdapter = ItemAdapter()
        fastAdapter = FastAdapter.with(itemAdapter)

        layoutManager = GridLayoutManager(this, spanCount, GridLayoutManager.VERTICAL, false)
        recyclerView_pdp.layoutManager = layoutManager
        recyclerView_pdp.adapter = fastAdapter
        val layout = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // An empty adapter or an out-of-range position gets the full span instead of
                // indexing the list.
                if (itemAdapter.adapterItemCount <= 0 || position < 0 || position >= itemAdapter.adapterItemCount) {
                    return spanCount
                }
                val adapterItem: IItem<*, *>? = itemAdapter.adapterItems[position]
                // Only seller product cards take a single column, so spanCount of them share one
                // row; every other row spans all columns. With 4 columns, the 4 placeholders fill
                // exactly one row.
                return if (adapterItem is ProductSellerPdpListItem) {
                    1
                } else {
                    spanCount
                }
            }
        }
        layoutManager.spanSizeLookup = layout
        // Must run after itemAdapter is assigned above, since initItems reads that lateinit field.
        initItems()
    }

    /**
     * bind viewModel
     */
    private fun bindViewModel() {
        // Replaces all gallery images at once, building each from the value's toString. The
        // wrapper is revealed only once images arrive.
        viewModel.outputs().productImages().subscribe(Consumer {
            itemAdapterImage.set(it.map { PdpImagesItem(it.toString()) })
            constraintlayout_pdp_images_wrapper.show()
        }).addTo(disposables)

        // The first value of the pair chooses the solid or outline icon through lovelistIconRes.
        // The second value is passed to updateLike unchanged.
        viewModel.outputs().loveListCount().subscribe(Consumer { lovelist ->
            itemAdapter.adapterItems.firstOrNull { it is PdpLovelistAndCommentItem }?.let {
                val pdpComment = it as PdpLovelistAndCommentItem
                pdpComment.updateLike(lovelistIconRes(lovelist.first), lovelist.second)
            }
        }).addTo(disposables)

        viewModel.outputs().commentCount().subscribe(Consumer { comment ->
            itemAdapter.adapterItems.firstOrNull { it is PdpLovelistAndCommentItem }?.let {
                val pdpComment = it as PdpLovelistAndCommentItem
                pdpComment.updateComment(comment.first, comment.second)
            }
        }).addTo(disposables)

        // The Triple carries the brand name, title and brand id. The title is also copied into the
        // toolbar title.
        viewModel.outputs().productTitleAndBrand().subscribe(Consumer { item ->
            textview_toolbar_title.isSelected = true
            textview_toolbar_title.text = item.second
            itemAdapter.adapterItems.firstOrNull { it is PdpTitleItem }?.let {
                val titleItem = it as PdpTitleItem
                titleItem.brandName.set(item.first)
                titleItem.title.set(item.second)
                titleItem.brandId.set(item.third)
            }
        }).addTo(disposables)

        viewModel.outputs().openGalleryPage().subscribe(Consumer {
            wireframe.openGallery(this, it.first, it.second)
        }).addTo(disposables)

        // Fills the store header, then hands the store's products to the seller placeholder rows
        // in order and hides rows that have no product left. For example, with 4 placeholders and
        // 2 products, rows one and two get products 0 and 1, and rows three and four are hidden.
        viewModel.outputs().sellerRatingStream().subscribe(Consumer { i ->
            val item2 = itemAdapter.adapterItems.firstOrNull { it is StoreHeaderItem } as? StoreHeaderItem?
            val item1 = itemAdapter.adapterItems.firstOrNull { it is ProductSellerPdpListItem } as? ProductSellerPdpListItem?
            val products = i.products
            item2?.storeHeaderModel = i
            item1?.let {
                // One listener is shared by every filled row. Selecting a card reports its id and
                // position, and the store link opens that store's product list.
                val listener = object: ProductSellerPdpListItem.SellerProductListener {
                    override fun onSelect(productIdItemPosition: Pair<Long, Int>) {
                        viewModel.inputs().onProductItemClicked(productIdItemPosition)
                    }

                    override fun onStoreClicked() {
                        wireframe.openProductList(this@ProductDetailActivity, i.storeName, storeId = i.storeId, type = "store")
                    }
                }
                // Counts only placeholder rows, so product indices stay contiguous even though
                // other row types sit in the same list.
                var productPosition = 0
                for (position in 0 until itemAdapter.adapterItemCount) {
                    val item = itemAdapter.getAdapterItem(position)
                    if (item is ProductSellerPdpListItem) {
                        if (products.isEmpty() || (products.size <= productPosition)) {
                            item.isVisible.set(false)
                        } else {
                            item.setSellerProductModel(SellerProductModel(products[productPosition], productPosition, products.size))
                            item.isVisible.set(true)
                            item.setListener(listener)
                            productPosition++
                        }
                    }
                }
            }
            // The list is refreshed only when a header or placeholder row was found to update.
            if (item2 != null || item1 != null) {
                fastAdapter.notifyAdapterDataSetChanged()
            }
        }, Consumer {
            Crashlytics.logException(it)
        }).addTo(disposables)

        // The base price and discount are shown only when non-blank. Nothing here hides them
        // again, so a later blank value leaves the earlier text on screen.
        viewModel.outputs().priceRange().subscribe(Consumer {
            // set app effective price
            textview_pdp_app_effective_price.text = it.appEffectivePrice
            // set base price
            if (!it.basePrice.isNullOrBlank()) {
                textview_pdp_base_price.text = it.basePrice
                textview_pdp_base_price.visibility = View.VISIBLE
            }
            // set discount
            if (!it.discount.isNullOrBlank()) {
                textview_pdp_discount.text = it.discount
                textview_pdp_discount.visibility = View.VISIBLE
            }
        }).addTo(disposables)

        // Shared by the comment stream and the SocialSummaryError event. A given model replaces
        // the row's content, isFail is set either way, and nothing happens if the row is absent.
        fun updateComment(model: PdpCommentItemModel? = null, isFail: Boolean = false) {
            itemAdapter.adapterItems.firstOrNull { it is PdpCommentItem }?.let {
                val commentItem = it as PdpCommentItem
                model?.let { commentItem.setModel(it) }
                commentItem.isFail.set(isFail)
                fastAdapter.notifyAdapterDataSetChanged()
            }
        }

        viewModel.outputs().socialSummaryComments().subscribe(
            Consumer { updateComment(it) },
            Consumer { updateComment(isFail = true) }
        ).addTo(disposables)

        // Same pattern as updateComment, applied to the review row.
        fun updateReview(model: PdpReviewItemModel? = null, isFail: Boolean = false) {
            itemAdapter.adapterItems.firstOrNull { it is PdpReviewItem }?.let {
                val reviewItem = it as PdpReviewItem
                model?.let { reviewItem.setReviewModel(it) }
                reviewItem.isFail.set(isFail)
                fastAdapter.notifyAdapterDataSetChanged()
            }
        }

        viewModel.outputs().socialSummaryReviews().subscribe(Consumer { updateReview(it) },
                Consumer { updateReview(isFail = true) }).addTo(disposables)

        // A failure here shows a snackbar that stays until acted on. Its retry sends the launch
        // arguments again, which restarts the load.
        viewModel.outputs().productSpec().subscribe(Consumer { model ->
            val item = itemAdapter.adapterItems.firstOrNull { it is PdpDetailItem }
            (item as PdpDetailItem).setModel(model)
            fastAdapter.notifyAdapterDataSetChanged()
        }, Consumer {
            showSnackbar(getString(R.string.gagal_mengunduh_data_product))
                    .setDuration(Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.coba_lagi) {
                        applyArgs()
                    }
                    .show()
        }).addTo(disposables)

        // toggleLoadingDialog may return no dialog. When it does return one, cancelling that
        // dialog leaves the screen through onBackPressed.
        viewModel.outputs().canShowAddToBag().subscribe(Consumer {
            toggleLoadingDialog(it)?.apply {
                setCancelable(true)
                setOnCancelListener { onBackPressed() }
            }
        }).addTo(disposables)

        viewModel.outputs().variantList().subscribe(Consumer { variants ->
            val item = itemAdapter.adapterItems.firstOrNull { it is PdpVariantAdapter } as? PdpVariantAdapter?
            item?.let {
                // a single variant is selected right away; its picker is only shown for sizes
                if (variants.first.size == 1) {
                    variants.first[0].isSelected = true
                    viewModel.inputs().onVariantSelected(variants.first[0])
                    val variant = variants.first[0]
                    // A single variant with null or empty options, or with no "size" key, returns
                    // here. In that case no picker content or divider is added.
                    if (variant.options == null) {
                        return@let
                    }
                    if (variant.options!!.isEmpty()) {
                        return@let
                    }
                    var hasSize = false
                    for (attribute in variant.options!!) {
                        if (attribute.key == "size") {
                            hasSize = true
                        }
                    }
                    if (!hasSize) {
                        return@let
                    }
                }
                // Otherwise the picker gets the list, and a divider is inserted right after the
                // variant row. For example, with the variant row at index 4, the divider goes to
                // index 5 and later rows shift down by one.
                item.setVariants(variants.first)
                itemAdapter.add(itemAdapter.adapterItems.indexOf(item) + 1, DividerItem(1))
                variants.second?.let {
                    item.setTitleSpec(it)
                }
                // Click subscriptions are made again on each emission and kept in the activity's
                // disposables.
                item.variantClicks
                        .subscribe(Consumer {
                            viewModel.inputs().onVariantSelected(it.variantModel)
                        }).addTo(disposables)
                item.titleClicks
                        .subscribe(Consumer {
                            wireframe.openVariantPage(this, it)
                        }).addTo(disposables)

                fastAdapter.notifyAdapterDataSetChanged()
            }
        }).addTo(disposables)

        viewModel.outputs().brandIdAndName().subscribe(Consumer {
            // The first value is converted with toLong before the brand's product list is opened.
            wireframe.openProductList(this, it.second, brandId = it.first.toLong(), type = "brand")
        }).addTo(disposables)

        // Uses a safe cast, so a missing row is skipped. The message and fail flag go straight to
        // setOvoData, with no adapter refresh here.
        fun updateOvoPoint(message: String? = null, isFail: Boolean = false) {
            val item = itemAdapter.adapterItems.firstOrNull { it is PdpOvoPointItem }
            (item as? PdpOvoPointItem)?.setOvoData(message, isFail)
        }

        viewModel.outputs().promoOvoReward().subscribe(
                Consumer { updateOvoPoint(it) },
                Consumer { updateOvoPoint(isFail = true) }
        ).addTo(disposables)

        viewModel.outputs().popOvoWording().subscribe(Consumer {
            AlertDialog2(this, getString(R.string.ovo_point), it)
                    .setOkText(getString(R.string.tutup).uppercase())
                    .show()
        }).addTo(disposables)

        viewModel.outputs().showProductComment().subscribe(Consumer {
            wireframe.openCommentList(this, it)
        }).addTo(disposables)

        // false and true each show their own lovelist toast. Errors go to the lovelist toggle
        // logger.
        viewModel.outputs().loginStatus().subscribe(
                Consumer {
                    when (it) {
                        false -> {
                            showToast(getString(R.string.lovelist_dihapus))
                        }
                        true -> {
                            showToast(getString(R.string.lovelist_ditambahkan))
                        }
                    }
                },
                LovelistToggleErrorLogger()
        ).addTo(disposables)

        viewModel.outputs().popLoginPrompt().subscribe(
                Consumer {
                    // Only the OK button is given a callback, which opens the login screen.
                    displayDialog(
                            getString(R.string.lovelist_title),
                            getString(R.string.lovelist_not_login)
                    )
                            .setCancelText(getString(R.string.later))
                            .setOkText(getString(R.string.now))
                            .setOkListener(object : AlertDialog2.Callback {
                                override fun onResult(vararg results: Any?) {
                                    wireframe.openLogin(this@ProductDetailActivity)
                                }
                            })
                            .show()
                }
        ).addTo(disposables)

        viewModel.outputs().shareProductEvents().subscribe(Consumer {
            wireframe.share(this, getString(R.string.bagikan_dengan), it.first, it.second)
        }).addTo(disposables)

        viewModel.outputs().cartCount().subscribe(Consumer {
            textview_toolbar_cart_count?.apply {
                // The badge shows only positive counts; zero or any negative count hides it.
                when {
                    it > 0 -> {
                        text = it.toString()
                        show()
                    }
                    else -> hide()
                }
            }
        }).addTo(disposables)

        // Only emissions whose flag is true open the variant dialog, which receives a mutable copy
        // of the list.
        viewModel.outputs().selectVariantPrompt().filter(VariantFilter<List<PdpVariantViewModel>>())
                .subscribe(
                        Consumer {
                            showVariantDialog(it.second.toMutableList())
                        }
                ).addTo(disposables)

        // Only true values pass. A successful add shows a confirmation toast and then sends
        // onRetry to the view model.
        viewModel.outputs().productAddedToCart().filter(TrueFilter<Boolean>()).subscribe(Consumer {
            showToast(getString(R.string.produk_sudah_ditambahkan_ke_tas_belanja))
            viewModel.inputs().onRetry()
        }).addTo(disposables)

        // The binding's loading flag receives the inverse of each emitted value.
        viewModel.outputs().addToBagInProgress().subscribe(Consumer { obsIsLoading.set(!it) }).addTo(disposables)
        // Each emission appends a new full-width recommendation row and a divider to the end of
        // the list, each with its own subscriptions. positionSubject values go to
        // onProductItemClicked, and productClickSubject values go to onGridLovelistClicked.
        viewModel.outputs().youMindLikeProducts().subscribe(Consumer {
            val recommendation = RichRelevanceItem(it)
            recommendation.positionSubject.subscribe(Consumer {
                viewModel.inputs().onProductItemClicked(it)
            }).addTo(disposables)
            recommendation.productClickSubject.subscribe(
                Consumer {
                    viewModel.lovelistActions().onGridLovelistClicked(it)
                },
                YouMayLikeLoveErrorLogger()
            )
                    .addTo(disposables)
            itemAdapter.add(recommendation)
            itemAdapter.add(DividerItem(1))
        }, YouMayLikeLoveErrorLogger()).addTo(disposables)

        viewModel.outputs().promoProducts().subscribe(Consumer {
            val recommendation = RichRelevanceItem(it)
            recommendation.positionSubject.subscribe(Consumer {
                viewModel.inputs().onProductItemClicked(it)
            }).addTo(disposables)
            recommendation.productClickSubject.subscribe(
                Consumer {
                    viewModel.lovelistActions().onGridLovelistClicked(it)
                },
                SimilarLoveErrorLogger()
            )
                    .addTo(disposables)
            itemAdapter.add(recommendation)
            itemAdapter.add(DividerItem(1))
        }, SimilarLoveErrorLogger()).addTo(disposables)

        // Updates the recommendation row whose type matches. If none matches, only the refresh
        // runs.
        viewModel.outputs().updatePromoProducts().subscribe(
            Consumer { (list, type) ->
                val item = itemAdapter.adapterItems.firstOrNull {
                    it is RichRelevanceItem && it.type == type
                }

                (item as? RichRelevanceItem)?.apply {
                    updateItems(list)
                }

                itemAdapter.fastAdapter.notifyAdapterDataSetChanged()
            },
            ProductSnapErrorLogger()
        ).addTo(disposables)

        // Only false values pass InvertFilter, so an unavailable product disables the buy button
        // and gives it the empty-stock text and background. A true value changes nothing here.
        viewModel.outputs().productAvailable().filter(
            InvertFilter<Boolean>()
        ).subscribe(Consumer {
            button_pdp_beliaja.isEnabled = false
            button_pdp_beliaja.text = getString(R.string.empty_stock)
            button_pdp_beliaja.background = ContextCompat.getDrawable(this, R.drawable.button_rounded_white_lilac)
        }).addTo(disposables)

        viewModel.outputs().stateEvents().subscribe(
                Consumer { event ->
                    when (event) {
                        is ProductDetailContract.Event.PromoError -> {
                            updateOvoPoint(isFail = true)
                        }
                        is ProductDetailContract.Event.ErrorMessage -> {
                            showToast(event.message)
                        }
                        is ProductDetailContract.Event.SocialSummaryError -> {
                            updateComment(isFail = true)
                            updateReview(isFail = true)
                        }
                        is ProductDetailContract.Event.AddToBagError -> {
                            // The snackbar is restyled with a dark background, white text and an
                            // info icon. It stays until its retry sends add-to-bag again.
                            showSnackbar(resources.getString(R.string.fail_add_to_shopping_bag))
                                    .apply {
                                        view.setBackgroundColor(ContextCompat.getColor(this@ProductDetailActivity, R.color.charcoal))
                                        val textView = view.findViewById<TextView>(R.id.snackbar_text)
                                        textView.setPaddings(0f, 0f, 2f, 0f)
                                        textView.setTextColor(ContextCompat.getColor(this@ProductDetailActivity, android.R.color.white))
                                        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info_outline_white, 0, 0, 0)
                                        textView.compoundDrawablePadding = view.resources.getDimensionPixelOffset(R.dimen.padding_medium)
                                        setActionTextColor(ContextCompat.getColor(this@ProductDetailActivity, android.R.color.white))
                                        duration = Snackbar.LENGTH_INDEFINITE
                                        setAction(R.string.coba_lagi) {
                                            viewModel.inputs().onAddToBagClicked()
                                        }
                                        show()
                                    }
                        }
                    }
                },
                Consumer {
                    Crashlytics.logException(it)
                    showToast(it.resolveErrorMessage())
                }
        ).addTo(disposables)


        viewModel.outputs().screenName().subscribe(Consumer {
            analyticManager.trackScreenView(
                this,
                it,
                getString(R.string.product_detail_activity)
            )
        }).addTo(disposables)

        viewModel.outputs().productAndPosition().subscribe(Consumer { product ->
            product.trackingLinks?.firstOrNull { it.source == "visenze" }.run {
                ProductDetailRouter.openPdp(this@ProductDetailActivity, product.productId ?: return@run, trackingLink = this?.link ?: "")
            }
        }, OpenPdpErrorLogger()).addTo(disposables)

        viewModel.outputs().albumPicker().subscribe(Consumer {
            wireframe.openAlsoLike(this, it)
        }, AlsoLikeErrorLogger()).addTo(disposables)
    }

    private fun setupListeners() {
        // Both cart views share one navigator, so they behave identically.
        val navigator = CartNavigator(this)
        imageview_toolbar_cart_icon.setOnClickListener(CartIconClickListener(navigator))
        textview_toolbar_cart_count.setOnClickListener(CartCountClickListener(navigator))

        imageview_toolbar_share.setOnClickListener {
            viewModel.inputs().onShareClicked()
        }

        button_pdp_beliaja.setOnClickListener {
            viewModel.inputs().onAddToBagClicked()
        }

        // Gallery clicks report only the position. Returning true marks the click as consumed.
        fastAdapterImage.withOnClickListener(
            object : OnClickListener<IItem<*, *>> {
                override fun onClick(
                        v: View?,
                        adapter: IAdapter<IItem<*, *>>?,
                        item: IItem<*, *>?,
                        position: Int
                ): Boolean {
                    viewModel.inputs().onGalleryImageClicked(position)
                    return true
                }
            }
        )

        // onBindMany picks, for each holder type, which child views receive the click hook.
        // onClick then routes by item type and view id, so views not listed here never reach
        // onClick.
        fastAdapter.withEventHook(object : ClickEventHook<IItem<*, *>>() {

            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View> {

                return when (viewHolder) {
                    is PdpTitleItem.TitleHolder -> {
                        EventHookUtil.toList(viewHolder.binding.titleView)
                    }
                    is PdpLovelistAndCommentItem.LoveListCommentHolder -> {
                        EventHookUtil.toList(
                            viewHolder.binding.imageRight,
                            viewHolder.binding.commentText,
                            viewHolder.binding.imageLeft,
                            viewHolder.binding.lovelistText
                        )
                    }
                    is StoreHeaderItem.ViewHolder -> {
                        return EventHookUtil.toList(viewHolder.binding.container)
                    }
                    is PdpOvoPointItem.OvoPointHolder -> {
                        return EventHookUtil.toList(viewHolder.binding.imageView, viewHolder.binding.priceValue)
                    }
                    is PdpCommentItem.CommentHolder -> {
                        return EventHookUtil.toList(viewHolder.binding.emptyText, viewHolder.binding.loadMoreText)
                    }
                    else -> return EventHookUtil.toList()
                }
            }

            override fun onClick(v: View?, position: Int, fastAdapter: FastAdapter<IItem<*, *>>, item: IItem<*, *>) {
                when (item) {
                    is PdpTitleItem -> {
                        when (v?.id) {
                            R.id.textview_brandname -> {
                                // brandId is force-unwrapped, so it must already have been set by
                                // productTitleAndBrand before the brand is tapped.
                                viewModel.inputs().onBrandClicked(item.brandId.get()!!)
                            }
                        }
                    }
                    is PdpLovelistAndCommentItem -> {
                        when (v?.id) {
                            R.id.acimageview_comment_ic, R.id.textview_comment_text -> {
                                viewModel.inputs().onCommentClicked()
                            }
                            R.id.acimageview_lovelist_ic, R.id.textview_lovelist_text -> {
                                viewModel.lovelistActions().onLovelistClicked()
                            }
                        }
                    }
                    is StoreHeaderItem -> {
                        when (v?.id) {
                            R.id.store_layout -> {
                                wireframe.openProductList(this@ProductDetailActivity, item.storeHeaderModel.storeName,
                                        storeId = item.storeHeaderModel.storeId, type = "store")
                            }
                        }
                    }
                    is PdpOvoPointItem -> {
                        when (v?.id) {
                            R.id.acimageview_info -> {
                                viewModel.inputs().onOvoInfoClicked()
                            }
                            R.id.tv_fail_button -> {
                                viewModel.inputs().onRefreshPromo()
                            }
                        }
                    }
                    is PdpCommentItem -> {
                        when (v?.id) {
                            R.id.btn_see_all_comment -> {
                                viewModel.inputs().onCommentClicked()
                            }
                            R.id.tv_fail_button -> {
                                viewModel.inputs().onRefreshSocialSummary()
                            }
                        }
                    }
                }
            }

        })
    }

    /**
     * Picking a variant selects it, dismisses the dialog if it is still open, and then adds to
     * bag. The selection is sent before the add-to-bag call.
     */
    private fun showVariantDialog(variants: List<PdpVariantViewModel>) {
        val dialog = VariantDialog(this, variants)
        dialog.onVariantClicked.subscribe(Consumer {
            viewModel.inputs().onVariantSelected(it)
            if (dialog.isShowing) {
                dialog.dismiss()
            }
            viewModel.inputs().onAddToBagClicked()
        }).addTo(disposables)
        dialog.show()
    }

    /**
     * Sends every launch argument to onScreenLoaded and does nothing when args is null. The
     * spec-error snackbar's retry calls this again.
     */
    private fun applyArgs() {
        args?.apply {
            viewModel.inputs().onScreenLoaded(
                productId, screenSource, searchFilterId, searchCategoryId, query, visenzeReqId, visenzeUgcImageId, visenzeTrackingLink, albumId
            )
        }
    }

    private fun lovelistIconRes(isLishted: Boolean): Int {
        // Solid icon when the flag is true, outline otherwise.
        return if (isLishted) R.drawable.mm_ico_lovelist_solid else R.drawable.mm_ico_lovelist_outline
    }
}
