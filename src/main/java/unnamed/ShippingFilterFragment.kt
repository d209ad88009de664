/*
 * Shows a selectable list of shipping facets for one filter and sends the chosen filter string
 * back to the fragment that opened it. newInstance stores a filter id and type in the arguments,
 * and onViewCreated sets up the toolbar and list, wires the buttons, subscribes to view-model
 * outputs, and then seeds the view model from those arguments. Item taps and button presses go to
 * viewModel.inputs. The outputs refill the list, set the title, change the reset button's look,
 * and deliver a result through targetFragment.onActivityResult, sometimes also popping the back
 * stack. Every subscription is added to disposables.
 */
package unnamed


import com.jakewharton.rxbinding2.view.RxView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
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
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lordarix.mmandroid.R
import com.lordarix.mmandroid.filter.model.FacetItemModel
import kotlinx.android.synthetic.main.fragment_filter_shipping.*

class ShippingFilterFragment : BaseViewModelFragment<FilterShippingViewModelContract>() {

    companion object {
        /**
         * These two keys must match the ones read in onViewCreated. A mismatch silently skips
         * seeding the view model.
         */
        fun newInstance(filterId: String, filterType: String): ShippingFilterFragment {
            val frag = ShippingFilterFragment()
            val bundle = Bundle().apply {
                putString("INTENT_EXTRA_FILTER_ID", filterId)
                putString("INTENT_EXTRA_FILTER_TYPE", filterType)
            }
            frag.arguments = bundle
            return frag
        }
    }

    // setupRecyclerView stacks the header, item and footer adapters inside fastAdapter in that
    // order, so list positions count the header row first.
    lateinit var headerAdapter: ItemAdapter<IItem<*, *>>
    lateinit var footerAdapter: ItemAdapter<IItem<*, *>>
    lateinit var itemAdapter: ItemAdapter<IItem<*, *>>
    lateinit var fastAdapter: FastAdapter<IItem<*, *>>
    lateinit var selectExtension: SelectExtension<IItem<*, *>>


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_filter_shipping, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupRecyclerView runs before observeViewModel, so selectExtension is already assigned
        // if an output emits as soon as it is subscribed.
        setupToolbar()
        setupRecyclerView()
        bindClicks()
        observeViewModel()

