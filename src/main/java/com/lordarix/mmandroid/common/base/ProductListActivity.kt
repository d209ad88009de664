/*
 * Base screen that shows a view model's products in a FastAdapter-backed RecyclerView and sends
 * user input back as view model actions. onCreate runs a fixed setup: set the layout, take views
 * from the subclass factory methods, wire the list, toolbar and click hooks, then subscribe to the
 * state streams. The productList and bannerProducts streams rebuild the whole list: the shared
 * banner, a spacer, grid rows and an optional load-more row. That list is diffed into itemAdapter.
 * State subscriptions live in the inherited disposables, while pair-row click streams live in
 * gridItemDisposables.
 */
package com.lordarix.mmandroid.common.base

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.crashlytics.android.Crashlytics
import com.lordarix.mmandroid.R
import com.lordarix.mmkit.model.MmLinks
import com.mikepenz.fastadapter.IItem
import unnamed.AlbumDetailItem
import unnamed.AnalyticsTracker
import com.mikepenz.fastadapter.listeners.ClickEventHook
import unnamed.ExternalLinkHandler
import unnamed.DividerItem
import unnamed.EmptyLovelistAdapter
import com.mikepenz.fastadapter.utils.EventHookUtil
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.commons.utils.FastAdapterDiffUtil
import unnamed.ForeverBannerItem
import unnamed.ForeverBannerViewModel
import unnamed.GridItemDiffCallback
import unnamed.GridListItemViewModel2
import unnamed.GridPairListItem
import unnamed.GridSingleListItem2
import unnamed.GridTripleListItem2
import com.mikepenz.fastadapter.adapters.ItemAdapter
import unnamed.LoadMoreItem
import unnamed.LovelistSelectorItem
import unnamed.ProductListContract
import unnamed.Navigator
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import unnamed.ObservableUtils

/**
 * VM must implement ProductListContract, whose state, actions and header streams are the only
 * channel between this screen and its data.
 */
abstract class ProductListActivity<VM : ProductListContract> : BaseActivity<VM>() {

    /*
    INTERMEDIA
     */
    private lateinit var wireframe: Navigator

    /*
    View
     */
    private var gridLayoutManager: StaggeredGridLayoutManager? = null
    /**
     * Lateinit and not assigned here, so it must be set before header.screenName emits, or that
     * subscriber throws UninitializedPropertyAccessException.
     */
    lateinit var analyticManager: AnalyticsTracker

    /**
     * Like analyticManager, this must be assigned before the deepLink stream emits.
     */
    lateinit var deepLinkManager: ExternalLinkHandler
    /**
     * These view fields stay null when the matching factory returns null, and every use goes
     * through a safe call, so those features are just skipped.
     */
    private var swipeRefreshLayout: SwipeRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private var loadingContainer: ViewGroup? = null

    /*
    Field
     */
    private var loading: Boolean = false

    /*
    Adapter
     */
    private val itemAdapter = ItemAdapter<IItem<*, *>>()
    /**
     * Every list change goes through itemAdapter; fastAdapter is only the RecyclerView's adapter
     * and the target of event hooks and redraws.
     */
    private val fastAdapter: FastAdapter<IItem<*, *>> = FastAdapter.with(itemAdapter)
    /**
     * Kept apart from disposables so pair-row click subscriptions can be dropped on each rebuild
     * without cancelling the state subscriptions.
     */
    private val gridItemDisposables = CompositeDisposable()

    /*
    Item
     */
    protected val loadMoreListItem = LoadMoreItem()
    /**
     * One banner instance sits at index 0 of every built list; its model is swapped in place and
     * then notifyItemsChanged redraws it.
     */
    protected val bannerItem = ForeverBannerItem(ForeverBannerViewModel.empty())

    /*
    POJO
     */
    protected var hasMore: Boolean = true
        /**
         * Only linksLoaded writes this; it is read when the next list is built.
         */
        private set

    protected val spanCount = 2

    /**
     * wireframe is lateinit and only set when this is non-null, so it must return a Navigator if
     * viewState or openFilter can emit.
     */
    protected abstract fun createWireframe(): Navigator?
    protected abstract val layoutResId : Int

    /**
     * bindViews casts the result to StaggeredGridLayoutManager, so any other non-null type throws
     * ClassCastException.
     */
    protected abstract fun createLayoutManager(): RecyclerView.LayoutManager?
    protected abstract fun createSwipeRefresh(): SwipeRefreshLayout?
    protected abstract fun createRecyclerView(): RecyclerView?
    protected abstract fun createLoadingContainer(): ViewGroup?

