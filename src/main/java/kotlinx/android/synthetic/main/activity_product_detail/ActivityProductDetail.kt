/*
 * Extension properties that find the product-detail screen's views on any Activity by resource id,
 * with a new lookup on each read. The title, cart count, price and discount views are typed
 * TextView so their text can be set directly. Most others are plain View.
 */
package kotlinx.android.synthetic.main.activity_product_detail

import android.app.Activity
import android.support.design.widget.AppBarLayout
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.TextView
import com.lordarix.mmandroid.R

val Activity.appbarlayout_pdp get() = findViewById<AppBarLayout>(R.id.appbarlayout_pdp)
val Activity.constraintlayout_pdp_images_wrapper get() = findViewById<View>(R.id.constraintlayout_pdp_images_wrapper)
val Activity.recyclerView_pdp_images get() = findViewById<RecyclerView>(R.id.recyclerView_pdp_images)
/**
 * The shopping-bag package declares a property with this same name and id. A file importing both
 * packages must choose one, since the names clash.
 */
val Activity.toolbar get() = findViewById<Toolbar>(R.id.toolbar)
val Activity.imageview_toolbar_back get() = findViewById<View>(R.id.imageview_toolbar_back)
val Activity.textview_toolbar_title get() = findViewById<TextView>(R.id.textview_toolbar_title)
val Activity.imageview_toolbar_share get() = findViewById<View>(R.id.imageview_toolbar_share)
val Activity.imageview_toolbar_cart_icon get() = findViewById<View>(R.id.imageview_toolbar_cart_icon)
val Activity.textview_toolbar_cart_count get() = findViewById<TextView>(R.id.textview_toolbar_cart_count)
val Activity.recyclerView_pdp get() = findViewById<RecyclerView>(R.id.recyclerView_pdp)
val Activity.textview_pdp_app_effective_price get() = findViewById<TextView>(R.id.textview_pdp_app_effective_price)
val Activity.textview_pdp_discount get() = findViewById<TextView>(R.id.textview_pdp_discount)
val Activity.textview_pdp_base_price get() = findViewById<TextView>(R.id.textview_pdp_base_price)
/**
 * The buy button is typed TextView, so callers can set its label without a cast.
 */
val Activity.button_pdp_beliaja get() = findViewById<TextView>(R.id.button_pdp_beliaja)
