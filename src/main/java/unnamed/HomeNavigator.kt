package unnamed

import android.app.Activity
import android.content.Intent
import com.lordarix.mmandroid.login.LoginActivity

/**
 * Opens the home screen. openLogin is the home route that the splash, launch and forced-logout
 * paths take.
 */
class HomeNavigator {

    fun navigate(activity: Activity) {
        ActivityLauncher.launch(activity, LoginActivity::class.java, LoginActivity.loginRequestCode)
    }

    companion object {
        private const val HOME_ACTIVITY = "com.lordarix.mmandroid.home.HomeActivity"

        fun openLogin(source: Activity) {
            val intent = Intent().setClassName(source, HOME_ACTIVITY)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            source.startActivity(intent)
        }
    }
}
