/*
 * Extension properties that find the gallery screen's views on any Activity by id, searching
 * afresh on every read.
 */
package kotlinx.android.synthetic.main.activity_gallery

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import com.lordarix.mmandroid.R

/**
 * Typed ImageView here, while the product-detail package declares the same name as View; the
 * import decides which type a caller gets.
 */
val Activity.imageview_toolbar_back get() = findViewById<ImageView>(R.id.imageview_toolbar_back)
val Activity.textview_toolbar_title get() = findViewById<View>(R.id.textview_toolbar_title)
val Activity.imageview_toolbar_share get() = findViewById<View>(R.id.imageview_toolbar_share)
val Activity.imageview_toolbar_cart_icon get() = findViewById<View>(R.id.imageview_toolbar_cart_icon)
val Activity.recyclerView_gallery get() = findViewById<RecyclerView>(R.id.recyclerView_gallery)
