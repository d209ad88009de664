/*
 * Extension properties that find the credit-card screen's views on any Activity by resource id.
 * Each access searches again, so a property gives null while the current layout lacks that id.
 */
package kotlinx.android.synthetic.main.activity_credit_card

import android.app.Activity
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.View
import com.lordarix.mmandroid.R

val Activity.acimageview_cc_back get() = findViewById<View>(R.id.acimageview_cc_back)
val Activity.swipe_refresh_layout_cc get() = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout_cc)
val Activity.recyclerView_cc get() = findViewById<RecyclerView>(R.id.recyclerView_cc)
val Activity.textview_empty_state_cc get() = findViewById<View>(R.id.textview_empty_state_cc)
