/*
 * Shows a category's brands as a list grouped under letter headers, with a grid of letters above
 * it for jumping to a group and a search field for filtering by name. The fragment sends user
 * actions to viewModel.inputs. It applies what comes back on viewModel.outputs to the views, and
 * each categoryInfo emission rebuilds both the letter grid and the brand list. Browse mode and
 * search mode switch the search layer, the cancel label and the letter grid, and attach or detach
 * the sticky header decoration. Search mode is entered when loadState(categoryId) returns true,
 * the value written through deselectBrandWithState.
 */
package unnamed


import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.IItemAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.commons.utils.FastAdapterDiffUtil
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration as StickyHeaderDecoration
import retrofit2.http.Headers
import android.content.Context
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import com.lordarix.mmandroid.R
import com.lordarix.mmandroid.common.layoutmanager.LinearLayoutManagerWithSmoothScroller
import com.lordarix.mmandroid.common.view.BroadcastedScrollView
import io.reactivex.rxkotlin.addTo
import org.jetbrains.anko.find

class ProductGroupFragment : BaseViewModelFragment<BrandFragmentViewContract>() {

    /**
     * Read from the arguments in onCreate; when it is null or blank, the appInit and categoryInfo
     * handlers do nothing.
     */
    private var categoryId: String? = null
    /**
     * Must be assigned before a brand item is tapped, or the click handler throws an
     * UninitializedPropertyAccessException.
     */
    lateinit var wireframe: FragmentRouter

