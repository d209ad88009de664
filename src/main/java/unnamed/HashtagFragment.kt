/*
 * Shows a hashtag campaign's content as a staggered grid of one or three columns, with a tab per
 * hashtag, a header and pull-to-refresh and load-more paging from the base list fragment. User
 * actions and incoming events go to `viewModel.inputs`. Subscriptions on `viewModel.outputs` then
 * drive the adapter, tabs, toolbar and progress views. `onViewCreated` binds the outputs before
 * `readArguments` calls `initialize`, so the first emissions reach live subscribers. `hasMore`,
 * `spanCount` and the segment/campaign ids are fragment state shared between these callbacks and
 * the event-bus handler.
 */
package unnamed


import com.mikepenz.fastadapter.IItem
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import com.lordarix.mmandroid.R
import com.lordarix.mmandroid.shoppingbag.ShoppingBagActivity
import com.lordarix.mmkit.model.MmLinks
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_hashtag.*

class HashtagFragment : BaseListFragment<HashtagFragmentContract>() {

    companion object {
        /**
         * Arguments are attached only when both ids are given; otherwise `readArguments` reads
         * zeros and skips initialization.
         */
        fun newInstance(campaignId: Int? = null, segmentId: Int? = null) = HashtagFragment()
                .also { fragment ->
                    if (campaignId != null && segmentId != null) {
                        fragment.withArguments(
                                segmentId to "HashtagFragment.KEY_SEGMENT_ID",
                                campaignId to "HashtagFragment.KEY_CAMPAIGN_ID"
                        )
                    }
                }
    }

    @Inject
    lateinit var wireframe: HashtagFragmentRouter

    // Zero means no campaign has been chosen yet; it is set from arguments or from an
    // `IntRangeValue` event.
    private var campaignId = 0

    private var segmentId = 0

    // Starts true, so the first page shows the load-more row until `linksLoaded` reports an empty
    // next link.
    private var hasMore = true

    // Column count used whenever a layout manager is created; `changeItemLayout` keeps it in step
    // with the current grid so rebuilt managers keep the chosen layout.
    private var spanCount = 3

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    private val remoteConfig = RemoteConfig.get()

    // Holds only the click subscriptions of the current adapter items; it is cleared on each
    // rebuild so old items stop forwarding clicks.
    private val itemDisposables = CompositeDisposable()

    // Colors a tab's custom label green-blue while selected or reselected and gray when
    // unselected.
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<TextView>(R.id.tabItemHashtag)?.setTextColor(
                    ContextCompat.getColor(tab.customView!!.context, R.color.green_blue))
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<TextView>(R.id.tabItemHashtag)?.setTextColor(
                    ContextCompat.getColor(tab.customView!!.context, com.lordarix.mmcache.R.color.gray_chateau))
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<TextView>(R.id.tabItemHashtag)?.setTextColor(
                    ContextCompat.getColor(tab.customView!!.context, R.color.green_blue))

