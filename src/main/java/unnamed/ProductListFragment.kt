/*
 * Shows a product grid whose column count is set by the view model's span count. User input goes
 * to viewModel.actions, and the view model's state streams are drawn on screen. onViewCreated
 * first resolves the views supplied by subclasses, then sets up the toolbar, then wires the
 * listeners and adapter event hooks, and finally subscribes to the state streams, so the abstract
 * finders must already return views of the expected types by then. Each product emission becomes
 * an item list through buildItems or buildEmptyItems. That list is diffed against itemAdapter and
 * applied, with the shared banner item always first. Screen-level subscriptions live in
 * disposables, while the per-item click subscriptions live in gridItemDisposables.
 */
package unnamed


import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.commons.utils.FastAdapterDiffUtil
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.utils.EventHookUtil
import kotlin.Triple
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.ListPopupWindow
import android.support.v7.widget.RecyclerView
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.crashlytics.android.Crashlytics
import io.reactivex.disposables.CompositeDisposable
import com.lordarix.mmandroid.R
import com.lordarix.mmkit.model.Info
import com.lordarix.mmkit.model.MmLinks
import com.lordarix.mmkit.model.Sorts
import com.lordarix.mmuikit.customview.ShowcaseViewBuilder

abstract class ProductListFragment<VM : ProductListContract> : BaseListFragment<VM>(), SortListAdapter.OnSortSelectedListener {
    /**
     * Assigned only in bindViews, and only when provideWireframe returns non-null. Any navigation
     * call made when it was never assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var wireframe: Navigator
    protected var title: String? = null

    /**
     * Neither manager is assigned in this class, so both must be set from outside before the
     * screenName and deepLink streams emit.
     */
    lateinit var analyticManager: AnalyticsTracker
    lateinit var deepLinkManager: ExternalLinkHandler

    protected var startItemId : Long? = null
    protected var endItemId : Long? = null
    protected var cursorId : Long? = null

    private var layoutToggleView: ImageView? = null
    private var titleView: TextView? = null
    private var subToolbarLayout: ConstraintLayout? = null
    protected var progressBar: ProgressBar? = null
        private set

    protected var sortPopup: ListPopupWindow? = null
        private set
    /**
     * A value of 0 means no product is pending. A login tap on a single-column item stores that
     * item's id here. The next buildItems asks that product's comment field to take focus and then
     * resets this back to 0.
     */
    private var pendingProductId: Long = 0

