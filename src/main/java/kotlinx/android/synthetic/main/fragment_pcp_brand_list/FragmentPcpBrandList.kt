/*
 * Extension properties that find the pcp brand-list fragment's views through SyntheticViews.find,
 * so a read gives null while the fragment has no view. The app bar, collapsing photo and titles,
 * toolbar buttons, filter row, sort and view controls, list, scroll button and progress view each
 * map to one id.
 */
package kotlinx.android.synthetic.main.fragment_pcp_brand_list

import android.support.design.widget.AppBarLayout
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.lordarix.mmandroid.R
import kotlinx.android.synthetic.main.SyntheticViews

val Fragment.abl_pcp_brand get() = SyntheticViews.find<AppBarLayout>(this, R.id.abl_pcp_brand)
val Fragment.iv_collapsing_toolbar_photo_pcp_brand get() = SyntheticViews.find<ImageView>(this, R.id.iv_collapsing_toolbar_photo_pcp_brand)
val Fragment.tv_collapsing_toolbar_title_pcp_brand get() = SyntheticViews.find<TextView>(this, R.id.tv_collapsing_toolbar_title_pcp_brand)
val Fragment.iv_toolbar_left_pcp_brand get() = SyntheticViews.find<View>(this, R.id.iv_toolbar_left_pcp_brand)
val Fragment.tv_toolbar_title_pcp_brand get() = SyntheticViews.find<TextView>(this, R.id.tv_toolbar_title_pcp_brand)
val Fragment.iv_toolbar_right_pcp_brand get() = SyntheticViews.find<View>(this, R.id.iv_toolbar_right_pcp_brand)
/**
 * Typed ViewGroup here but View in the search-result package under the same id, so access to
 * children needs this package's import.
 */
val Fragment.cl_filter get() = SyntheticViews.find<ViewGroup>(this, R.id.cl_filter)
/**
 * pcpSort and pcpChangeView also appear in the search-result package with the same ids, while the
 * refresh layout, list and scroll-to-top ids differ.
 */
val Fragment.pcpSort get() = SyntheticViews.find<View>(this, R.id.pcpSort)
val Fragment.pcpChangeView get() = SyntheticViews.find<View>(this, R.id.pcpChangeView)
val Fragment.pcpSwipeRefreshLayout get() = SyntheticViews.find<SwipeRefreshLayout>(this, R.id.pcpSwipeRefreshLayout)
val Fragment.pcpRecyclerView get() = SyntheticViews.find<RecyclerView>(this, R.id.pcpRecyclerView)
val Fragment.pcpScrollToTop get() = SyntheticViews.find<View>(this, R.id.pcpScrollToTop)
val Fragment.pcpProgressBar get() = SyntheticViews.find<View>(this, R.id.pcpProgressBar)
