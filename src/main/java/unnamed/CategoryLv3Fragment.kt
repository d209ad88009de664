/*
 * Shows a list of subcategories and featured brands for a parent category taken from the fragment
 * arguments, and routes taps on them through the view model. Two ItemAdapters are joined by one
 * FastAdapter, so content rows come first and a single padding footer last. onViewCreated sets up
 * the toolbar and list before binding the view model outputs. Each output is then mapped to a view
 * change, a snackbar, back navigation or a call on the wireframe router. Every subscription goes
 * into the shared disposables.
 */
package unnamed


import com.jakewharton.rxbinding2.view.RxView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.mikepenz.fastadapter.listeners.OnClickListener as ClickEventListener
import io.reactivex.rxkotlin.addTo
import android.content.Context
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.AppCompatImageView
import android.support.v7.widget.DefaultItemAnimator
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.lordarix.mmandroid.R
import java.util.Arrays

class CategoryLv3Fragment : BaseViewModelFragment<CategoryLv3ViewModel>() {

    lateinit var wireframe: FragmentRouter
    lateinit var analyticManager: AnalyticsTracker

    /**
     * itemAdapter holds headers, category rows and brand rows, and footerAdapter holds only the
     * padding item; clearing itemAdapter in showCategories therefore leaves the footer in place.
     */
    private val itemAdapter = ItemAdapter<IItem<*, *>>()
    private val footerAdapter = ItemAdapter<IItem<*, *>>()
    private val fastAdapter = FastAdapter.with<IItem<*, *>, ItemAdapter<IItem<*, *>>>(Arrays.asList(itemAdapter, footerAdapter))
    /**
     * The same listener instance is added in setupRecyclerView and removed in onDestroyView, so
     * each recreated view registers it only once.
     */
    private val scrollListener = ScrollEventListener.INSTANCE

