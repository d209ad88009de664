/*
 * Shows one store's products in a two-column staggered grid under a collapsing store header, with
 * search, sort, filter, share and a dismissible promotional banner. onCreate reads the store id,
 * title and an optional filter query from the arguments, and onViewCreated asks the view model for
 * the first page. The base ProductListFragment locates its views through the find* overrides, then
 * calls setupToolbar, setupClickListeners and bindViewModel. Click handlers send intents to
 * viewModel.actions or actions2, and the view model's storeState and state streams flow back into
 * bind methods. The app bar scroll offset and the banner-closed stream both feed
 * bannerVisibilitySubject, which a debounced subscriber turns into banner visibility and the
 * toolbar's top margin.
 */
package unnamed


import com.squareup.picasso.Picasso
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.design.widget.AppBarLayout
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.lordarix.mmandroid.R
import com.whygraphics.gifview.gif.GIFView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class ProductListFragment3: ProductListFragment<StoreView>() {

    /**
     * Must be assigned before the base class calls provideWireframe; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wireframe: StoreWireframe

    /**
     * Set when a banner is bound and cleared when it is closed; the debounced visibility filter
     * drops every event while this is false.
     */
    private var foreverBannerShown : Boolean = false

    // Emits whether the forever banner may be shown, driven by the app bar scroll offset
    private val bannerVisibilitySubject = PublishSubject.create<Boolean>()

    // Current subscription to bannerVisibilitySubject, replaced on each banner bind
    private var bannerVisibilityDisposable: Disposable? = null

    /**
     * A missing ARG_STORE_ID leaves cursorId at -1, and the filter query is forwarded only when
     * that string key is present.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            title = it.getString("ARG_TITLE")
            cursorId = it.getLong("ARG_STORE_ID", -1)

            it.getString("ARG_FILTER_QUERY")?.let {
                viewModel.actions2.onFilterQuery(it)
            }
        }
    }

    /**
     * Asks for the first load with both price bounds null and the store's cursorId; the
     * cancel-search handler repeats the same call after resetting filters.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.actions.onPriceRangeChanged(
                null,
                null,
                cursorId)
    }

    /**
     * The !! lookups throw if they run before the view exists or if the layout lacks the id, while
     * the nullable lookups below return null instead.
     */
    override fun findRecyclerView(): ViewGroup {
        return view?.findViewById(R.id.pcpRecyclerView)!!
    }

    override fun findSwipeRefreshLayout(): ViewGroup {
        return view?.findViewById(R.id.pcpSwipeRefreshLayout)!!
    }

    /**
     * Two columns laid out vertically, so items of different heights stagger rather than line up
     * in rows.
     */
    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    override fun findScrollToTop(): View {
        return view?.findViewById(R.id.pcpScrollToTop)!!
    }

    override fun findLayoutToggleView(): View {
        return view?.findViewById(R.id.pcpChangeView)!!
    }

    override fun findTitleView(): View? {
        return view?.findViewById(R.id.pcpSort)
    }

    override fun findSubToolbar(): ViewGroup? {
        return view?.findViewById(R.id.cl_filter)
    }

    override fun provideWireframe(): Navigator {
        return wireframe
    }

    override fun findProgressBar(): View? {
        return view?.findViewById(R.id.pcpProgressBar)
    }

    /**
     * Both casts assume the host activity is an AppCompatActivity and throw otherwise.
     */
    override fun setupToolbar() {
        (activity as AppCompatActivity).setSupportActionBar(activity?.findViewById(R.id.toolbarPcp))

        (activity as AppCompatActivity).supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(false)
        }

        view?.findViewById<TextView>(R.id.tv_toolbar_title_pcp_store)!!.apply {
            text = title
            alpha = 0f
        }

        // verticalOffset is 0 when the app bar is fully expanded and falls to -totalScrollRange
        // when fully collapsed. With a range of 300, an offset of -300 gives 300 >= 300, so the
        // toolbar title appears and the banner is asked to hide; -120 gives 120 < 300, which hides
        // the title and allows the banner.
        view?.findViewById<AppBarLayout>(R.id.abl_pcp_store)!!.addOnOffsetChangedListener({ appBar, verticalOffset ->
            val offset = Math.abs(verticalOffset);
            if (offset >= appBar.totalScrollRange) {
                view?.findViewById<TextView>(R.id.tv_toolbar_title_pcp_store)?.apply {
                    alpha = 1f
                }

                bannerVisibilitySubject.onNext(false)
            } else {
                view?.findViewById<TextView>(R.id.tv_toolbar_title_pcp_store)?.apply {
                    alpha = 0f
                }

                bannerVisibilitySubject.onNext(true)
            }
        })

        // The banner starts hidden and appears only after the debounced subscriber in
        // bindForeverBanner receives true.
        view?.findViewById<ConstraintLayout>(R.id.foreverBannerLayout)!!.apply {
            visibility = View.GONE
        }
    }

    override fun setupClickListeners() {
        super.setupClickListeners()

        view?.findViewById<AppCompatImageView>(R.id.iv_toolbar_right_pcp_store)!!.run {
            RxView.clicks(this)
                    .subscribe({
                        viewModel.actions2.emitShareUrl()
                    })
                    .addTo(disposables)
        }

        view?.findViewById<AppCompatImageView>(R.id.iv_toolbar_left_pcp_store)!!.run {
            RxView.clicks(this).subscribe({ activity?.onBackPressed() }).addTo(disposables)
        }

        view?.findViewById<TextView>(R.id.tv_store_description_expand_collapse)!!.run {
            RxView.clicks(this).subscribe { viewModel.actions2.toggleSubToolbar() }.addTo(disposables)
        }

        // Tapping the inert search box swaps it for the editable one, opens the keyboard and
        // focuses the field.
        view?.findViewById<ConstraintLayout>(R.id.wrapper_non_actionable_search)!!.run {
            RxView.clicks(this)
                    .subscribe {
                        hideView(view?.findViewById<ConstraintLayout>(R.id.wrapper_non_actionable_search)!!)
                        showView(view?.findViewById<LinearLayout>(R.id.wrapper_actionable_search))
                        showKeyboard(view?.findViewById<LinearLayout>(R.id.wrapper_actionable_search))
                        view?.findViewById<EditText>(R.id.et_search)!!.requestFocus()
                    }.addTo(disposables)
        }

        // Cancel restores the inert box, clears the text, resets filters and reloads with null
        // price bounds, undoing both search and filtering.
        view?.findViewById<TextView>(R.id.btn_cancel)!!.run {
            RxView.clicks(this)
                    .subscribe {
                        showView(view?.findViewById<ConstraintLayout>(R.id.wrapper_non_actionable_search)!!)
                        hideView(view?.findViewById<LinearLayout>(R.id.wrapper_actionable_search)!!)
                        hideKeyboard(view?.findViewById<TextView>(R.id.btn_cancel)!!)
                        clearText(view?.findViewById<EditText>(R.id.et_search)!!)
                        viewModel.actions2.resetFilters()
                        viewModel.actions.onPriceRangeChanged(
                                null,
                                null,
                                cursorId)
                    }.addTo(disposables)
        }

        view?.findViewById<EditText>(R.id.et_search)!!.run {
            // Only the side effect in doOnNext matters. The clear button hides when the text is
            // empty and reappears only if it is currently GONE.
            RxTextView.textChanges(this)
                    .doOnNext {
                        var btnClear: AppCompatImageView? = view?.findViewById(R.id.btn_clear)
                        val etSearch = view?.findViewById<EditText>(R.id.et_search)

                        if (etSearch?.text?.isEmpty()!!) {
                            hideView(btnClear)
                        } else if (btnClear!!.visibility == View.GONE) {
                            showView(btnClear)
                        }
                    }
                    .subscribe()
                    .addTo(disposables)
        }

        // Clearing empties the field, which hides the clear button through the text watcher above,
        // and tells the view model the search was cleared.
        view?.findViewById<AppCompatImageView>(R.id.btn_clear)!!.run {
            RxView.clicks(this)
                    .subscribe {
                        clearText(view?.findViewById<EditText>(R.id.et_search)!!)
                        viewModel.actions2.onSearchCleared()
                    }.addTo(disposables)
        }

        view?.findViewById<EditText>(R.id.et_search)!!.run {
            // Only the IME search action is handled and returns true; any other action returns
            // false and falls through to the default editor handling. After submitting, the list
            // scrolls to position 0 so results are seen from the top.
            setOnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(this)
                    text?.let {
                        viewModel.actions2.onSearchSubmit(it.toString())
                        view?.findViewById<RecyclerView>(R.id.pcpRecyclerView)!!.scrollToPosition(0)
                    }

                    return@setOnEditorActionListener true
                } else {
                    return@setOnEditorActionListener false
                }
            }
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()

        viewModel.storeState.sellerRatingChanges.subscribe {
            bindStoreHeader(it)
        }.addTo(disposables)

        viewModel.storeState.subToolbarChanges.subscribe {
            setDescriptionExpanded(it)
        }.addTo(disposables)

        viewModel.storeState.shareUrlChanges.subscribe {
            share(title, it)
        }.addTo(disposables)

        // The snackbar stays until it is dismissed or its retry action runs onReload; showSnackbar
        // may return null, in which case nothing is shown.
        viewModel.state.errorMessage.subscribe { errorMessage ->
            removePendingItem()
            showSnackbar(errorMessage)
                    ?.setDuration(Snackbar.LENGTH_INDEFINITE)
                    ?.setAction(R.string.coba_lagi) {
                        viewModel.actions.onReload()
                    }
                    ?.show()
        }.addTo(disposables)

        // Sort options that arrive before sortPopup exists are dropped, because the adapter is set
        // only on an existing popup.
        viewModel.storeState.sortsChanges.subscribe { data ->
            sortPopup?.let {
                val listPopup = it
                it.setAdapter(SortListAdapter(this, listPopup, data))
            }
        }.addTo(disposables)

        // A reset hides the check mark that applyFilterChanges shows, so the icon tracks whether a
        // filter is applied.
        viewModel.storeState.resetSubToolbarChanges.subscribe {
            EventBus.INSTANCE.post(FilterSelection("", ""))
            view?.findViewById<AppCompatImageView>(R.id.iv_check_pcp)!!.visibility = View.GONE
        }.addTo(disposables)

        viewModel.storeState.applyFilterChanges.subscribe {
            view?.findViewById<AppCompatImageView>(R.id.iv_check_pcp)!!.visibility = View.VISIBLE
        }.addTo(disposables)

        // Only the first element of each emitted pair is bound. Setting the flag after binding
        // lets later scroll events reach the banner.
        viewModel.state.foreverBanner.map {
            it.first
        }.subscribe({
            bindForeverBanner(ForeverBannerViewModel(it))
            foreverBannerShown = true
        }).addTo(disposables)

        // onNext(false) runs while foreverBannerShown is still true, so this hide event passes the
        // filter. Clearing the flag afterwards blocks later scroll events from showing the banner
        // again.
        viewModel.state.isForeverBannerClosed.subscribe({
            bannerVisibilitySubject.onNext(false)
            foreverBannerShown = false
        }).addTo(disposables)

        viewModel.header.screenName.subscribe { screenName ->
            activity?.let { analyticManager.trackScreenView(it, screenName, getString(R.string.store_fragment))}
        }.addTo(disposables)
    }

    /**
     * Exactly one badge is visible: a new store shows the "new" icon and hides the success-rate
     * icon and its value, and any other store does the reverse.
     */
    private fun bindStoreHeader(seller: SellerRating) {
        val header = StoreHeaderModel(seller)

        setImageUrl(view?.findViewById(R.id.iv_store_image)!!, header.getImageSellerUrl())
        setImageUrl(view?.findViewById(R.id.iv_store_badge)!!, header.getSellerBadgeImageUrl())

        if (header.isNewStore) {
            view?.findViewById<AppCompatImageView>(R.id.iv_store_new)!!.visibility = View.VISIBLE
            view?.findViewById<AppCompatImageView>(R.id.iv_store_success_rate)!!.visibility = View.GONE
            view?.findViewById<TextView>(R.id.tv_store_success_rate_value)!!.visibility = View.GONE
        } else {
            view?.findViewById<AppCompatImageView>(R.id.iv_store_new)!!.visibility = View.GONE
            view?.findViewById<AppCompatImageView>(R.id.iv_store_success_rate)!!.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.tv_store_success_rate_value)!!.visibility = View.VISIBLE
        }

        view?.findViewById<TextView>(R.id.tv_store_new_or_success_rate)!!.text = header.getStatus()
        view?.findViewById<TextView>(R.id.tv_store_success_rate_value)!!.text = header.getSuccessOrderRate()
        view?.findViewById<TextView>(R.id.tv_store_rating_value)!!.text = header.getRating()
        view?.findViewById<TextView>(R.id.tv_store_product_count)!!.text = header.getCountProduct()
        view?.findViewById<TextView>(R.id.tv_store_name)!!.text = header.getStoreName()
        view?.findViewById<TextView>(R.id.tv_store_location)!!.text = header.getLocation()

        // lineCount is only valid after layout, hence post. A six-line description gives 6 > 3 and
        // shows the toggle, while a three-line one hides it.
        view?.findViewById<TextView>(R.id.tv_store_description)?.run {
            text = header.getDescription()
            // Line count is only known after layout; offer expand/collapse for long descriptions
            post {
                view?.findViewById<TextView>(R.id.tv_store_description_expand_collapse)
                        ?.visibility = if(lineCount > 3) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * Collapsed mode caps the text at 3 lines, the same threshold used to decide whether the
     * toggle is shown.
     */
    private fun setDescriptionExpanded(expanded: Boolean) {
        if (expanded) {
            view?.findViewById<TextView>(R.id.tv_store_description)!!.maxLines = Integer.MAX_VALUE
            view?.findViewById<TextView>(R.id.tv_store_description_expand_collapse)!!.text = getString(R.string.btn_collapse_store_description)
        } else {
            view?.findViewById<TextView>(R.id.tv_store_description)!!.maxLines = 3
            view?.findViewById<TextView>(R.id.tv_store_description_expand_collapse)!!.text = getString(R.string.btn_expand_store_description)
        }
    }

    /**
     * A null or empty title makes sharing do nothing. Otherwise the text is the title, a blank
     * line, then the URL, sent through a chooser.
     */
    private fun share(title: String?, url: String) {
        if (!title.isNullOrEmpty()) {
            val sharingIntent = Intent(Intent.ACTION_SEND)
            sharingIntent.setType("text/plain")
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, title)
            sharingIntent.putExtra(Intent.EXTRA_TEXT, title + "\n\n" + url)

            startActivity(Intent.createChooser(sharingIntent, getString(R.string.share)))
        }
    }

    /**
     * A banner without a link gets no click listener, and the close button keeps its current
     * visibility when no closeButton config is given.
     */
    private fun bindForeverBanner(vm: ForeverBannerViewModel) {
        view?.findViewById<ConstraintLayout>(R.id.foreverBannerLayout)!!.let { foreverBanner ->
            foreverBanner.setBackground(vm.text?.backgroundColor)
            vm.link?.let { link ->
                foreverBanner.setOnClickListener({
                    viewModel.actions.onOpenLink(link.type, link.target)
                })
            }

            with(view?.findViewById<TextView>(R.id.foreverBannerTitle)!!) {
                text = vm.text?.text1; this.setTextColor(vm.text?.textColor)
            }

            with(view?.findViewById<TextView>(R.id.foreverBannerSubTitle)!!) {
                text = vm.text?.text2; this.setTextColor(vm.text?.textColor)
            }

            view?.findViewById<AppCompatImageView>(R.id.foreverBannerClose)!!.let { closeButton ->
                vm.closeButton?.let { action ->
                    closeButton.visibility = if (action.isShow) View.VISIBLE else View.GONE
                }

                closeButton.setOnClickListener {
                    viewModel.actions.onForeverBannerClosed()
                }
            }

            // An image is shown only when its URL is non-blank. parseColor throws
            // IllegalArgumentException on a color string it cannot parse.
            vm.image.takeIf { it.url.isNotEmpty() && !it.url.isBlank() }?.let { image ->
                view?.findViewById<GIFView>(R.id.foreverBannerImage)!!.let { foreverBannerImage ->
                    Picasso.get().load(image.url).into(foreverBannerImage)
                    foreverBannerImage.setBackgroundColor(Color.parseColor(image.backgroundColor))

                    vm.link?.let { foreverBannerImage.setOnClickListener({ _ ->
                        viewModel.actions.onOpenLink(it.type, it.target)
                    })}

                    // The GIF is loaded from the same URL with a "url:" prefix after Picasso's
                    // load, and the image view becomes visible only after both are set.
                    foreverBannerImage.setGifResource("url:" + image.url)
                    foreverBannerImage.visibility = View.VISIBLE
                }
            } ?: run {
                view?.findViewById<GIFView>(R.id.foreverBannerImage)!!.visibility = View.GONE
            }
        }

        // Show or hide the banner once scrolling settles, shifting the toolbar accordingly
        bannerVisibilityDisposable?.dispose()
        // Any earlier subscription is disposed first, so rebinding never leaves two subscribers
        // changing the banner. Each event is checked against the flag and the layout's presence.
        // debounce(85 ms) delivers only the last value after 85 ms without new events, so a burst
        // of scroll offsets ending on true applies once, on the main thread.
        bannerVisibilityDisposable = bannerVisibilitySubject.filter {
            foreverBannerShown && view?.findViewById<ConstraintLayout>(R.id.foreverBannerLayout) != null
        }.debounce(85, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe({ isVisible ->
            if (isVisible) {
                view?.findViewById<ConstraintLayout>(R.id.foreverBannerLayout)!!.visibility = View.VISIBLE
                applyToolbarTopMargin(true)
            } else {
                view?.findViewById<ConstraintLayout>(R.id.foreverBannerLayout)!!.visibility = View.GONE
                applyToolbarTopMargin()
            }
        }).addTo(disposables)
    }

    /**
     * With the banner visible, the toolbar uses the banner margin; otherwise it uses the toolbar
     * height. Assigning layoutParams back is what makes the view lay out again with the new
     * margin.
     */
    private fun applyToolbarTopMargin(isBannerVisible: Boolean = false) {
        val toolbarTopMarginDimen: Int
        if (isBannerVisible) {
            toolbarTopMarginDimen = R.dimen.forever_banner_default_store_top_margin
        } else {
            toolbarTopMarginDimen = R.dimen.toolbarHeight
        }

        val params = view?.findViewById<ConstraintLayout>(R.id.cl_toolbar_pcp_store)!!.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = resources.getDimensionPixelOffset(toolbarTopMarginDimen)

        view?.findViewById<ConstraintLayout>(R.id.cl_toolbar_pcp_store)!!.layoutParams = params
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_pcp_store_list
    }

    companion object {

        /**
         * Default arguments leave storeId at -1, the same value onCreate uses when the id is
         * absent.
         */
        fun newInstance(title: String, storeId: Long = -1L, filterQuery: String = ""): ProductListFragment3 {
            val fragment = ProductListFragment3()
            val args = Bundle().putAll(
                    title to "ARG_TITLE",
                    storeId to "ARG_STORE_ID",
                    filterQuery to "ARG_FILTER_QUERY")
            fragment.arguments = args
            return fragment
        }
    }
}
