/*
 * Shows one segment's floor in a three-column grid: banners, product rows, featured brands,
 * hashtag images and a mosaic. When the view is created it observes the view model and then
 * requests the segment, and on each resume it requests the title again. showFloors rebuilds the
 * whole list whenever a promo or recommendation for this segment arrives. Most other view model
 * streams map straight to navigation, toasts or refresh events. Taps go through onItemClick, which
 * routes banners, products, hashtag images and section headers to view model actions.
 */
package unnamed

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.lordarix.mmkit.base.BaseProduct
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import com.lordarix.mmandroid.R

class FloorFragment : BaseViewModelFragment<FloorContract>() {

  companion object {
    private const val EXTRA_SEGMENT_ID = "FloorFragment.EXTRA_SEGMENT_ID"
    private const val EXTRA_TITLE = "FloorFragment.EXTRA_TITLE"
    /**
     * Section types are matched against types in the promo data. Any other type falls to the
     * recommended product item in productItemOf and to the generic link path in openMainLink.
     */
    private const val TYPE_BEST_SELLER = "best_seller"
    private const val TYPE_NEW_ARRIVAL = "new_arrival"
    private const val TYPE_RECENT_VIEW = "recent_view"
    private const val TYPE_RECOMMENDED = "recommended"
    private const val TYPE_FEATURE_BRAND = "featurebrand"

    /**
     * Puts the segment id and title into the arguments bundle, and segmentId reads the id back
     * from there on every access.
     */
    fun newInstance(segmentId: String, title: String): FloorFragment {
      return FloorFragment().apply {
        arguments = Bundle().apply {
          putString(EXTRA_SEGMENT_ID, segmentId)
          putString(EXTRA_TITLE, title)
        }
      }
    }
  }

  /**
   * These must be set before the view model streams emit, because reading a lateinit property
   * earlier throws UninitializedPropertyAccessException.
   */
  lateinit var wireframe: FloorNavigator
  lateinit var analyticManager: AnalyticsTracker
  lateinit var deepLinkManager: ExternalLinkHandler

  private val itemAdapter = ItemAdapter<IItem<*, *>>()
  private val fastAdapter = FastAdapter.with<IItem<*, *>, ItemAdapter<IItem<*, *>>>(itemAdapter)
  /**
   * Created once and kept as the first item of every rebuilt list. The banner streams swap its
   * model in place, and the listener reads that current model when clicked.
   */
  private val foreverBannerItem: ForeverBannerItem = ForeverBannerItem(ForeverBannerViewModel.empty(),
      object : ForeverBannerItem.BannerClickListener {
        override fun onPrimaryClick() {
          // Does nothing when the banner has no model or no link.
          foreverBannerItem.model?.link?.let { viewModel.actions.openUrl(it.type, it.target) }
        }

        override fun onSecondaryClick() {
          viewModel.actions.refreshBanners()
        }
      })
  /**
   * Latest promo and recommendation for this segment. showFloors combines both, so either may
   * still be null on an early rebuild.
   */
  private var promo: MainPromo? = null
  private var recommendation: PromoRecommendation? = null
  /**
   * Holds subscriptions to items built in showFloors. It is cleared before each rebuild so that
   * replaced brand and mosaic items stop calling back.
   */
  private val floorDisposables = CompositeDisposable()

