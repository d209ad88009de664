/*
 * Extension properties that find the brand-filter fragment's views through SyntheticViews.find.
 * That lookup yields null whenever the fragment has no view, so code that may run outside the
 * view's lifetime must check for null.
 */
package kotlinx.android.synthetic.main.fragment_filter_brand

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lordarix.mmandroid.R
import kotlinx.android.synthetic.main.SyntheticViews

val Fragment.btn_left get() = SyntheticViews.find<ImageView>(this, R.id.btn_left)
val Fragment.textview_toolbar_title get() = SyntheticViews.find<TextView>(this, R.id.textview_toolbar_title)
val Fragment.btn_right get() = SyntheticViews.find<View>(this, R.id.btn_right)
val Fragment.cl_layer_search get() = SyntheticViews.find<View>(this, R.id.cl_layer_search)
/**
 * Typed EditText, so the search text can be read or watched without a cast.
 */
val Fragment.et_search get() = SyntheticViews.find<EditText>(this, R.id.et_search)
val Fragment.iv_clear_button get() = SyntheticViews.find<View>(this, R.id.iv_clear_button)
val Fragment.tv_search_cancel get() = SyntheticViews.find<View>(this, R.id.tv_search_cancel)
val Fragment.rv_filter_brand get() = SyntheticViews.find<RecyclerView>(this, R.id.rv_filter_brand)
/**
 * The bottom-bar names, like the toolbar names above, repeat in the price and shipping filter
 * packages under the same ids; imports decide which declaration is used.
 */
val Fragment.btn_left_bottom get() = SyntheticViews.find<View>(this, R.id.btn_left_bottom)
val Fragment.ico_left get() = SyntheticViews.find<ImageView>(this, R.id.ico_left)
val Fragment.tv_left get() = SyntheticViews.find<TextView>(this, R.id.tv_left)
val Fragment.btn_right_bottom get() = SyntheticViews.find<View>(this, R.id.btn_right_bottom)
