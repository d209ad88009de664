/*
 * Lists the facets of one filter in a RecyclerView and turns taps into view-model inputs. The
 * fragment reads a filter id and type from its arguments and passes them to the view model. It
 * rebuilds the list from the item streams, where nested facets become expandable items. Selecting
 * or deselecting a leaf updates its ancestors, and results go back to the target fragment through
 * onActivityResult. The adapters and extensions are shared by setup, click handling and the parent
 * walks. They must be assigned before onViewCreated, or the lateinit access throws.
 */
package unnamed


import com.jakewharton.rxbinding2.view.RxView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.commons.utils.SubItemUtil
import com.mikepenz.fastadapter.expandable.ExpandableExtension
import com.mikepenz.fastadapter.listeners.OnClickListener
import com.mikepenz.fastadapter.select.SelectExtension
import com.mikepenz.fastadapter.IAdapter
import io.reactivex.rxkotlin.addTo
import retrofit2.http.Headers
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.content.res.ResourcesCompat
import android.support.v4.view.ViewCompat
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

import com.lordarix.mmandroid.R
import com.lordarix.mmandroid.filter.model.FacetItemModel
import com.lordarix.mmandroid.filter.model.FilterItemModel

import java.util.ArrayList

/**
 * Show filter by type
 */
class FilterTypeFragment : BaseViewModelFragment<FilterTypeContract>() {

    /**
     * Holds the facet rows. It is the second adapter inside fastAdapter, so its rows sit below the
     * header.
     */
    lateinit var itemAdapter: ItemAdapter<IItem<*, *>>
    /**
     * Holds the padding row that is placed above the facets.
     */
    lateinit var headerAdapter: ItemAdapter<IItem<*, *>>
    lateinit var fastAdapter: FastAdapter<IItem<*, *>>
    lateinit var expandableExtension: ExpandableExtension<IItem<*, *>>
    /**
     * Assigned in setupRecyclerView from fastAdapter. The click handler and the parent walks
     * select and deselect through it by global position.
     */
    lateinit var selectExtension: SelectExtension<IItem<*, *>>

