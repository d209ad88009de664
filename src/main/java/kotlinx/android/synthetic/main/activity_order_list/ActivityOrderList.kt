/*
 * Extension properties that find the order-history screen's views on any Activity by id. Every
 * read repeats the hierarchy search, so code that uses a view many times does better holding it in
 * a local.
 */
package kotlinx.android.synthetic.main.activity_order_list

import android.app.Activity
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import com.lordarix.mmandroid.R

val Activity.cl_order_history get() = findViewById<View>(R.id.cl_order_history)
/**
 * Returns the support-library Toolbar type, so the result can go straight to code expecting that
 * class.
 */
val Activity.toolbar_order_history get() = findViewById<Toolbar>(R.id.toolbar_order_history)
val Activity.cl_filter_order_history get() = findViewById<View>(R.id.cl_filter_order_history)
val Activity.srl_order_history get() = findViewById<SwipeRefreshLayout>(R.id.srl_order_history)
val Activity.rv_order_history get() = findViewById<RecyclerView>(R.id.rv_order_history)
val Activity.tv_empty_order_history get() = findViewById<View>(R.id.tv_empty_order_history)
val Activity.pb_order_history get() = findViewById<View>(R.id.pb_order_history)
