/*
 * Shows a tab strip of home page segments and hosts a CategoryLv2Fragment for the chosen segment
 * in category_lv_2_container. Data moves in two directions. The view model's outputs (segment
 * list, error text, love list count, selected category) are subscribed in bindViewModel and
 * rendered. Tab taps, clicks and swipe-to-refresh go back through viewModel.inputs or to the child
 * fragment. The chosen tab index is kept in HomeContainerFragment.currentTab so a rebuilt tab
 * strip reselects it. Every Rx subscription here goes into the shared disposables container, which
 * onViewCreated clears before binding again, and each stream drops emissions while the fragment is
 * not added.
 */
package unnamed


import io.reactivex.rxkotlin.addTo
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.design.widget.TabLayout
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lordarix.mmandroid.R
import com.lordarix.mmandroid.common.view.BroadcastedScrollView
import com.lordarix.mmauth.model.HomePageSegment
import kotlinx.android.synthetic.main.fragment_category.*

class CategoryFragment : BaseViewModelFragment<CategoryFragmentViewContract>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments

    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume and reversed in onPause, so the flag is false only while this
        // fragment is in the foreground; loading is set true here and cleared once a segment
        // result arrives.
        EventBus.INSTANCE.post(VisibilityFlag(false))
        EventBus.INSTANCE.post(LevelValue(BroadcastedScrollView.scrollUpCode))
        viewModel.inputs.setLoading(true)
    }

    override fun onPause() {
        super.onPause()
        EventBus.INSTANCE.post(VisibilityFlag(true))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_category, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing first keeps a recreated view from holding two sets of subscriptions to the same
        // streams.
        disposables.clear()
        // Shows the count the view model already holds; later changes arrive through
        // resultLovelistCount.
        updateBadge()
        setupClicks()
        bindViewModel()
        setupSwipeRefresh()
        observeRxBus()
        // Requested after the subscriptions above exist, so the result it produces has a
        // subscriber ready to render it.
        viewModel.inputs.refresh()
    }

    private fun setupSwipeRefresh() {
        swipe_refresh_layout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // delegate refresh to category_lv_2_container
                val fragment = childFragmentManager.findFragmentById(R.id.category_lv_2_container)
                // The child owns the data being refreshed; without a CategoryLv2Fragment in the
                // container nothing else would stop the spinner, so it is turned off at once.
                if (fragment != null && fragment is CategoryLv2Fragment) {
                    fragment.refresh()
                } else {
                    swipe_refresh_layout?.isRefreshing = false
                }
            }
        })
    }

    private fun updateBadge() {
        // Zero or a negative count hides the badge instead of showing 0.
        if (viewModel.outputs.badgeCount > 0L) {
            tv_badge.text = viewModel.outputs.badgeCount.toString()
            tv_badge.visibility = View.VISIBLE
        } else {
            tv_badge.visibility = View.GONE
        }
    }

    private fun bindViewModel() {
        viewModel.outputs.result
                .filter { isAdded }
                .subscribe {
                    // A null or empty segment list leaves the current tabs as they are, but
                    // loading is still cleared.
                    renderTabs(it?.segments)
                    viewModel.inputs.setLoading(false)
                }.addTo(disposables)

        viewModel.outputs.errorMessage
                .filter { isAdded }
                .subscribe { message -> root_view_category.showSnackbar(message, Snackbar.LENGTH_SHORT) }
                .addTo(disposables)

        viewModel.outputs.resultLovelistCount
                .filter { isAdded }
                .subscribe {
                    // A null result or null total counts as 0: total 3 shows "3", while null or 0
                    // hides the badge.
                    if ((it?.total ?: 0L) > 0L) {
                        tv_badge.text = it?.total.toString()
                        tv_badge.visibility = View.VISIBLE
                    } else {
                        tv_badge.visibility = View.GONE
                    }
                }.addTo(disposables)

        viewModel.outputs.resultSelectedCategory
                .filter { isAdded }
                .subscribe {
                    // The pair carries the segment id, used as both the child's argument and its
                    // fragment tag, and the tab position, saved so renderTabs can reselect the
                    // same tab after a rebuild.
                    replaceChildCategory(it.first)
                    HomeContainerFragment.currentTab = it.second
                }.addTo(disposables)
    }

    private fun replaceChildCategory(parentSegment: String) {
        // commitAllowingStateLoss lets the swap run even after state has been saved, with the cost
        // that such a change may not survive a restore.
        childFragmentManager.beginTransaction()
                .replace(R.id.category_lv_2_container, CategoryLv2Fragment.newInstance(parentSegment), parentSegment)
                .commitAllowingStateLoss()
    }

    private fun renderTabs(segments: List<HomePageSegment>?) {
        // The selection listener is detached while tabs are removed and re-added, so the rebuild
        // itself does not recolor titles or call selectCategory; it is attached again before the
        // saved tab is selected, so that selection does reach it.
        segments?.takeIf { it.isNotEmpty() }?.let { it ->
            tab_home.removeOnTabSelectedListener(tabSelectedListener)
            tab_home.removeAllTabs()
            it.forEach { segment ->

                viewModel.inputs.setCategoryMap(segment.id.toString() to segment.title)

                // Tab text stays empty because the title is drawn by the custom view; the tag
                // holds the segment id string that the listener checks before requesting a
                // category.
                tab_home.newTab().apply {
                    text = ""
                    tag = segment.id.toString()
                    customView = createTabView(segment.title)
                    tab_home.addTab(this)
                }
            }
            tab_home.addOnTabSelectedListener(tabSelectedListener)
            val currentTabIndex = HomeContainerFragment.currentTab
            // A saved index beyond the new tab count falls back to the first tab, e.g. currentTab
            // 4 with three segments selects tab 0.
            if (currentTabIndex < tab_home.tabCount)
                tab_home.getTabAt(currentTabIndex)?.select()
            else tab_home.getTabAt(0)?.select()
        }
    }

    // Selecting and reselecting both go through onTabReselected, which darkens the title and asks
    // for that tab's category, while an unselected tab is grayed.
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {

        override fun onTabReselected(tab: TabLayout.Tab?) {
            tab?.let {
                setTabTextColor(it, R.color.rangoon_green)
                if (tab.tag is String) {
                    val fragment = childFragmentManager
                    // A category is requested only while the child fragment manager has no back
                    // stack entries.
                    if (fragment.backStackEntryCount == 0) {
                        viewModel.inputs.selectCategory(tab.tag as String, tab.position)
                    }
                }

            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.let {
                setTabTextColor(it, com.lordarix.mmcache.R.color.gray_chateau)
            }
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let {
                onTabReselected(it)
            }
        }

        // Acts only on tabs built by createTabView; a tab without that custom view or its title
        // view is left unchanged.
        private fun setTabTextColor(tab: TabLayout.Tab, color: Int) {
            tab.customView?.apply {
                findViewById<TextView>(R.id.tv_tab_title)?.apply {
                    setTextColor(ContextCompat.getColor(context, color))
                }
            }
        }

    }

    private fun createTabView(title: String?): View? {
        // Inflated against tab_home for layout params but not attached; TabLayout attaches it when
        // the tab is added.
        val v = LayoutInflater.from(tab_home.context).inflate(R.layout.tab_layout_item_home, tab_home, false)
        v.findViewById<TextView>(R.id.tv_tab_title).apply {
            text = title
        }
        return v
    }

    private fun setupClicks() {
        // Both buttons only post a CounterValue on EventBus, while the search wrapper asks the
        // view model to loadMore.
        btn_lovelist.setOnClickListener(LoveListClickListener)
        btn_hashtag.setOnClickListener(HashtagClickListener)
        wrapper_search.setOnClickListener { viewModel.inputs.loadMore() }
    }

    private fun observeRxBus() {
        // A RefreshFlag with refreshing true turns this fragment's spinner off, and an ActiveFlag
        // with active true puts the view model back into loading; any other event is ignored.
        EventBus.INSTANCE.observe()
                .filter { isAdded }
                .subscribe { o ->
                    if (o is RefreshFlag && o.refreshing) {
                        swipe_refresh_layout?.isRefreshing = false
                    } else if (o is ActiveFlag && o.active) {
                        viewModel.inputs.setLoading(true)
                    }
                }.addTo(disposables)
    }

    companion object {

        fun newInstance(): CategoryFragment {
            // An empty Bundle is attached so arguments is non-null from the start.
            return CategoryFragment().apply { arguments = Bundle() }
        }
    }
}
