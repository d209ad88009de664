/*
 * Base for fragments that show a list in a swipe-to-refresh RecyclerView with a scroll-to-top
 * button. Subclasses supply the layout, the views and the layout manager. onViewCreated binds
 * those views and then wires the listeners and the adapter. Items placed in itemAdapter are
 * rendered by fastAdapter. A true emission from the load-more item calls doLoadMore, and a
 * pull-to-refresh calls doRefresh. Each scroll updates scrollOffset, shows or slides the button
 * and posts a scroll-direction event. onDestroyView detaches the adapter, the layout manager and
 * the listeners again.
 */
package unnamed


import com.jakewharton.rxbinding2.view.RxView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import io.reactivex.rxkotlin.addTo
import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView

import com.lordarix.mmandroid.R
import com.lordarix.mmandroid.common.view.BroadcastedScrollView

/**
 * Subclasses must return views of exactly the types cast in bindViews, or those casts throw
 * ClassCastException.
 */
abstract class BaseListFragment<VM : BaseViewModel> : BaseViewModelFragment<VM>() {
    protected lateinit var recyclerView: RecyclerView
    protected lateinit var swipeRefreshLayout: SwipeRefreshLayout
    protected lateinit var layoutManager: StaggeredGridLayoutManager
    protected lateinit var scrollToTop: ImageView
    /**
     * Kept in a field so that onDestroyView removes the same listener instance that setupListeners
     * added.
     */
    private var scrollListener: RecyclerView.OnScrollListener? = null

    /**
     * First visible item position in the first span, updated on every scroll. A value of 0 or less
     * hides the button.
     */
    protected var scrollOffset = 0
    private var dividerSize: Int = 0

    /**
     * Distance the button slides down while scrolling down. It is read from a dimension resource
     * in setupListeners and stays 0 until then, or when there is no context.
     */
    protected var scrollToTopTranslation: Float = 0.toFloat()

    protected val itemAdapter = ItemAdapter<IItem<*, *>>()
    private val secondaryItemAdapter = ItemAdapter<IItem<*, *>>()
    /**
     * Renders only the items held in itemAdapter.
     */
    protected val fastAdapter: FastAdapter<IItem<*, *>> = FastAdapter.with(itemAdapter)
    protected val loadMoreListItem = LoadMoreItem()

    protected abstract fun doLoadMore()

    protected abstract fun doRefresh()

    protected abstract fun getLayoutRes(): Int

    protected abstract fun findRecyclerView(): ViewGroup?

    protected abstract fun findSwipeRefreshLayout(): ViewGroup?

    protected abstract fun createLayoutManager(): RecyclerView.LayoutManager?

    protected abstract fun findScrollToTop(): View?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false, so the fragment returns the view and the system adds it to the
        // container.
        return inflater.inflate(getLayoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must be bound first, because setupListeners reads the lateinit fields.
        bindViews()
        setupListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing these lets the RecyclerView drop its references while the fragment and its
        // adapters live on without a view.
        recyclerView.adapter = null
        recyclerView.layoutManager = null
        recyclerView.removeOnScrollListener(scrollListener!!)
        scrollListener = null
        swipeRefreshLayout.setOnRefreshListener(null)
    }

    private fun bindViews() {
        recyclerView = findRecyclerView() as RecyclerView
        swipeRefreshLayout = findSwipeRefreshLayout() as SwipeRefreshLayout
        // Must be a StaggeredGridLayoutManager, because the scroll listener reads first visible
        // positions per span from it.
        layoutManager = createLayoutManager() as StaggeredGridLayoutManager
        scrollToTop = findScrollToTop() as ImageView
    }

    private fun setupListeners() {
        // Only true values from the load-more item trigger doLoadMore. The subscription is cleared
        // with the view through disposables.
        loadMoreListItem.loadMoreSubject

                .filter { passThrough -> passThrough }
                .subscribe {
                    run {
                        doLoadMore()
                    }
                }
                .addTo(disposables)


        swipeRefreshLayout.isEnabled = true
        swipeRefreshLayout.setOnRefreshListener { this.doRefresh() }
        // Shows the scroll-to-top button once the list has moved past the first item and slides it with the scroll direction.
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
                // Index 0 is the first span. For example, a first visible item at 3 gives an
                // offset of 3 and makes the button visible.
                scrollOffset = (view?.layoutManager as StaggeredGridLayoutManager).findFirstVisibleItemPositions(null)[0]
                scrollToTop.visibility = if (scrollOffset <= 0) View.GONE else View.VISIBLE
                // Any dy from -25 to 25 is ignored, so small scrolls neither move the button nor
                // post an event. A scroll down of 40 px slides the button out to
                // scrollToTopTranslation.
                if (dy > 25) {
                    scrollToTop.animate().translationY(scrollToTopTranslation).setInterpolator(AccelerateInterpolator(2f)).setDuration(300).start()
                    EventBus.INSTANCE.post(LevelValue(BroadcastedScrollView.scrollDownCode))
                } else if (dy < -25) {
                    scrollToTop.animate().translationY(0f).setInterpolator(DecelerateInterpolator(2f)).setDuration(300).start()
                    EventBus.INSTANCE.post(LevelValue(BroadcastedScrollView.scrollUpCode))
                }
            }
        }

        dividerSize = context?.resources?.getDimensionPixelSize(R.dimen.product_category_divider) ?: 0
        // With no context this stays 0f, so the button does not slide out.
        scrollToTopTranslation = context?.resources?.getDimension(R.dimen.scroll_to_top_translation) ?: 0f

        recyclerView.layoutManager = layoutManager
        // With no item animator, item changes appear at once.
        recyclerView.itemAnimator = null
        recyclerView.adapter = fastAdapter
        // This tells RecyclerView that content changes do not change its own size, so it can skip
        // a full relayout.
        recyclerView.setHasFixedSize(true)
        recyclerView.addOnScrollListener(scrollListener!!)
        // A tap smooth-scrolls back to position 0. The subscription is cleared when the view is
        // destroyed.
        RxView.clicks(scrollToTop)
                .subscribe {
                    run {
                        recyclerView.smoothScrollToPosition(0)
                    }
                }
                .addTo(disposables)
    }
}