    val isLoading : Boolean
        get() = loading

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before setupToolbar, whose findViewById needs the inflated views.
        setContentView(layoutResId)
        bindViews()
        setupRecyclerView()
        setupToolbar()
        setupEventHooks()
        // Subscriptions come last so the adapter and click hooks already exist when the first
        // state arrives.
        bindViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate, so each return to
        // the screen asks for fresh data.
        reloadOnResume()
    }

    override fun onDestroy() {
        gridItemDisposables.clear()
        super.onDestroy()
    }

    private fun reloadOnResume(){
        try {
            viewModel.actions.onReload()
        }catch (e : UninitializedPropertyAccessException){
            Crashlytics.logException(e)
        }
    }

    private fun loadMore() {
        // The load-more row triggers this, and the view model's retry action fetches the next
        // page.
        viewModel.actions.onRetry()
    }

    private fun bindViews(){
        createRecyclerView()?.let {
            recyclerView = it
        }
        createSwipeRefresh()?.let {
            swipeRefreshLayout = it
        }
        createLayoutManager()?.let {
            gridLayoutManager = it as StaggeredGridLayoutManager
        }
        createWireframe()?.let {
            wireframe = it
        }
        createLoadingContainer()?.let {
            loadingContainer = it
        }
    }

    private fun setupRecyclerView() {

        loadMoreListItem
                .loadMoreSubject
                .filter { it }
                .subscribe { loadMore() }
                .addTo(disposables)

        swipeRefreshLayout?.apply {
            isEnabled = true
            // Pull-to-refresh uses the same reload path as onResume; the spinner is turned off by
            // the isLoading stream, not here.
            setOnRefreshListener {
                reloadOnResume()
            }
        }

        recyclerView?.apply {
            // With no item animator, rebuilt rows appear without change animations.
            itemAnimator = null
            layoutManager = gridLayoutManager
            adapter = fastAdapter
            isNestedScrollingEnabled = false
            setHasFixedSize(true)
        }
    }

    private fun setupToolbar() {
        val toolbarTitle = findViewById<TextView>(R.id.toolbarTitle)
        // Selecting the TextView lets a marquee ellipsize in the layout scroll long titles.
        toolbarTitle.isSelected = true
        toolbarTitle.text = title
    }

    /**
     * Open so subclasses can swap or extend the click handling.
     */
    open fun setupEventHooks() {
        fastAdapter.withEventHook(object : ClickEventHook<IItem<*, *>>() {
            /**
             * binds the given View in the ViewHolder to a specific action
             */
            override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View> =
                    when (viewHolder) {
                        is AlbumDetailItem.AlbumDetailViewHolder -> {
                            // Returns the child views that get click listeners for each holder
                            // type; holders not matched get an empty list and so no clicks.
                            viewHolder.binding.run {
                                EventHookUtil.toList(badgeText, labelText, noteText, imageView, nameText)
                            }
                        }
                        is LovelistSelectorItem.LovelistSelectorViewHolder -> {
                            viewHolder.binding.run {
                                EventHookUtil.toList(frameView, brandView, discountView,
                                        ratingView, imageView, nameView)
                            }
                        }
                        is GridSingleListItem2.GridSingleViewHolder -> {
                            viewHolder.binding.run {
                                EventHookUtil.toList(actionsLayout, itemsLayout, subtitle, backText,
                                        labelTwo, labelThree, emptyText, title)
                            }
                        }
                        is GridPairListItem.GridPairViewHolder -> {
                            viewHolder.binding.run {
                                EventHookUtil.toList(wishlistIcon, discountText, brandText)
                            }
                        }
                        is GridTripleListItem2.GridTripleViewHolder -> {
                            // Triple rows get no hooked views, so this hook never sees clicks from
                            // them.
                            EventHookUtil.toList()
                        }
                        is ForeverBannerItem.ForeverBannerViewHolder -> {
                            viewHolder.binding.run {
                                EventHookUtil.toList(root, gifView, clickView, imageView)
                            }
                        }
                        else -> EventHookUtil.toList()
                    }

            override fun onClick(v: View?, position: Int, fastAdapter: FastAdapter<IItem<*, *>>,
                                 item: IItem<*, *>) {
                // A click reaches an action only if the view was hooked in onBindMany and its id
                // matches a case below; other ids do nothing.
                when (item) {
                    is AlbumDetailItem -> {
                        when (v?.id) {
                            R.id.gridListImage,
                            R.id.gridTitle,
                            R.id.gridBrand,
                            R.id.gridPrice,
                            R.id.gridPriceStrike -> {
                                viewModel.actions.onProductSelected(item.viewModel.productId)
                            }
                        }
                    }
                    is LovelistSelectorItem -> {
                        when (v?.id) {
                            R.id.gridLayer,
                            R.id.gridListImage,
                            R.id.gridTitle,
                            R.id.gridBrand,
                            R.id.gridPrice,
                            R.id.gridPriceStrike -> {
                                viewModel.actions.onProductSelected(item.viewModel.productId)
                            }
                        }
                    }
                    is GridPairListItem -> {
                        when(v?.id) {
                            R.id.gridTitle,
                            R.id.gridBrand -> {
                                // Pair rows can also reach onProductSelected through their own
                                // clickSubject subscribed in createGridItems.
                                viewModel.actions.onProductSelected(item.item.productId)
                            }
                        }
                    }
                    is ForeverBannerItem -> {
                        when(v?.id) {
                            R.id.image_banner_main,
                            R.id.gif_view,
                            R.id.view_click -> {
                                // Nothing happens when the banner has no model or its model has no
                                // link.
                                item.model?.let {
                                    it.link?.let {
                                        viewModel.actions.onOpenLink(it.type,
                                                it.target)
                                    }
                                }
                            }
                            R.id.button_refresh -> {
                                // The view model decides the close; the banner is emptied only
                                // when isForeverBannerClosed emits true.
                                viewModel.actions.onForeverBannerClosed()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Open for subclasses; every subscription is added to disposables.
     */
    open fun bindViewModel() {
        viewModel.state
                .productList
                .map {
                    // The diff compares itemAdapter's current items with the rebuilt list, then
                    // set applies it and notifyItemsChanged redraws every row.
                    FastAdapterDiffUtil.calculateDiff(
                            itemAdapter,
                            createItemList(it),
                            GridItemDiffCallback()
                    )
                }
                .subscribe {
                    FastAdapterDiffUtil.set(itemAdapter, it)
                    notifyItemsChanged()
                }.addTo(disposables)

        viewModel.state
                .isEmpty
                .filter { it }
                .map {
                    FastAdapterDiffUtil.calculateDiff(
                            itemAdapter,
                            createEmptyItems(),
                            GridItemDiffCallback()
                    )
                }
                .subscribe {
                    FastAdapterDiffUtil.set(itemAdapter, it)
                    notifyItemsChanged()
                }.addTo(disposables)

        viewModel.state
                .bannerProducts
                .map {
                    // An empty banner product list shows the empty layout; otherwise it is built
                    // the same way as productList.
                    if (it.isEmpty()) {
                        FastAdapterDiffUtil.calculateDiff(
                                itemAdapter,
                                createEmptyItems(),
                                GridItemDiffCallback()
                        )
                    } else {
                        FastAdapterDiffUtil.calculateDiff(
                                itemAdapter,
                                createItemList(it),
                                GridItemDiffCallback()
                        )
                    }
                }
                .subscribe {
                    FastAdapterDiffUtil.set(itemAdapter, it)
                    notifyItemsChanged()
                }.addTo(disposables)

        viewModel.state.links.subscribe { linksLoaded(it) }.addTo(disposables)

        viewModel.state.isLoading
            .subscribe { swipeRefreshLayout?.isRefreshing = it }
            .addTo(disposables)

        viewModel.state
                .errorMessage
                .subscribe {
                    // On error the load-more row is taken out before the message is shown.
                    removeLoadMoreItem()
                    showToast("error : $it")
                }.addTo(disposables)

        viewModel.state.viewState.subscribe {
            // Each viewState emission opens search with the product id and analytics fields it
            // carries.
            wireframe.openSearch(this@ProductListActivity, it.productId,
                    it.analyticPageReference, it.analyticLimit,
                    it.analyticPage, it.analyticQuery)
        }.addTo(disposables)

        viewModel.state.isProgressVisible.subscribe {
            loadingContainer?.visibility = if (it) View.VISIBLE else View.GONE
        }
        .addTo(disposables)

        viewModel.state
                .foreverBanner
                .filter { it.second }
                .map { it.first }
                .filter { it.isValid() }
                .subscribe {
                    // Only the model changes; the same bannerItem stays in the list, so a redraw
                    // is enough to show it.
                    bannerItem.model = ForeverBannerViewModel(it)
                    notifyItemsChanged()
                }
                .addTo(disposables)

        viewModel.state
                .isForeverBannerClosed
                .filter { it }
                .subscribe {
                    bannerItem.model = ForeverBannerViewModel.empty()
                    notifyItemsChanged()
                }
                .addTo(disposables)

        ObservableUtils.bindToActivity(viewModel.state.message, this, Toast.LENGTH_SHORT).addTo(disposables)

        viewModel.state.openFilter.subscribe {
            wireframe.openFilter(this@ProductListActivity, it)
        }.addTo(disposables)

        viewModel.state.title.subscribe {
            setToolbarTitle(it)
        }.addTo(disposables)

        viewModel.header.screenName.subscribe {
            // Each screen name from the header stream is tracked with this activity and the
            // product_list_fragment string.
            analyticManager.trackScreenView(this@ProductListActivity, it,
                    getString(R.string.product_list_fragment))
        }.addTo(disposables)

        viewModel.state.deepLink.subscribe {
            // openUri is called before openLink, which is then given this activity.
            deepLinkManager.openUri(it)
            deepLinkManager.openLink(this@ProductListActivity)
        }.addTo(disposables)
    }

    /**
     * For example, 4 view models with hasMore true give banner, spacer, 4 pair rows and the
     * load-more row, 7 items in all. It also clears the loading flag.
     */
    open fun createItemList(listData: List<GridListItemViewModel2>) : List<IItem<*, *>> {
        setLoading(false)
        val listItem = mutableListOf<IItem<*, *>>()
        listItem.add(0, bannerItem)
        listItem.add(createWhiteSpacer())
        listItem.addAll(createGridItems(listData))
        if (hasMore) listItem.add(loadMoreListItem)
        return listItem
    }

    open fun createEmptyItems() : List<IItem<*, *>> {
        // Unlike createItemList, this sets the loading flag, and no load-more row is added.
        setLoading(true)
        val listItem = mutableListOf<IItem<*, *>>()
        listItem.add(0, bannerItem)
        listItem.add(createWhiteSpacer())
        // With more pages it gives 3 items: banner, spacer and an EmptyLovelistAdapter row.
        // Otherwise it gives only the first 2.
        if (viewModel.state.hasMorePages()) {
            listItem.add(EmptyLovelistAdapter())
        }
        return listItem
    }

    /**
     * Only stores the flag read by isLoading; subclasses may override it to react.
     */
    open fun setLoading(value : Boolean){
        loading = value
    }

    open fun setToolbarTitle(title : String){
        val toolbarTitle = findViewById<TextView>(R.id.toolbarTitle)
        toolbarTitle.text = title
    }

    /**
     * Each pair item's click stream is subscribed into gridItemDisposables, which is cleared when
     * the items are rebuilt and when the activity is destroyed.
     */
    open fun createGridItems(listGridProduct:List<GridListItemViewModel2>): List<IItem<*, *>> {
        gridItemDisposables.clear()
        return listGridProduct
            .map {
                // Each view model becomes one pair row whose click emission sends that row's
                // product id to the view model.
                GridPairListItem(it).apply {
                    this.clickSubject
                        .subscribe {
                            viewModel.actions.onProductSelected(it.item.productId)
                        }
                        .addTo(gridItemDisposables)
                }
            }
    }

    open fun notifyItemsChanged(){
        // Called after each diff is set and after banner model changes, so all rows rebind,
        // including the banner changed in place.
        fastAdapter.notifyAdapterDataSetChanged()
    }

    private fun linksLoaded(links: MmLinks) {
        removeLoadMoreItem()
        // An empty next link sets hasMore false, so the next built list has no load-more row. Any
        // non-empty next keeps it.
        hasMore = links.next.isNotEmpty()
    }

    /**
     * A new white divider is made for each build instead of sharing one instance.
     */
    private fun createWhiteSpacer() = DividerItem(3).apply {
        setDividerColor(R.color.white)
    }


    private fun removeLoadMoreItem(){
        with(itemAdapter) {
            // Removal happens only when the load-more row is present, looked up by its current
            // adapter position; otherwise it does nothing.
            if (adapterItems.contains(loadMoreListItem)) {
                remove(getAdapterPosition(loadMoreListItem))
            }
        }
    }
}