            // Tab tags hold the hashtag's campaign id as a string; reselecting the tab already
            // chosen in the view model does nothing, which avoids a reload loop.
            if(tab?.tag != null && tab.tag is String
                    && tab.tag != viewModel.outputs.selectedSegmentId) {

                viewModel.inputs.selectTab((tab.tag as String).toInt())
                // Rebuild the layout manager so the list is laid out from scratch for the new tab
                recyclerView.adapter = null
                recyclerView.layoutManager = null
                // The cast holds because `createLayoutManager` always returns a
                // `StaggeredGridLayoutManager` with the current `spanCount`.
                layoutManager = createLayoutManager() as StaggeredGridLayoutManager
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = fastAdapter
            }
        }
    }

    private fun createTabView(text: String): View {
        // Inflated with the tab layout as parent but not attached, so layout params resolve while
        // the tab layout adds the view itself.
        val view = LayoutInflater.from(tabHashtag.context).inflate(R.layout.tab_layout_item_hashtag, tabHashtag, false)
        view.findViewById<TextView>(R.id.tabItemHashtag).text = text
        return view
    }

    override fun getLayoutRes() = R.layout.fragment_hashtag

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Starts in the empty state until `showEmpty` reports content.
        hideHeader()
        bindClickListeners()
        bindViewModel()
        observeEvents()
        // Must run last: `initialize` can emit at once, and the subscriptions made above must
        // already exist.
        readArguments()
    }

    private fun readArguments() {
        val campaign = arguments?.getInt("HashtagFragment.KEY_CAMPAIGN_ID", 0) ?: 0
        val segment = arguments?.getInt("HashtagFragment.KEY_SEGMENT_ID", 0) ?: 0

        // Either id missing or zero leaves the fragment waiting for an event-bus `PlaceholderFlag`
        // to initialize it.
        if (campaign == 0 || segment == 0) return
        segmentId = segment
        campaignId = campaign
        viewModel.inputs.initialize(segmentId, campaignId)
    }

    override fun findRecyclerView(): ViewGroup = myRecyclerView

    override fun findSwipeRefreshLayout(): ViewGroup = mySwipeRefreshLayout

    override fun createLayoutManager(): RecyclerView.LayoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)

    override fun findScrollToTop(): View = myScrollToTop

    override fun doRefresh() {
        viewModel.inputs.onRefresh()
    }

    override fun doLoadMore() {
        viewModel.inputs.onLoadMore()
    }

    private fun setupToolbar() {
        // The title stays blank until the `header` output supplies it.
        titleToolbarText.text = ""
        titleToolbarText.visibility = View.VISIBLE
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(activity.toolbarHashtag)
        activity.supportActionBar?.also {
            it.setDisplayHomeAsUpEnabled(false)
            it.setDisplayShowTitleEnabled(false)
        }
    }

    private fun bindClickListeners() {
        RxView.clicks(backButtonImage)
                .subscribe {
                    // Inside the shopping bag the button pops the back stack; elsewhere it posts
                    // `CounterValue(1)` on the event bus for another listener to handle.
                    if(activity is ShoppingBagActivity) {
                        activity?.onBackPressed()
                    } else {
                        EventBus.INSTANCE.post(CounterValue(1))
                    }
                }
                .addTo(disposables)
        RxView.clicks(gridButtonImage)
                .subscribe {
                    viewModel.inputs.onChangeLayout()
                }
                .addTo(disposables)
    }

    private fun bindViewModel() {
            // Each emission replaces the whole adapter content, with the load-more row appended
            // last while `hasMore` is true.
            viewModel.outputs.contentItems.map { items ->
                mutableListOf<IItem<*, *>>()
                    .also {
                        it.addAll(buildItems(items))
                        if (hasMore) it.add(loadMoreListItem)
                    }
            }
            .subscribe { items ->
                itemAdapter.set(items)
            }.addTo(disposables)

        viewModel.outputs.linksLoaded.subscribe { links ->
            linksLoaded(links)
        }.addTo(disposables)

        // Ending a refresh clears the list so the next `contentItems` emission starts from empty.
        viewModel.outputs.refreshStopped.subscribe {
            swipeRefreshLayout.isRefreshing = false
            itemAdapter.clear()
        }
                .addTo(disposables)

        viewModel.outputs.showRefresh.subscribe { show ->
            swipeRefreshLayout.isRefreshing = show
        }
                .addTo(disposables)

        viewModel.outputs.backButton.subscribe { back ->
            activity?.onBackPressed()
        }
                .addTo(disposables)

        viewModel.outputs.changeLayout.subscribe { columns ->
            changeItemLayout(columns)
        }
                .addTo(disposables)

        viewModel.outputs.showError.subscribe { message ->
            removeCurrentItem()
            swipeRefreshLayout.isRefreshing = false
            showSnackbar(message)
                    ?.setAction(R.string.coba_lagi) { viewModel.inputs.onRefresh() }
                    ?.show()
        }
                .addTo(disposables)

        viewModel.outputs.showLoading.subscribe { loading ->
            myProgressBar.visibility = if (loading) View.VISIBLE else View.GONE
        }
                .addTo(disposables)

        viewModel.outputs.header.subscribe { header ->
            titleToolbarText.text = header.title
            descriptionText.text = header.description
        }
                .addTo(disposables)

        viewModel.outputs.hashtags.subscribe { hashtags ->
            addTabs(hashtags)
        }
                .addTo(disposables)

        viewModel.outputs.contentClick.subscribe { content ->
            wireframe.openHashtag(activity, content.first.toString(), content.second)
        }
                .addTo(disposables)

        viewModel.outputs.showEmpty.subscribe { empty ->
            if (empty) {
                hideHeader()
            }else{
                showHeader()
            }
        }.addTo(disposables)

        viewModel.analytics.shouldTrackScreen.subscribe {
            activity?.let {
                analyticManager.trackScreenView(it, "HashtagScreen", getString(R.string.hashtag_fragment))
            }
        }.addTo(disposables)
    }

    // An empty list is ignored, leaving any existing tabs in place.
    private fun addTabs(hashtags: List<Hashtag>) {
        if (hashtags.isNotEmpty()) {
            // The listener is detached while tabs are rebuilt, so adding the first tab, which may
            // select it, does not call `selectTab`.
            tabHashtag.removeOnTabSelectedListener(tabSelectedListener)
            tabHashtag.removeAllTabs()
            hashtags.forEach { hashtag ->
                tabHashtag.newTab().also { tab ->
                    tab.text = ""
                    tab.tag = hashtag.campaignId.toString()
                    tab.customView = createTabView(hashtag.hashtag)
                    tabHashtag.addTab(tab)
                }
            }
            tabHashtag.addOnTabSelectedListener(tabSelectedListener)
            // With no selection yet the first tab is selected; otherwise the tab whose tag equals
            // the stored id is selected, which the listener then skips because the id matches.
            if (viewModel.outputs.selectedSegmentId.isBlank() && tabHashtag.tabCount > 0) {
                tabHashtag.getTabAt(0)?.select()
            }else {
                for (i in 0 until tabHashtag.tabCount) {
                    if(tabHashtag.getTabAt(i)?.tag == viewModel.outputs.selectedSegmentId) {
                        tabHashtag.getTabAt(i)?.select()
                    }
                }
            }
        }
    }

    // Runs for each page result: it drops the old load-more row, updates `hasMore` for the next
    // `contentItems` mapping and restores the scroll position.
    private fun linksLoaded(links: MmLinks) {
        removeCurrentItem()
        hasMore = links.next.isNotEmpty()
        recyclerView.scrollToPosition(scrollOffset)
    }

    private fun removeCurrentItem() {
        // The load-more row is only removed when present, so repeated calls are harmless.
        if (itemAdapter.adapterItems.contains(loadMoreListItem)) {
            itemAdapter.remove(itemAdapter.getAdapterPosition(loadMoreListItem))
        }
    }

    // Clears items so the next emission rebuilds them with the item type matching the new column
    // count.
    private fun changeItemLayout(columns: Int) {
        spanCount = columns
        layoutManager.spanCount = columns
        itemAdapter.clear()
        when (columns) {
            // The button icon shows the layout a click would switch to: one column shows the 3x3
            // icon and three columns show the 1x1 icon. Any other value leaves the icon unchanged.
            1 -> {
                gridButtonImage.setImageResource(R.drawable.mm_ico_3x3)
            }
            3 -> {
                gridButtonImage.setImageResource(R.drawable.mm_ico_1x1)
            }
        }
        recyclerView.setPadding(0,0,0,0)
    }

    // The item type is chosen from the live layout manager's span count, not the `spanCount`
    // field. For example, after `changeLayout` emits 1, every item becomes a `GridSingleListItem`.
    private fun buildItems(items: List<GridListItemViewModel>): List<IItem<*, *>> {
        // The remote-config layout string is read once per build and passed only to three-column
        // items.
        val layout = remoteConfig.getString("hashtag_content_layout")
        // Disposing the previous items' click streams first keeps each click from being handled
        // more than once.
        itemDisposables.clear()
        return items.map { item ->
            when (layoutManager.spanCount) {
                1 -> GridSingleListItem(item).also { adapterItem ->
                    adapterItem.onClick.subscribe {
                        viewModel.inputs.onItemClicked(it.viewModel)
                    }
                    .addTo(itemDisposables)
                }
                3 -> GridTripleListItem(item, layout).also { adapterItem ->
                    adapterItem.onClick.subscribe {
                        viewModel.inputs.onItemClicked(it.viewModel)
                    }
                    .addTo(itemDisposables)
                }
                else -> {
                    GridSingleListItem(item)
                }
            }
        }
    }

    private fun hideHeader() {
        titleToolbarText.text = ""
        gridButtonImage.visibility = View.GONE
        descriptionText.visibility = View.GONE
        tabHashtag.visibility = View.GONE
        // Replaces any content with a single `EmptyHashtagWrapper` row.
        itemAdapter.clear()
        itemAdapter.add(EmptyHashtagWrapper())
    }

    private fun showHeader() {
        gridButtonImage.visibility = View.VISIBLE
        descriptionText.visibility = View.VISIBLE
        tabHashtag.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        // Item click subscriptions live outside `disposables`, so they are cleared here before the
        // base class tears down the view.
        itemDisposables.clear()
        super.onDestroyView()
    }

    private fun observeEvents() {
        EventBus.INSTANCE.observe()
                .subscribe {
                    // An `IntRangeValue` only stores the ids (`minValue` as segment, `maxValue` as
                    // campaign). A later `PlaceholderFlag` starts loading with whatever ids are
                    // stored, so the range event must come first.
                    if(it is IntRangeValue) {
                        segmentId = it.minValue
                        campaignId = it.maxValue
                    } else if(it is PlaceholderFlag) {
                        viewModel.inputs.initialize(segmentId, campaignId)
                    }
                }
                .addTo(disposables)
    }
}
