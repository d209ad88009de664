/*
 * Runs a screen that shows one banner row in a RecyclerView above a tab-linked ViewPager of
 * digital product modules, all driven by streams from DigitalViewModel. onViewCreated sets up the
 * toolbar and banner list, shows progress, subscribes to the view model, then calls the onClose
 * action. Each DigitalInit emission rebuilds the pager and tabs from the enabled modules. Banner
 * emissions swap the model of the single banner item. The remaining streams hand their values to
 * the wireframe navigator. currentPage is shared between the page-change listener and later pager
 * rebuilds, so a rebuild returns to the last selected page.
 */
package unnamed


import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.ClickEventHook
import com.mikepenz.fastadapter.utils.EventHookUtil
import kotlin.Triple
import io.reactivex.rxkotlin.addTo
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentStatePagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lordarix.mmandroid.R
import com.lordarix.mmandroid.common.view.BroadcastedScrollView
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView
import com.lordarix.mmandroid.mmv2.digital.bpjs.BpjsFragment
import com.lordarix.mmandroid.mmv2.digital.pdam.PdamFragment
import com.lordarix.mmandroid.mmv2.digital.pln.PlnFragment
import com.lordarix.mmandroid.mmv2.digital.pulsa.PulsaFragment
import com.lordarix.mmdigital.model.DigitalInit
import com.lordarix.module.network.jsonapi.model.OperatorModel
import com.lordarix.module.network.jsonapi.model.VarianPln
import com.lordarix.module.network.jsonapi.model.VarianPulsa

import kotlinx.android.synthetic.main.mmv2_fragment_digital.*

class DigitalFragment : BaseViewModelFragment<DigitalViewModel>() {

  // Last page reported by onPageSelected; setupPager jumps back to it when it is not the first
  // page.
  private var currentPage: Int = 0

  // Holds the banner row; setupBannerRecycler resets it to exactly one ForeverBannerItem.
  private val itemAdapter = ItemAdapter<IItem<ForeverBannerItem, ForeverBannerItem.ForeverBannerViewHolder>>()
  private val fastAdapter: FastAdapter<IItem<ForeverBannerItem, ForeverBannerItem.ForeverBannerViewHolder>> = FastAdapter.with(itemAdapter)

