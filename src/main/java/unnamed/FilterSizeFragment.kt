/*
 * Shows size facets as a multi-select list grouped under sticky headers and passes the user's
 * choices back to a target fragment. onViewCreated builds the toolbar, the list and the button
 * bindings, subscribes to the view model streams, and then pushes the launch arguments into the
 * view model actions. Item clicks and button taps go to the view model as actions. Its streams
 * then set the list contents, the title, the state of the reset button, the results sent back and
 * when to leave the screen. The lateinit adapters must be assigned before onViewCreated runs,
 * because setupRecyclerView reads them at once.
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
import com.lordarix.mmandroid.R
import com.lordarix.mmandroid.filter.model.FacetItemModel
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.select.SelectExtension

import io.reactivex.rxkotlin.addTo
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration as StickyHeaderDecoration

class FilterSizeFragment : BaseViewModelFragment<FilterSizeContract>() {

    /**
     * Holds the size items. It is cleared and refilled on each itemStream emission and sits at
     * index 0 inside fastAdapter.
     */
    lateinit var itemAdapter : ItemAdapter<IItem<*, *>>
    lateinit var stickyHeaderAdapter : StickyHeaderAdapter<IItem<*, *>>
    /**
     * Holds only the padding row and sits at index 1, so it always renders after every size item.
     */
    lateinit var footerAdapter: ItemAdapter<IItem<*, *>>
    lateinit var fastAdapter : FastAdapter<IItem<*, *>>
    /**
     * Taken from fastAdapter in setupRecyclerView. labelStream handling and the click listener
     * both depend on it, so no stream may be bound before that setup.
     */
    lateinit var selectExtension: SelectExtension<IItem<*, *>>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_filter_size, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order matters: setupRecyclerView must run before bindViewModel, since stream
        // handlers use itemAdapter and selectExtension as soon as they emit.
        setupToolbar()
        setupRecyclerView()
        bindButtons()
        bindViewModel()

        val filterId = arguments?.getString("INTENT_EXTRA_FILTER_ID")
        val filterType = arguments?.getString("INTENT_EXTRA_FILTER_TYPE")
        // If either argument is null or empty, the view model gets no setup, though the bindings
        // above stay active. Once these checks pass, both values are non-null, which is why the !!
        // holds and filterId smart-casts.
        if(filterType.isNullOrEmpty()) return
        if(filterId.isNullOrEmpty()) return
        viewModel.actions.setSize(filterType!!)
        viewModel.actions.setLabel(filterId)
    }

    /**
     * Each subscription is added to disposables so its lifetime follows the fragment's own cleanup
     * of that container.
     */
    private fun bindButtons() {
        RxView.clicks(requireView().findViewById<AppCompatImageView>(R.id.btn_left))
                .subscribe({
                    viewModel.actions.hideLoading()
                }).addTo(disposables)
        RxView.clicks(requireView().findViewById<View>(R.id.btn_left_bottom))
                .subscribe({
                    viewModel.actions.showLoading()
                }).addTo(disposables)
        RxView.clicks(requireView().findViewById<View>(R.id.btn_right_bottom))
                .subscribe({
                    viewModel.actions.clearSelection()
                }).addTo(disposables)
    }

    private fun bindViewModel() {
        viewModel.streams.itemStream()
                .subscribe({
                    bindTitle(it.filterName)
                    bindFacetItems(it.facetList)
                }).addTo(disposables)
        viewModel.streams.labelStream()
                .subscribe({
                    // Every visible item is deselected before the label is sent back as a result.
                    selectExtension.deselect()
                    sendResult(it)
                }).addTo(disposables)
        viewModel.streams.sizeStream()
                .subscribe({
                    // The result is delivered first and then the back stack is popped, so the
                    // target receives the size before this fragment is removed.
                    sendResult(it)
                    fragmentManager?.popBackStackImmediate()
                }).addTo(disposables)
        viewModel.streams.loadingStream()
                .subscribe({
                    fragmentManager?.popBackStackImmediate()
                }).addTo(disposables)
        viewModel.streams.enabledStream()
                .filter { isAdded }
                .subscribe({
                    if (it) {
                        requireView().findViewById<AppCompatImageView>(R.id.ico_left)
                                .setImageResource(R.drawable.mm_ico_filter_reset_active)
                        requireView().findViewById<TextView>(R.id.tv_left)
                                .setTextColor(Color.parseColor("#191919"))
                        val outValue = TypedValue()
                        // Passing true resolves the theme reference, so outValue.resourceId holds
                        // a drawable id for the ripple background. The disabled branch passes 0,
                        // which removes any background.
                        context?.theme?.resolveAttribute(android.R.attr.selectableItemBackground,
                                outValue, true)
                        requireView().findViewById<View>(R.id.btn_left_bottom)
                                .setBackgroundResource(outValue.resourceId)
                    } else {
                        requireView().findViewById<AppCompatImageView>(R.id.ico_left)
                                .setImageResource(R.drawable.mm_ico_filter_reset_inactive)
                        requireView().findViewById<TextView>(R.id.tv_left)
                                .setTextColor(Color.parseColor("#A4A4A4"))
                        requireView().findViewById<View>(R.id.btn_left_bottom)
                                .setBackgroundResource(0)
                    }
                }).addTo(disposables)

    }

    private fun setupToolbar() {
        requireView().findViewById<AppCompatImageView>(R.id.btn_left)
                .setImageResource(R.drawable.mm_ico_arrow_left)
        requireView().findViewById<AppCompatImageView>(R.id.btn_right)
                .apply {
                    // INVISIBLE hides the right button but keeps its space, so the toolbar layout
                    // does not shift.
                    visibility = View.INVISIBLE
                }
        (activity as AppCompatActivity).let {
            it.setSupportActionBar(it.findViewById(R.id.toolbar))
            it.supportActionBar?.setDisplayShowTitleEnabled(false)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
    }

    private fun setupRecyclerView() {
        fastAdapter.addAdapter(0, itemAdapter)
        fastAdapter.addAdapter(1, footerAdapter)
        // Stable ids let the selection and the item animator track rows across updates.
        fastAdapter.setHasStableIds(true)
        fastAdapter.withSelectable(true)
        fastAdapter.withMultiSelect(true)

        val paddingItemModel = PaddingItemModel( 0.5F, R.color.iron)
        footerAdapter.add(PaddingItemAdapter(paddingItemModel))

        selectExtension = fastAdapter.getExtension<SelectExtension<IItem<*, *>>>(SelectExtension::class.java)!!
        fastAdapter.withOnClickListener { _, _, item, position ->
            if (item !is SizeFilterItem) return@withOnClickListener true
            // The selection extension is synced to the item's current isSelected flag, and then
            // the item is handed to the view model.
            if (item.isSelected) {
                selectExtension.select(position)
            } else {
                selectExtension.deselect(position)
            }
            viewModel.actions.setSelectedItem(item)
            true
        }

        val bottomSpace = DensityHelper.dpToPx(0f)
        // This gives a 16dp left inset for dividers converted to pixels, with no bottom space,
        // because dpToPx(0f) is used for bottomSpace.
        val leftMargin = DensityHelper.dpToPx(16f)
        val dividerDrawable = ContextCompat.getDrawable(context!!, R.drawable.divider)
        val dividerItemDecoration = DividerDecoration(bottomSpace, 1, dividerDrawable, leftMargin, 0, null, false, true)

        requireView().findViewById<RecyclerView>(R.id.rv_filter_size).apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            // The sticky header adapter wraps fastAdapter, and the RecyclerView talks to that
            // wrapper.
            adapter = stickyHeaderAdapter.setFastAdapter(fastAdapter)
            addItemDecoration(dividerItemDecoration)
        }

        val headerDecor = StickyHeaderDecoration(stickyHeaderAdapter)
        requireView().findViewById<RecyclerView>(R.id.rv_filter_size).addItemDecoration(headerDecor)
        // Cached sticky headers are stale once the adapter data changes
        stickyHeaderAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                headerDecor.invalidateHeaders()
            }
        })
    }

    private fun bindTitle(title: String){
        requireView().findViewById<TextView>(R.id.textview_toolbar_title).text = title
    }

    private fun bindFacetItems(list: List<FacetItemModel>?) {
        // A null list leaves the current items untouched. A non-null list replaces them all.
        list?.let { parentList ->
            itemAdapter.clear()
            // The facets are flattened. For example, two parents with three children each produce
            // six SizeFilterItems, with each trio sharing its parent's facetDisplay header.
            parentList.forEach { parentItem ->
                parentItem.childItems.forEach { childItem ->
                    // Each child carries its parent's display name as its sticky header
                    childItem.header = parentItem.facetDisplay
                    itemAdapter.add(SizeFilterItem(childItem).apply {
                        withSetSelected(childItem.isSelected)
                    })
                }
            }
            // The list jumps back to the top after every refill.
            requireView().findViewById<RecyclerView>(R.id.rv_filter_size)
                    .scrollToPosition(0)
        }
    }

    private fun sendResult(result: String) {
        val intent = Intent()
        intent.putExtra("INTENT_RESULT_DATA_FILTER", result)
        // The result goes straight to the target fragment's onActivityResult with RESULT_OK. If no
        // target fragment is set, nothing is delivered.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * These argument keys must match the ones onViewCreated reads.
         */
        fun newInstance(filterId: String, filterType: String) = FilterSizeFragment().apply {
            arguments = Bundle().apply {
                putString("INTENT_EXTRA_FILTER_ID", filterId)
                putString("INTENT_EXTRA_FILTER_TYPE", filterType)
            }
        }
    }
}
