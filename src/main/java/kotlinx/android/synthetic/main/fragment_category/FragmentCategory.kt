/*
 * Extension properties that find the category fragment's views through SyntheticViews.find. A read
 * therefore returns null while the fragment has no view, rather than throwing.
 */
package kotlinx.android.synthetic.main.fragment_category

import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.view.View
import android.widget.TextView
import com.lordarix.mmandroid.R
import kotlinx.android.synthetic.main.SyntheticViews

val Fragment.root_view_category get() = SyntheticViews.find<View>(this, R.id.root_view_category)
/**
 * This name and the next four repeat in the home-fragment package with the same ids; the import
 * picks which declaration applies.
 */
val Fragment.wrapper_search get() = SyntheticViews.find<View>(this, R.id.wrapper_search)
val Fragment.btn_lovelist get() = SyntheticViews.find<View>(this, R.id.btn_lovelist)
val Fragment.btn_hashtag get() = SyntheticViews.find<View>(this, R.id.btn_hashtag)
val Fragment.tv_badge get() = SyntheticViews.find<TextView>(this, R.id.tv_badge)
val Fragment.tab_home get() = SyntheticViews.find<TabLayout>(this, R.id.tab_home)
/**
 * Only this screen adds a swipe refresh layout on top of the names it shares with the home
 * fragment.
 */
val Fragment.swipe_refresh_layout get() = SyntheticViews.find<SwipeRefreshLayout>(this, R.id.swipe_refresh_layout)
