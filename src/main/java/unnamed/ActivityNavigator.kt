/*
 * Does the same job as ActivityLauncher, but from a Fragment. The Intent is built from the
 * fragment's context and filled by the optional block. It is started for a result only when a
 * request code is given, so the fragment receives that result.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.support.v4.app.Fragment

object ActivityNavigator {

    @JvmStatic
    fun launch(source: Fragment, target: Class<out Activity>, requestCode: Int? = null, block: (Intent.() -> Unit)? = null) {
        val intent = Intent(source.context, target)
        block?.invoke(intent)
        if (requestCode != null) source.startActivityForResult(intent, requestCode) else source.startActivity(intent)
    }

    @JvmStatic
    fun startExternalBrowser(source: Fragment, url: String) {
        source.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
