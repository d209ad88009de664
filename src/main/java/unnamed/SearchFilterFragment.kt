/*
 * Shows a list of filter entries in a RecyclerView, forwards taps on rows and on the bottom and
 * toolbar buttons to the view model's inputs, and renders the view model's output streams back
 * into the list, the buttons and navigation. On view creation the list, buttons, output
 * subscriptions and toolbar are set up first, and only then is the filter type from the arguments
 * pushed into the view model. Every subscription goes into the inherited disposables. A tapped row
 * opens a filter page chosen by its filterId, and a successful result from such a page is passed
 * back as a filter value to remove.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jakewharton.rxbinding2.view.RxView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.lordarix.mmandroid.R
import com.lordarix.mmandroid.filter.model.FilterItemModel
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class SearchFilterFragment : BaseViewModelFragment<FilterFragmentViewModelContract>() {

    @Inject
    lateinit var wireframe: FilterNavigator

    /**
     * Holds the rows; fastAdapter wraps it, so clearing, adding or setting items here is what the
     * RecyclerView displays.
     */
    private val itemAdapter = ItemAdapter<FilterItem>()
    private val fastAdapter: FastAdapter<FilterItem> = FastAdapter.with(itemAdapter)

    companion object Factory {
        // The type is stored under the same key onViewCreated reads, so a fragment built without
        // this factory starts no search.
        fun newInstance(filterType: String): SearchFilterFragment {
            val fragment = SearchFilterFragment()
            fragment.arguments = Bundle().apply { putString("EXTRA_FILTER_TYPE", filterType) }
            return fragment
        }
    }

    //------------------------------------------------------------------------//
    // LifeCycle Hook
    //------------------------------------------------------------------------//

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_filter, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Outputs are subscribed before searchFor runs, so the subscriptions already exist when
        // the inputs below trigger emissions.
        setupRecyclerView()
        bindBottomButtons()
        bindViewModelOutputs()
        setupToolbar()

        // A missing argument or an empty string skips the search, leaving the list empty until
        // some other input fills it.
        arguments?.getString("EXTRA_FILTER_TYPE")?.let {
            if (!it.isNullOrEmpty()) {
                viewModel.inputs.searchFor(it)
                // Multi-select is switched off only together with a search, never on its own.
                viewModel.inputs.setMultiSelect(false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //------------------------------------------------------------------------//
    // Action Handler
    //------------------------------------------------------------------------//

    private fun bindBottomButtons() {
        // The left bottom button clears filters and the right one resets them; the toolbar's left
        // button, shown with a close icon, applies them.
        RxView.clicks(view!!.findViewById(R.id.btn_left_bottom))
            .subscribe { viewModel.inputs.clearFilters() }
            .addTo(disposables)

        RxView.clicks(view!!.findViewById(R.id.btn_right_bottom))
            .subscribe { viewModel.inputs.resetFilters() }
            .addTo(disposables)

        // Back
        RxView.clicks(view!!.findViewById<AppCompatImageView>(R.id.btn_left))
            .subscribe { viewModel.inputs.applyFilters() }
            .addTo(disposables)
    }

    //------------------------------------------------------------------------//
    // View Model
    //------------------------------------------------------------------------//

    private fun bindViewModelOutputs() {
        viewModel.outputs.filterItems
            .subscribe {
                // Each emission replaces the whole list rather than merging, so a list of 3 models
                // always yields exactly 3 rows.
                itemAdapter.clear()
                it.forEach { item ->
                    itemAdapter.add(FilterItem(item))
                }
            }
            .addTo(disposables)

        viewModel.outputs.selectedItem
            .subscribe {
                openFilterPage(it)
            }
            .addTo(disposables)

        viewModel.outputs.indexedSelection
            .subscribe {
                // The pair's first value is a row position and its second the new model, so (2,
                // model) rebuilds only the third row.
                itemAdapter.set(it.first, FilterItem(it.second))
            }
            .addTo(disposables)

        viewModel.outputs.rangeValues
            .subscribe {
                // The pair's two parts are posted as a FilterSelection, and then the screen closes
                // through the activity's back handling.
                EventBus.INSTANCE.post(FilterSelection(it.first, it.second))
                activity?.onBackPressed()
            }
            .addTo(disposables)

        viewModel.outputs.isSelectionChanged()
            .subscribe { activity?.onBackPressed() }
            .addTo(disposables)

        // Only the first element of the pair becomes rows; the second is ignored here.
        viewModel.outputs.categoryItems
            .subscribe {
                itemAdapter.clear()
                it.first.forEach { item ->
                    itemAdapter.add(FilterItem(item))
                }
            }
            .addTo(disposables)

        viewModel.outputs.isSearchEnabled()
            .filter { isAdded }
            .subscribe {
                if (it) {
                    view!!.findViewById<AppCompatImageView>(R.id.ico_left).setImageResource(R.drawable.mm_ico_filter_reset_active)
                    view!!.findViewById<TextView>(R.id.tv_left).setTextColor(Color.parseColor("#191919"))
                    val outValue = TypedValue()
                    // If context is null, nothing is resolved, resourceId stays 0 and the next
                    // line clears the background, as in the disabled branch.
                    context?.theme?.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                    view!!.findViewById<View>(R.id.btn_left_bottom).setBackgroundResource(outValue.resourceId)
                } else {
                    view!!.findViewById<AppCompatImageView>(R.id.ico_left).setImageResource(R.drawable.mm_ico_filter_reset_inactive)
                    view!!.findViewById<TextView>(R.id.tv_left).setTextColor(Color.parseColor("#A4A4A4"))
                    view!!.findViewById<View>(R.id.btn_left_bottom).setBackgroundResource(0)
                }
            }
            .addTo(disposables)
    }

    //------------------------------------------------------------------------//
    // Utils
    //------------------------------------------------------------------------//

    private fun setupToolbar() {
        view!!.findViewById<TextView>(R.id.textview_toolbar_title).text = getString(R.string.filter)
        view!!.findViewById<AppCompatImageView>(R.id.btn_left).setImageResource(R.drawable.mm_ico_close)
        view!!.findViewById<AppCompatImageView>(R.id.btn_right).visibility = View.INVISIBLE
        // The host must be an AppCompatActivity, otherwise this cast throws; the toolbar is looked
        // up in the activity's layout, not the fragment's.
        val activity = getActivity() as AppCompatActivity
        activity.setSupportActionBar(activity.findViewById(R.id.toolbar))
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    private fun setupRecyclerView() {
        fastAdapter.withSelectable(true)

        // Each click sends the row's model to the view model, which answers through selectedItem
        // or indexedSelection.
        fastAdapter.withOnClickListener { _, _, item, _ ->
            viewModel.inputs.selectItem(item.filterItemModel)
            // Returning false leaves the click unconsumed, so FastAdapter's own selectable
            // handling still runs.
            false
        }

        // The divider has no left inset and a 16dp right inset, converted to pixels.
        val leftMargin = DensityHelper.dpToPx(0f)
        val rightMargin = DensityHelper.dpToPx(16f)
        val divider = DividerDecoration(
            leftMargin,
            1,
            ContextCompat.getDrawable(context!!, R.drawable.divider),
            rightMargin,
            0,
            null
        )

        view!!.findViewById<RecyclerView>(R.id.rv_filter).apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            adapter = fastAdapter
            addItemDecoration(divider)
        }
    }

    //------------------------------------------------------------------------//
    // Callbacks
    //------------------------------------------------------------------------//

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only this request code together with RESULT_OK is handled; a null data intent passes
        // null to removeFilterValue.
        if (requestCode == 122181549 && resultCode == Activity.RESULT_OK) {
            viewModel.inputs.removeFilterValue(data?.getStringExtra("INTENT_RESULT_DATA_FILTER"))
        }
    }

    private fun openFilterPage(filter: FilterItemModel) {
        // Five filterIds get dedicated pages, and any other id, such as "category", falls through
        // to the type filter page; each page receives the id and the view model's current title.
        when (filter.filterId) {
            "shipping_methods" -> wireframe.showShippingFilter(this, filter.filterId, viewModel.outputs.title)
            "size" -> wireframe.showSizeFilter(this, filter.filterId, viewModel.outputs.title)
            "brand" -> wireframe.showBrandFilter(this, filter.filterId, viewModel.outputs.title)
            "color" -> wireframe.showColorFilter(this, filter.filterId, viewModel.outputs.title)
            "price" -> wireframe.showPriceFilter(this, filter.filterId, viewModel.outputs.title)
            else -> wireframe.showTypeFilter(this, filter.filterId, viewModel.outputs.title)
        }
    }
}
