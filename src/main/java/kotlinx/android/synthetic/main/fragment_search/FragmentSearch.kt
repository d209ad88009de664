/*
 * Extension properties that find the search fragment's views through SyntheticViews.find; each
 * gives null while the fragment has no view.
 */
package kotlinx.android.synthetic.main.fragment_search

import android.support.v4.app.Fragment
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.EditText
import com.lordarix.mmandroid.R
import kotlinx.android.synthetic.main.SyntheticViews

val Fragment.btn_left get() = SyntheticViews.find<View>(this, R.id.btn_left)
/**
 * Only the query field is typed EditText; the buttons and the rest stay plain View.
 */
val Fragment.etSearchSearchPage get() = SyntheticViews.find<EditText>(this, R.id.etSearchSearchPage)
val Fragment.btn_clear get() = SyntheticViews.find<View>(this, R.id.btn_clear)
val Fragment.btn_cancel get() = SyntheticViews.find<View>(this, R.id.btn_cancel)
val Fragment.listingSearch get() = SyntheticViews.find<RecyclerView>(this, R.id.listingSearch)
