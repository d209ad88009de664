package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import io.reactivex.rxkotlin.addTo
import com.lordarix.mmandroid.R

class FloorFragment : BaseViewModelFragment<FloorContract>() {

  companion object {
    private const val EXTRA_SEGMENT_ID = "FloorFragment.EXTRA_SEGMENT_ID"
    private const val EXTRA_TITLE = "FloorFragment.EXTRA_TITLE"

    fun newInstance(segmentId: String, title: String): FloorFragment {
      return FloorFragment().apply {
        arguments = Bundle().apply {
          putString(EXTRA_SEGMENT_ID, segmentId)
          putString(EXTRA_TITLE, title)
        }
      }
    }
  }

  lateinit var wireframe: FloorNavigator
  lateinit var analyticManager: AnalyticsTracker
  lateinit var deepLinkManager: ExternalLinkHandler

  private val segmentId: String
    get() = arguments?.getString(EXTRA_SEGMENT_ID).orEmpty()

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_floor, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeViewModel()
    viewModel.actions.openCategory(segmentId)
  }

  override fun onResume() {
    super.onResume()
    viewModel.actions.openTitle(segmentId)
  }

  fun reloadSegment() {
    viewModel.actions.openProduct(segmentId)
  }

  private fun observeViewModel() {
    viewModel.streams.titleAndLink.filter { isAdded && it.second == segmentId }
        .subscribe { showFloors(it.first) }.addTo(disposables)
    viewModel.streams.hashtagPair.filter { isAdded && it.second == segmentId }
        .subscribe { showRecommendations(it.first) }.addTo(disposables)
    viewModel.loadingStreams.isLoading.filter { isAdded }
        .subscribe { EventBus.INSTANCE.post(RefreshFlag(!it)) }.addTo(disposables)
    viewModel.streams.title.filter { isAdded }
        .subscribe {
          EventBus.INSTANCE.post(RefreshFlag(true))
          showToast(it)
        }.addTo(disposables)
    viewModel.streams.campaignCount.filter { isAdded }
        .subscribe { wireframe.openFragmentWithLong(it) }.addTo(disposables)
    viewModel.streams.categoryTimer.filter { isAdded }
        .subscribe { wireframe.openStoreFragment(it) }.addTo(disposables)
    viewModel.streams.label.filter { isAdded }
        .subscribe { wireframe.openLink(activity, "" to it) }.addTo(disposables)
    viewModel.streams.linkPairSecondary.filter { isAdded }
        .subscribe { wireframe.openFragmentWithTwoStrings(it) }.addTo(disposables)
    viewModel.streams.bannerImage.filter { isAdded }
        .subscribe { deepLinkManager.openUri(it) }.addTo(disposables)
  }

  private fun showFloors(promo: MainPromo) {
    val floors = view?.findViewById<LinearLayout>(R.id.wrapper_floors) ?: return
    floors.removeAllViews()
    val banners = listOfNotNull(promo.heroBanner, promo.squareBanner, promo.landscapeNewArrival,
        promo.landscapeBestSeller, promo.educationBanner).flatten()
    for (banner in banners) {
      val item = LayoutInflater.from(floors.context).inflate(R.layout.list_item_floor_banner, floors, false) as TextView
      item.text = banner.impression?.name.orEmpty()
      item.setOnClickListener {
        viewModel.actions.openBanner(BannerViewModel.Impression(banner.impression?.id, banner.impression?.name,
            banner.impression?.creative, banner.impression?.position))
        viewModel.actions.openUrl(banner.link?.type, banner.link?.target)
      }
      floors.addView(item)
    }
    EventBus.INSTANCE.post(RefreshFlag(true))
  }

  private fun showRecommendations(recommendation: PromoRecommendation) {
    val list = view?.findViewById<LinearLayout>(R.id.wrapper_recommendations) ?: return
    list.removeAllViews()
    for (promo in recommendation.promos.orEmpty()) {
      val item = LayoutInflater.from(list.context).inflate(R.layout.list_item_floor_banner, list, false) as TextView
      item.text = promo.title.orEmpty()
      list.addView(item)
    }
  }
}
