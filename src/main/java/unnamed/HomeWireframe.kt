/*
 * Navigation entry points for the home screen. Some post tab switches on the EventBus, and others
 * start activities directly or by class name.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment
import com.lordarix.mmandroid.home.coachmark.HomeCoachmarkActivity
import com.lordarix.mmandroid.login.LoginActivity

class HomeWireframe {

  /**
   * Posts the value 0 on the event bus. openHashtagList posts 2 in the same way.
   */
  fun openLovelist() {
    EventBus.INSTANCE.post(CounterValue(0))
  }

  fun openHashtagList() {
    EventBus.INSTANCE.post(CounterValue(2))
  }

  fun openSearch() {
    // Opens search suggestions with an empty starting query.
    SearchRouter().openSuggestions("")
  }

  fun openLogin(activity: Activity?) {
    // A null activity is ignored.
    if (activity != null) ActivityLauncher.launch(activity, LoginActivity::class.java, LoginActivity.loginRequestCode)
  }

  fun showLoginPage(fragment: Fragment) {
    // Starts HomeCoachmarkActivity from the fragment's context.
    fragment.startActivity(Intent(fragment.context, HomeCoachmarkActivity::class.java))
  }

  fun openShoppingBag(activity: Activity) {
    // The shopping bag screen is named by a string, so a wrong name fails only when the activity
    // is started.
    activity.startActivity(Intent().setClassName(activity, SHOPPING_BAG_ACTIVITY))
  }

  companion object {
    private const val SHOPPING_BAG_ACTIVITY = "com.lordarix.mmandroid.shoppingbag.ShoppingBagActivity"
  }
}
