/*
 * Shows search results for a query, optionally limited to a category, in a two-column staggered
 * grid. newInstance packs the query, category id and category name into arguments, and onCreate
 * reads them back and submits the search before any view exists. bindViewModel turns view model
 * outputs into adapter items: a not-found item, a category title and one product-list item whose
 * list is replaced on each later emission. Every subscription is added to disposables, which the
 * base class shares.
 */
package unnamed


import com.mikepenz.fastadapter.IItem
import kotlin.Pair
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding2.view.RxView
import com.lordarix.mmandroid.R
import com.lordarix.mmandroid.searchresult.SearchResultActivity
import io.reactivex.rxkotlin.addTo
import kotlinx.android.synthetic.main.fragment_search_result.*

class SearchResultFragment :
    ProductListFragment<SearchResultFragmentViewModel2>() {

    // Given to the base class through provideWireframe; reading it before it is assigned throws,
    // as it is lateinit.
    lateinit var wireframe: SearchRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = this.arguments
        if (bundle != null) {
            // Missing keys fall back to an empty query, category id -1 and an empty name, the same
            // values newInstance uses by default.
            val query = bundle.getString("INTENT_QUERY", "")
            val categoryId = bundle.getLong("ARG_CATEGORY_ID", -1L)
            val categoryName = bundle.getString("ARG_CATEGORY_NAME", "")

            title = query
            // Without arguments no search is submitted and the title stays unset.
            viewModel.actions.submitSearch(query, categoryId, categoryName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.actions.onPriceRangeChanged(startItemId, endItemId, cursorId)
    }

    override fun findRecyclerView(): ViewGroup {
        return pcpSearchRecyclerView
    }

    override fun findSwipeRefreshLayout(): ViewGroup {
        return pcpSearchResutlSwipeRefreshLayout
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
    }

    override fun findScrollToTop(): View {
        return pcpSearchResultScrollToTop
    }

    override fun findLayoutToggleView(): View {
        return pcpChangeView
    }

    override fun findTitleView(): View? {
        return pcpSort
    }

    override fun findSubToolbar(): ViewGroup? {
        return cl_filter as ViewGroup
    }

    override fun provideWireframe(): Navigator {
        return wireframe
    }

    override fun findProgressBar(): View? {
        return progress_loading
    }

    override fun setupToolbar() {
        // Shows the query stored in title by onCreate, or empty text when title is null.
        txtSearchSearchPage.text = title ?: ""

        val activity = (activity as AppCompatActivity)
        // The host must be an AppCompatActivity, or the cast throws.
        activity.setSupportActionBar(activity.findViewById(R.id.toolbarSearch))
        activity.supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(false)
        }

    }

    override fun buildEmptyItems(): List<IItem<*, *>> {
        // Building the empty state also clears the search in the view model and hides the filter
        // bar, so the list then holds only the banner item.
        viewModel.actions.onClearClicked()

        pcpSubToolbarSearchResult.visibility = View.GONE

        return ArrayList<IItem<*, *>>().apply {
            add(0, foreverBannerItem)
        }
    }

    override fun setupClickListeners() {
        super.setupClickListeners()

        RxView.clicks(btnBack)
            .subscribe { activity?.onBackPressed() }
            .addTo(disposables)

        // Clear reopens search with an empty query, while tapping the text reopens it with the
        // current query.
        RxView.clicks(btnClear)
            .subscribe { navigateToSearch() }
            .addTo(disposables)

        RxView.clicks(txtSearchSearchPage)
            .subscribe {
                navigateToSearch(txtSearchSearchPage.text.toString())
            }
            .addTo(disposables)
    }

    // A SearchResultActivity host shows the results itself; any other host goes to the suggestions
    // screen through the router.
    private fun navigateToSearch(query: String = "") {
        val activity = activity
        if (activity is SearchResultActivity) {
            activity.showQueryResults(query)
        } else {
            wireframe.openSuggestions(query)
        }
    }

    override fun bindViewModel() {
        super.bindViewModel()

        // The not-found button shows the progress bar and tells the view model that suggestions
        // were hidden.
        val notFoundListener = object : unnamed.NotFoundItem2.NotFoundListener {
            override fun onSearch(searchQuery: String) {
                progress_loading.visibility = View.VISIBLE
                viewModel.actions.onSuggestionsHidden()
            }

        }

        viewModel.outputs.isFilterVisible
            .subscribe { show ->
                pcpSubToolbarSearchResult.visibility =
                    if (show) View.VISIBLE else View.GONE
            }
            .addTo(disposables)

        viewModel.outputs.errorMessage
            .subscribe { message ->
                removePendingItem()

                val action = object : ActionMessage.Action {
                    override fun invoke() {
                        viewModel.actions.onReload()
                    }
                }

                EventBus.INSTANCE.post(ActionMessage(0, message, resources.getString(R.string.coba_lagi), action))
            }
            .addTo(disposables)

        viewModel.outputs.queryText()
            .subscribe { html ->
                val productName = txtSearchSearchPage.text.toString()
                itemAdapter.add(unnamed.NotFoundItem2(productName, html, notFoundListener))
            }
            .addTo(disposables)

        viewModel.outputs.categoryName()
            .subscribe {
                itemAdapter.add(unnamed.TitleListItem2(it))
            }
            .addTo(disposables)

        viewModel.outputs.suggestionItems()
            .subscribe(::onProducts)
            .addTo(disposables)

        viewModel.header.screenName
            .subscribe { screenName ->
                activity?.let {
                    // Screens are tracked only while the fragment is attached to an activity.
                    analyticManager.trackScreenView(
                        it,
                        screenName,
                        getString(R.string.search_result_fragment)
                    )
                }
            }
            .addTo(disposables)
    }

    private fun onProducts(list: List<unnamed.GridListItemViewModel2>) {
        // Subscriptions are made on this new item even when only its list is copied into an
        // existing item below.
        val richRelevanceItem = unnamed.RichRelevanceItem(null, list)
        richRelevanceItem.positionSubject
            .subscribe(::onPosition)
            .addTo(disposables)

        richRelevanceItem.productClickSubject
            .subscribe { toggleLoveState(it.productId, it.isLove) }
            .addTo(disposables)

        var updated = false

        // an existing product item only gets its list replaced
        for (i in 0 until itemAdapter.adapterItemCount) {
            val item = itemAdapter.getAdapterItem(i)
            val productListItem = item as? unnamed.RichRelevanceItem
            if(productListItem != null) {
                productListItem.items = richRelevanceItem.items
                updated = true
            }
        }

        if (!updated) {
            itemAdapter.add(richRelevanceItem)
        }

        // A full refresh is needed because items were changed in place without notifying the
        // adapter.
        fastAdapter.notifyAdapterDataSetChanged()
    }

    private fun onPosition(pair: Pair<Long, Int>) {
        // The first value of the pair is passed on as the product id.
        viewModel.actions.onProductSelected(pair.first)
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_search_result
    }

    companion object {
        fun newInstance(query: String,
                        categoryId: Long? = -1L,
                        categoryName: String = ""): SearchResultFragment {
            val args = Bundle()

            // These keys must match the ones onCreate reads.
            args.putString("INTENT_QUERY", query)
            args.putLong("ARG_CATEGORY_ID", categoryId!!)
            args.putString("ARG_CATEGORY_NAME", categoryName)

            val fragment = SearchResultFragment()
            fragment.arguments = args

            return fragment
        }
    }
}
