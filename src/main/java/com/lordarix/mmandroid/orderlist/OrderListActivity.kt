/*
 * Shows a paged list of orders from an injected view model, turning its Rx streams into
 * RecyclerView rows and view visibility. onCreate sets up the toolbar, list, sort popup and filter
 * click, subscribes to the view-model streams, then asks for a refresh. The observeStartDate
 * stream replaces the adapter contents and observeEndDate appends to them. Each adds the shared
 * loadMoreListItem when the response has a next link, and removeLoadingItem takes that row off
 * before appending or on error. Every subscription goes into the base class's disposables, tapping
 * the filter bar clears the search, and choosing a sort entry searches with its query.
 */
package com.lordarix.mmandroid.orderlist

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.ListPopupWindow
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.lordarix.mmandroid.R
import com.lordarix.mmandroid.common.base.BaseListActivity
import com.lordarix.mmkit.model.Sorts

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_order_list.*

import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IItem
import unnamed.AnalyticsTracker
import unnamed.DensityHelper
import unnamed.DividerDecoration
import com.mikepenz.fastadapter.listeners.OnClickListener
import unnamed.OrderDetailNavigator
import unnamed.OrderListItem
import unnamed.OrderListItemModel
import unnamed.OrderListViewModelContract
import com.jakewharton.rxbinding2.view.RxView
import unnamed.SortListAdapter
import io.reactivex.rxkotlin.addTo
import unnamed.showToast