    /**
     * applyInfo replaces this item rather than changing it. The list already on screen keeps the
     * old header until buildItems runs again.
     */
    private var headerItem = ProductCountItem(ProductCountViewModel(0))
    /**
     * One instance sits at position 0 of every built list. Its model is swapped in place and the
     * adapter is notified, so a banner change needs no list rebuild.
     */
    protected val foreverBannerItem = ForeverBannerItem(ForeverBannerViewModel.empty())
    protected val gridItemDisposables = CompositeDisposable()
    /**
     * Starts true, so the first built list ends with the load-more item. applyLinks updates it
     * from links.next.
     */
    protected var hasNextPage = true
        private set

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindViews must run before setupClickListeners, because the listeners attach to the
        // fields it fills. bindViewModel runs last, so emissions that arrive right away find the
        // views and the wireframe ready.
        bindViews()
        setupToolbar()
        setupClickListeners()
        bindViewModel()
    }

    override fun onResume() {
        super.onResume()
        viewModel.actions.onShowSort()
    }

    override fun onStart() {
        super.onStart()
        viewModel.actions.onClearFilter()
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.actions.onOpenCart()
    }

    override fun doRefresh() {
        // If reading an uninitialized lateinit property throws during the reload, the exception is
        // logged to Crashlytics and the refresh is dropped instead of crashing.
        try {
            viewModel.actions.onReload()
        } catch (e: UninitializedPropertyAccessException) {
            Crashlytics.logException(e)
        }
    }

    override fun doLoadMore() {
        viewModel.actions.onRetry()
    }

    override fun onSortSelected(type: Sorts) {
        viewModel.actions.onSortChanged(type)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK answer to request code 2073 triggers onSuccessAddedToAlbums. Any other
        // result goes only to the superclass.
        if (requestCode == 2073 && resultCode == Activity.RESULT_OK) {
            viewModel.actions.onSuccessAddedToAlbums()
        }
    }

    /**
     * These finders return plain View or ViewGroup, or null. bindViews casts each result to the
     * concrete type it needs.
     */
    protected abstract fun findLayoutToggleView(): View?

    protected abstract fun findTitleView(): View?

    protected abstract fun findSubToolbar(): ViewGroup?

    protected abstract fun provideWireframe(): Navigator?

    protected abstract fun findProgressBar(): View?

    override fun onDestroyView() {
        // The item click subscriptions end with the view. sortPopup is a field and outlives the
        // view, so its anchor is cleared here, and showSortPopup sets the anchor again on the next
        // show.
        gridItemDisposables.clear()
        sortPopup?.anchorView = null
        super.onDestroyView()
    }

    /**
     * A toggle view that is not an ImageView is silently ignored. The title, sub-toolbar and
     * progress bar are cast without a check, so a wrong type throws ClassCastException. A null
     * result leaves the field null, and the listeners for that field are then skipped.
     */
    private fun bindViews() {
        val toggleView = findLayoutToggleView()
        if (toggleView is ImageView) {
            layoutToggleView = toggleView
        }
        findTitleView()?.let {
            titleView = it as TextView
        }
        findSubToolbar()?.let {
            subToolbarLayout = it as ConstraintLayout
        }
        provideWireframe()?.let {
            wireframe = it
        }
        findProgressBar()?.let {
            progressBar = it as ProgressBar
        }
    }

    open fun setupToolbar() {
        // A TextView must be selected for marquee ellipsizing to scroll. title has to be set
        // before onViewCreated, or the text becomes null.
        requireView().findViewById<TextView>(R.id.toolbarTitle).isSelected = true
        requireView().findViewById<TextView>(R.id.toolbarTitle)?.text = title
    }

    open fun setupClickListeners() {
        layoutToggleView?.setOnClickListener {
            viewModel.actions.onChangeLayout()
        }

        titleView?.setOnClickListener {
            viewModel.actions.onShowSortOptions()
        }

        subToolbarLayout?.setOnClickListener {
            viewModel.actions.onShowFilter()
        }
        // toolbarRight is made INVISIBLE while the filter bar is shown (see the isFilterVisible
        // subscription), and it acts only when visible.
        view?.findViewById<AppCompatImageView>(R.id.toolbarRight)?.setOnClickListener {
            if(it.visibility == View.VISIBLE) {
                viewModel.actions.onChangeLayout()
            }
        }

        view?.findViewById<AppCompatImageView>(R.id.toolbarLeft)?.setOnClickListener {
            if(it.visibility == View.VISIBLE) {
                activity?.onBackPressed()
            }
        }

        // Events are skipped while the fragment is not added. Only a FilterSelection whose
        // filterType equals state.searchQuery is applied, so filters picked for another query are
        // ignored. The check mark shows for a non-empty selection and hides for an empty one.
        RxLifecycle.bind(
            EventBus.INSTANCE.observe()
                .filter { isAdded }
                .subscribe { event ->
                    if (event is FilterSelection) {
                        if (event.filterType == viewModel.state.searchQuery) {
                            requireView().findViewById<AppCompatImageView>(R.id.iv_check_pcp).visibility = if (event.selectedFilter.isNotEmpty()) View.VISIBLE else View.GONE
                            viewModel.actions.onFilterApplied(event.selectedFilter)
                        }
                    }
                }, disposables
        )

        // onBindMany lists, for each holder type, the child views whose taps reach onClick.
        // Triple-column holders and unknown holders list none, so triple items reach the view
        // model only through the clickSubject subscription made in createGridItems.
        fastAdapter.withEventHook(object : ClickEventHook<IItem<*, *>>() {
            override fun onBindMany(holder: RecyclerView.ViewHolder):List<View> {
                fun isGridSingletItem(): Boolean {
                    return holder is GridSingleListItem2.GridSingleViewHolder
                }

                fun isForeverBannerItem(): Boolean {
                    return holder is ForeverBannerItem.ForeverBannerViewHolder
                }

                fun isGridPairListItem(): Boolean {
                    return holder is GridPairListItem.GridPairViewHolder
                }

                fun isGridTripletListItem(): Boolean {
                    return holder is GridTripleListItem2.GridTripleViewHolder
                }

                return when {
                    isGridSingletItem() -> {
                        val vh = holder as GridSingleListItem2.GridSingleViewHolder
                        vh.binding.let {
                            EventHookUtil.toList(it.actionsLayout, it.itemsLayout, it.subtitle, it.backText, it.labelTwo, it.labelThree, it.emptyText, it.title)
                        }
                    }
                    isForeverBannerItem() -> {
                        val vh = holder as ForeverBannerItem.ForeverBannerViewHolder
                        vh.binding.let {
                            EventHookUtil.toList(it.root, it.gifView, it.clickView, it.imageView)
                        }
                    }
                    isGridPairListItem() -> {
                        val vh = holder as GridPairListItem.GridPairViewHolder
                        vh.binding.let {
                            EventHookUtil.toList(it.wishlistIcon, it.discountText, it.brandText)
                        }
                    }
                    isGridTripletListItem() -> {
                        EventHookUtil.toList()
                    }
                    else -> EventHookUtil.toList()
                }

            }

            // Taps are dispatched by item type first and then by view id. Ids that are not listed
            // fall through and do nothing.
            override fun onClick(v: View?, position: Int, fastAdapter: FastAdapter<IItem<*, *>>, item: IItem<*, *>) {
                val id = v?.id
                when {
                    item is GridSingleListItem2 -> when (id) {
                        R.id.gridLoveWrapper -> toggleLoveState(item.viewModel.productId, item.viewModel.isLove)

                        R.id.gridCommentView,
                        R.id.gridCommentWrapper -> {
                            recyclerView.hideKeyboard()
                            viewModel.actions.onOpenComments(item.viewModel.productId.toString())
                        }
                        R.id.btnSendComment -> {
                            // Commenting is switched back on for every single-column item before
                            // this comment is posted. A later commentError switches it off for all
                            // of them again.
                            itemAdapter.adapterItems.filterIsInstance<GridSingleListItem2>().forEach { it.enableComment() }
                            notifyItemsChanged()
                            item.focusComment()
                            viewModel.actions.onPostComment(item.viewModel.productId.toString(), item.commentText)
                        }
                        // For these two ids, the product id is remembered before the login screen
                        // opens, so that after the list is rebuilt this product's comment field is
                        // asked to take focus.
                        2131363226,
                        2131363287 -> {
                            pendingProductId = item.viewModel.productId
                            wireframe.openLogin(activity)
                        }

                        R.id.gridTitle, R.id.gridBrand -> {
                            viewModel.actions.onProductSelected(item.viewModel.productId)
                        }
                    }
                    item is GridPairListItem -> when (id) {
                        R.id.gridLoveWrapper -> {
                            toggleLoveState(item.item.productId, item.item.isLove)
                        }
                        R.id.gridTitle, R.id.gridBrand -> {
                            viewModel.actions.onProductSelected(item.item.productId)
                        }
                    }
                    item is ForeverBannerItem -> when (id) {
                        // A banner tap opens a link only when the banner model has one. btnRefresh
                        // tells the view model the banner was closed, and the
                        // isForeverBannerClosed stream then empties the model.
                        R.id.bannerImageView, R.id.divider, R.id.view_click -> {
                            val vm = item.model?.link
                            vm?.let {
                                viewModel.actions.onOpenLink(it.type, it.target)
                            }
                        }
                        R.id.btnRefresh -> {
                            viewModel.actions.onForeverBannerClosed()
                        }
                        else -> {
                        }
                    }
                }
            }
        })
    }

    /**
     * In each list stream, the diff is computed inside map and applied to itemAdapter in
     * subscribe. All subscriptions are bound to disposables.
     */
    open fun bindViewModel() {
        RxLifecycle.bind(viewModel.state.info.subscribe { applyInfo(it) }, disposables)

        RxLifecycle.bind(viewModel.state.productList
                .map { list -> FastAdapterDiffUtil.calculateDiff(itemAdapter, buildItems(list), GridItemDiffCallback()) }
                .subscribe { result ->
                    FastAdapterDiffUtil.set(itemAdapter, result)
                    notifyItemsChanged()
                }, disposables)

        RxLifecycle.bind(viewModel.state.links
                .subscribe { applyLinks(it) }, disposables)

        RxLifecycle.bind(viewModel.state.isLoading.subscribe {
            // Both isLoading and isRefreshing drive the same swipe indicator, so whichever emits
            // last decides its state.
            swipeRefreshLayout.isRefreshing = it
        }, disposables)

        RxLifecycle.bind(viewModel.state.bannerProducts
                .map { list ->
                    when {
                        // An empty banner product list shows the not-found layout instead of a
                        // list that would hold only the banner, the header and possibly the
                        // load-more item.
                        list.isEmpty() -> FastAdapterDiffUtil.calculateDiff(itemAdapter, buildEmptyItems(), GridItemDiffCallback())
                        else -> FastAdapterDiffUtil.calculateDiff(itemAdapter, buildItems(list), GridItemDiffCallback())
                    }
                }.subscribe { result ->
                    FastAdapterDiffUtil.set(itemAdapter, result)
                    notifyItemsChanged()
                }, disposables)

        RxLifecycle.bind(viewModel.state.spanCount.subscribe {
            // changeItemLayout2 clears the adapter. The grid comes back with the new item type
            // only on the next product emission, because createGridItems reads the span count at
            // build time.
            changeItemLayout2(it)
        }, disposables)

        RxLifecycle.bind(viewModel.state.errorMessage.subscribe {
            // Removes the load-more item so paging does not stay pending after a failure, then
            // shows the error in a toast.
            removePendingItem()
            showToast("error : $it")
        }, disposables)

        RxLifecycle.bind(viewModel.state.isFilterVisible.subscribe { showFilter ->
            view?.findViewById<View>(R.id.pcpSubToolbar)?.visibility = if (showFilter) View.VISIBLE else View.GONE
            // INVISIBLE, not GONE, so toolbarRight keeps its place in the layout while the filter
            // bar is shown.
            view?.findViewById<AppCompatImageView>(R.id.toolbarRight)?.visibility = if (showFilter) View.INVISIBLE else View.VISIBLE

            if (showFilter) {
                viewModel.actions.onFilterBarShown()
            }
        }, disposables)

        RxLifecycle.bind(viewModel.state.sortOptions.subscribe { data ->
            itemAdapter.adapterItems.filterIsInstance<GridSingleListItem2>().forEach { item -> item.appendComments(data.first.comments, data.second) }
            notifyItemsChanged()
        }, disposables)

        RxLifecycle.bind(viewModel.state.commentError.subscribe { name ->
            showToast("error : $name")
            itemAdapter.adapterItems.filterIsInstance<GridSingleListItem2>().forEach { item -> item.disableComment() }
            notifyItemsChanged()
        }, disposables)

        RxLifecycle.bind(viewModel.state.isRefreshing
                .filter { isAdded }
                .subscribe { swipeRefreshLayout.isRefreshing = it }, disposables)

        // This is an unchecked cast, so the stream's elements must be Sorts.
        RxLifecycle.bind(viewModel.state.sortList.subscribe { showSortOptions(it as List<Sorts>) }, disposables)

        RxLifecycle.bind(viewModel.state.sortLabel.subscribe { showToast("sort by $it") }, disposables)

        // Nothing is shown until showSortOptions has created the popup.
        RxLifecycle.bind(viewModel.state.sortPopup.subscribe { showSortPopup() }, disposables)
        RxLifecycle.bind(viewModel.state.viewState.subscribe {
            wireframe.openSearch(activity, it.productId, pageReference = it.analyticPageReference,
                    queryLimit = it.analyticLimit, queryPage = it.analyticPage, queryQuery = it.analyticQuery)
        }, disposables)
        RxLifecycle.bind(viewModel.state.subtitle.subscribe {
            wireframe.openProductDetail(activity, it)
        }, disposables)

        RxLifecycle.bind(viewModel.state.bannerCategory.subscribe {
            wireframe.openBannerFragment(this, it)
        }, disposables)

        // The lambda parameter is named empty, but a true value makes the progress bar visible.
        RxLifecycle.bind(viewModel.state.isProgressVisible.subscribe { empty ->
            progressBar?.visibility = if (empty) View.VISIBLE else View.GONE
        }, disposables)

        // Every emission, whatever its value, replaces the list with buildEmptyItems.
        RxLifecycle.bind(viewModel.state.isEmpty
                .map { FastAdapterDiffUtil.calculateDiff(itemAdapter, buildEmptyItems(), GridItemDiffCallback()) }
                .subscribe { result ->
                    FastAdapterDiffUtil.set(itemAdapter, result)
                    notifyItemsChanged()
                }, disposables)

        // A banner is applied only while the fragment is added, only when the pair's second flag
        // is true, and only when the banner isValid. The model is then updated in place.
        RxLifecycle.bind(viewModel.state.foreverBanner
                .filter { isAdded }
                .filter { it.second }
                .map { it.first }
                .filter { it.isValid() }
                .subscribe { banner -> foreverBannerItem.model = ForeverBannerViewModel(banner); notifyItemsChanged() }, disposables)

        // Only true emissions reset the banner to an empty model. False emissions are dropped.
        RxLifecycle.bind(viewModel.state.isForeverBannerClosed
                .filter { it }
                .subscribe { foreverBannerItem.model = ForeverBannerViewModel.empty(); notifyItemsChanged() }, disposables)

        // activity!! throws if the fragment is not attached. This holds here because bindViewModel
        // runs from onViewCreated.
        RxLifecycle.bind(ObservableUtils.bindToActivity(viewModel.state.message, activity!!, 0), disposables)

        RxLifecycle.bind(viewModel.state.openFilter.subscribe {
            wireframe.openFilter(activity, it)
        }, disposables)

        RxLifecycle.bind(viewModel.state.title.subscribe {
            setToolbarTitle(it)
        }, disposables)

        RxLifecycle.bind(viewModel.state.selectedStore.subscribe {
            wireframe.openPcpPage(activity, it)
        }, disposables)

        RxLifecycle.bind(viewModel.state.firstStore.subscribe {
            wireframe.openPcpPageFromStore(activity, it)
        }, disposables)

        RxLifecycle.bind(viewModel.state.selectedFilter.subscribe {
            wireframe.openFilteredStore(activity, it)
        }, disposables)

        RxLifecycle.bind(viewModel.state.externalUrl.subscribe {
            ActivityNavigator.startExternalBrowser(this, it)
        }, disposables)

        // bindViews only ever stores an ImageView, so the check on layoutToggleView amounts to
        // requiring that a toggle view was found.
        RxLifecycle.bind(
                viewModel.state.showCoachmark
                        .filter { isSuccess -> isSuccess && layoutToggleView != null && layoutToggleView is ImageView }
                        .subscribe { triggerCoachmark() }
                , disposables)

        RxLifecycle.bind(viewModel.header.screenName.subscribe { headerTitle ->
            this.activity?.let {
                // A screen view is tracked only while an activity is attached.
                analyticManager.trackScreenView(it, headerTitle, getString(R.string.product_list_fragment))
            }
        }, disposables)

        RxLifecycle.bind(viewModel.state.deepLink
                .filter { isAdded }
                .subscribe {
                    // The URI is handed over first, and then openLink is called with the activity,
                    // but only when one is attached.
                    deepLinkManager.openUri(it)
                    this.activity?.let { activity -> deepLinkManager.openLink(activity) }
                }, disposables)

    }

    private fun applyInfo(info: Info) {
        // For example, productCount 120 creates a new header item holding 120, which shows after
        // the next buildItems.
        headerItem = ProductCountItem(ProductCountViewModel(info.productCount))
    }

    private fun applyLinks(links: MmLinks) {
        removePendingItem()
        // Removes the current load-more item. For example, links.next being "" sets hasNextPage to
        // false, so the next built list gets no load-more item.
        hasNextPage = links.next.isNotEmpty()
    }

    open fun removePendingItem() {
        // Checking contains first avoids calling remove with the position of an item that is not
        // in the adapter.
        if (itemAdapter.adapterItems.contains(loadMoreListItem)) {
            itemAdapter.remove(itemAdapter.getAdapterPosition(loadMoreListItem))
        }
    }

    /**
     * The item type follows the current span count. Any span count other than 1, 2 or 3 falls back
     * to a single item with no click subscription. Each item created adds a subscription to
     * gridItemDisposables, which is cleared when the items are rebuilt and when the view goes.
     */
    open fun createGridItems(listGridProduct: List<GridListItemViewModel2>): List<IItem<*, *>> {
        gridItemDisposables.clear()
        return listGridProduct.map { item ->
            return@map when (layoutManager.spanCount) {
                1 -> GridSingleListItem2(item).also { instance ->
                    RxLifecycle.bind(instance.clickSubject.subscribe { it ->
                        viewModel.actions.onProductSelected(it.viewModel.productId)
                    }, gridItemDisposables)
                }
                2 -> GridPairListItem(item).also { instance ->
                    RxLifecycle.bind(instance.clickSubject.subscribe {
                        viewModel.actions.onProductSelected(it.item.productId)
                    }, gridItemDisposables)
                }
                3 -> GridTripleListItem2(item).also { instance ->
                    RxLifecycle.bind(instance.clickSubject.subscribe {
                        viewModel.actions.onProductSelected(it.viewModel.productId)
                    }, gridItemDisposables)
                }
                else -> GridSingleListItem2(item)
            }
        }
    }

    open fun changeItemLayout2(spanCount: Int) {
        // Sets the span and clears all items, then picks the icon: span 1 shows the 2x2 icon, span
        // 2 the 3x3 icon and span 3 the 1x1 icon. Any other value still sets the span and clears
        // the items, but leaves the icons unchanged.
        layoutManager.spanCount = spanCount
        itemAdapter.clear()
        when (spanCount) {
            1 -> {
                layoutToggleView?.setImageResource(R.drawable.mm_ico_2x2)
                view?.findViewById<ImageView>(R.id.pcpChangeView)?.setImageResource(R.drawable.mm_ico_2x2)
                view?.findViewById<AppCompatImageView>(R.id.toolbarRight)?.setImageResource(R.drawable.mm_ico_2x2)
            }
            2 -> {
                layoutToggleView?.setImageResource(R.drawable.mm_ico_3x3)
                view?.findViewById<ImageView>(R.id.pcpChangeView)?.setImageResource(R.drawable.mm_ico_3x3)
                view?.findViewById<AppCompatImageView>(R.id.toolbarRight)?.setImageResource(R.drawable.mm_ico_3x3)
            }
            3 -> {
                layoutToggleView?.setImageResource(R.drawable.mm_ico_1x1)
                view?.findViewById<ImageView>(R.id.pcpChangeView)?.setImageResource(R.drawable.mm_ico_1x1)
                view?.findViewById<AppCompatImageView>(R.id.toolbarRight)?.setImageResource(R.drawable.mm_ico_1x1)
            }
        }
    }

    /**
     * Dispatches the love toggle when state.hasMorePages() returns true, and shows the login
     * dialog otherwise.
     */
    open fun toggleLoveState(productId: Long, loved: Boolean) {
        recyclerView.hideKeyboard()
        when (viewModel.state.hasMorePages()) {
            true -> viewModel.actions.onLoveToggled(productId, loved)
            else -> showLoveLoginDialog()
        }
    }

    /**
     * Builds the items in this order: banner, header, grid items, then the load-more item if
     * hasNextPage is true. For example, 3 products at span 2 with a next page give 6 items:
     * banner, header, three pair items and load-more.
     */
    open fun buildItems(listData: List<GridListItemViewModel2>): List<IItem<*, *>> {
        val items = mutableListOf<IItem<*, *>>().also { items ->
            items.add(0, foreverBannerItem)
            items.add(1, headerItem)
        }
        // When no product is pending (id 0), the filter empties the list and nothing is flagged. A
        // matching product gets its comment field flagged for focus, and the reset below makes
        // that request apply to one rebuild only.
        listData.filter { pendingProductId != 0.toLong() }
                .forEach { item ->
                    when {
                        item.productId == pendingProductId -> item.isEditTextCommentNeedFocus = true
                    }
                }
        items.addAll(createGridItems(listData))

        pendingProductId = 0.toLong()

        when (hasNextPage) {
            true -> items.add(loadMoreListItem)
            else -> {}
        }
        return items
    }

    /**
     * Holds only the banner and a not-found item, with no header and no load-more item, so paging
     * has nothing to trigger.
     */
    open fun buildEmptyItems(): List<IItem<*, *>> {
        val sorry = getString(R.string.sorry)
        val notFound = getString(R.string.filter_not_found)

        val viewModel = NotFoundViewModel(R.drawable.mm_ico_no_404, sorry, notFound)
        return mutableListOf<IItem<*, *>>().also { items ->
            items.add(0, foreverBannerItem)
            items.add(1, NotFoundItem(viewModel))
        }
    }

    protected open fun showSortOptions(data: List<Sorts>) {
        // The popup is built once. Later sortList emissions are ignored while it exists, even if
        // they carry different options.
        if (sortPopup != null) return

        sortPopup = ListPopupWindow(context!!)
        sortPopup?.apply {
            anchorView = view?.findViewById<TextView>(R.id.pcpSort)
            val metrics = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(metrics)
            // The popup is as wide as the default display, read from the activity's window
            // manager. If no activity is attached the metrics stay unfilled, and the width comes
            // from a fresh DisplayMetrics.
            width = metrics.widthPixels
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            isModal = true
            setAdapter(SortListAdapter(this@ProductListFragment, this, data))
        }
    }

    protected open fun showSortPopup() {
        // The anchor is set on every show, because onDestroyView clears it and the view may have
        // been recreated since.
        sortPopup?.anchorView = view?.findViewById<TextView>(R.id.pcpSort)
        sortPopup?.show()
    }

    protected fun notifyItemsChanged() {
        // Notifies a change of the whole data set. It is used after in-place model changes that
        // the diff does not cover.
        fastAdapter.notifyAdapterDataSetChanged()
    }


    protected fun showLoveLoginDialog() {
        fun openLogin() {
            activity?.let { wireframe.openLogin(it) }
        }

        val title = getString(R.string.lovelist_title)
        val desc = getString(R.string.lovelist_not_login)

        // If createAlertDialog returns null, nothing is shown. Choosing OK opens login only while
        // an activity is attached.
        createAlertDialog(title, desc)?.apply {
            setCancelText(getString(R.string.later))
            setOkText(getString(R.string.now))
            setOkListener(object : AlertDialog2.Callback {
                override fun onResult(vararg values: Any?) {
                    openLogin()
                }
            })
            show()
        }

    }

    /**
     * The description layout is inflated with no parent, which is what the lint suppression
     * covers.
     */
    @SuppressLint("InflateParams")
    private fun triggerCoachmark() {

        fun dpToPx(dp: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

        val builder = ShowcaseViewBuilder.create(activity)
        val inflater = LayoutInflater.from(context)

        val layout = inflater.inflate(R.layout.layout_coachmark_description, null, false)
        builder.targetView(layoutToggleView)
        layout.findViewById<TextView>(R.id.textview_choachmark_title).text = getString(R.string.pilihan_tampilan)
        layout.findViewById<TextView>(R.id.textview_choachmark_descriptions).text = getString(R.string.tap_untuk_mengubah_tampilan_gambar)
        // dpToPx scales by display density, so at density 2.0 the 155 dp left padding becomes 310
        // px and the 160 dp top padding becomes 320 px.
        layout.findViewById<LinearLayout>(R.id.linearLayout_choachmark_wrapper).setPadding(dpToPx(155F).toInt(), dpToPx(160F).toInt(), 0, 0)

        builder.backgroundColor(ContextCompat.getColor(builder.context, R.color.storm_dust_transparan))
        builder.markerColor(android.R.color.white)
        builder.markerRadius(0f)
        builder.addImage(ContextCompat.getDrawable(builder.context, R.drawable.mm_ico_coachmark_line_bottom), Gravity.BOTTOM)
        builder.markerPadding(dpToPx(7F))
        builder.markerMargin(dpToPx(20F).toInt())
        builder.addContent(layout, Gravity.BOTTOM)
        // Touching outside does not dismiss the coachmark, so the skip button is the way to close
        // it. Skip reports onCoachmarkShown before hiding.
        builder.hideOnTouchOutside(false)
        builder.addBottomLayout(R.layout.layout_coachmark_bottom)
        builder.setClickListenerOnView(R.id.coachmark_skip_button, View.OnClickListener {
            viewModel.actions.onCoachmarkShown()
            builder.hide()
        })
        builder.show()

    }

    /**
     * An empty hook called for every state.title emission. Subclasses override it to display the
     * title.
     */
    open fun setToolbarTitle(title: String) {}
}