        val filterId = arguments?.getString("INTENT_EXTRA_FILTER_ID")
        val filterType = arguments?.getString("INTENT_EXTRA_FILTER_TYPE")
        // If either argument is missing or empty, the view model gets nothing from the arguments.
        // Otherwise the type is set before the id is removed.
        if (!filterType.isNullOrEmpty() && !filterId.isNullOrEmpty()) {
            viewModel.inputs.setFilterQuery(filterType!!)
                viewModel.inputs.removeFilterValue(filterId)
        }
    }

    /*
    * PRIVATE FUNCTIONS AND UTILS
     */


    private fun bindClicks() {
        // setupToolbar gives btn_left the back arrow, and pressing it applies the filters instead
        // of just closing.
        RxView.clicks(btn_left)
                .subscribe { viewModel.inputs.applyFilters() }
                .addTo(disposables)

        RxView.clicks(btn_left_bottom)
                .subscribe { viewModel.inputs.resetFilters() }
                .addTo(disposables)

        RxView.clicks(btn_right_bottom)
                .subscribe { viewModel.inputs.clearFilters() }
                .addTo(disposables)
    }

    private fun observeViewModel() {
        viewModel.outputs.filterItems.subscribe { shipping ->
            setToolbarTitle(shipping.filterName)
            populateItems(shipping.facetList)
        }.addTo(disposables)

        // A subtitle emission deselects every row and then sends the string as a result, while the
        // fragment stays open.
        viewModel.outputs.subtitle.subscribe { filter ->
            selectExtension.deselect()
            sendResult(filter)
        }.addTo(disposables)

        // The result is sent before the immediate pop, so the target fragment has the data before
        // this fragment leaves.
        viewModel.outputs.title.subscribe { filter ->
            sendResult(filter)
            fragmentManager?.popBackStackImmediate()
        }.addTo(disposables)

        viewModel.outputs.isApplied().subscribe {
            fragmentManager?.popBackStackImmediate()
        }.addTo(disposables)

        // The isAdded filter drops emissions that arrive while the fragment is not attached.
        viewModel.outputs.isSelectionChanged()
                .filter { isAdded }
                .subscribe { enabled ->
                    if (enabled) {
                        ico_left.setImageResource(R.drawable.mm_ico_filter_reset_active)
                        tv_left.setTextColor(Color.parseColor("#191919"))
                        // When enabled, the bottom-left button takes the theme's
                        // selectableItemBackground. When disabled, resource 0 removes its
                        // background.
                        val typedValue = TypedValue()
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

        btn_right.apply {
            visibility = View.INVISIBLE
        }

        // The cast throws if the host is not an AppCompatActivity. The toolbar is looked up in the
        // activity's layout, not in this fragment's view.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(activity.findViewById<Toolbar>(R.id.toolbar))
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun setupRecyclerView() {

        // Indices 0, 1 and 2 fix the order as header, items, footer. With one padding row in the
        // header, the first facet sits at position 1.
        fastAdapter.addAdapter(0, headerAdapter)
        fastAdapter.addAdapter(1, itemAdapter)
        fastAdapter.addAdapter(2, footerAdapter)

        fastAdapter.setHasStableIds(true)

        fastAdapter.withSelectable(true)
        fastAdapter.withMultiSelect(true)

        headerAdapter.add(PaddingItemAdapter(PaddingItemModel(16f, R.color.white_smoke)))
        footerAdapter.add(PaddingItemAdapter(PaddingItemModel(0.5f, R.color.iron)))

        selectExtension = fastAdapter.getExtension(SelectExtension::class.java)!!

        // The click mirrors the item's own isSelected flag into selectExtension at the clicked
        // position and then hands the item to the view model. Only ShippingFilterItem rows react,
        // so the padding rows are ignored. Returning true marks the click as handled.
        fastAdapter.withOnClickListener { _, _, item, position ->
            if (item is ShippingFilterItem) {
                if (item.isSelected) {
                    selectExtension.select(position)
                } else {
                    selectExtension.deselect(position)
                }
                viewModel.inputs.pushItem(item)
            }
            true
        }

        // The divider gets no extra space above it and 16 dp, converted to pixels, below it.
        val dividerTopOffset = DensityHelper.dpToPx(0f)
        val dividerBottomOffset = DensityHelper.dpToPx(16f)

        val divider = DividerDecoration(
                dividerTopOffset,
                1,
                ContextCompat.getDrawable(context!!, R.drawable.divider),
                dividerBottomOffset,
                0,
                null,
                true,
                true
        )

        cl_filter_shipping
                .findViewById<RecyclerView>(R.id.rv_filter_shipping)
                .apply {
                    layoutManager = LinearLayoutManager(context)
                    itemAnimator = DefaultItemAnimator()
                    adapter = fastAdapter
                    addItemDecoration(divider)
                }

    }

    private fun setToolbarTitle(title: String) {
        textview_toolbar_title.text = title
    }

    // A null list leaves the current rows in place, while an empty list clears them. Each new row
    // copies its selected state from its model.
    private fun populateItems(items: List<FacetItemModel>?) {
        items?.let {
            itemAdapter.clear()
            it.forEach {
                itemAdapter.add(ShippingFilterItem(it).apply {
                    withSetSelected(it.isSelected)
                })
            }
        }
    }

    // Nothing is sent when no target fragment is set. Otherwise the target's onActivityResult is
    // called directly with RESULT_OK and the filter string under a fixed key.
    private fun sendResult(filter: String) {

        val resultIntent = Intent().apply { putExtra("INTENT_RESULT_DATA_FILTER", filter) }
        targetFragment?.onActivityResult(
                targetRequestCode,
                Activity.RESULT_OK,
                resultIntent
        )
    }

}
