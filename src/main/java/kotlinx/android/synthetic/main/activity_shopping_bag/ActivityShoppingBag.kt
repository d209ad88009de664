/*
 * Extension properties that find the shopping-bag screen's views on any Activity by id, repeating
 * the search on each read.
 */
package kotlinx.android.synthetic.main.activity_shopping_bag

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView
import com.lordarix.mmandroid.R

val Activity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)
val Activity.recyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)
val Activity.layoutEmptyShoppingBag get() = findViewById<View>(R.id.layoutEmptyShoppingBag)
val Activity.hashTagTextView get() = findViewById<View>(R.id.hashTagTextView)
/**
 * Only the total is typed TextView, so the payment sum can be set without a cast.
 */
val Activity.totalPaymentTextView get() = findViewById<TextView>(R.id.totalPaymentTextView)
val Activity.continueToPaymentButton get() = findViewById<View>(R.id.continueToPaymentButton)
val Activity.layoutContainer get() = findViewById<View>(R.id.layoutContainer)
