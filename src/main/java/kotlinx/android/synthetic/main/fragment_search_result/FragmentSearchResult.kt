/*
 * Extension properties that find the search-result fragment's views through SyntheticViews.find.
 * Each returns null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_search_result

import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.lordarix.mmandroid.R
import kotlinx.android.synthetic.main.SyntheticViews

val Fragment.btnBack get() = SyntheticViews.find<View>(this, R.id.btnBack)
/**
 * The query shows here as a TextView, not as the EditText the search fragment uses under a
 * different id.
 */
val Fragment.txtSearchSearchPage get() = SyntheticViews.find<TextView>(this, R.id.txtSearchSearchPage)
val Fragment.btnClear get() = SyntheticViews.find<View>(this, R.id.btnClear)
val Fragment.pcpSubToolbarSearchResult get() = SyntheticViews.find<View>(this, R.id.pcpSubToolbarSearchResult)
val Fragment.cl_filter get() = SyntheticViews.find<View>(this, R.id.cl_filter)
val Fragment.pcpSort get() = SyntheticViews.find<View>(this, R.id.pcpSort)
val Fragment.pcpChangeView get() = SyntheticViews.find<View>(this, R.id.pcpChangeView)
/**
 * R.id.pcpSearchResutlSwipeRefreshLayout must exist with exactly this spelling in the layout, or
 * this line fails to compile.
 */
val Fragment.pcpSearchResutlSwipeRefreshLayout get() = SyntheticViews.find<SwipeRefreshLayout>(this, R.id.pcpSearchResutlSwipeRefreshLayout)
val Fragment.pcpSearchRecyclerView get() = SyntheticViews.find<RecyclerView>(this, R.id.pcpSearchRecyclerView)
val Fragment.pcpSearchResultScrollToTop get() = SyntheticViews.find<View>(this, R.id.pcpSearchResultScrollToTop)
val Fragment.progress_loading get() = SyntheticViews.find<View>(this, R.id.progress_loading)
