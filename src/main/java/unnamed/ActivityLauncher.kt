/*
 * Starts activities from an Activity. The optional block fills the Intent before launch, and a
 * non-null request code selects startActivityForResult. It can also open a url in whatever app
 * handles ACTION_VIEW.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri

object ActivityLauncher {

    @JvmStatic
    fun launch(source: Activity, target: Class<out Activity>, requestCode: Int? = null, block: (Intent.() -> Unit)? = null) {
        val intent = Intent(source, target)
        block?.invoke(intent)
        if (requestCode != null) source.startActivityForResult(intent, requestCode) else source.startActivity(intent)
    }

    @JvmStatic
    fun startExternalBrowser(source: Activity, url: String) {
        source.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