class OrderListActivity : BaseListActivity<OrderListViewModelContract>(),
  SortListAdapter.OnSortSelectedListener {

  /**
   * Used only by the item click handler, to open the detail screen for a tapped order's sales
   * order number.
   */
  @Inject lateinit var wireframe: OrderDetailNavigator

  @Inject lateinit var analyticManager: AnalyticsTracker

  /**
   * Built once by setupSortPopup and reused after that; it stays null until onCreate runs.
   */
  private var filterPopup: ListPopupWindow? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setupToolbar()
    setupRecyclerView()
    setupSortPopup()
    bindFilterClick()
    bindObservers()

    // Runs last, so every subscription in bindObservers exists before the refresh starts.
    viewModel.listActions.refresh()
  }

  override fun findRecyclerView(): Any = rv_order_history as Any

  override fun findSwipeRefreshLayout(): Any = srl_order_history as Any

  override fun findLayoutManager(): Any = LinearLayoutManager(this)

  override fun onLoadMore() {
    viewModel.listActions.loadNextPage()
  }

  /**
   * Swipe-to-refresh calls retry here, not refresh.
   */
  override fun onRefresh2() {
    viewModel.listActions.retry()
  }

  private fun bindFilterClick() {
    RxView.clicks(cl_filter_order_history)
      .subscribe { viewModel.listActions.clearSearch() }
      .addTo(disposables)
  }

  private fun bindObservers() {
    viewModel.listState.observeLoading()
      .subscribe { shouldShowProgress ->
        if (shouldShowProgress) {
          pb_order_history.visibility = View.VISIBLE
          tv_empty_order_history.visibility = View.GONE
        } else {
          pb_order_history.visibility = View.GONE
        }
      }.addTo(disposables)

    viewModel.listState.observeTitle()
      .subscribe { errorMessage ->
        srl_order_history.isRefreshing = false
        removeLoadingItem()
        cl_order_history.showToast(errorMessage)
      }
      .addTo(disposables)

    viewModel.listState.observeEmpty()
      .subscribe { showEmptyState ->
        if (showEmptyState) {
          tv_empty_order_history.visibility = View.VISIBLE
          rv_order_history.visibility = View.GONE
        } else {
          tv_empty_order_history.visibility = View.GONE
          rv_order_history.visibility = View.VISIBLE
        }
      }.addTo(disposables)

    viewModel.listState.observeStartDate()
      .subscribe { orders ->
        srl_order_history.isRefreshing = false
        // Clearing first makes this a full replace, so a 20-order response leaves exactly 20 order
        // rows plus an optional load-more row.
        itemAdapter.clear()

        itemAdapter.add(orders.orders.map {
          OrderListItem(
            OrderListItemModel(
              it.soNumber,
              it.createdTime,
              it.status
            )
          )
        })
        // A null links object and a null or empty next link both skip the load-more row, so paging
        // ends at the last page.
        if(!orders.links?.next.isNullOrEmpty()) {
          itemAdapter
            .add(loadMoreListItem)
        }
      }.addTo(disposables)

    viewModel.listState.observeEndDate()
      .subscribe { orders ->
        removeLoadingItem()
        itemAdapter.add(orders.orders.map {
          OrderListItem(
            OrderListItemModel(
              it.soNumber,
              it.createdTime,
              it.status
            )
          )
        })

        if(!orders.links?.next.isNullOrEmpty()) {
          itemAdapter
            .add(loadMoreListItem)
        }
      }.addTo(disposables)

    viewModel.listState.observeHasMore()
      .subscribe {
        showSortPopup()
      }.addTo(disposables)

    viewModel.pagingState.observeFilterVisible()
      .subscribe {
        analyticManager.trackScreenView(
          this,
          "OrderScreen",
          getString(R.string.order_list_activity)
        )
      }
      .addTo(disposables)
  }

  override fun getLayoutResId() = R.layout.activity_order_list

  override fun onOptionsItemSelected(item: MenuItem?): Boolean {
    // Home is the up arrow set in setupToolbar; it goes back and is still passed to super.
    if (item?.itemId == android.R.id.home) {
      onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }

  private fun setupToolbar() {
    toolbar_order_history.setNavigationIcon(
      R.drawable.mm_ico_arrow_left)

    setSupportActionBar(toolbar_order_history)
    supportActionBar?.setDisplayShowTitleEnabled(false)
    supportActionBar?.setDisplayHomeAsUpEnabled(true)
  }

  private fun setupRecyclerView() {
    val leftMargin = DensityHelper.dpToPx(16f)
    val divider = ContextCompat.getDrawable(this, R.drawable.divider)
    val dividerDecoration = DividerDecoration(0, 1, divider, leftMargin, 0, null, false, false)

    rv_order_history.addItemDecoration(
      dividerDecoration)

    fastAdapter.withOnClickListener(object : OnClickListener<IItem<*, *>> {
      override fun onClick(v: View?, adapter: IAdapter<IItem<*, *>>?,
        item: IItem<*, *>?, position: Int): Boolean {

        if(item is OrderListItem) {
          wireframe.openOrderDetail(this@OrderListActivity, item.viewModel.salesOrderNumber)
        }
        // Returning true marks every click as consumed, including clicks on the load-more row,
        // which opens nothing.
        return true
      }
    })
  }

  private fun removeLoadingItem() {
    // The check matters because the load-more row is absent when the last response had no next
    // link.
    if(itemAdapter.adapterItems.contains(loadMoreListItem)) {
      itemAdapter
        .remove(itemAdapter.getAdapterPosition(loadMoreListItem))
    }
  }

  override fun onSortSelected(type: Sorts) {
    // The selected entry's query, such as "dikirim", becomes the view model's search.
    viewModel.listActions.search(type.query)
  }

  private fun setupSortPopup() {
    // This guard keeps a repeated call from building a second popup.
    if (filterPopup != null) {
      return
    }

    val data = ArrayList<Sorts>()
    // Only the first entry is created with the flag set to true.
    data.add(Sorts(getString(R.string.filter_konfirmasi), "konfirmasi", true))
    data.add(Sorts(getString(R.string.filter_dikirim), "dikirim", false))
    data.add(Sorts(getString(R.string.filter_selesai), "selesai", false))
    data.add(Sorts(getString(R.string.cancel), "batal", false))
    filterPopup = ListPopupWindow(this)
    filterPopup?.let {
      it.anchorView = cl_filter_order_history
      val displayMetrics = DisplayMetrics()
      windowManager?.defaultDisplay?.getMetrics(displayMetrics)
      // The popup is as wide as the default display and its height wraps its four entries.
      it.width = displayMetrics.widthPixels
      it.height = ViewGroup.LayoutParams.WRAP_CONTENT
      it.isModal = true
      // The adapter gets this activity, which implements SortListAdapter.OnSortSelectedListener,
      // and it gets the popup itself.
      it.setAdapter(SortListAdapter(this, filterPopup, data))
    }
  }

  private fun showSortPopup() {
    filterPopup?.show()
  }
}