    companion object {
        private const val CATEGORY_LV3_ARG_PARENT_ID = "CATEGORY_LV3_ARG_PARENT_ID"
        private const val CATEGORY_LV3_ARG_PARENT_NAME = "CATEGORY_LV3_ARG_PARENT_NAME"

        /**
         * Either value may be null; onViewCreated skips the view model call for a null id and
         * shows an empty title for a null name.
         */
        fun newInstance(parentId: String?, parentName: String?): CategoryLv3Fragment {
            return CategoryLv3Fragment().apply {
                arguments = Bundle().apply {
                    putString(CATEGORY_LV3_ARG_PARENT_ID, parentId)
                    putString(CATEGORY_LV3_ARG_PARENT_NAME, parentName)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, including each return to this fragment from the back stack.
        EventBus.INSTANCE.post(RefreshFlag(true))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_category_lv_3, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar and list are set up before bindViewModel, so any emission handled there
        // finds the views configured and fastAdapter attached.
        setupToolbar()
        setupRecyclerView(view.context)
        bindBackButton()
        bindViewModel()

        val parentName = arguments?.getString(CATEGORY_LV3_ARG_PARENT_NAME)
        val parentId = arguments?.getString(CATEGORY_LV3_ARG_PARENT_ID)

        setToolbarTitle(parentName)
        parentId?.let { viewModel.inputs.showErrorMessage(it) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // fastAdapter is a field and outlives the view, so it is detached here to let the recycler
        // view be released.
        requireView().findViewById<RecyclerView>(R.id.rv_category_lv_3).let {
            it.adapter = null
            it.removeOnScrollListener(scrollListener)
        }
    }

    override fun onDestroy() {
        // The null selection is sent before super.onDestroy, while viewModel is still in use by
        // this fragment.
        viewModel.inputs.selectSubcategory(null)
        super.onDestroy()
    }

    private fun bindBackButton() {
        RxView.clicks(requireView().findViewById<AppCompatImageView>(R.id.btn_left)).subscribe {
            viewModel.inputs.refresh()
        }.addTo(disposables)
    }

    private fun bindViewModel() {
        viewModel.outputs.showLoading().subscribe {
            // true shows the spinner; false uses GONE, so it takes no layout space.
            if (it) {
                requireView().findViewById<ProgressBar>(R.id.pb_category_lv_3).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ProgressBar>(R.id.pb_category_lv_3).visibility = View.GONE
            }
        }.addTo(disposables)

        // The isAdded filter drops emissions that arrive while the fragment is not attached to an
        // activity.
        viewModel.outputs.shouldShowContent().filter { isAdded }.subscribe {
            viewModel.inputs.retry()
        }.addTo(disposables)

        // first is the category list and second the featured brand list; either may be null.
        viewModel.outputs.selectedSubcategory().filter { isAdded }.subscribe {
            showCategories(it.first, it.second)
        }.addTo(disposables)

        viewModel.outputs.errorMessage().filter { isAdded }.subscribe {
            requireView().findViewById<ConstraintLayout>(R.id.cl_category_lv_3).showSnackbar(it)
        }.addTo(disposables)

        viewModel.outputs.shouldShowRetry().subscribe {
            activity?.onBackPressed()
        }.addTo(disposables)

        viewModel.outputs.storeRouteDetails().subscribe {
            wireframe.openFragmentByName(it.first, it.second)
        }.addTo(disposables)

        viewModel.outputs.brandRouteDetails().subscribe {
            wireframe.openFragment(it.first, it.second)
        }.addTo(disposables)

        viewModel.outputs.searchRoute().subscribe {
            wireframe.openCategoryFragment(it.first, it.second, it.third)
        }.addTo(disposables)

        viewModel.analytics.showIndicator().subscribe {
            // Nothing is tracked when the fragment has no activity.
            activity?.let { analyticManager.trackScreenView(it, "SubcategoryListScreen", getString(com.lordarix.mmandroid.R.string.category_lv_3_fragment)) }
        }.addTo(disposables)
    }

    private fun setupToolbar() {
        requireView().findViewById<AppCompatImageView>(R.id.btn_left).setImageResource(R.drawable.mm_ico_arrow_left)
        requireView().findViewById<AppCompatImageView>(R.id.btn_right).visibility = View.INVISIBLE

        (activity as AppCompatActivity).apply {
            setSupportActionBar(findViewById(R.id.toolbar))
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }
    }

    private fun setToolbarTitle(title: String?) {
        requireView().findViewById<TextView>(R.id.textview_toolbar_title).text = title
    }

    private fun setupRecyclerView(context: Context) {
        // Returning true marks the click as consumed; items of any other type are ignored.
        fastAdapter.withOnClickListener(ClickEventListener { _, _, item, _ ->
            if (item is CategoryLevel3Item) {
                item.categoryViewModel.let { categoryViewModel ->
                    // Categories that have subcategories open the store route, the rest the brand route
                    val subCategoriesCount = categoryViewModel.subCategoriesSize
                    // A null count counts as none, so subCategoriesSize 3 opens the store route,
                    // while 0 or null opens the brand route.
                    if (subCategoriesCount != null && subCategoriesCount > 0) {
                        viewModel.inputs.openStoreRoute(categoryViewModel.id, categoryViewModel.title)
                    } else {
                        viewModel.inputs.openBrandRoute(categoryViewModel.id, categoryViewModel.title)
                    }
                }
            } else if (item is FeaturedBrandItem) {
                // A null id or title is passed as an empty string.
                viewModel.inputs.openProductGroupRoute(item.featuredBrandViewModel.id.orEmpty(), item.featuredBrandViewModel.title.orEmpty())
            }
            true
        })

        // Padding item at the bottom of the list, added only once
        if (footerAdapter.adapterItemCount == 0) footerAdapter.add(PaddingItemAdapter(PaddingItemModel(0.5f, R.color.iron)))

        val dividerDecoration = DividerDecoration(DensityHelper.dpToPx(0f), 1, null, 0, 0, null, false, true)
        requireView().findViewById<RecyclerView>(R.id.rv_category_lv_3).apply {
            layoutManager = LinearLayoutManager(context)
            itemAnimator = DefaultItemAnimator()
            adapter = fastAdapter
            setAdapter(fastAdapter)
            isNestedScrollingEnabled = true
            addItemDecoration(dividerDecoration)
            addOnScrollListener(scrollListener)
        }
    }

    private fun showCategories(categories: CategoryList?, brands: FeaturedBrandList?) {
        // Clearing first makes each emission replace the whole content instead of appending to it.
        itemAdapter.clear()

        categories?.categoryList?.let {
            // The header is added only for a non-empty list, and a null list is skipped entirely.
            // For example, 2 categories and an empty brand list give one header, two rows, and
            // then the footer.
            if (it.isNotEmpty()) itemAdapter.add(HeaderItem(HeaderViewModel(getString(R.string.category_shop_by_products))))
            itemAdapter.add(it.map { category ->
                CategoryLevel3Item(CategoryViewModel(category))
            })
        }

        brands?.featuredBrandList?.let {
            if (it.isNotEmpty()) itemAdapter.add(HeaderItem(HeaderViewModel(getString(R.string.category_featured_brands))))
            itemAdapter.add(it.map { brand ->
                FeaturedBrandItem(FeaturedBrandViewModel(brand))
            })
        }

        // Each new content set is shown from its first row.
        requireView().findViewById<RecyclerView>(R.id.rv_category_lv_3).scrollToPosition(0)
    }
}
