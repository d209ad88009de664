/*
 * Extension properties that find the price-filter fragment's views through SyntheticViews.find.
 * Each read returns null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_filter_price

import android.support.v4.app.Fragment
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.appyvet.materialrangebar.RangeBar
import com.lordarix.mmandroid.R
import kotlinx.android.synthetic.main.SyntheticViews

val Fragment.btn_left get() = SyntheticViews.find<ImageView>(this, R.id.btn_left)
val Fragment.textview_toolbar_title get() = SyntheticViews.find<TextView>(this, R.id.textview_toolbar_title)
val Fragment.btn_right get() = SyntheticViews.find<View>(this, R.id.btn_right)
val Fragment.tv_min_price get() = SyntheticViews.find<TextView>(this, R.id.tv_min_price)
/**
 * Each price bound has a TextView and an EditText under separate ids, and only the editable one is
 * typed EditText.
 */
val Fragment.et_min_price get() = SyntheticViews.find<EditText>(this, R.id.et_min_price)
val Fragment.tv_max_price get() = SyntheticViews.find<TextView>(this, R.id.tv_max_price)
val Fragment.et_max_price get() = SyntheticViews.find<EditText>(this, R.id.et_max_price)
/**
 * Typed as the RangeBar from the com.appyvet materialrangebar library, the only third-party view
 * class in these layouts.
 */
val Fragment.rb_filter_price get() = SyntheticViews.find<RangeBar>(this, R.id.rb_filter_price)
val Fragment.btn_left_bottom get() = SyntheticViews.find<View>(this, R.id.btn_left_bottom)
val Fragment.ico_left get() = SyntheticViews.find<ImageView>(this, R.id.ico_left)
val Fragment.tv_left get() = SyntheticViews.find<TextView>(this, R.id.tv_left)
val Fragment.btn_right_bottom get() = SyntheticViews.find<View>(this, R.id.btn_right_bottom)
