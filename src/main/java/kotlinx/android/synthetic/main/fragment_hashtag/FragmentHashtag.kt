/*
 * Extension properties for the hashtag screen. The toolbar is found on the Activity; the rest are
 * found on the Fragment through SyntheticViews.find, which returns null while the fragment has no
 * view.
 */
package kotlinx.android.synthetic.main.fragment_hashtag

import android.app.Activity
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lordarix.mmandroid.R
import kotlinx.android.synthetic.main.SyntheticViews

/**
 * Unlike the rest, an Activity extension that searches the activity's whole hierarchy. It can
 * therefore find the toolbar outside this fragment's view, and it does not depend on that view
 * existing.
 */
val Activity.toolbarHashtag get() = findViewById<Toolbar>(R.id.toolbarHashtag)
val Fragment.backButtonImage get() = SyntheticViews.find<View>(this, R.id.backButtonImage)
val Fragment.titleToolbarText get() = SyntheticViews.find<TextView>(this, R.id.titleToolbarText)
val Fragment.gridButtonImage get() = SyntheticViews.find<ImageView>(this, R.id.gridButtonImage)
val Fragment.descriptionText get() = SyntheticViews.find<TextView>(this, R.id.descriptionText)
val Fragment.tabHashtag get() = SyntheticViews.find<TabLayout>(this, R.id.tabHashtag)
val Fragment.mySwipeRefreshLayout get() = SyntheticViews.find<SwipeRefreshLayout>(this, R.id.mySwipeRefreshLayout)
val Fragment.myRecyclerView get() = SyntheticViews.find<RecyclerView>(this, R.id.myRecyclerView)
val Fragment.myScrollToTop get() = SyntheticViews.find<View>(this, R.id.myScrollToTop)
val Fragment.myProgressBar get() = SyntheticViews.find<View>(this, R.id.myProgressBar)
