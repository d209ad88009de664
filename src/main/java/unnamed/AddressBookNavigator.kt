/*
 * Opens AddressListActivity. A request code both starts the activity for a result and sets the
 * pick-mode extra to true. A null activity launches nothing.
 */
package unnamed

import android.app.Activity
import com.lordarix.mmandroid.addresslist.AddressListActivity

object AddressBookNavigator {
    fun openAddressBook(activity: Activity?, requestCode: Int? = null) {
        if (activity != null) {
            ActivityLauncher.launch(activity, AddressListActivity::class.java, requestCode) { putExtra("AddressListActivity.MODE_PICK", requestCode != null) }
        }
    }
}
