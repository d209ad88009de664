/*
 * Shows one filter's facets as a searchable, multi-select list and reports the chosen values back
 * to the target fragment. User events (clicks, text changes, focus changes) are turned into
 * view-model inputs, and the view-model outputs drive the list contents, the search bar state, the
 * reset button styling and the result delivery. onViewCreated sets up the toolbar, list and search
 * action, wires inputs and outputs, and only then asks the view model to load the filter named in
 * the fragment arguments.
 */
package unnamed


import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.OnClickListener
import com.mikepenz.fastadapter.select.SelectExtension
import io.reactivex.rxkotlin.addTo
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.lordarix.mmandroid.R
import com.lordarix.mmandroid.filter.model.FacetItemModel

import kotlinx.android.synthetic.main.fragment_filter_brand.*

class FilterBrandFragment : BaseViewModelFragment<FilterBrandViewContract>() {

    companion object Factory {
        private const val INTENT_EXTRA_FILTER_TYPE = "INTENT_EXTRA_FILTER_TYPE"
        private const val INTENT_EXTRA_FILTER_ID = "INTENT_EXTRA_FILTER_ID"
        const val INTENT_RESULT_DATA_FILTER = "INTENT_RESULT_DATA_FILTER"

        /**
         * Both values go into the arguments bundle, which onViewCreated reads back; a load is only
         * requested when both are non-null and non-empty.
         */
        fun createInstance(filterId: String, filterType: String) =
                FilterBrandFragment().apply {
                    val extras = Bundle().apply {
                        putString(INTENT_EXTRA_FILTER_ID, filterId)
                        putString(INTENT_EXTRA_FILTER_TYPE, filterType)
                    }
                    arguments = extras
                }
    }

    // These three must be assigned before onViewCreated, since setupRecyclerView and the output
    // subscribers use them; reading an unassigned lateinit property throws
    // UninitializedPropertyAccessException.
    lateinit var itemAdapter: ItemAdapter<IItem<*, *>>
    lateinit var fastAdapter: FastAdapter<IItem<*, *>>
    lateinit var selectExtension: SelectExtension<IItem<*, *>>


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_filter_brand, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        // Runs before the output bindings because their subscribers use selectExtension, which is
        // assigned here.
        setupRecyclerView()
        setupSearchAction()

        bindClicks()
        bindViewModelOutputs()