    companion object {
        // The bundle keys here must match the ones read back in onViewCreated, or both values come
        // back null.
        fun newInstance(filterId: String, filterType: String): FilterTypeFragment {
            val fragment = FilterTypeFragment()
            val bundle = Bundle()
            bundle.putString("INTENT_EXTRA_FILTER_ID", filterId)
            bundle.putString("INTENT_EXTRA_FILTER_TYPE", filterType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_filter_type, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // The adapters are attached and the streams subscribed before the view model gets its type
        // and label, so any items it emits find a ready list.
        setupRecyclerView()
        bindButtons()
        bindViewModel()

        val filterId = arguments?.getString("INTENT_EXTRA_FILTER_ID")
        val filterType = arguments?.getString("INTENT_EXTRA_FILTER_TYPE")

        // Inputs are sent only when both arguments are non-empty. Otherwise the list keeps only
        // the header padding row.
        if (!filterType.isNullOrEmpty() && !filterId.isNullOrEmpty()) {
            viewModel.inputs.setType(filterType!!)
            viewModel.inputs.setLabel(filterId!!)
        }
    }

    private fun bindButtons() {
        // The toolbar's left arrow calls hideLoading, the bottom-left button calls showLoading and
        // the bottom-right button calls clearSelection. Each subscription is added to disposables.
        RxView.clicks(requireView().findViewById<AppCompatImageView>(R.id.btn_left))
            .subscribe {
                viewModel.inputs.hideLoading()
            }.addTo(disposables)

        RxView.clicks(requireView().findViewById<View>(R.id.btn_left_bottom))
            .subscribe {
                viewModel.inputs.showLoading()
            }.addTo(disposables)

        RxView.clicks(requireView().findViewById<View>(R.id.btn_right_bottom))
            .subscribe {
                viewModel.inputs.clearSelection()
            }.addTo(disposables)
    }

    private fun bindViewModel() {
        // A primary emission sets the toolbar title and replaces the facet rows.
        viewModel.outputs.itemStream().subscribe { model ->
            setToolbarTitle(model.filterName)
            populateItems(model)
        }.addTo(disposables)

        // A secondary emission rebuilds the rows without touching the title. It also reports the
        // model's filterId to the target fragment.
        viewModel.outputs.secondaryItemStream().subscribe { model ->
            itemAdapter.clear()
            populateItems(model)
            sendResult(model.filterId)
        }.addTo(disposables)

        // A type emission reports the id and then closes this screen by popping the back stack at
        // once.
        viewModel.outputs.typeStream().subscribe { filterId ->
            sendResult(filterId)
            fragmentManager?.popBackStackImmediate()
        }.addTo(disposables)

        viewModel.outputs.loadingStream().subscribe {
            fragmentManager?.popBackStackImmediate()
        }.addTo(disposables)

        // Emissions are ignored while the fragment is not added. Each one restyles the bottom-left
        // button as enabled or disabled.
        viewModel.outputs.enabledStream()
            .filter { isAdded }
            .subscribe {
                if (it) {
                    requireView().findViewById<AppCompatImageView>(R.id.ico_left)
                        .setImageResource(R.drawable.mm_ico_filter_reset_active)
                    requireView().findViewById<TextView>(R.id.tv_left).setTextColor(Color.parseColor("#191919"))

                    // The theme's selectableItemBackground is resolved so the enabled button gets
                    // the standard touch feedback. Resource 0 in the disabled branch removes any
                    // background.
                    val value = TypedValue()
                    context?.theme?.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
                    requireView().findViewById<View>(R.id.btn_left_bottom).setBackgroundResource(value.resourceId)
                } else {
                    requireView().findViewById<AppCompatImageView>(R.id.ico_left)
                        .setImageResource(R.drawable.mm_ico_filter_reset_inactive)
                    requireView().findViewById<TextView>(R.id.tv_left).setTextColor(Color.parseColor("#A4A4A4"))

                    requireView().findViewById<View>(R.id.btn_left_bottom).setBackgroundResource(0)
                }
            }
            .addTo(disposables)
    }

    private fun setupToolbar() {
        requireView().findViewById<AppCompatImageView>(R.id.btn_left).setImageResource(R.drawable.mm_ico_arrow_left)
        requireView().findViewById<AppCompatImageView>(R.id.btn_right).visibility = View.INVISIBLE

        (activity as AppCompatActivity).let {
            it.setSupportActionBar(it.findViewById(R.id.toolbar))
            it.supportActionBar?.setDisplayShowTitleEnabled(false)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
    }

    private fun setupRecyclerView() {
        // The header adapter sits at index 0 and the item adapter at index 1. Positions from
        // fastAdapter therefore count the padding row, so the first facet is at position 1.
        fastAdapter.addAdapter(0, headerAdapter)
        fastAdapter.addAdapter(1, itemAdapter)

        headerAdapter.add(PaddingItemAdapter(PaddingItemModel(16F, R.color.white_smoke)))

        // Multi-select lets several facets stay selected at once. Only one expandable item can be
        // open at a time.
        fastAdapter.withSelectable(true)
        fastAdapter.withMultiSelect(true)
        expandableExtension.withOnlyOneExpandedItem(true)
        //add the FastAdapter Extensions to the FastAdapter
        fastAdapter.addExtension(expandableExtension)

        // The `!!` throws if FastAdapter has no SelectExtension registered by this point.
        selectExtension = fastAdapter.getExtension(SelectExtension::class.java)!!

        //set our click listener to the FastAdapter
        fastAdapter.withOnClickListener(object : OnClickListener<IItem<*, *>> {
            override fun onClick(
                v: View?,
                adapter: IAdapter<IItem<*, *>>,
                item: IItem<*, *>,
                position: Int
            ): Boolean {
                // Each click flips the item's selection from its current isSelected state, then reports
                // the item to the view model.
                if (item is FacetSubItem<*>) {
                    if (item.isSelected) {
                        // The position passed to select and deselect is the global FastAdapter
                        // position, so it matches getPosition in the parent walks.
                        selectExtension.select(position)
                    } else {
                        selectExtension.deselect(position)
                    }
                    viewModel.inputs.setSelectedItem(item)
                } else if (item is ExpandableFacetItem<*, *>) {
                    val expandableItem = item
                    // Only expandable items with non-null subItems are handled; other clicks are
                    // still consumed.
                    if (expandableItem.subItems != null) {
                        // When isExpanded is false, the arrow turns to 180 degrees, the regular font is
                        // used, the divider is shown and the background is alabaster. Otherwise
                        // all of these are reversed. The background there depends on whether the
                        // item has a parent.
                        if (!expandableItem.isExpanded) {
                            // The click view must be non-null here, because the `!!` throws
                            // otherwise. The styling changes that view in place and is not stored
                            // in the item.
                            ViewCompat.animate(v!!.findViewById<View>(R.id.iv_arrow_expanded))
                                .rotation(180f)
                                .start()

                            val typeface =
                                ResourcesCompat.getFont(v!!.context, R.font.lato_latin_regular)

                            v.findViewById<TextView>(R.id.tv_child_name)
                                .setTypeface(typeface)

                            v.findViewById<TextView>(R.id.tv_child_count)
                                .setTypeface(typeface)
                            v.findViewById<View>(R.id.view_sub_expandable_divider)
                                .visibility = View.VISIBLE
                            v.findViewById<ConstraintLayout>(R.id.cl_item_filter_child)
                                .setBackgroundResource(R.color.alabaster)
                        } else {
                            ViewCompat.animate(v!!.findViewById<View>(R.id.iv_arrow_expanded))
                                .rotation(0f)
                                .start()

                            val typeface = ResourcesCompat.getFont(v!!.context, R.font.lato_latin_bold)
                            v.findViewById<TextView>(R.id.tv_child_name)
                                .setTypeface(typeface)

                            v.findViewById<TextView>(R.id.tv_child_count)
                                .setTypeface(typeface)
                            v.findViewById<View>(R.id.view_sub_expandable_divider)
                                .visibility = View.GONE

                            if (expandableItem.parent == null) {
                                v.findViewById<ConstraintLayout>(R.id.cl_item_filter_child)
                                    .setBackgroundResource(R.color.gallery)
                            } else {
                                v.findViewById<ConstraintLayout>(R.id.cl_item_filter_child)
                                    .setBackgroundResource(R.color.alabaster)
                            }
                        }

                        // Only expandable items with empty subItems toggle selection. Their
                        // ancestors are updated to match, and the view model is told about the
                        // item.
                        if (expandableItem.subItems.size == 0) {
                            // The item's own state is changed before the ancestor walk. That way
                            // countSelectedSubItems in deselectParentItem already sees it
                            // deselected. Top-level expandable items are built only for models
                            // with children, so an item with empty subItems here comes from
                            // collectFacets.
                            if (item.isSelected) {
                                selectExtension.deselect(position)
                                deselectParentItem(expandableItem, selectExtension)
                            } else {
                                selectExtension.select(position)
                                selectParentItem(expandableItem, selectExtension)
                            }
                            viewModel.inputs.setSelectedItem(item)
                        }
                    }
                }
                // Returning true marks every click as handled, including clicks that change
                // nothing.
                return true
            }
        })

        //set the adapter
        requireView().findViewById<RecyclerView>(R.id.rv_filter_type).let {
            // The list is vertical, and DefaultItemAnimator animates rows as they are added,
            // removed or changed.
            it.setLayoutManager(LinearLayoutManager(it.context))
            it.setItemAnimator(DefaultItemAnimator())
            it.setAdapter(fastAdapter)
        }
    }

    private fun setToolbarTitle(title: String) {
        requireView().findViewById<TextView>(R.id.textview_toolbar_title).text = title
    }

    /**
     * Models with children become expandable items whose whole subtree is built by collectFacets.
     * Models without children become FacetSubItem rows. For example, [A→B→C, D] gives expandable A
     * holding B, which holds C with an empty sub list, and then a plain FacetSubItem D.
     */
    private fun populateItems(navigationItemModel: FilterItemModel) {
        val facets = ArrayList<IItem<*, *>>()
        navigationItemModel.facetList.forEach { item ->
            if (item.childItems.isNotEmpty()) {
                val expandableItem = ExpandableFacetItem<ExpandableFacetItem<*, *>, ExpandableFacetItem<*, *>>(item)
                // Each row starts with the selection state carried by its model.
                expandableItem.withSetSelected(item.isSelected)
                val subItems = ArrayList<ExpandableFacetItem<*, *>>()
                collectFacets(item.childItems, subItems)
                expandableItem.withSubItems(subItems)
                facets.add(expandableItem)
            } else {
                val facetSubItem = FacetSubItem<ExpandableFacetItem<*, *>>(item)
                facetSubItem.withSetSelected(item.isSelected)
                facets.add(facetSubItem)
            }
        }
        // set replaces only the facet rows. The header padding row in the other adapter stays.
        itemAdapter.set(facets)
    }

    /**
     * Every nested model becomes an ExpandableFacetItem, even one without children. Such an item
     * gets an empty list rather than null, which is the empty-subItems case the click handler
     * selects.
     */
    private fun collectFacets(
        facetItemModels: List<FacetItemModel>,
        subItems: MutableList<ExpandableFacetItem<*, *>>
    ) {
        facetItemModels.forEach { item ->
            val expandableFacetItem = ExpandableFacetItem<ExpandableFacetItem<*, *>, ExpandableFacetItem<*, *>>(item)
            expandableFacetItem.withSetSelected(item.isSelected)
            val childItems = ArrayList<ExpandableFacetItem<*, *>>()
            if (item.childItems.isNotEmpty()) {
                collectFacets(item.childItems, childItems)
            }
            expandableFacetItem.withSubItems(childItems)
            subItems.add(expandableFacetItem)
        }
    }

    /**
     * Selects every not yet selected ancestor of the given item.
     */
    private fun selectParentItem(
        expandableItem: ExpandableFacetItem<*, *>,
        selectExtension: SelectExtension<IItem<*, *>>?
    ) {
        // The cast throws if parent is null, so the item must have a parent. Recursion climbs until an
        // ancestor has no parent.
        val parent = expandableItem.parent as ExpandableFacetItem<*, *>
        // The position is looked up in the combined adapter, so it lines up with the positions the
        // click handler uses.
        val position = fastAdapter.getPosition(parent)
        if (!parent.isSelected) {
            // Only unselected ancestors are selected and reported, so an ancestor that is already
            // selected does not reach setSelectedItem again.
            selectExtension?.select(position)
            viewModel.inputs.setSelectedItem(parent)
        }
        if (parent.parent != null) {
            selectParentItem(parent, selectExtension)
        }
    }

    /**
     * Deselects every selected ancestor that has no selected sub items left.
     */
    private fun deselectParentItem(
        expandableItem: ExpandableFacetItem<*, *>,
        selectExtension: SelectExtension<IItem<*, *>>?
    ) {
        // As in selectParentItem, the cast requires a non-null parent, and the walk stops at the
        // first ancestor without one.
        val parent = expandableItem.parent as ExpandableFacetItem<*, *>
        val position = fastAdapter.getPosition(parent)
        // An ancestor is only deselected when SubItemUtil.countSelectedSubItems reports 0 for it. The walk
        // continues upward either way.
        if (SubItemUtil.countSelectedSubItems(fastAdapter, parent) == 0) {
            // Only a selected ancestor is deselected and reported. One that is already deselected
            // causes no extra setSelectedItem call.
            if (parent.isSelected) {
                selectExtension?.deselect(position)
                viewModel.inputs.setSelectedItem(parent)
            }
        }
        if (parent.parent != null) {
            deselectParentItem(parent, selectExtension)
        }
    }

    /**
     * The result travels as an Intent extra under INTENT_RESULT_DATA_FILTER.
     */
    private fun sendResult(filterId: String) {
        val intent = Intent()
        intent.putExtra("INTENT_RESULT_DATA_FILTER", filterId)

        val fragment = targetFragment
        // The result is delivered by calling the target fragment's onActivityResult directly with
        // targetRequestCode and RESULT_OK. Without a target fragment, nothing is sent.
        if (fragment != null) {
            fragment.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
        }
    }
}
