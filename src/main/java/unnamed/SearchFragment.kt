/*
 * Shows a search box above a list of suggestion rows and turns typing, keyboard actions and row
 * clicks into calls on the view model's inputs. Its outputs come back as streams that either add
 * header, product and keyword rows to itemAdapter or move the user to results. fastAdapter renders
 * itemAdapter, so every add, clear and remove below changes the list directly. Every subscription
 * is added to disposables. onViewCreated binds the outputs before it replays the stored query, so
 * the replayed search happens only after all output streams are subscribed.
 */
package unnamed


import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.functions.Predicate
import io.reactivex.rxkotlin.addTo
import kotlin.Pair
import kotlin.Triple
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.lordarix.mmandroid.R
import com.lordarix.mmandroid.common.view.BroadcastedScrollView
import com.lordarix.mmandroid.searchresult.SearchResultActivity
import kotlinx.android.synthetic.main.fragment_search.*
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import io.reactivex.rxkotlin.addTo

/**
 * ini adalah sebuah suggestion pada fragment
 * [SearchFragment]
 * [SearchSuggestionRouter]
 * [SearchSuggestionViewModel]
 */
class SearchFragment : BaseViewModelFragment<SearchSuggestionViewModel>(),
    HeaderSearchItem.SearchListener {
    /**
     * Read only when results emits and the host is not a SearchResultActivity, so it must be
     * assigned before that happens or the lateinit access throws.
     */
    lateinit var wireframeSuggestion: SearchSuggestionRouter

    /**
     * Holds mixed row types (headers, products, keywords, support rows) and is the single list all
     * output streams write to.
     */
    private val itemAdapter = ItemAdapter<IItem<*, *>>()
    private val fastAdapter : FastAdapter<IItem<*,*>> = FastAdapter.with(itemAdapter)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_search, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupInputListeners()
        // Listeners and bindings are set up first so the search replayed by restoreSearchQuery is
        // picked up by live subscriptions.
        bindViewModel()
        restoreSearchQuery()
    }

    /**
     * Untuk Restore data dari search yang ditampilkan
     */
    private fun restoreSearchQuery() {
        // Suggestions are cleared before the stored query is searched again.
        viewModel.inputs.clearSuggestions()
        arguments?.let {
            // Falls back to an empty string when the key is absent, and that empty string is still
            // passed to search.
            val restoredQuery = it.getString("INTENT_QUERY","")
            etSearchSearchPage.setText(restoredQuery)
            // Puts the cursor after the last character, for example at position 4 for "shoe".
            etSearchSearchPage.setSelection(restoredQuery.length)
            viewModel.inputs.search(restoredQuery)
        }
    }

    /*
     * Set up Recycler view
     * dan data adapter
     */
    private fun setupRecyclerView() {
        listingSearch.let {
            with(it) {
                layoutManager = LinearLayoutManager(activity)
                adapter = fastAdapter
                addOnScrollListener(BroadcastScrollListener())
            }
        }
    }

    /**
     * setupInputListeners() untuk memanggil untuk
     * listener dari keyboard yang ditampilkan
     */
    private fun setupInputListeners() {
        etSearchSearchPage.run {
            requestFocus()
            toggleKeyboard()
            setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                    etSearchSearchPage?.let {
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            // Same input as the searchByKeyword override, but with -1L and an
                            // empty name where a row click would supply a category.
                            viewModel.inputs.searchByKeyword(it.text.toString(), -1L, "")
                            // Returning true consumes the search action. Any other action falls
                            // through to false and gets default handling.
                            return true
                        }
                    }
                    return false
                }

            })
        }

        RxTextView.textChanges(etSearchSearchPage)
            .doOnNext(Consumer {
                // Runs before the length filter, so the button and dismissal react to every
                // change, even one or two characters. Empty text hides the clear button and
                // dismisses suggestions.
                btn_clear.visibility = if (etSearchSearchPage.text.isNotEmpty()) View.VISIBLE
                else {
                    viewModel.inputs.dismissSuggestions()
                    View.GONE
                }
            })
            .filter(SearchTextFilter)
            .debounce(300, TimeUnit.MILLISECONDS)
            .subscribe(Consumer {
                viewModel.inputs.search(it.toString())
            })
            .addTo(disposables)

        // Both back controls hide the keyboard before handing the press to the activity.
        RxView.clicks(btn_cancel)
            .subscribe(Consumer{
                btn_cancel.hideKeyboard()
                activity?.onBackPressed()
            })
            .addTo(disposables)

        RxView.clicks(btn_left)
            .subscribe(Consumer {
                btn_left.hideKeyboard()
                activity?.onBackPressed()
            })
            .addTo(disposables)

        RxView.clicks(btn_clear)
            .subscribe(Consumer { etSearchSearchPage.text.clear() })
            .addTo(disposables)
    }

    private fun bindViewModel() {
        viewModel.outputs.keyword()
            .subscribe(Consumer { itemAdapter.add(CustomerSupportAdapter()) })
            .addTo(disposables)

        viewModel.outputs.suggestionsList()
            .map(Function<Pair<List<SearchProduct.Product2>, String>, HeaderSearchItem> {
                // Each product row gets the text field's contents at mapping time, not the string
                // carried in the pair.
                val productItems = it.first.mapTo(ArrayList()) { ProductSearchItem(this@SearchFragment, it, etSearchSearchPage.text.toString()) }
                // The false flag and product list mark a product header. The category header below
                // passes true and keyword rows instead.
                HeaderSearchItem(this@SearchFragment, it.second, false, productItems, null)
            })
            .subscribe(Consumer { itemAdapter.add(it) })
            .addTo(disposables)

        viewModel.outputs.categories()
            .map(Function<Pair<List<String>?, String>, HeaderSearchItem> {
                val searchWords = ArrayList<SearchWordItem>()
                // A null list still yields a header, just with no keyword rows.
                it.first?.forEach { searchWords.add(SearchWordItem(this@SearchFragment,it)) }
                HeaderSearchItem(this@SearchFragment, it.second, true, null, searchWords)
            })
            .subscribe(Consumer { itemAdapter.add(it) })
            .addTo(disposables)

        viewModel.outputs.loading()
            .filter(Predicate { it && itemAdapter.adapterItemCount > 0 })
            .subscribe(Consumer { itemAdapter.clear() })
            .addTo(disposables)

        viewModel.outputs.results()
            .filter(NonEmptyQueryFilter)
            .subscribe(Consumer {
                etSearchSearchPage.hideKeyboard()
                // Inside SearchResultActivity the results are shown in place. In any other host
                // the router opens them. Both get the triple reordered as (second, first, third).
                if (activity is SearchResultActivity) {
                    (activity as SearchResultActivity).showCategoryResults(it.second, it.first, it.third)
                } else {
                    wireframeSuggestion.navigateToResults(it.second, it.first, it.third)
                }
            })
            .addTo(disposables)

        viewModel.outputs.resultCount()
            .filter(Predicate { it >= 0 && itemAdapter.adapterItemCount > 0 })
            .subscribe(Consumer { itemAdapter.remove(it) })
            .addTo(disposables)

    }

    override fun onTitleClicked(type: String, count: Int) {
        // A header title click becomes a search with that header's type and count.
        viewModel.inputs.searchWithCount(type, count)
    }

    override fun searchByKeyword(query: String, categoryId: Long, categoryName: String) {
        viewModel.inputs.searchByKeyword(query, categoryId, categoryName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Without an argument the stored query is empty, so restoreSearchQuery runs an empty
         * search.
         */
        fun newInstance(query: String = ""): SearchFragment = SearchFragment()
            .apply {
                val bundle = Bundle()
                bundle.putString("INTENT_QUERY", query)
                arguments = bundle
            }
    }

    // Only queries longer than two characters trigger a search
    private object SearchTextFilter : Predicate<CharSequence> {
        override fun test(t: CharSequence) = t.length > 2
    }

    private object NonEmptyQueryFilter : Predicate<Triple<Long, String, String>> {
        /**
         * Results whose middle String is empty never reach navigation.
         */
        override fun test(t: Triple<Long, String, String>) = t.second.isNotEmpty()
    }

    class BroadcastScrollListener: RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // A dy of 0 takes the else branch, so it is broadcast as an up scroll.
            if (dy > 0) {
                EventBus.INSTANCE.post(LevelValue(BroadcastedScrollView.scrollDownCode))
            } else {
                EventBus.INSTANCE.post(LevelValue(BroadcastedScrollView.scrollUpCode))
            }
        }
    }
}