  companion object Factory {
    // Always attaches an empty Bundle, so arguments is non-null for instances made here.
    fun newInstance(): DigitalFragment {
      val fragment = DigitalFragment()
      fragment.arguments = Bundle()
      return fragment
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments
  }

  override fun onResume() {
    super.onResume()
    // Posts the scroll-up code on every resume, including returns from screens opened by the
    // wireframe.
    EventBus.INSTANCE.post(LevelValue(BroadcastedScrollView.scrollUpCode))
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.mmv2_fragment_digital, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupToolbar()
    setupBannerRecycler(view)
    // Stays visible until the message or digitalInit stream emits, since both subscribers hide it;
    // onDestroyView also hides it.
    showProgress(true)
    bindViewModel(view)
    // Called only after every subscription in bindViewModel exists, so results it causes already
    // have a subscriber.
    viewModel.actions().onClose()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    showProgress(false)
  }

  // Must be assigned before any of the four navigation streams emits, or reading it throws
  // UninitializedPropertyAccessException.
  lateinit var wireframe: DigitalNavigator

  private fun bindViewModel(view: View) {
    // The isAdded filter drops emissions that arrive while the fragment is detached, when view
    // access or showSnackbar would fail.
    viewModel.state().message()
      .filter { isAdded }
      .subscribe {
        showProgress(false)
        showSnackbar(it)?.show()
      }
      .addTo(disposables)

    viewModel.state().digitalInit()
      .filter { isAdded }
      .subscribe {
        // Rebuilds the pager and tabs every time a DigitalInit arrives, and only then clears the
        // progress indicator.
        it.setupPager(view)
        showProgress(false)
      }
      .addTo(disposables)

    // Replaces the model of the first banner item in place; if the adapter holds no
    // ForeverBannerItem, the emission is ignored.
    viewModel.state().paymentEvent()
      .filter { isAdded }
      .subscribe { bannerModel ->
        itemAdapter.adapterItems
          .firstOrNull { it is ForeverBannerItem }
          ?.let {
            (it as ForeverBannerItem).model = bannerModel
            // A full data-set refresh is used because the item object itself is unchanged and only
            // its model field changed.
            fastAdapter.notifyAdapterDataSetChanged()
          }
      }
      .addTo(disposables)

    viewModel.state().loading()
      .subscribe {
        // A loading emission puts the banner back to its empty model, the same state it starts in
        // after setup.
        itemAdapter.adapterItems
          .firstOrNull { it is ForeverBannerItem }
          ?.let {
            (it as ForeverBannerItem).model = ForeverBannerViewModel.empty()
            fastAdapter.notifyAdapterDataSetChanged()
          }
      }
      .addTo(disposables)

    viewModel.state().balanceHistory()
      .subscribe {
        // Each navigation stream passes its value straight to the wireframe together with the host
        // activity.
        wireframe.openPurchase(activity, it, -1L)
      }
      .addTo(disposables)

    viewModel.state().productHistory()
      .subscribe {
        wireframe.openSearch(activity, it, "")
      }
      .addTo(disposables)

    viewModel.state().balance()
      .subscribe {
        wireframe.openDetail(activity, it)
      }
      .addTo(disposables)

    viewModel.state().productVariants()
      .subscribe {
        wireframe.openStaticPage(activity, it)
      }
      .addTo(disposables)

  }

  private fun setupBannerRecycler(view: View) {
    val layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
    rv_forever_banner.layoutManager = layoutManager
    // Turned off so this list does not run its own nested scrolling inside the parent scroll
    // container.
    rv_forever_banner.isNestedScrollingEnabled = false
    rv_forever_banner.adapter = fastAdapter
    fastAdapter.withEventHook(object : ClickEventHook<IItem<ForeverBannerItem, ForeverBannerItem.ForeverBannerViewHolder>>() {
      // Banner holders register clicks on the root, gif, click overlay and image views; any other
      // holder registers none.
      override fun onBindMany(viewHolder: RecyclerView.ViewHolder): List<View>? {
        return if (viewHolder is ForeverBannerItem.ForeverBannerViewHolder) {
          EventHookUtil.toList(
            viewHolder.binding.root,
            viewHolder.binding.gifView,
            viewHolder.binding.clickView,
            viewHolder.binding.imageView
          )
        } else {
          EventHookUtil.toList()
        }
      }

      override fun onClick(view: View?, position: Int, fastAdapter: FastAdapter<IItem<ForeverBannerItem, ForeverBannerItem.ForeverBannerViewHolder>>, item: IItem<ForeverBannerItem, ForeverBannerItem.ForeverBannerViewHolder>) {
        if (item is ForeverBannerItem) {
          // Routing uses the id of the clicked view. The three content views start a purchase only
          // when both the model and its link are non-null. btn_close asks for a refresh.
          when (view?.id) {
            R.id.gif_view, R.id.image_view, R.id.view_click -> {
              item.model?.run {
                link?.let {
                  viewModel.actions().purchase(it.type, it.target)
                }
              }
            }
            R.id.btn_close -> {
              viewModel.actions().onRefresh()
            }
          }
        }
      }
    })
    // Clearing first keeps repeated setup from stacking banners, leaving a single item with an
    // empty model.
    itemAdapter.clear()
    itemAdapter.add(ForeverBannerItem(ForeverBannerViewModel.empty()))
  }

  private fun DigitalInit.setupPager(view: View) {
    // Keys are fixed module slots: 0 pulsa, 1 pln, 2 bpjs, 3 pdam. pages lists the type strings in
    // the same order. For example, with pulsa and bpjs enabled, the keys are {0,2} and pages is
    // [pulsa.type, bpjs.type].
    val enabledModule = SparseBooleanArray()
    val pages = ArrayList<String>()
    if (pulsa.fgEnable) {
      enabledModule.put(0, true)
      pages.add(pulsa.type)
    }
    if (pln.fgEnable) {
      enabledModule.put(1, true)
      pages.add(pln.type)
    }
    if (bpjs.fgEnable) {
      enabledModule.put(2, true)
      pages.add(bpjs.type)
    }
    if (pdam.fgEnable) {
      enabledModule.put(3, true)
      pages.add(pdam.type)
    }
    // With no module enabled, the method returns before any adapter or tabs are set. Both checks
    // agree, because every put comes with an add.
    if (pages.isEmpty() || enabledModule.size() == 0) {
      return
    }
    val adapter = DigitalPagerAdapter(childFragmentManager, pages, this)
    pagerDigital.adapter = adapter
    // The offscreen limit equals the page count, so every module page is kept alive after its
    // first creation.
    pagerDigital.offscreenPageLimit = enabledModule.size()
    // Fill width is requested only when more than two modules are enabled.
    setupTabLayout(view, enabledModule.size() > 2, enabledModule, this)
    // Clearing listeners first prevents each new DigitalInit emission from stacking another page
    // listener.
    pagerDigital.clearOnPageChangeListeners()
    pagerDigital.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

      override fun onPageScrollStateChanged(state: Int) {

      }

      override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

      }

      override fun onPageSelected(position: Int) {
        currentPage = position
        tabDigital?.getTabAt(position)?.select()
      }
    })
    // Animates back to the page that was selected before the rebuild; onPageSelected then selects
    // the matching tab.
    if (currentPage != 0) {
      pagerDigital.setCurrentItem(currentPage, true)
    }
  }

  private fun setupToolbar() {
    textview_toolbar_title.text = getString(R.string.digital_lordarix)
    btn_left.setImageResource(R.drawable.mm_ico_arrow_left)
    btn_left.setOnClickListener {
      activity?.onBackPressed()
    }
    btn_right.visibility = View.INVISIBLE
  }

  private fun setupTabLayout(view: View, isFillWidth: Boolean, enabledModule: SparseBooleanArray, digitalInit: DigitalInit) {
    tabDigital.clearOnTabSelectedListeners()
    // setupWithViewPager creates one tab per adapter page, so getTabAt(i) usually finds a tab and
    // the addTab branch is the fallback.
    tabDigital.setupWithViewPager(pagerDigital)
    val screenWidth = ImageUtils.getScreenWidth(view.context)
    // Half of an equal share of the screen width. For example, 1080 px with 3 modules gives 1080 /
    // 6 = 180.
    val tabItemWidth = screenWidth / (enabledModule.size() * 2)

    tabDigital.tabMode = TabLayout.MODE_FIXED
    tabDigital.tabGravity = TabLayout.GRAVITY_FILL

    for (i in 0 until enabledModule.size()) {
      // keyAt(i) walks the keys in ascending order, matching the order of pages, so tab i lines up
      // with page i. The middle value is always true, because only true entries are stored.
      val (fgShowNewBadge, fgEnable, title) = when (enabledModule.keyAt(i)) {
        0 -> Triple(digitalInit.pulsa.fgShowNewBadge, enabledModule.get(0), digitalInit.pulsa.title)
        1 -> Triple(digitalInit.pln.fgShowNewBadge, enabledModule.get(1), digitalInit.pln.title)
        2 -> Triple(digitalInit.bpjs.fgShowNewBadge, enabledModule.get(2), digitalInit.bpjs.title)
        3 -> Triple(digitalInit.pdam.fgShowNewBadge, enabledModule.get(3), digitalInit.pdam.title)
        else -> Triple(false, false, "")
      }
      if (fgEnable) {
        val tab = tabDigital.getTabAt(i)
        if (tab != null) {
          tab.customView = createTabView(tabDigital, i, fgShowNewBadge, tabItemWidth, isFillWidth, title)
        } else {
          tabDigital.addTab(tabDigital.newTab().setCustomView(createTabView(tabDigital, i, fgShowNewBadge, tabItemWidth, isFillWidth, title)))
        }
      }
    }
    // Selecting and reselecting both apply the highlighted style; unselecting restores the plain
    // style.
    tabDigital.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabReselected(tab: TabLayout.Tab) {
        updateTabState(tab, true)
      }

      override fun onTabUnselected(tab: TabLayout.Tab) {
        updateTabState(tab, false)
      }

      override fun onTabSelected(tab: TabLayout.Tab) {
        onTabReselected(tab)
      }
    })

    // Starts with the first tab highlighted; a saved currentPage is applied afterwards in
    // setupPager.
    tabDigital?.getTabAt(0)?.select()
  }

  private fun createTabView(parent: TabLayout, position: Int, fgShowNewBadge: Boolean, tabItemWidth: Int, fillWidth: Boolean, title: String): View {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.mmv2_tab_digital_item, parent, false)

    // INVISIBLE rather than GONE keeps the badge's space, so tabs with and without a badge lay out
    // the same way.
    view.findViewById<RobotoRegularTextView>(R.id.tv_tab_label_new).visibility = if (fgShowNewBadge) View.VISIBLE else View.INVISIBLE
    view.findViewById<RobotoRegularTextView>(R.id.tv_tab_digital_title).text = title
    // Every tab view starts in the unselected style; updateTabState changes it when tabs are
    // selected.
    setTabIcon(position, view.findViewById(R.id.tab_digital_item_icon), false)
    return view
  }

  private fun updateTabState(tab: TabLayout.Tab?, isSelected: Boolean) {

    // Returns early for tabs without a custom view, since their icon and title views cannot be
    // looked up.
    if (tab === null || tab.customView === null) {
      return
    }
    tab.customView?.run {
      val position = tab.position
      this.findViewById<AppCompatImageView>(R.id.tab_digital_item_icon).let {
        setTabIcon(position, it, isSelected)
      }
      this.findViewById<RobotoRegularTextView>(R.id.tv_tab_digital_title).let { titleView ->
        if (isSelected) {
          // The title colour is the only visible part of the selection state, because setTabIcon
          // shows the same icon either way.
          titleView.setTextColor(ContextCompat.getColor(this.context, R.color.rangoon_green))
        } else {
          titleView.setTextColor(ContextCompat.getColor(this.context, com.lordarix.mmcache.R.color.gray_chateau))
        }
      }
    }
  }

  // The inactive icon is shown whatever the selection state
  private fun setTabIcon(position: Int, icon: AppCompatImageView, isSelected: Boolean) {
    // Positions above 3 leave the icon untouched.
    when (position) {
      0 -> icon.setImageResource(R.drawable.mmv2_ic_pulsa_inactive)
      1 -> icon.setImageResource(R.drawable.mmv2_ic_pln_inactive)
      2 -> icon.setImageResource(R.drawable.mmv2_ic_bpjs_inactive)
      3 -> icon.setImageResource(R.drawable.mmv2_ic_pdam_inactive)
    }
  }

  // An inner class, so it reads the outer fragment's DigitalInit data and builds one page per type
  // string in listFragment.
  inner class DigitalPagerAdapter(fm: FragmentManager, private val listFragment: List<String>,
                                  private val digitalInit: DigitalInit) : FragmentStatePagerAdapter(fm) {

    /**
     * The type is compared with each module's type in order, so if two modules share a type the
     * first branch wins. A type that matches none gives a blank Fragment.
     */
    override fun getItem(position: Int): Fragment {
      val type = listFragment[position]
      return when (type) {
        digitalInit.pulsa.type -> {
          val dataDataPulsa = digitalInit.pulsa
          // Converts each operator into the network model. Numeric ids become strings, and every
          // operator gets the module-level storeId.
          val operatorModelList = dataDataPulsa.operators.map {
            OperatorModel().apply {
              id = it.id.toString()
              title = it.title
              storeId = dataDataPulsa.storeId.toString()
              imageUrl = it.imageUrl
              varian = it.variants.map {
                VarianPulsa().apply {
                  id = it.id.toString()
                  varianSku = it.variantSku
                  // The price and the pulsa value are both taken from variantValue.
                  effectivePrice = it.variantValue
                  pulsaValue = it.variantValue
                }
              }.toList()
              prefix = it.prefixes
            }
          }.toList()
          PulsaFragment.newInstance(operatorModelList)
        }
        digitalInit.pln.type -> {
          // Each PLN variant also receives the module-level image, product id and store id.
          val plnList = digitalInit.pln.variants.map {
            VarianPln().apply {
              id = it.id.toString()
              varianSku = it.variantSku
              effectivePrice = it.variantValue
              varianValue = it.variantValue
              imageUrl = digitalInit.pln.imageUrl
              productId = digitalInit.pln.productId.toString()
              storeId = digitalInit.pln.storeId.toString()
            }
          }.toList()
          PlnFragment.newInstance(plnList)
        }
        digitalInit.bpjs.type -> {
          return BpjsFragment.newInstance(digitalInit.bpjs.fgShowNewBadge)
        }
        digitalInit.pdam.type -> {
          return PdamFragment.newInstance(digitalInit.pdam.fgShowNewBadge)
        }
        else -> Fragment()
      }
    }

    /**
     * Equals the number of enabled modules, which is the same as the offscreen limit set in
     * setupPager.
     */
    override fun getCount() = listFragment.size

  }

}