        // Outputs are already subscribed at this point, so the facet list and title produced by
        // loadFilter have a subscriber waiting.
        val filterId = arguments?.getString(INTENT_EXTRA_FILTER_ID)
        val filterType = arguments?.getString(INTENT_EXTRA_FILTER_TYPE)
        if (filterType != null && filterType.isNotEmpty() && filterId != null && filterId.isNotEmpty()) {
            viewModel.inputs.setFilterType(filterType)
            viewModel.inputs.loadFilter(filterId)
        }
    }

    private fun bindClicks() {
        RxView.clicks(btn_left)
                .subscribe {
                    viewModel.inputs.onBackPress()
                }.addTo(disposables)

        RxView.clicks(btn_left_bottom)
                .subscribe {
                    viewModel.inputs.clearSelection()
                }.addTo(disposables)

        RxView.clicks(btn_right_bottom)
                .subscribe {
                    viewModel.inputs.applyFilter()
                }.addTo(disposables)

        RxView.clicks(tv_search_cancel)
                .subscribe {
                    viewModel.inputs.onCancelSearch()
                }.addTo(disposables)

        // RxBinding's textChanges emits the current text on subscription, so onSearch also
        // receives the initial (usually empty) text, and the clear button starts hidden.
        RxTextView.textChanges(et_search)
                .subscribe {
                    viewModel.inputs.onSearch(it.toString())
                    if (it.toString().isNotEmpty()) {
                        iv_clear_button.visibility = View.VISIBLE
                    } else {
                        iv_clear_button.visibility = View.GONE
                    }
                }.addTo(disposables)

        // Tapping the overlay swaps it for the live search field: it hides the overlay, shows
        // Cancel, and focuses the field with the keyboard open.
        RxView.clicks(cl_layer_search)
                .subscribe {
                    cl_layer_search.visibility = View.GONE
                    tv_search_cancel.visibility = View.VISIBLE
                    et_search.requestFocus()
                    et_search.showKeyboard()
                }.addTo(disposables)

        RxView.focusChanges(et_search)
                .subscribe {
                    // Only a gain of focus matters here; Cancel is hidden again by the
                    // cancelSearch output, not by losing focus.
                    if (it) {
                        tv_search_cancel.visibility = View.VISIBLE
                    }
                }.addTo(disposables)

        RxView.clicks(iv_clear_button)
                .subscribe {
                    viewModel.inputs.onClear()
                }.addTo(disposables)
    }

    private fun bindViewModelOutputs() {
        viewModel.outputs
                .facetItems()
                .subscribe {
                    setToolbarTitle(it.filterName)
                    showFacets(it.facetList)
                }.addTo(disposables)

        // On this output the selection is wiped and the result is sent, but the fragment stays
        // open.
        viewModel.outputs
                .subtitle()
                .subscribe {
                    et_search.hideKeyboard()
                    selectExtension.deselect()
                    deliverResult(it)
                }.addTo(disposables)

        // Unlike subtitle, this sends the result and then leaves the screen by popping the back
        // stack.
        viewModel.outputs
                .title()
                .subscribe {
                    deliverResult(it)
                    et_search.hideKeyboard()
                    fragmentManager?.popBackStackImmediate()
                }.addTo(disposables)

        viewModel.outputs
                .backPress()
                .subscribe {
                    et_search.hideKeyboard()
                    fragmentManager?.popBackStackImmediate()
                }.addTo(disposables)

        viewModel.outputs
                .keyword()
                .subscribe {
                    itemAdapter.filter(it)
                }.addTo(disposables)

        viewModel.outputs
                .cancelSearch()
                .subscribe {
                    // Clearing the text also fires textChanges, so onSearch is called again with
                    // an empty string and the clear button is hidden.
                    et_search.text.clear()
                    et_search.hideKeyboard()
                    tv_search_cancel.visibility = View.GONE
                    cl_layer_search.visibility = View.VISIBLE
                }.addTo(disposables)

        viewModel.outputs
                .search()
                .subscribe {
                    itemAdapter.filter(it)
                }.addTo(disposables)

        viewModel.outputs
                .clear()
                .subscribe {
                    et_search.text.clear()
                }.addTo(disposables)

        viewModel.outputs
                .filterActive()
                .filter {
                    isAdded
                }.subscribe {
                    if (it) {
                        ico_left.setImageResource(R.drawable.mm_ico_filter_reset_active)
                        tv_left.setTextColor(Color.parseColor("#191919"))
                        val typedValue = TypedValue()
                        // Resolving selectableItemBackground gives the theme's touch-feedback
                        // drawable for the active reset button; the inactive branch removes any
                        // background with resource 0.
                        context?.theme?.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
                        btn_left_bottom.setBackgroundResource(typedValue.resourceId)
                    } else {
                        ico_left.setImageResource(R.drawable.mm_ico_filter_reset_inactive)
                        tv_left.setTextColor(Color.parseColor("#A4A4A4"))
                        btn_left_bottom.setBackgroundResource(0)
                    }
                }.addTo(disposables)
    }

    private fun setupToolbar() {
        btn_left.setImageResource(R.drawable.mm_ico_arrow_left)
        btn_right.visibility = View.INVISIBLE
        // The cast fails unless the host activity is an AppCompatActivity, and the toolbar with id
        // toolbar must exist in that activity's layout.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(activity.findViewById<Toolbar>(R.id.toolbar))
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    private fun setupRecyclerView() {
        // The ItemAdapter is registered at index 0, so its items make up the whole list.
        fastAdapter.addAdapter(0, itemAdapter)
        fastAdapter.setHasStableIds(true)
        fastAdapter.withSelectable(true)
        fastAdapter.withMultiSelect(true)

        // Selectable mode installs the SelectExtension looked up here; the double-bang throws if
        // that lookup returns null.
        selectExtension = fastAdapter.getExtension(SelectExtension::class.java)!!

        fastAdapter.withOnClickListener(object : OnClickListener<IItem<*, *>> {
            override fun onClick(v: View?, adapter: IAdapter<IItem<*, *>>, item: IItem<*, *>, position: Int): Boolean {
                if (item is FilterBrandItem) {
                    // Copies the item's current isSelected into the extension at that position,
                    // then reports the item to the view model.
                    if (item.isSelected) {
                        selectExtension.select(position)
                    } else {
                        selectExtension.deselect(position)
                    }

                    viewModel.inputs.onItemSelected(item)
                }
                // Returning true marks the click as consumed.
                return true
            }

        })

        val spacing = DensityHelper.dpToPx(0f)
        val divider = DensityHelper.dpToPx(16f)
        val dividerDrawable = ContextCompat.getDrawable(context!!, R.drawable.divider)
        val mDividerItemDecoration = DividerDecoration(spacing, 1, dividerDrawable, divider, 0, null, false, false)

        rv_filter_brand.apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            adapter = fastAdapter
            addItemDecoration(mDividerItemDecoration)
        }

        // BrandSearchFilter's companion object is the predicate, so itemAdapter.filter(keyword)
        // keeps only brand items whose display text contains the keyword, ignoring case; for
        // example, "nik" keeps "Nike".
        itemAdapter.itemFilter.withFilterPredicate(BrandSearchFilter)

    }

    private fun setupSearchAction() {
        et_search.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        et_search.hideKeyboard()
                        return@OnEditorActionListener true
                    }
                    return@OnEditorActionListener false
                })
    }

    private fun setToolbarTitle(filterName: String?) {
        textview_toolbar_title.text = filterName
    }

    private fun showFacets(facetList: List<FacetItemModel>?) {
        // The list is rebuilt from scratch on each emission; a null list leaves it empty.
        itemAdapter.clear()
        facetList?.forEach {
            itemAdapter.add(FilterBrandItem(it).apply {
                // Each row starts with the selection state carried by its facet model, so earlier
                // choices show as checked.
                withSetSelected(it.isSelected)
            })
        }
        // Jumps back to the top so a new or rebuilt list is not shown from an old scroll offset.
        rv_filter_brand.scrollToPosition(0)
    }

    private fun deliverResult(selectedIds: String) {
        val intent = Intent()
        intent.putExtra(INTENT_RESULT_DATA_FILTER, selectedIds)
        // Calls the target fragment's onActivityResult directly with RESULT_OK and the selected
        // ids under INTENT_RESULT_DATA_FILTER; nothing is sent when no target fragment is set.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
