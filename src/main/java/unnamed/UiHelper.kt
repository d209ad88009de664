/*
 * Static UI helpers for Activities: a custom centred toast with icon and message, recursive
 * enabling or disabling of a view tree, and an error dialog shown through a fragment transaction.
 * showErrorDialog swaps out any dialog already under the same tag and puts the new one on the back
 * stack. @JvmStatic makes each helper callable as a plain static method from Java.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.support.v7.app.AppCompatActivity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import com.crashlytics.android.Crashlytics
import com.lordarix.mmandroid.R
import com.lordarix.mmandroid.mmv2.component.dialog.ErrorDialogFragment
import com.lordarix.mmandroid.mmv2.component.fontview.RobotoRegularTextView

class UiHelper {
  companion object {
    @SuppressLint("InflateParams")
    @JvmStatic
    fun showToast(activity: Activity?, message: String, iconResourceId: Int) {
      // A null activity shows nothing.
      if (activity != null) {
        val toast = Toast(activity)
        // Inflated with no parent, which the InflateParams suppression covers, because the toast
        // owns the view.
        val view = activity.layoutInflater.inflate(R.layout.mmv2_custom_toast, null)
        val textView = view.findViewById<View>(
            com.lordarix.mmcache.R.id.textview_message) as RobotoRegularTextView
        val imageView = view.findViewById<View>(R.id.imageview_icon) as ImageView
        textView.text = message
        imageView.setImageResource(iconResourceId)
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = view
        toast.show()
      }
    }

    @JvmStatic
    fun setEnabledRecursive(view: View, enabled: Boolean) {
      // Depth-first: each view is set before its children, and the whole subtree ends up with the
      // same value.
      view.isEnabled = enabled
      if (view is ViewGroup) {
        for (index in 0 until view.childCount) {
          val child = view.getChildAt(index)
          setEnabledRecursive(child, enabled)
        }
      }
    }

    @JvmStatic
    fun showErrorDialog(
      activity: AppCompatActivity,
      errorMessage: String, dialogTag: String
    ) {
      val fragmentTransaction = activity.supportFragmentManager
        .beginTransaction()
      val prevFragment = activity.supportFragmentManager
        .findFragmentByTag(dialogTag)
      // Removing an existing dialog with this tag in the same transaction keeps only one on
      // screen.
      if (prevFragment != null) {
        fragmentTransaction.remove(prevFragment)
      }
      // On the back stack, a back press pops the dialog and reverses the removal.
      fragmentTransaction.addToBackStack(null)

      val fragment = ErrorDialogFragment.newInstance(errorMessage)
      // log failures to show the dialog instead of crashing
      try {
        // show commits the transaction, so an exception here, such as a commit after state is
        // saved, is logged and no dialog appears.
        fragment.show(fragmentTransaction, dialogTag)
      } catch (e: Exception) {
        Crashlytics.logException(e)
      }
    }
  }
}
