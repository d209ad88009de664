/*
 * Binds a view model's page streams to this screen's views, then starts the view model with values
 * read from the launching Intent. onCreate sets up a two-column product grid, subscribes each
 * stream in bindViewModel, and only then calls setContent. onResume asks for a login state
 * refresh. The handlers only write views, show messages or open product detail, while product
 * clicks and retry go back through asProductActions. Every subscription is added to disposables,
 * including each grid item's click subscription.
 */
package com.lordarix.mmandroid.hashtag.content

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.lordarix.mmandroid.R
import com.lordarix.mmandroid.common.base.BaseActivity
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter
import io.reactivex.rxkotlin.addTo
import unnamed.AnalyticsTracker
import unnamed.GridPairListItem
import unnamed.HashtagContentContract
import unnamed.HashtagNavigator
import unnamed.ProductDetailRouter
import unnamed.loadFitCenter

/**
 * One post of a hashtag campaign: its photo, author, likes and caption, and the products tagged in
 * it. Opened by HashtagNavigator with the post's values in its extras.
 */
class HashtagContentActivity : BaseActivity<HashtagContentContract>() {

    /**
     * onCreate reads this as the grid's adapter, so it must be assigned before onCreate runs, or
     * the lateinit access throws.
     */
    lateinit var itemAdapter: FastItemAdapter<IItem<*, *>>
    lateinit var wireframe: HashtagNavigator
    lateinit var analyticManager: AnalyticsTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hashtag_content)
        val recyclerView = findViewById<RecyclerView>(R.id.hashtagProductList)
        recyclerView.layoutManager = GridLayoutManager(this, 2)
        recyclerView.adapter = itemAdapter
        // Subscribing before setContent means the handlers are already attached when the view
        // model starts reacting to the post's values.
        bindViewModel()
        // Missing extras become empty strings or zero. The campaign id arrives as a string and is
        // parsed, so "12" gives 12, while a missing or non-numeric value such as "abc" gives 0.
        viewModel.asProductActions().setContent(
                intent.getStringExtra(HashtagNavigator.EXTRA_CAMPAIGN_ID)?.toIntOrNull() ?: 0,
                intent.getStringExtra(HashtagNavigator.EXTRA_CONTENT_ID) ?: "",
                intent.getStringExtra(HashtagNavigator.EXTRA_CAPTION) ?: "",
                intent.getStringExtra(HashtagNavigator.EXTRA_CREATE_TIME) ?: "",
                intent.getStringExtra(HashtagNavigator.EXTRA_IMAGE_THUMBNAIL) ?: "",
                intent.getStringExtra(HashtagNavigator.EXTRA_IMAGE_ORIGINAL) ?: "",
                intent.getIntExtra(HashtagNavigator.EXTRA_LIKE, 0),
                intent.getStringExtra(HashtagNavigator.EXTRA_USERNAME) ?: "",
                intent.getStringExtra(HashtagNavigator.EXTRA_VISENZE_REQ_ID) ?: "")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after onCreate, so the refresh
        // repeats each time the user comes back to this screen.
        viewModel.asProductActions().refreshLoginState()
    }

    private fun bindViewModel() {
        val state = viewModel.asPageActions()
        state.headerObservable.subscribe { header ->
            findViewById<TextView>(R.id.hashtagTitle).text = header.title
            findViewById<TextView>(R.id.hashtagDescription).text = header.description
        }.addTo(disposables)
        state.pageObservable.subscribe { content ->
            loadFitCenter(findViewById(R.id.hashtagImage), content.imageOriginal)
            findViewById<TextView>(R.id.hashtagUsername).text = content.username
            findViewById<TextView>(R.id.hashtagLike).text = getString(R.string.hashtag_content_likes, content.like)
            findViewById<TextView>(R.id.hashtagCaption).text = content.caption
            findViewById<TextView>(R.id.hashtagCreatedTime).text = content.createdTime
        }.addTo(disposables)
        state.productsLoadedObservable.subscribe { products ->
            itemAdapter.itemAdapter.set(products.map { product ->
                GridPairListItem(product).also { item ->
                    item.clickSubject.subscribe {
                        viewModel.asProductActions().onProductClicked(it.item.productId)
                    }.addTo(disposables)
                }
            })
        }.addTo(disposables)
        state.loadingObservable.subscribe { loading ->
            findViewById<View>(R.id.hashtagProgress).visibility = if (loading) View.VISIBLE else View.GONE
        }.addTo(disposables)
        state.toastObservable.subscribe { messageRes ->
            showToast(getString(messageRes))
        }.addTo(disposables)
        // Only the message is used, and the snackbar's action calls onRetry.
        state.errorObservable.subscribe { (message, _, _) ->
            showSnackbar(message).setAction(R.string.coba_lagi) { viewModel.asProductActions().onRetry() }.show()
        }.addTo(disposables)
        // Passes the event's product id, request id and content id; the other arguments are fixed
        // zeros and empty strings.
        state.openPdpObservable.subscribe { (productId, visenzeReqId, contentId) ->
            ProductDetailRouter.openPdp(this, productId, 0, 0L, 0L, "", visenzeReqId, contentId, "", "")
        }.addTo(disposables)
    }
}
