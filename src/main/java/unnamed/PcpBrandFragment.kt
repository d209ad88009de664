/*
 * Shows a two-column product list for one brand within one category, built on ProductListFragment.
 * newInstance packs the title and ids into the arguments, onCreate unpacks them into the base
 * class's startItemId and endItemId, and onViewCreated passes them to the view model to start
 * loading. Toolbar, click and stream setup are hooks called by the base class, and every Rx
 * subscription joins disposables. The collapsing header shows a brand image, and emissions of
 * primaryTextStream open a share chooser.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.support.design.widget.AppBarLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding2.view.RxView
import com.lordarix.mmandroid.R
import javax.inject.Inject
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fragment_pcp_brand_list.*

class PcpBrandFragment : ProductListFragment<PcpBrandView>() {

    @Inject lateinit var wireframe: PcpBrandWireframe

    companion object {
        /**
         * The title and ids go into the arguments Bundle rather than fields, so Android can
         * restore them when it recreates the fragment.
         */
        fun newInstance(title: String, brand1Id: Long, category1Id: Long): PcpBrandFragment = PcpBrandFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putLong(ARG_BRAND_ID, brand1Id)
                putLong(ARG_CATEGORY_ID, category1Id)
            }
        }

        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_BRAND_ID = "ARG_BRAND_ID"
        private const val ARG_CATEGORY_ID = "ARG_CATEGORY_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            title = it.getString(ARG_TITLE)
            // Missing keys fall back to -1. The category id is stored in startItemId and the brand
            // id in endItemId, so onPriceRangeChanged gets the category first.
            endItemId = it.getLong(ARG_BRAND_ID, -1)
            startItemId = it.getLong(ARG_CATEGORY_ID, -1)
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_pcp_brand_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the load with the category id, the brand id and the base class's cursorId, in
        // that argument order.
        viewModel.actions.onPriceRangeChanged(startItemId, endItemId, cursorId)
    }

    override fun findRecyclerView(): ViewGroup = pcpRecyclerView

    override fun findSwipeRefreshLayout(): ViewGroup = pcpSwipeRefreshLayout

    // Two vertical columns; CategoryBannerItem and ProductCountItem mark themselves full span, so
    // they cross both columns.
    override fun createLayoutManager(): RecyclerView.LayoutManager
        = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

    override fun findScrollToTop(): View = pcpScrollToTop

    override fun findLayoutToggleView(): View = pcpChangeView

    override fun findTitleView(): View? = pcpSort

    override fun findSubToolbar(): ViewGroup? = cl_filter

    override fun provideWireframe(): Navigator = wireframe

    override fun findProgressBar(): View? = pcpProgressBar

    override fun setupToolbar() {
        tv_toolbar_title_pcp_brand.text = title

        (activity as AppCompatActivity).apply {
            this.setSupportActionBar(findViewById<Toolbar>(R.id.toolbarPcp))
            this.supportActionBar?.apply {
                setDisplayShowTitleEnabled(false)
                setDisplayHomeAsUpEnabled(false)
            }
        }

        tv_toolbar_title_pcp_brand.text = title

        tv_toolbar_title_pcp_brand.alpha = 0f

        // The offset is zero when the app bar is fully expanded and grows negative as it
        // collapses, so its absolute value is compared with totalScrollRange. With a range of 300,
        // an offset of -300 shows the title (alpha 1) while -150 keeps it hidden (alpha 0); there
        // is no gradual fade.
        abl_pcp_brand.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, offset ->
            val actual = Math.abs(offset)
            if (actual >= appBar.totalScrollRange)
                tv_toolbar_title_pcp_brand.alpha = 1f
            else
                tv_toolbar_title_pcp_brand.alpha = 0f
        })
    }

    override fun setupClickListeners() {
        super.setupClickListeners()

        // The right toolbar icon asks the brand actions for a retry, and the left icon acts as
        // back.
        RxView.clicks(iv_toolbar_right_pcp_brand)
                .subscribe {
                    viewModel.brandActions.onRetryRequested()
                }.addTo(disposables)

        RxView.clicks(iv_toolbar_left_pcp_brand)
                .subscribe {
                    activity?.onBackPressed()
                }.addTo(disposables)
    }

    override fun bindViewModel() {
        super.bindViewModel()

        viewModel.dataStreams.secondaryTextStream
                .subscribe {
                    tv_collapsing_toolbar_title_pcp_brand.text = title
                    // The stream's value is used as an image URL: a non-empty value is loaded
                    // center-cropped and shown, while null or empty sets the image to GONE so it
                    // takes no space.
                    if (!it.isNullOrEmpty()) {
                        loadCenterCrop(iv_collapsing_toolbar_photo_pcp_brand, it)
                        iv_collapsing_toolbar_photo_pcp_brand.visibility = View.VISIBLE
                    } else
                        iv_collapsing_toolbar_photo_pcp_brand.visibility = View.GONE
                }.addTo(disposables)

        viewModel.dataStreams.primaryTextStream
                .subscribe {
                    // Each emission opens the share chooser at once, with the stream's value as
                    // the shared URL.
                    startShare(title, it)
                }.addTo(disposables)

        viewModel.header
                .screenName
                .subscribe { screenName ->
                    activity?.let {
                        analyticManager.trackScreenView(it, screenName, getString(R.string.pcp_brand_fragment))
                    }
                }.addTo(disposables)
    }

    // Does nothing when the title is null or empty. Otherwise, for a title "Shoes" and url u, the
    // subject is "Shoes" and the body is "Shoes", a blank line, then u.
    private fun startShare(group: String?, url: String) {
        if (!group.isNullOrEmpty()) {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                type = "text/plain"
                putExtra(Intent.EXTRA_SUBJECT, group)
                putExtra(Intent.EXTRA_TEXT, "$group\n\n$url")
            }
            startActivity(Intent.createChooser(sendIntent, getString(R.string.share)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
