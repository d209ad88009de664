/*
 * Hosts the home screen: a tab row of segments, a container that swaps in a FloorFragment per
 * segment, a lovelist badge, and pull-to-refresh. The view model drives it: appInit builds the
 * tabs, selecting a tab calls selectSegment on the input, and segmentChanged replaces the floor
 * fragment. The last chosen tab lives in HomeTabState.currentTab, which both tab restoration and
 * slide direction read. Screen-wide signals travel over EventBus in both directions, and every
 * subscription is added to disposables and passes only while the fragment is added.
 */
package unnamed


import kotlin.Triple
import io.reactivex.rxkotlin.addTo
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.Snackbar
import android.support.design.widget.TabLayout
import android.support.v4.content.ContextCompat
import android.support.v4.widget.SwipeRefreshLayout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.crashlytics.android.Crashlytics
import com.lordarix.mmandroid.R
import com.lordarix.mmandroid.common.view.BroadcastedScrollView
import com.lordarix.mmandroid.login.LoginActivity
import com.lordarix.mmauth.model.HomePageSegment
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.fragment_home.*

class HomeFragment : BaseViewModelFragment<HomeFragmentStateHolder>() {

  companion object {
    /**
     * An empty arguments Bundle is attached, so `arguments` is non-null from the start.
     */
    fun newInstance(): HomeFragment {
      return HomeFragment().apply {
        arguments = Bundle()
      }
    }
  }

  // Must be assigned before the view is created, because click handlers and observers call it; an
  // unset value throws on first use.
  lateinit var wireframe: HomeWireframe

  override fun onResume() {
    super.onResume()
    // Every resume re-posts the screen events and reloads the badge count.
    refreshData()
  }

