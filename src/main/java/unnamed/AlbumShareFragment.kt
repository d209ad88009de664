/*
 * Shows the products of one album in a two-column staggered grid, filling the hooks that
 * ProductListFragment calls to find views, build items and bind state. The album id travels from
 * the arguments into albumId in onCreate, and onViewCreated then passes it to the view model as
 * the filter. In bindViewModel the fragment subscribes to view-model streams that fill the album
 * header, open the system share chooser, show a retry snackbar on errors, track the screen and
 * hand share data to wireframe. Screen-level subscriptions live in disposables, while per-item
 * click subscriptions live in gridItemDisposables and are replaced on each rebuild.
 */
package unnamed


import com.mikepenz.fastadapter.IItem
import android.content.Intent
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.design.widget.AppBarLayout
import android.support.design.widget.Snackbar
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.jakewharton.rxbinding2.view.RxView
import com.lordarix.mmandroid.R
import com.lordarix.mmuikit.customview.NewMMImageView
import io.reactivex.rxkotlin.addTo

class AlbumShareFragment :
    ProductListFragment<AlbumShareFragmentViewModel2>() {
  companion object {
    /**
     * build pairs each value with its key, value first, and onCreate reads back only ARG_ALBUM_ID.
     */
    fun newInstance(albumId: String, filterQuery: String) = AlbumShareFragment().apply {
      this.arguments = build(
          Bundle(),
          albumId to "ARG_ALBUM_ID",
          filterQuery to "ARG_FILTER_QUERY"
      )
    }
  }

  /**
   * Stays empty when no arguments were given, and that empty string is then sent as the filter.
   */
  private var albumId: String = ""

  override fun getLayoutRes(): Int
    = R.layout.fragment_album_share_list

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    arguments?.let {
      albumId = it.getString("ARG_ALBUM_ID", "")
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Runs after the base view setup, and the album id is the value passed as the filter.
    viewModel.actions2.onFilterChanged(albumId)
  }

  override fun findRecyclerView(): ViewGroup = requireView().findViewById(R.id.rv_album_products)

  override fun findSwipeRefreshLayout(): ViewGroup = requireView().findViewById(R.id.swl_album_products)

  /**
   * Two vertical columns; header and empty items set isFullSpan to cover both.
   */
  override fun createLayoutManager(): RecyclerView.LayoutManager =
      StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

  override fun findScrollToTop(): View = requireView().findViewById(R.id.iv_action_scrolltotop)

  override fun findLayoutToggleView(): View = requireView().findViewById(R.id.pcpChangeView)

  /**
   * Uses view? instead of requireView, so these lookups return null rather than throw when the
   * view is gone.
   */
  override fun findTitleView(): View? = view?.findViewById<TextView>(R.id.pcpSort)

  override fun findSubToolbar(): ViewGroup? = view?.findViewById<ConstraintLayout>(R.id.cl_filter)

  override fun findProgressBar(): View? = view?.findViewById<ProgressBar>(R.id.pb_album_products)


  /**
   * No navigator is supplied through this hook; sharing goes through wireframe instead.
   */
  override fun provideWireframe(): Navigator? {
    return null
  }

  override fun createGridItems(listGridProduct: List<GridListItemViewModel2>): List<IItem<*, *>>  {
    // Disposes the click subscriptions of the previous list, so replaced items no longer send
    // selections.
    gridItemDisposables.clear()
    return listGridProduct.map {
      val item = AlbumSharedListItem(it)
      // Inside this lambda, `it` is the value emitted by clickSubject, not the list element. The
      // subscription lives in gridItemDisposables, cleared when the items are rebuilt.
      item.clickSubject.subscribe {
        viewModel.actions.onProductSelected(it.viewModel.productId)
      }.addTo(gridItemDisposables)
      item
    }
  }

  /**
   * The empty state is the shared banner at position 0 followed by a not-found item that uses the
   * no-album icon and two blank texts.
   */
  override fun buildEmptyItems(): List<IItem<*, *>> {
    val items = mutableListOf<IItem<*, *>>()

    val viewModel = NotFoundViewModel(
        R.drawable.mm_ico_no_album,
        "",
        ""
    )

    items.add(0, foreverBannerItem)
    items.add(1, NotFoundItem(viewModel))

    return items
  }

  override fun setupToolbar() {
    // The cast throws if the host is not an AppCompatActivity.
    val activity = activity as AppCompatActivity

    val toolbar = activity.findViewById<Toolbar>(R.id.toolbarAlbumShared)
    activity.setSupportActionBar(toolbar)
    activity.supportActionBar?.apply {
      setDisplayShowTitleEnabled(false)
      setDisplayHomeAsUpEnabled(false)
    }

    requireView().findViewById<TextView>(R.id.tv_toolbar_title_album).apply {
      text = title
      alpha = 0.0f
    }

    // Show the toolbar title only once the app bar is fully collapsed
    requireView().findViewById<AppBarLayout>(R.id.abl_album_share)
        .addOnOffsetChangedListener(object : AppBarLayout.OnOffsetChangedListener {
          override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
            // verticalOffset runs from 0 when expanded to -totalScrollRange when collapsed. For
            // example, with a range of 300, an offset of -300 gives alpha 1, while -299 keeps it
            // at 0. The !! throws if the callback passes null.
            val maxScroll = appBarLayout!!.totalScrollRange

            if (Math.abs(verticalOffset) >= maxScroll)
              view?.findViewById<TextView>(R.id.tv_toolbar_title_album)?.alpha = 1.0f
            else
              view?.findViewById<TextView>(R.id.tv_toolbar_title_album)?.alpha = 0.0f
          }
        })
  }

  override fun setupClickListeners() {
    super.setupClickListeners()

    // The right toolbar icon retries through actions2, and the left one acts as back.
    RxView.clicks(requireView().findViewById<AppCompatImageView>(R.id.iv_toolbar_right_album_shared))
        .subscribe { viewModel.actions2.onRetry2() }
        .addTo(disposables)

    RxView.clicks(requireView().findViewById<AppCompatImageView>(R.id.iv_toolbar_left_album_shared))
        .subscribe { activity?.onBackPressed() }
        .addTo(disposables)
  }

  override fun bindViewModel() {
    super.bindViewModel()

    viewModel.outputs.albumItems
        .subscribe {
          // The album data also hides the not-found panel, so that panel stays visible until the
          // album loads.
          bindAlbumInfo(it)

          requireView().findViewById<ConstraintLayout>(R.id.cl_album_share_not_found).visibility = View.GONE
        }
        .addTo(disposables)

    viewModel.outputs.albumTitle
        .subscribe {
          // The subject is the fragment title, which is the album name once bindAlbumInfo has run;
          // while the title is null or empty, no share is started.
          shareText(title, it)
        }
        .addTo(disposables)

    viewModel.state.errorMessage
        .subscribe {
          // Drops the pending item before showing the error, and the retry action reloads through
          // actions.onReload. Nothing is shown if showSnackbar returns null.
          removePendingItem()
          showSnackbar(it)?.apply {
            setDuration(Snackbar.LENGTH_INDEFINITE)
            setAction(R.string.coba_lagi, object : View.OnClickListener {
              override fun onClick(v: View?) {
                viewModel.actions.onReload()
              }
            })
            show()
          }
        }
        .addTo(disposables)
    viewModel.header.screenName.subscribe {
      val ctx = activity
      // Tracking is skipped while the fragment has no activity.
      if (ctx != null) {
        analyticManager.trackScreenView(ctx, it, getString(R.string.album_share_fragment))
      }
    }.addTo(disposables)

    // Destructures each emission into an id and a path; wireframe must be assigned before the
    // first emission.
    viewModel.outputs.shareData.subscribe { (id, path) ->
      wireframe.shareAlbum(activity, id, path)
    }.addTo(disposables)
  }

  private fun bindAlbumInfo(album: Album) {
    // Setting title here makes later shares use this album's name as the subject.
    title = album.name

    loadCircleCrop(
        requireView().findViewById<NewMMImageView>(R.id.acimageview_account_ico),
        album.customerAvatar)

    requireView().findViewById<TextView>(R.id.tv_album_share_acc_name).text =
        getString(R.string.album_owner_by_s, album.customerName)

    requireView().findViewById<TextView>(R.id.tv_toolbar_title_album).apply {
      text = album.name
      // The alpha is reset to hidden even if the app bar is already collapsed, and it changes only
      // when the offset listener fires again.
      alpha = 0.0f
    }

    requireView().findViewById<TextView>(R.id.tv_album_share_name).apply {
      text = album.name
    }

    // The nullable lookup lets layouts without a description view skip this step.
    requireView().findViewById<TextView?>(R.id.tv_album_share_description)?.apply {
      text = album.description
    }
  }

  private fun shareText(subject: String?, text: String?) {
    subject?.let {
      if (it.isNotEmpty()) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = "text/plain"
        share.putExtra(Intent.EXTRA_SUBJECT, subject)
        // For subject "Trip" and text "abc", the body is "Trip", a blank line, then "abc".
        share.putExtra(Intent.EXTRA_TEXT, "$subject\n\n$text")

        startActivity(Intent.createChooser(share, getString(R.string.share)))
      }
    }
  }

  /**
   * Read only inside the shareData subscriber; reading it before assignment throws
   * UninitializedPropertyAccessException.
   */
  lateinit var wireframe: AlbumShareFragmentNavigator
}
