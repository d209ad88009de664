/*
 * Finds the payment confirmation screen's one view by id on each access.
 */
package kotlinx.android.synthetic.main.activity_payment_confirmation

import android.app.Activity
import android.view.View
import com.lordarix.mmandroid.R

val Activity.pb_payment_confimation get() = findViewById<View>(R.id.pb_payment_confimation)