  /**
   * Read from the arguments on each access, and missing arguments give an empty id.
   */
  private val segmentId: String
    get() = arguments?.getString(EXTRA_SEGMENT_ID).orEmpty()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_floor, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Three spans per row. Product items and hashtag images take one span each, so three sit side
    // by side, and every other item fills the row.
    val layoutManager = GridLayoutManager(context, 3)
    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
      override fun getSpanSize(position: Int): Int = when (itemAdapter.getAdapterItem(position)) {
        is NewArrivalDelegate, is BestSellerItem, is RecentlyViewedDelegate, is RecommendedDelegate, is HashtagChildItem -> 1
        else -> 3
      }
    }
    val recyclerView = view.findViewById<RecyclerView>(R.id.floorRecyclerView)
    recyclerView.layoutManager = layoutManager
    // With no item animator, the full list replacement and the notify calls redraw without change
    // animations.
    recyclerView.itemAnimator = null
    recyclerView.adapter = fastAdapter
    // Returning true marks the click as consumed.
    fastAdapter.withOnClickListener { _, _, item, _ -> onItemClick(item); true }
    // Streams are observed before the segment is requested, so results the request emits right
    // away already have subscribers.
    observeViewModel()
    viewModel.actions.openCategory(segmentId)
  }

  override fun onResume() {
    super.onResume()
    // Runs on every resume, so the title is requested again each time the fragment comes back.
    viewModel.actions.openTitle(segmentId)
  }

  override fun onDestroy() {
    // Only the item-level subscriptions are held here; the view model subscriptions were added to
    // disposables instead.
    floorDisposables.clear()
    super.onDestroy()
  }

  fun reloadSegment() {
    // Requests the products of the current segment again.
    viewModel.actions.openProduct(segmentId)
  }

  private fun observeViewModel() {
    // Checks the paired segment id, so this fragment ignores promo and recommendation data for
    // other segments. isAdded drops values that arrive while the fragment is detached.
    viewModel.streams.titleAndLink.filter { isAdded && it.second == segmentId }
        .subscribe { promo = it.first; showFloors() }.addTo(disposables)
    viewModel.streams.hashtagPair.filter { isAdded && it.second == segmentId }
        .subscribe { recommendation = it.first; showFloors() }.addTo(disposables)
    viewModel.streams.foreverBanner.filter { isAdded }
        .subscribe { foreverBannerItem.model = ForeverBannerViewModel(it); fastAdapter.notifyAdapterDataSetChanged() }.addTo(disposables)
    // Any emission resets the banner to its empty model, and the emitted value itself is ignored.
    viewModel.streams.isVisible.filter { isAdded }
        .subscribe { foreverBannerItem.model = ForeverBannerViewModel.empty(); fastAdapter.notifyAdapterDataSetChanged() }.addTo(disposables)
    // The posted flag is the inverse of loading: false while loading and true once done.
    viewModel.loadingStreams.isLoading.filter { isAdded }
        .subscribe { EventBus.INSTANCE.post(RefreshFlag(!it)) }.addTo(disposables)
    viewModel.streams.title.filter { isAdded }
        .subscribe {
          // The refresh flag is set back to true before the message is shown as a toast.
          EventBus.INSTANCE.post(RefreshFlag(true))
          showToast(it)
        }.addTo(disposables)
    viewModel.streams.campaignCount.filter { isAdded }
        .subscribe { wireframe.openFragmentWithLong(it) }.addTo(disposables)
    viewModel.streams.campaignDuration.filter { isAdded }
        .subscribe { wireframe.openCampaignFragment(it) }.addTo(disposables)
    viewModel.streams.campaignStart.filter { isAdded }
        .subscribe { wireframe.openBrandFragment(it) }.addTo(disposables)
    viewModel.streams.campaignEnd.filter { isAdded }
        .subscribe { wireframe.openStoreFragment(it) }.addTo(disposables)
    viewModel.streams.subtitle.filter { isAdded }
        .subscribe { wireframe.openTitleFragment(it) }.addTo(disposables)
    viewModel.streams.categoryTimer.filter { isAdded }
        .subscribe { wireframe.openStoreFragment(it) }.addTo(disposables)
    viewModel.streams.campaignId.filter { isAdded }
        .subscribe { wireframe.openActivityById(activity, it) }.addTo(disposables)
    viewModel.streams.linkPair.filter { isAdded }
        .subscribe { wireframe.openLink(activity, it) }.addTo(disposables)
    // A label carries no type, so it goes to openLink paired with an empty first element.
    viewModel.streams.label.filter { isAdded }
        .subscribe { wireframe.openLink(activity, "" to it) }.addTo(disposables)
    viewModel.streams.linkPairSecondary.filter { isAdded }
        .subscribe { wireframe.openFragmentWithTwoStrings(it) }.addTo(disposables)
    viewModel.streams.bannerImage.filter { isAdded }
        .subscribe { deepLinkManager.openUri(it); activity?.let { activity -> deepLinkManager.openLink(activity) } }.addTo(disposables)
    viewModel.streams.primaryText.filter { isAdded }
        .subscribe { wireframe.openDefaultScreen() }.addTo(disposables)
    viewModel.streams.secondaryText.filter { isAdded }
        .subscribe { wireframe.openCategory(segmentId) }.addTo(disposables)
    viewModel.streams.hashtagModel.filter { isAdded }
        .subscribe { wireframe.openHashtagCampaign(activity, it.campaignId, it) }.addTo(disposables)
    // The hashtag page (home pager page 2) opens the shown segment's campaign: (segment id, campaign id).
    viewModel.streams.sizePair.filter { isAdded && it.first == CustomerIds.format(segmentId) }
        .subscribe { EventBus.INSTANCE.post(IntRangeValue(it.first, it.second)) }.addTo(disposables)
  }

  /**
   * Rebuilds the list from scratch on each call in a fixed order: forever banner, promo banners,
   * one block per recommendation, featured brands, hashtag images, mosaic and a bottom spacer.
   * itemAdapter.set then replaces all items at once.
   */
  private fun showFloors() {
    // The old brand and mosaic items are dropped by set below, so their subscriptions are cleared
    // first to stop them firing.
    floorDisposables.clear()
    val items = mutableListOf<IItem<*, *>>(foreverBannerItem)
    promo?.let { promo ->
      promo.heroBanner.orEmpty().forEach { items.add(HeroBannerDelegate(bannerOf(it))) }
      promo.squareBanner.orEmpty().forEach { items.add(SquareBannerDelegate(bannerOf(it))) }
      // Both landscape lists use the same item type, with new arrivals placed before best sellers.
      promo.landscapeNewArrival.orEmpty().forEach { items.add(LandscapeBannerDelegate(bannerOf(it))) }
      promo.landscapeBestSeller.orEmpty().forEach { items.add(LandscapeBannerDelegate(bannerOf(it))) }
      promo.educationBanner.orEmpty().forEach { items.add(EducationBannerItem(bannerOf(it))) }
    }
    // Each block is a header, its products with their column index, then a divider. For example, 3
    // products add 5 items, and the products fill one grid row. A null recommendation or an empty
    // promo list adds nothing.
    recommendation?.promos.orEmpty().forEach { data ->
      items.add(MainLinkDelegate(headerOf(data.id, data.type, data.title, getString(R.string.floor_see_all), data.url)))
      data.products.forEachIndexed { column, product -> items.add(productItemOf(data.type, product, column)) }
      items.add(FloorDividerItem("", true, -1))
    }
    promo?.let { promo ->
      if (!promo.featuredBrand.isNullOrEmpty()) {
        items.add(MainLinkDelegate(headerOf("", TYPE_FEATURE_BRAND, getString(R.string.category_featured_brands), getString(R.string.floor_see_all), "")))
        items.add(FeaturedBrandWrapper(promo.featuredBrand.map { FeaturedBrandViewModel2(it) }, true).apply {
          brandSubject.subscribe { wireframe.openTripleFragment(Triple(it.featuredBrandViewModel.name, parseLongOrZero(it.featuredBrandViewModel.id), segmentId)) }
              .addTo(floorDisposables)
        })
      }
      val hashTag = promo.hashTag
      // A hashtag with no images adds no header either.
      if (hashTag != null && hashTag.images.isNotEmpty()) {
        items.add(MainLinkDelegate(headerOf(hashTag.id, hashTag.type, hashTag.title, hashTag.mainLink?.title, hashTag.mainLink?.link)))
        // Each image is marked visible and given its index within the hashtag's images.
        HashTagViewModel(hashTag).images.forEachIndexed { position, image ->
          image.setViewVisible(true)
          items.add(HashtagChildItem().apply { setHashtagModel(image); setPosition(position) })
        }
      }
      val mozaic = promo.mozaic
      // Skipped when mozaic is null or has no posts. Taps go to openTracked with the post's title
      // and link.
      if (mozaic != null && !mozaic.posts.isNullOrEmpty()) {
        items.add(MainLinkDelegate(headerOf("", mozaic.type, mozaic.mainLink?.title, getString(R.string.floor_see_all), mozaic.mainLink?.link)))
        items.add(MozaicWrapper().apply {
          posts = MozaicViewModel(mozaic).posts.orEmpty()
          fullWidth = true
          mozaicSubject.subscribe { viewModel.actions.openTracked(it.mozaicPostsViewModel.title, it.mozaicPostsViewModel.link) }
              .addTo(floorDisposables)
        })
      }
    }
    // Always added, so even with no promo and no recommendation the list holds the forever banner
    // and this spacer.
    items.add(FloorDividerItem("bottomnavbar", false, -1))
    itemAdapter.set(items)
    // Posts true after each rebuild, the same value as when loading ends.
    EventBus.INSTANCE.post(RefreshFlag(true))
  }

  /**
   * Every view model is marked visible before it is wrapped, here and in headerOf and
   * productItemOf.
   */
  private fun bannerOf(banner: Banner): BannerViewModel = BannerViewModel(banner).apply { setViewVisible(true) }

  private fun headerOf(id: String?, type: String?, title: String?, linkTitle: String?, linkUrl: String?): MainLinkViewModel =
      MainLinkViewModel(id, type, title, linkTitle, linkUrl).apply { setViewVisible(true) }

  /**
   * Picks the item class from the section type. For example, "best_seller" gives BestSellerItem,
   * and null or an unknown type gives RecommendedDelegate.
   */
  private fun productItemOf(type: String?, product: BaseProduct, column: Int): IItem<*, *> = when (type) {
    TYPE_BEST_SELLER -> BestSellerItem(BestSellerViewModel(product).apply { setViewVisible(true) }, column)
    TYPE_NEW_ARRIVAL -> NewArrivalDelegate(NewArrivalViewModel(product).apply { setViewVisible(true) }, column)
    TYPE_RECENT_VIEW -> RecentlyViewedDelegate(RecentlyViewedViewModel(product).apply { setViewVisible(true) }, column)
    else -> RecommendedDelegate(RecommendedViewModel(product).apply { setViewVisible(true) }, column)
  }

  /**
   * Item types not listed are ignored here, including dividers and the brand and mosaic wrappers,
   * whose taps go through their own subjects.
   */
  private fun onItemClick(item: IItem<*, *>) {
    when (item) {
      is HeroBannerDelegate -> openBanner(item.bannerViewModel)
      is SquareBannerDelegate -> openBanner(item.bannerViewModel)
      is LandscapeBannerDelegate -> openBanner(item.bannerViewModel)
      is EducationBannerItem -> openBanner(item.bannerViewModel)
      is BestSellerItem -> viewModel.actions.openCampaign(item.bestSellerViewModel.productId)
      is NewArrivalDelegate -> viewModel.actions.openCampaign(item.newArrivalViewModel.productId)
      is RecentlyViewedDelegate -> viewModel.actions.openCampaign(item.recentlyViewedViewModel.productId)
      is RecommendedDelegate -> viewModel.actions.openCampaign(item.recommendedViewModel.productId)
      is HashtagChildItem -> viewModel.actions.openHashtag(item.hashtagModel)
      is MainLinkDelegate -> openMainLink(item.mainLinkViewModel)
    }
  }

  private fun openBanner(banner: BannerViewModel) {
    // Records the banner impression before opening its link. A banner without a link passes a null
    // type and target.
    viewModel.actions.openBanner(banner.impression)
    viewModel.actions.openUrl(banner.link?.type, banner.link?.target)
  }

  private fun openMainLink(header: MainLinkViewModel) {
    // Best seller, new arrival and recommended headers open their list page with the title and the
    // segment id through parseLongOrZero. Recent view passes only the title. Any other type,
    // featurebrand included, opens the header's url, or "" if it has none.
    when (header.type) {
      TYPE_BEST_SELLER -> viewModel.actions.openCampaignWithTitle(header.title, parseLongOrZero(segmentId))
      TYPE_NEW_ARRIVAL -> viewModel.actions.openBrand(header.title, parseLongOrZero(segmentId))
      TYPE_RECOMMENDED -> viewModel.actions.openStore(header.title, parseLongOrZero(segmentId))
      TYPE_RECENT_VIEW -> viewModel.actions.openSearch(header.title)
      else -> viewModel.actions.openUrlWithTitle(header.title, header.mainLink?.url.orEmpty(), header.type)
    }
  }
}
