/*
 * Provides a base activity for list screens. After the parent onCreate, it sets the layout, binds
 * the views that subclasses look up, and wires a FastAdapter backed by a single ItemAdapter. A
 * shared LoadMoreItem acts as a footer whose subject triggers onLoadMore, and swipe-to-refresh
 * calls onRefresh2. Subclasses supply the layout id and the three views, which are cast to their
 * concrete types.
 */
package com.lordarix.mmandroid.common.base

import android.os.Bundle
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import unnamed.BaseViewModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import unnamed.LoadMoreItem
import io.reactivex.rxkotlin.addTo
import com.mikepenz.fastadapter.IItem

abstract class BaseListActivity<VM : BaseViewModel> : BaseActivity<VM>() {

    protected lateinit var recyclerView: RecyclerView
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
        protected set
    protected lateinit var layoutManager: LinearLayoutManager
    val itemAdapter = ItemAdapter<IItem<*, *>>()
    protected val fastAdapter: FastAdapter<IItem<*, *>> = FastAdapter.with(itemAdapter)
    val loadMoreListItem: LoadMoreItem = LoadMoreItem()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before bindViews, because the finders look up views inside this layout.
        setContentView(this.getLayoutResId())
        bindViews()
        setupRecyclerView()
    }

    private fun bindViews() {
        // These casts throw if a finder returns null or a different type.
        this.recyclerView = findRecyclerView() as RecyclerView
        this.swipeRefreshLayout = findSwipeRefreshLayout() as SwipeRefreshLayout
        this.layoutManager = findLayoutManager() as LinearLayoutManager
    }

    protected abstract fun getLayoutResId(): Int

    protected abstract fun findRecyclerView(): Any?

    protected abstract fun findSwipeRefreshLayout(): Any?

    protected abstract fun findLayoutManager(): Any?

    protected abstract fun onLoadMore()

    protected abstract fun onRefresh2()

    fun updateProgressState(loading: Boolean) {
        // getAdapterPosition gives a negative value when the footer is absent.
        val position = itemAdapter.getAdapterPosition(loadMoreListItem)
        // Adds the footer only when it is absent and removes it only when it is present, so
        // repeated calls with the same flag change nothing.
        if (loading && position < 0) itemAdapter.add(loadMoreListItem)
        if (!loading && position >= 0) itemAdapter.remove(position)
    }

    private fun setupRecyclerView() {
        // Only true emissions start a load, and the subscription ends with the activity's
        // disposables.
        loadMoreListItem.loadMoreSubject
                .filter { it }
                .subscribe {
                    onLoadMore()
                }
                .addTo(disposables)

        swipeRefreshLayout.isEnabled = true
        swipeRefreshLayout.setOnRefreshListener {
            onRefresh2()
        }

        // With no item animator, adding or removing the footer is not animated.
        recyclerView.itemAnimator = null
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = fastAdapter
        recyclerView.setHasFixedSize(true)
    }
}
