/*
 * Extension properties that find the map screen's views on any Activity by id, with a fresh lookup
 * each time they are read.
 */
package kotlinx.android.synthetic.main.activity_map

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.lordarix.mmandroid.R

val Activity.mapBack get() = findViewById<View>(R.id.mapBack)
val Activity.mapInfo get() = findViewById<View>(R.id.mapInfo)
val Activity.mapInfoClose get() = findViewById<View>(R.id.mapInfoClose)
val Activity.mapSearchLayout get() = findViewById<View>(R.id.mapSearchLayout)
val Activity.mapAddressLayout get() = findViewById<View>(R.id.mapAddressLayout)
/**
 * The only property here typed TextView, so callers can set the address text without a cast.
 */
val Activity.mapAddress get() = findViewById<TextView>(R.id.mapAddress)
val Activity.mapConfirmation get() = findViewById<View>(R.id.mapConfirmation)
val Activity.mapCurrentLocation get() = findViewById<View>(R.id.mapCurrentLocation)