    /**
     * The grid shows these 27 labels in this order, so "0-9" is always at position 0, the one
     * FirstRowSpanLookup widens.
     */
    private val alphabets = arrayOf("0-9", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z")
    private val itemAdapter = ItemAdapter<IItem<*, *>>()
    private val fastAdapter = FastAdapter.with<IItem<*, *>, ItemAdapter<IItem<*, *>>>(itemAdapter)
    /**
     * Wraps fastAdapter, serves as rv_brand's adapter and is the header source for the sticky
     * decoration.
     */
    private val headerAdapter: StickyHeaderAdapter<IItem<*, *>> = StickyHeaderAdapter()

    private val alphabetItemAdapter = ItemAdapter<AlphabetItem>()
    private val alphabetFastAdapter = FastAdapter.with<AlphabetItem, ItemAdapter<AlphabetItem>>(alphabetItemAdapter)
    /**
     * Working copy of the letter items, in grid order; the click handler edits it and then diffs
     * it into alphabetItemAdapter.
     */
    private val alphabetItems: MutableList<AlphabetItem> = mutableListOf()
    /**
     * Observer registered for the current sticky decoration, kept so that re-adding the decoration
     * can unregister the previous one.
     */
    private var stickyObserver: RecyclerView.AdapterDataObserver? = null

    companion object Factory {

        /**
         * The bundle key must match the one read in onCreate, or categoryId stays null.
         */
        fun newInstance(categoryId: String?): ProductGroupFragment {
            val fragment = ProductGroupFragment()
            val bundle = Bundle()
            bundle.putString("BRAND_ARG_CATEGORY_ID", categoryId)
            fragment.arguments = bundle
            return fragment
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoryId = arguments?.getString("BRAND_ARG_CATEGORY_ID")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_category_brand_list, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null state means nothing is recorded for this category yet, so false is stored and
        // setupBrandList starts in browse mode.
        if (viewModel.outputs.loadState(categoryId) == null) {
            viewModel.inputs.deselectBrandWithState(categoryId, false)
        }

        // Views and adapters are configured before observeViewModel subscribes, so an emission
        // delivered on subscription finds the lists already attached.
        setupToolbar()
        setupAlphabetList()
        setupBrandList(view.context)
        setupSearchEditor()
        observeViewModel()
        bindClicks()
        setTitle()
        viewModel.inputs.clearFilters()
    }

    override fun onResume() {
        super.onResume()

        view!!.find<EditText>(R.id.et_search).hideKeyboard()
        EventBus.INSTANCE.post(LevelValue(BroadcastedScrollView.scrollUpCode))
    }

    override fun onPause() {
        super.onPause()

        EventBus.INSTANCE.post(LevelValue(BroadcastedScrollView.scrollUpCode))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters are fields that outlive the view, so they are detached from the old
        // RecyclerViews; the setup methods attach them again to a new view.
        view!!.find<RecyclerView>(R.id.rv_brand_alphabet).adapter = null
        view!!.find<RecyclerView>(R.id.rv_brand).adapter = null
    }

    override fun onDestroy() {
        // Passes null for this category's state on both calls before the fragment is destroyed.
        viewModel.inputs.selectBrandWithState(categoryId, null)
        viewModel.inputs.deselectBrandWithState(categoryId, null)
        super.onDestroy()
    }

    private fun bindClicks() {
        view!!.find<AppCompatImageView>(R.id.btn_left).clicks()
                .subscribe { viewModel.inputs.onBackButtonClick() }
                .addTo(disposables)

        view!!.find<TextView>(R.id.tv_search_cancel).clicks()
                .subscribe { viewModel.inputs.onCancelSearchClick() }
                .addTo(disposables)

        // rxbinding's textChanges also emits the current text on subscription. Every change,
        // including the clears done by doCancel and doClear, is sent to deselectBrand, and the
        // clear icon is shown only while the text is non-empty.
        view!!.find<EditText>(R.id.et_search).textChanges()
                .subscribe {
                    viewModel.inputs.deselectBrand(it.toString())
                    when (it.toString().isNotEmpty()) {
                        true -> view!!.find<AppCompatImageView>(R.id.iv_clear_button).visibility = View.VISIBLE
                        false -> view!!.find<AppCompatImageView>(R.id.iv_clear_button).visibility = View.GONE
                    }
                }
                .addTo(disposables)

        // Records true for this category before entering search mode, so a later setupBrandList
        // reopens in search mode.
        view!!.find<ConstraintLayout>(R.id.cl_layer_search).clicks()
                .subscribe {
                    viewModel.inputs.deselectBrandWithState(categoryId, true)
                    enterSearchMode() }
                .addTo(disposables)

        view!!.find<AppCompatImageView>(R.id.iv_clear_button).clicks()
                .subscribe { viewModel.inputs.onClearButton() }
                .addTo(disposables)
    }

    private fun observeViewModel() {
        // When the category's brands are not loaded yet (brandsLoaded is null), they are requested
        // and the spinner is shown; otherwise the spinner is hidden.
        viewModel.outputs.appInit()
                .filter { isAdded }
                .subscribe {
                    if (!categoryId.isNullOrBlank()){
                        if (viewModel.outputs.brandsLoaded(categoryId) == null){
                            viewModel.inputs.selectBrand(categoryId)
                            view!!.find<ProgressBar>(R.id.pb_brand).visibility = View.VISIBLE
                        } else {
                            view!!.find<ProgressBar>(R.id.pb_brand).visibility = View.GONE
                        }
                    }
                }
                .addTo(disposables)

        // Each emission records true via selectBrandWithState, then rebuilds the letter grid
        // before the brand list.
        viewModel.outputs.categoryInfo()
                .filter { isAdded }
                .subscribe {
                    if (!categoryId.isNullOrBlank()) {
                        viewModel.inputs.selectBrandWithState(categoryId, true)
                        populateAlphabets(it.groups)
                        populateBrands(it)
                    }
                }
                .addTo(disposables)

        // Posts a RefreshFlag on the event bus and shows the message in a snackbar anchored to the
        // brand list.
        viewModel.outputs.errorMessage()
                .filter { isAdded }
                .subscribe {
                    EventBus.INSTANCE.post(RefreshFlag(true))
                    view!!.find<RecyclerView>(R.id.rv_brand).showSnackbar(it)
                }
                .addTo(disposables)
        viewModel.outputs.doBack()
                .filter { isAdded }
                .subscribe {
                    view!!.find<EditText>(R.id.et_search).hideKeyboard()
                    activity?.onBackPressed() }
                .addTo(disposables)

        viewModel.outputs.doCancel()
                .subscribe {
                    viewModel.inputs.deselectBrandWithState(categoryId, false)
                    // Clearing the text fires the textChanges handler, which sends "" to
                    // deselectBrand and hides the clear icon.
                    view!!.find<EditText>(R.id.et_search).text.clear()
                    exitSearchMode()
                }
                .addTo(disposables)

        // The emitted text is the constraint that SearchFilter tests against each item.
        viewModel.outputs.doSearch()
                .subscribe { itemAdapter.filter(it) }
                .addTo(disposables)

        viewModel.outputs.doClear()
                .subscribe {
                    view!!.find<EditText>(R.id.et_search).text.clear() }
                .addTo(disposables)

        // The emitted string is matched against item headers in scrollToBrand; an empty string
        // scrolls to the top.
        viewModel.outputs.doScroll()
                .subscribe {
                    scrollToBrand(it)
                }
                .addTo(disposables)
    }

    private fun setupSearchEditor() {
        view!!.find<EditText>(R.id.et_search).setOnEditorActionListener(SearchKeyListener)
    }

    private fun setupToolbar() {
        view!!.find<AppCompatImageView>(R.id.btn_left).setImageResource(R.drawable.mm_ico_arrow_left)
        view!!.find<AppCompatImageView>(R.id.btn_right).visibility = View.INVISIBLE

        val toolbar = (activity as AppCompatActivity)
        toolbar.setSupportActionBar(activity!!.find<Toolbar>(R.id.toolbar))
        toolbar.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        toolbar.supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun setupAlphabetList() {
        // A tap on the selected letter clears the selection, a tap on another letter selects only that one
        alphabetFastAdapter.withOnClickListener { _, _, item, position ->
            val selectedItem = item.alphabetItemModel.isSelected

            // Clearing every flag first keeps at most one letter selected.
            alphabetItems.forEach { it.alphabetItemModel.isSelected = false }

            when (selectedItem) {
                true -> {
                    FastAdapterDiffUtil.set(alphabetItemAdapter, alphabetItems)
                }
                false -> {
                    item.alphabetItemModel.isSelected = true
                    // The click position indexes alphabetItems directly, because the adapter was
                    // filled from this list in the same order.
                    alphabetItems[position] = item
                    FastAdapterDiffUtil.set(alphabetItemAdapter, alphabetItems)
                }
            }

            // The item is read back after the diff, so it carries the new state. Tapping the
            // already selected "B" sends B with isSelected false, while tapping "C" sends C with
            // isSelected true. Returning true consumes the click.
            viewModel.inputs.showFilter(alphabetItemAdapter.getAdapterItem(position))
            true
        }

        view!!.find<RecyclerView>(R.id.rv_brand_alphabet)
                .apply {
                    // With 14 spans, "0-9" takes 2 spans and A–L take one each, filling row one.
                    // M–Z fill row two exactly, giving two full rows for the 27 items.
                    layoutManager = GridLayoutManager(context, 14)
                            .apply {
                                spanSizeLookup = FirstRowSpanLookup()
                            }
                    itemAnimator = DefaultItemAnimator()
                    adapter = alphabetFastAdapter
                }
    }

    private fun setupBrandList(context: Context) {
        // Only brand items react. The keyboard is hidden, then the category screen opens with the
        // brand's id and name, passing "" when categoryId is null.
        fastAdapter.withOnClickListener { _, _, item, _ ->
            when (item) {
                is BrandItemDelegate -> {
                    view!!.find<EditText>(R.id.et_search).hideKeyboard()
                    val model = item.brandItemModel
                    wireframe.openCategoryFragment(model.brandId, model.brandName, categoryId ?: "")
                }
            }
            true
        }

        // The margins are given in dp and converted to pixels before the divider decoration is
        // built.
        val dividerMarginStart = DensityHelper.dpToPx(0f)
        val dividerMarginEnd = DensityHelper.dpToPx(16f)
        val dividerDrawable = ContextCompat.getDrawable(context, R.drawable.divider)
        val dividerDecoration = DividerDecoration(
                dividerMarginStart,
                1,
                dividerDrawable,
                dividerMarginEnd,
                0,
                null,
                false,
                false)

        // Removing all decorations stops repeated setup from stacking them. It also leaves the
        // divider at index 0, which removeStickyDecoration relies on.
        while (view!!.find<RecyclerView>(R.id.rv_brand).itemDecorationCount > 0) {
            view!!.find<RecyclerView>(R.id.rv_brand).removeItemDecorationAt(0)
        }

        view!!.find<RecyclerView>(R.id.rv_brand)
                .apply {
                    layoutManager = LinearLayoutManagerWithSmoothScroller(context)
                    itemAnimator = DefaultItemAnimator()
                    adapter = headerAdapter.setFastAdapter(fastAdapter)
                    isNestedScrollingEnabled = false
                    addItemDecoration(dividerDecoration)
                    this.addOnScrollListener(BrandScrollListener())
                }

        // Sets the predicate that itemAdapter.filter uses for the text from doSearch.
        itemAdapter.itemFilter.withFilterPredicate(SearchFilter)

        // Only true enters search mode; false or null goes to browse mode, which also attaches the
        // sticky decoration.
        when (viewModel.outputs.loadState(categoryId)) {
            true -> enterSearchMode()
            else -> exitSearchMode()
        }

    }

    private fun setTitle() {
        view!!.find<TextView>(R.id.textview_toolbar_title)
                .text = getString(R.string.category_brands)
    }

    /**
     * Assumes the divider is at index 0 and the sticky decoration at index 1; with only the
     * divider present, nothing is removed.
     */
    private fun removeStickyDecoration() {
        if (view!!.find<RecyclerView>(R.id.rv_brand).itemDecorationCount > 1) {
            view!!.find<RecyclerView>(R.id.rv_brand).removeItemDecorationAt(1)
        }
    }

    /**
     * Removes any earlier sticky decoration and swaps the data observer, so a single observer
     * invalidates the headers of the decoration that is currently attached.
     */
    private fun addStickyDecoration() {
        removeStickyDecoration()
        val decorator = StickyHeaderDecoration(headerAdapter)
        view!!.find<RecyclerView>(R.id.rv_brand).addItemDecoration(decorator)
        stickyObserver?.let { headerAdapter.unregisterAdapterDataObserver(it) }
        val observer = ChangeObserver(decorator)
        headerAdapter.registerAdapterDataObserver(observer)
        stickyObserver = observer
    }

    /**
     * Search mode hides the letter grid and removes the sticky headers, then focuses the search
     * field and shows the keyboard.
     */
    private fun enterSearchMode() {
        view!!.find<ConstraintLayout>(R.id.cl_layer_search).visibility = View.GONE
        view!!.find<TextView>(R.id.tv_search_cancel).visibility = View.VISIBLE
        view!!.find<RecyclerView>(R.id.rv_brand_alphabet).visibility = View.GONE
        view!!.find<EditText>(R.id.et_search).requestFocus()
        view!!.find<EditText>(R.id.et_search).showKeyboard()
        removeStickyDecoration()
    }

    private fun exitSearchMode() {
        view!!.find<EditText>(R.id.et_search).hideKeyboard()
        view!!.find<TextView>(R.id.tv_search_cancel).visibility = View.GONE
        view!!.find<ConstraintLayout>(R.id.cl_layer_search).visibility = View.VISIBLE
        view!!.find<RecyclerView>(R.id.rv_brand_alphabet).visibility = View.VISIBLE
        addStickyDecoration()
    }

    /**
     * A letter's second model argument is true only when some group has that alphabet; null groups
     * make it false for every letter. Groups "A" and "C", for example, set it for A and C only.
     * Every letter starts unselected.
     */
    private fun populateAlphabets(groups: List<CategoryInfo.BrandGroup>?) {
        alphabetItemAdapter.clear()
        alphabetItems.clear()

        alphabets.forEach { alphabet ->
            val configureTypeOneHolder = groups?.any { it.alphabet == alphabet } ?: false
            val item = AlphabetItemModel(alphabet,
                    configureTypeOneHolder,
                    false).run(::AlphabetItem)

            alphabetItems.add(item)
        }

        FastAdapterDiffUtil.set(alphabetItemAdapter, alphabetItems)
    }

    /**
     * Brands are added in group order, each with its group's letter as header, which the sticky
     * headers and scrollToBrand read. A null info or null groups leaves the list empty, and the
     * spinner is hidden either way.
     */
    private fun populateBrands(info: CategoryInfo?) {
        itemAdapter.clear()

        info?.groups?.forEach { brandGroup ->
            val title = brandGroup.alphabet

            brandGroup.brands?.forEach { brand ->
                BrandViewModel(brand)
                        .also { it.header = title }
                        .run(::BrandItemDelegate)
                        .run { itemAdapter.add(this) }
            }
        }

        view!!.find<ProgressBar>(R.id.pb_brand).visibility = View.GONE
    }

    /**
     * Scans the adapter's current items, so a filtered list is searched as filtered. It scrolls to
     * the first brand whose header contains the string, not one that equals it, so "0" would match
     * "0-9". When nothing matches, the list does not move.
     */
    private fun scrollToBrand(brand: String) {
        if (brand.isNotEmpty()) {
            val totalItem = itemAdapter.adapterItems.size

            for (i in 0 until totalItem) {
                val item = itemAdapter.adapterItems[i]
                if (item is BrandItemDelegate &&
                        item.brandItemModel.header.contains(brand))
                {
                    if (view!!.find<RecyclerView>(R.id.rv_brand).layoutManager is LinearLayoutManager) {
                        (view!!.find<RecyclerView>(R.id.rv_brand).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(i, 0)
                    }
                    break
                }
            }

        } else {
            if (view!!.find<RecyclerView>(R.id.rv_brand).layoutManager is LinearLayoutManager) {
                (view!!.find<RecyclerView>(R.id.rv_brand).layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            }
        }
    }

    // classes
    private class BrandScrollListener : RecyclerView.OnScrollListener() {
        /**
         * Scrolls of more than 25 pixels in one callback post scroll-down or scroll-up on the
         * event bus; smaller movements post nothing.
         */
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            if (dy > 25) {
                EventBus.INSTANCE.post(LevelValue(BroadcastedScrollView.scrollDownCode))
            } else if (dy < -25) {
                EventBus.INSTANCE.post(LevelValue(BroadcastedScrollView.scrollUpCode))
            }
        }
    }

    // Matches brand items whose name contains the search text, ignoring case
    private object SearchFilter : IItemAdapter.Predicate<IItem<*, *>> {
        /**
         * Items that are not brands, and brands with a null name, never match.
         */
        override fun filter(item: IItem<*, *>?, constraint: CharSequence?): Boolean {
            if (item is BrandItemDelegate) {
                return item.brandItemModel.brandName?.contains(constraint.toString(), true) ?: false
            }
            return false
        }
    }

    private object SearchKeyListener : TextView.OnEditorActionListener {
        override fun onEditorAction(textView: TextView, actionId: Int, keyEvent: KeyEvent?): Boolean {
            // The search action only hides the keyboard and is consumed; other actions return
            // false and keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                textView.hideKeyboard()
                return true
            }
            return false
        }
    }

    private class FirstRowSpanLookup : GridLayoutManager.SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // Gives the first grid cell ("0-9") two spans and every other cell one.
            return if (position == 0) 2 else 1
        }
    }

    private class ChangeObserver(private val decorator: StickyHeaderDecoration) : RecyclerView.AdapterDataObserver() {
        /**
         * Only full data-set change notifications invalidate the decoration's cached headers.
         */
        override fun onChanged() {
            decorator.invalidateHeaders()
        }
    }
}
