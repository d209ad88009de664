/*
 * Shows the colour facets of one filter as a multi-select list and reports reset and apply results
 * to a target fragment. newInstance stores the filter id and type in the arguments. onViewCreated
 * builds the toolbar and list, wires button clicks to the view model's inputs, and subscribes to
 * its outputs. Only then does it pass in the id and type, so every output is already subscribed
 * when loading starts. The outputs then fill the list, restyle the reset button, deliver results
 * and pop the back stack, and every subscription is added to the inherited disposables.
 */
package unnamed


import com.jakewharton.rxbinding2.view.RxView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.OnClickListener
import com.mikepenz.fastadapter.select.SelectExtension
import android.app.Activity
import io.reactivex.rxkotlin.addTo
import android.graphics.Color
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.support.v4.content.ContextCompat

import com.lordarix.mmandroid.R
import com.lordarix.mmandroid.filter.model.FacetItemModel

class FilterColorFragment : BaseViewModelFragment<FilterColorViewContract>() {

    /**
     * This and the next three adapters are lateinit, so reading any of them before it is assigned
     * throws. setupRecyclerView chains them into fastAdapter as header, items and footer.
     */
    lateinit var itemAdapter: ItemAdapter<IItem<*, *>>
    lateinit  var headerAdapter: ItemAdapter<IItem<*, *>>
    lateinit var footerAdapter: ItemAdapter<IItem<*, *>>
    lateinit var fastAdapter: FastAdapter<IItem<*, *>>

    /**
     * Assigned in setupRecyclerView from fastAdapter. Both the click handler and the reset
     * subscriber depend on it.
     */
    lateinit var selectExtension: SelectExtension<IItem<*, *>>

