/*
 * Extension properties that find the mmv2 digital fragment's views through SyntheticViews.find,
 * null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.mmv2_fragment_digital

import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lordarix.mmandroid.R
import kotlinx.android.synthetic.main.SyntheticViews

val Fragment.btn_left get() = SyntheticViews.find<ImageView>(this, R.id.btn_left)
val Fragment.textview_toolbar_title get() = SyntheticViews.find<TextView>(this, R.id.textview_toolbar_title)
val Fragment.btn_right get() = SyntheticViews.find<View>(this, R.id.btn_right)
val Fragment.rv_forever_banner get() = SyntheticViews.find<RecyclerView>(this, R.id.rv_forever_banner)
/**
 * The tab layout and the pager are separate lookups, and nothing here links them, so wiring the
 * tabs to the pages happens elsewhere.
 */
val Fragment.tabDigital get() = SyntheticViews.find<TabLayout>(this, R.id.tabDigital)
val Fragment.pagerDigital get() = SyntheticViews.find<ViewPager>(this, R.id.pagerDigital)
