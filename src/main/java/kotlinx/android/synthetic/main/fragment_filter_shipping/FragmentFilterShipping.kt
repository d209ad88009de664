/*
 * Extension properties that find the shipping-filter fragment's views through SyntheticViews.find,
 * so each read gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_filter_shipping

import android.support.v4.app.Fragment
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lordarix.mmandroid.R
import kotlinx.android.synthetic.main.SyntheticViews

val Fragment.btn_left get() = SyntheticViews.find<ImageView>(this, R.id.btn_left)
val Fragment.textview_toolbar_title get() = SyntheticViews.find<TextView>(this, R.id.textview_toolbar_title)
val Fragment.btn_right get() = SyntheticViews.find<View>(this, R.id.btn_right)
/**
 * The only view unique to this screen; the rest share names and ids with the brand and price
 * filters.
 */
val Fragment.cl_filter_shipping get() = SyntheticViews.find<View>(this, R.id.cl_filter_shipping)
val Fragment.btn_left_bottom get() = SyntheticViews.find<View>(this, R.id.btn_left_bottom)
val Fragment.ico_left get() = SyntheticViews.find<ImageView>(this, R.id.ico_left)
val Fragment.tv_left get() = SyntheticViews.find<TextView>(this, R.id.tv_left)
val Fragment.btn_right_bottom get() = SyntheticViews.find<View>(this, R.id.btn_right_bottom)