    companion object {
        // The argument keys here must match the ones read back in onViewCreated, or nothing is
        // loaded.
        fun newInstance(filterId: String, filterType: String): FilterColorFragment {
            val filterColorFragment = FilterColorFragment()
            val args = Bundle()
            args.putString("INTENT_EXTRA_FILTER_ID", filterId)
            args.putString("INTENT_EXTRA_FILTER_TYPE", filterType)
            filterColorFragment.arguments = args
            return filterColorFragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_filter_color, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()
        setupRecyclerView()
        bindClickListeners()
        bindViewModelOutputs()

        val filterId = arguments?.getString("INTENT_EXTRA_FILTER_ID")
        val filterType = arguments?.getString("INTENT_EXTRA_FILTER_TYPE")

        // If either argument is null or empty, no filter is loaded and the list shows only the
        // header and footer padding rows. This check is what makes the !! below non-null.
        if (!filterType.isNullOrEmpty() && !filterId.isNullOrEmpty()) {
            // The type is set before loadFilter so the view model has it when loading begins.
            viewModel.inputs.setFilterType(filterType!!)
            viewModel.inputs.loadFilter(filterId!!)
        }
    }

    private fun bindClickListeners() {
        // view!! holds here because this method only runs from onViewCreated, after the view is
        // inflated.
        RxView.clicks(view!!.findViewById(R.id.btn_left))
                .subscribe { viewModel.inputs.backPressed() }
                .addTo(disposables)

        RxView.clicks(view!!.findViewById(R.id.btn_left_bottom))
                .subscribe { viewModel.inputs.resetFilter() }
                .addTo(disposables)

        RxView.clicks(view!!.findViewById(R.id.btn_right_bottom))
                .subscribe { viewModel.inputs.applyFilter() }
                .addTo(disposables)
    }

    private fun bindViewModelOutputs() {
        viewModel.outputs.filterItem()
                .subscribe { filterItem ->
                    setToolbarTitle(filterItem.filterName)
                    setFacetItems(filterItem.facetList)
                }
                .addTo(disposables)

        // Reset clears every selection in the list and sends the request as a result, but unlike
        // apply it stays on this screen.
        viewModel.outputs.doResetFilter()
                .subscribe { filterReq ->
                    selectExtension.deselect()
                    sendResult(filterReq)
                }
                .addTo(disposables)

        viewModel.outputs.doApplyFilter()
                .subscribe { filterReq ->
                    sendResult(filterReq)
                    // The result goes to the target first, then this fragment pops itself off the
                    // back stack.
                    fragmentManager?.popBackStackImmediate()
                }
                .addTo(disposables)

        viewModel.outputs.doBackPress()
                .subscribe { fragmentManager?.popBackStackImmediate() }
                .addTo(disposables)

        // The isAdded filter drops updates while the fragment is detached, when view and context
        // may be missing.
        viewModel.outputs.filterSelected()
                .filter { isAdded }
                .subscribe { enabled ->
                    if (enabled) {
                        view!!.findViewById<AppCompatImageView>(R.id.ico_left).setImageResource(R.drawable.mm_ico_filter_reset_active)
                        view!!.findViewById<TextView>(R.id.tv_left).setTextColor(Color.parseColor("#191919"))
                        val typedValue = TypedValue()
                        // Resolving selectableItemBackground from the theme gives the enabled
                        // reset button touch feedback. Passing 0 in the other branch removes that
                        // background.
                        context?.theme?.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
                        view!!.findViewById<View>(R.id.btn_left_bottom).setBackgroundResource(typedValue.resourceId)
                    } else {
                        view!!.findViewById<AppCompatImageView>(R.id.ico_left).setImageResource(R.drawable.mm_ico_filter_reset_inactive)
                        view!!.findViewById<TextView>(R.id.tv_left).setTextColor(Color.parseColor("#A4A4A4"))
                        view!!.findViewById<View>(R.id.btn_left_bottom).setBackgroundResource(0)
                    }
                }
                .addTo(disposables)
    }

    private fun setupToolbar() {
        view!!.findViewById<AppCompatImageView>(R.id.btn_left).setImageResource(R.drawable.mm_ico_arrow_left)

        // INVISIBLE hides the right button but keeps its layout space, unlike GONE.
        view!!.findViewById<AppCompatImageView>(R.id.btn_right).visibility = View.INVISIBLE

        (activity as AppCompatActivity).let {
            // The cast throws if the host activity is not an AppCompatActivity.
            it.setSupportActionBar(it.findViewById<Toolbar>(R.id.toolbar))
            it.supportActionBar?.setDisplayShowTitleEnabled(false)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
    }

    private fun setupRecyclerView() {
        // The indices fix the section order, and positions passed to the click listener count
        // across all three sections.
        fastAdapter.addAdapter(0, headerAdapter)
        fastAdapter.addAdapter(1, itemAdapter)
        fastAdapter.addAdapter(2, footerAdapter)
        fastAdapter.withSelectable(true)
        fastAdapter.withMultiSelect(true)

        // One padding row goes above the facets and one below, each with its own colour resource.
        headerAdapter.add(PaddingItemAdapter(PaddingItemModel(16f, R.color.white_smoke)))

        footerAdapter.add(PaddingItemAdapter(PaddingItemModel(0.5f, R.color.iron)))

        selectExtension = fastAdapter.getExtension(SelectExtension::class.java)!!

        // The handler returns true for every click, so the click counts as handled even for
        // padding rows.
        fastAdapter.withOnClickListener(object : OnClickListener<IItem<*, *>> {
            override fun onClick(view: View?, adapter: IAdapter<IItem<*, *>>, item: IItem<*, *>, position: Int): Boolean {
                // Only color facets are selectable; the click is also reported to the view model
                if (item is FacetColorItem) {
                    // This copies the item's current isSelected flag into the extension at that
                    // position. The extension's state therefore matches the item before the view
                    // model hears of the click.
                    if (item.isSelected) {
                        selectExtension.select(position)
                    } else {
                        selectExtension.deselect(position)
                    }

                    viewModel.inputs.onItemClicked(item)
                }
                return true
            }

        })

        // DensityHelper converts dp to pixels. Dividers are inset 0 at the start and 58 dp at the
        // end.
        val startMargin = DensityHelper.dpToPx(0f)
        val endMargin = DensityHelper.dpToPx(58f)

        val itemDecoration: RecyclerView.ItemDecoration = DividerDecoration(
                startMargin,
                1,
                ContextCompat.getDrawable(context!!, R.drawable.divider),
                endMargin,
                0,
                null,
                true,
                true)

        // The RecyclerView is looked up inside the cl_filter ConstraintLayout, not directly in the
        // root view.
        val innerView = view!!.findViewById<ConstraintLayout>(R.id.cl_filter)
        val recyclerView = innerView.findViewById<RecyclerView>(R.id.rv_filter_color)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.itemAnimator = DefaultItemAnimator()
        recyclerView.adapter = fastAdapter
        recyclerView.addItemDecoration(itemDecoration)
    }


    private fun setToolbarTitle(title: String?) {
        view!!.findViewById<TextView>(R.id.textview_toolbar_title).text = title
    }

    /**
     * A null list leaves the current items in place. A non-null list replaces them, and an empty
     * list clears them.
     */
    private fun setFacetItems(facetList: List<FacetItemModel>?) {
        if (facetList != null) {
            itemAdapter.clear()
            facetList.forEach {
                val item = FacetColorItem(it)
                    // Each item starts with the model's selected flag, so earlier choices appear
                    // checked.
                    item.withSetSelected(it.isSelected)
                itemAdapter.add(item)
            }
        }
    }


    /**
     * The result goes straight to the target fragment's onActivityResult with RESULT_OK and the
     * target request code. With no target set, it is dropped.
     */
    private fun sendResult(filterReq: String) {
        val intent = Intent()
        intent.putExtra("INTENT_RESULT_DATA_FILTER", filterReq)
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
