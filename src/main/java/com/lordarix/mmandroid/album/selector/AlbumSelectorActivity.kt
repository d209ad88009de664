/*
 * Shows the albums from the view model's items stream in a linear list, and toItem maps each item
 * view model to a row. onCreate binds five state streams to the screen: items refresh the adapter,
 * isLoading enables the delete button, isEmptyState toggles the loading dialog, title shows a
 * snackbar and isChecked finishes through the router. Taps go to the actions: the delete button
 * calls onCancel, an album row calls onQueryChanged with its id, and a load-more row calls
 * onLoadMore. Every subscription goes into the base's disposables.
 */
package com.lordarix.mmandroid.album.selector

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import com.lordarix.mmandroid.R
import com.lordarix.mmandroid.common.base.BaseActivity
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import io.reactivex.rxkotlin.addTo
import unnamed.AlbumSelectorEmptyItem
import unnamed.AlbumSelectorEmptyItemViewModel
import unnamed.AlbumSelectorItem
import unnamed.AlbumSelectorItemViewModel
import unnamed.AlbumSelectorListItemViewModel
import unnamed.AlbumSelectorRouter
import unnamed.AlbumSelectorViewModelContract
import unnamed.LoadMoreItem
import unnamed.RecyclerItemsKt

/**
 * Lists the user's albums to pick some for deletion; the delete button removes the picked albums
 * and returns RESULT_OK to the screen that started it.
 */
class AlbumSelectorActivity : BaseActivity<AlbumSelectorViewModelContract>() {

    /**
     * Both must be set before onCreate, which attaches the adapter and uses the router once
     * isChecked emits.
     */
    lateinit var adapter: FastItemAdapter<IItem<*, *>>
    lateinit var wireframe: AlbumSelectorRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_album_selector)
        val recyclerView = findViewById<RecyclerView>(R.id.albumSelectorRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        findViewById<View>(R.id.albumSelectorCloseButton).setOnClickListener { finish() }
        val deleteButton = findViewById<View>(R.id.albumSelectorDeleteButton)
        deleteButton.setOnClickListener { viewModel.actions.onCancel() }

        viewModel.state.items
                .subscribe { items -> RecyclerItemsKt.updateItems(adapter, items.map { toItem(it) }) }
                .addTo(disposables)
        viewModel.state.isLoading
                .subscribe { hasSelection -> deleteButton.isEnabled = hasSelection }
                .addTo(disposables)
        viewModel.state.isEmptyState
                .subscribe { loading -> toggleLoadingDialog(loading) }
                .addTo(disposables)
        viewModel.state.title
                .subscribe { message -> showSnackbar(message) }
                .addTo(disposables)
        viewModel.state.isChecked
                .subscribe { wireframe.finishWithResult(this) }
                .addTo(disposables)

        // Runs only after every subscription is in place, so whatever the first load emits has a
        // receiver.
        viewModel.actions.onRefresh()
    }

    /**
     * Any model that is neither a list item nor an empty item becomes a load-more row. Only true
     * values from its subject trigger onLoadMore. Each items emission that contains such a row
     * adds another subscription to disposables.
     */
    private fun toItem(model: AlbumSelectorItemViewModel): IItem<*, *> = when (model) {
        is AlbumSelectorListItemViewModel -> AlbumSelectorItem(model, AlbumSelectorItem.OnAlbumClickListener { id ->
            viewModel.actions.onQueryChanged(id)
        })
        is AlbumSelectorEmptyItemViewModel -> AlbumSelectorEmptyItem(model)
        else -> LoadMoreItem().also { item ->
            item.loadMoreSubject.filter { it }
                    .subscribe { viewModel.actions.onLoadMore() }
                    .addTo(disposables)
        }
    }
}