  override fun onPause() {
    super.onPause()
    EventBus.INSTANCE.post(LevelValue(BroadcastedScrollView.scrollUpCode))
    EventBus.INSTANCE.post(VisibilityFlag(true))
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?): View? {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.fragment_home, container, false)
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Subscribing before loadAppInit and publishLovelistCount means the handlers are already in
    // place when those calls produce results.
    observeViewModel()
    viewModel.input.loadAppInit()
    bindClicks()
    bindRefresh()
    observeEvents()
    viewModel.input.publishLovelistCount()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // After a successful return from the login request, the user goes straight to the lovelist.
    if (requestCode == LoginActivity.loginRequestCode && resultCode == Activity.RESULT_OK) {
      wireframe.openLovelist()
    }
  }

  // Holds a segment requested before any tabs existed; setTabs consumes it and resets it to blank
  // once tabs are built.
  private var pendingSegmentId: String = ""
  // With tabs present the matching tab is selected now; otherwise the id waits in
  // pendingSegmentId, and a later call overwrites an earlier one.
  fun selectSegment(segmentId: String) {
    if (view?.findViewById<TabLayout>(R.id.tab_home) != null && view!!.findViewById<TabLayout>(
            R.id.tab_home).tabCount > 0) {
      selectTabByTag(segmentId)
    } else {
      pendingSegmentId = segmentId
    }
  }

  private fun bindRefresh() {
    val swipeLayout = view!!.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
    // Pull-to-refresh reloads the current FloorFragment; with no floor fragment present, the
    // spinner is switched off at once.
    swipeLayout.setOnRefreshListener {
      val floorFragment = childFragmentManager.findFragmentById(R.id.floor_container)
      if (floorFragment != null && floorFragment is FloorFragment) {
        floorFragment.reloadSegment()
      } else {
        val lSwipeLayout: SwipeRefreshLayout? = view?.findViewById(R.id.swipe_refresh_layout)
        lSwipeLayout?.isRefreshing = false
      }
    }
  }

  private fun observeViewModel() {
    viewModel.output.appInit()
        .filter { isAdded }
        .subscribe { appInit ->
          setTabs(appInit.segments)
          // Each appInit emission rebuilds the tabs and then reloads the badge count with false,
          // where refreshData passes true.
          viewModel.input.loadLovelistCount(false)
        }.addTo(disposables)
    viewModel.output.errorMessage()
        .filter { isAdded }
        .subscribe {
          root_view_home.showSnackbar(it, Snackbar.LENGTH_SHORT)
        }.addTo(disposables)
    viewModel.output.lovelistCountUpdates()
        .filter { isAdded }
        .subscribe { t: Long ->
          tv_badge.text = t.toString()
          // Counts of zero or less hide the badge: 0 gives GONE, and 5 shows "5".
          tv_badge.visibility = when (t > 0) {
            true -> View.VISIBLE
            else -> View.GONE
          }
        }.addTo(disposables)
    viewModel.output.segmentChanged()
        .filter { isAdded }
        .subscribe { t: Triple<String, String, Int> ->
          //we gonna replace the container
          val firstFragmentTransaction = childFragmentManager.beginTransaction()
          // The slide direction follows the position change: moving from tab 2 to tab 0 slides in
          // from the left, and moving to tab 3 slides in from the right.
          if (t.third < HomeTabState.currentTab) {
            firstFragmentTransaction.setCustomAnimations(R.anim.slide_in_left,
                R.anim.slide_out_right)
          } else {
            firstFragmentTransaction.setCustomAnimations(R.anim.slide_in_right,
                R.anim.slide_out_left)
          }
          // commitAllowingStateLoss lets the swap go through even after the state has been saved,
          // at the cost of possibly losing it on restore.
          firstFragmentTransaction.replace(R.id.floor_container, FloorFragment.newInstance(
              t.first, t.second), t.first).commitAllowingStateLoss()
          // currentTab is updated only after the comparison, so the next change is measured
          // against this one.
          HomeTabState.currentTab = t.third
        }
        .addTo(disposables)
    // Shows the login page only when the flag is true and the fragment is visible; errors go to
    // CrashLogger rather than counting as unhandled.
    viewModel.output.coachMarkVisibility().filter { it && isVisible }.subscribe({
      wireframe.showLoginPage(this@HomeFragment)
    }, CrashLogger).addTo(disposables)
  }

  private fun setTabs(segments: List<HomePageSegment>?) {
    if (!segments.isNullOrEmpty()) {
      // The listener is detached while the tabs are rebuilt, so the selection changes made by
      // removeAllTabs and addTab never reach selectSegment. It is re-attached once every tab has its
      // String tag.
      tab_home.removeOnTabSelectedListener(tabSelectedListener)
      tab_home.removeAllTabs()
      for (segment in segments) {
        // Each segment's id and title pair is passed to the view model while its tab is built.
        viewModel.input.addSegmentTitle(segment.id.toString() to segment.title)
        val firstTab = tab_home.newTab()
        // The built-in text stays empty because the title is drawn by the custom view.
        firstTab.text = ""
        firstTab.tag = segment.id.toString()
        firstTab.customView = createTabView(segment.title)
        tab_home.addTab(firstTab)
      }
      tab_home.addOnTabSelectedListener(tabSelectedListener)
      if (view?.findViewById<TabLayout>(R.id.tab_home) != null && view!!.findViewById<TabLayout>(
              R.id.tab_home).tabCount > 0) {
        // A pending segment wins over the stored tab. Otherwise an out-of-range index falls back
        // to tab 0; for example, currentTab 3 with 3 tabs selects tab 0.
        if (pendingSegmentId.isNotBlank()) {
          selectTabByTag(pendingSegmentId)
          pendingSegmentId = ""
        } else {
          if (HomeTabState.currentTab < tab_home.tabCount) {
            // Selecting a tab that addTab has already selected fires onTabReselected, which does
            // the same work, so the segment still loads.
            tab_home.getTabAt(HomeTabState.currentTab)?.select()
          } else {
            tab_home.getTabAt(0)?.select()
          }
        }
      }
      // Posted whenever a non-empty segment list is applied, whether or not a tab was selected.
      EventBus.INSTANCE.post(ExpandedFlag(true))
    }
  }

  private fun createTabView(s: String): View {
    // Inflated against tab_home for its layout params but not attached, because the tab takes it
    // as its customView.
    val customView = LayoutInflater.from(tab_home.context)
        .inflate(R.layout.tab_layout_item_home, tab_home, false)
    with(customView.findViewById<TextView>(R.id.tv_tab_title)) {
      text = s
    }
    return customView
  }

  private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
    override fun onTabReselected(tab: TabLayout.Tab?) {
      tab?.let {
        changeTabColor(it, R.color.rangoon_green)
        // Only tabs carrying a String tag reach the view model, and the tab position goes with the
        // id.
        if (it.tag is String) {
          viewModel.input.selectSegment((it.tag as String), it.position)
        }
      }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
      tab?.let { changeTabColor(it, com.lordarix.mmcache.R.color.gray_chateau) }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
      // Selecting a tab and tapping the already selected tab both recolour it and call selectSegment
      // again.
      tab?.let { onTabReselected(it) }
    }

    fun changeTabColor(tab: TabLayout.Tab, colorId: Int) {
      // Tabs without a custom view or title TextView are left uncoloured.
      tab.customView?.let {
        it.findViewById<TextView>(R.id.tv_tab_title)?.setTextColor(
            ContextCompat.getColor(it.context, colorId))
      }
    }
  }

  private fun bindClicks() {
    btn_lovelist.setOnClickListener {
      // Logged-out users go to login instead of the lovelist.
      when (viewModel.output.isLoggedIn) {
        true -> wireframe.openLovelist()
        else -> wireframe.openLogin(activity)
      }
    }
    btn_hashtag.setOnClickListener {
      wireframe.openHashtagList()
    }
    wrapper_search.setOnClickListener { wireframe.openSearch() }
  }

  // Shared by onResume and ActiveFlag(true), so both post the same three events and reload the
  // count with true.
  private fun refreshData() {
    EventBus.INSTANCE.post(VisibilityFlag(false))
    EventBus.INSTANCE.post(LevelValue(BroadcastedScrollView.scrollUpCode))
    EventBus.INSTANCE.post(SupportedCheck())
    viewModel.input.loadLovelistCount(true)
  }

  private fun observeEvents() {
    EventBus.INSTANCE.observe().filter { isAdded }.subscribe { t ->
      when (t) {
        is RefreshFlag -> {
          val lSwipeLayout: SwipeRefreshLayout? = view?.findViewById(R.id.swipe_refresh_layout)
          // The spinner is set to the opposite of the event's refreshing value.
          lSwipeLayout?.isRefreshing = !t.refreshing
        }
        is ActiveFlag -> if (t.active) {
          refreshData()
        }
      }
    }.addTo(disposables)
  }

  private fun selectTabByTag(segmentId: String) {
    // Scans tabs in order and selects the first whose tag equals the id. A blank id, or one with
    // no matching tab, selects nothing.
    for (i in 0 until tab_home.tabCount) {
      val tag = tab_home.getTabAt(i)?.tag as String?
      if (tag.orEmpty().isNotBlank() && tag.orEmpty() == segmentId) {
        tab_home.getTabAt(i)?.select()
        return
      }
    }
  }

  // Logs stream errors to Crashlytics so they do not reach RxJava's handler for unhandled errors.
  private object CrashLogger : Consumer<Throwable> {
    override fun accept(t: Throwable) {
      Crashlytics.logException(t)
    }
  }
}
