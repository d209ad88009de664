/*
 * Shows the user's credit cards in a swipe-to-refresh list, with a loading dialog and a popup menu
 * on each card. onCreate subscribes to the view model's message, loading and card streams, wires
 * the back button and the card click hook, opens the loading dialog, and then asks for the cards.
 * Card lists are turned into adapter items before the adapter receives them. One LoadingSetter
 * keeps the dialog and the refresh spinner in step, and every subscription is added to
 * disposables.
 */
package com.lordarix.mmandroid.creditcard


import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.PopupMenu
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.View
import com.lordarix.mmandroid.R
import com.lordarix.mmandroid.common.base.BaseListActivity
import kotlinx.android.synthetic.main.activity_credit_card.*
import com.mikepenz.fastadapter.listeners.ClickEventHook
import io.reactivex.functions.Consumer
import unnamed.CreditCardItem
import unnamed.CreditCardModel
import unnamed.DividerItem
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.rxkotlin.addTo
import unnamed.ActivityNavigator

class CreditCardActivity: BaseListActivity<CreditCardViewModel>() {

    override fun getLayoutResId(): Int
        = R.layout.activity_credit_card

    override fun findLayoutManager(): Any {
        return LinearLayoutManager(this)
    }

    override fun findRecyclerView(): Any {
        return recyclerView_cc as Any
    }

    override fun findSwipeRefreshLayout(): Any {
        return swipe_refresh_layout_cc as Any
    }

    companion object {
        fun start(source: Fragment) {
            ActivityNavigator.launch(source, CreditCardActivity::class.java)
        }
    }

    /**
     * Toggles the dialog, but changes the spinner only while it is already refreshing:
     * loading=true with no refresh in progress leaves the spinner off, so only onRefresh2 or
     * onLoadMore can start it.
     */
    private inner class LoadingSetter : Function1<Boolean, Unit> by { it: Boolean ->
        toggleLoadingDialog(it)
        if (swipeRefreshLayout.isRefreshing) {
            swipeRefreshLayout.isRefreshing = it
        }
    }

    /**
     * An error on the message stream only hides both loading indicators; the throwable is not
     * shown.
     */
    private class ErrorConsumer(private val loadingSetter: LoadingSetter) : Consumer<Throwable> {
        override fun accept(t: Throwable?) {
            loadingSetter.invoke(false)
        }
    }

    private class LoadingConsumer(private val loadingSetter: LoadingSetter) : Consumer<Boolean> {
        override fun accept(loading: Boolean) {
            loadingSetter.invoke(loading)
        }
    }

    // Builds the adapter items, with a divider between consecutive cards.
    private object ItemMapper {
        /**
         * For three cards this yields card, divider, card, divider, card (five items), one card
         * gives one item and an empty list stays empty; i + 1 != items.size keeps a divider off
         * the end.
         */
        fun mapItems(items: List<CreditCardModel>): List<IItem<*, *>> {
            val adapterItems = mutableListOf<IItem<*, *>>()
            for (i in 0 until items.size) {
                adapterItems.add(CreditCardItem(items[i]))
                if (items.size > 1 && i + 1 != items.size) {
                    adapterItems.add(DividerItem(1))
                }
            }

            return adapterItems.toList()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        setupRecyclerView()

        // Cancelling the dialog by back or an outside touch leaves the screen, so the user can
        // abandon the first load.
        toggleLoadingDialog(true)?.apply {
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setOnCancelListener {
                onBackPressed()
            }
        }
        // Requested only after bindViews has subscribed to the streams that carry its results.
        viewModel.actions.loadCards()
    }

    private fun bindViews() {
        val loadingSetter = LoadingSetter()
        viewModel.observables.observeMessage()
                .subscribe({
                    loadingSetter.invoke(false)
                    showSnackbar(it).show()
                }, ErrorConsumer(loadingSetter))
                .addTo(disposables)
        viewModel.observables.observeLoading()
                .subscribe(LoadingConsumer(loadingSetter))
                .addTo(disposables)
        viewModel.observables.observeCards()
                .map(ItemMapper::mapItems)
                .subscribe {
                    itemAdapter.set(it)
                    // The empty-state text shows only for an empty list, while the list itself is
                    // made visible on every emission.
                    textview_empty_state_cc.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
                    recyclerView_cc.visibility = View.VISIBLE
                }
                .addTo(disposables)
    }

    private fun setupRecyclerView() {
        RxView.clicks(acimageview_cc_back)
                .subscribe {
                    onBackPressed()
                }
                .addTo(disposables)
        fastAdapter.withEventHook(object : ClickEventHook<IItem<*, *>>() {
            // Clicks are hooked to thirdImage for card view holders; other holders fall back to
            // the default binding.
            override fun onBind(viewHolder: RecyclerView.ViewHolder): View? {
                return when (viewHolder) {
                    is CreditCardItem.CreditCardViewHolder -> viewHolder.binding.thirdImage
                    else -> super.onBind(viewHolder)
                }
            }

            override fun onClick(v: View, position: Int, fastAdapter: FastAdapter<IItem<*, *>>?, item: IItem<*, *>?) {
                if (item is CreditCardItem) {
                    // The menu opens only when the bound view carries the id item_menu and the
                    // item is a card.
                    if (v.id == R.id.item_menu) {
                        showItemMenu(v, item)
                    }
                }
            }

        })

    }

    /**
     * Saved cards get menu_cc_info_list, others menu_cc_main; both actions pass the card's
     * model.index, and returning true marks the menu click as handled.
     */
    private fun showItemMenu(view: View, item: CreditCardItem) {
        val popupMenu = PopupMenu(this, view, Gravity.END).apply {
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_set_default -> {
                        viewModel.actions.setDefaultCard(item.model.index)
                    }
                    R.id.menu_delete -> {
                        viewModel.actions.deleteCard(item.model.index)
                    }
                }

                return@setOnMenuItemClickListener true
            }
        }

        if (item.model.saved) {
            popupMenu.menuInflater.inflate(R.menu.menu_cc_info_list, popupMenu.menu)
        } else {
            popupMenu.menuInflater.inflate(R.menu.menu_cc_main, popupMenu.menu)
        }
        popupMenu.show()
    }

    override fun onRefresh2() {
        // The spinner is started here so that the LoadingSetter can later switch it off when
        // loading ends.
        swipeRefreshLayout.isRefreshing = true
        viewModel.actions.refresh()
    }

    override fun onLoadMore() {
        // Loading more does a full refresh rather than loading another page.
        swipeRefreshLayout.isRefreshing = true
        viewModel.actions.refresh()
    }
}
