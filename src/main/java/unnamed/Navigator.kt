package unnamed

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import kotlin.Pair

/**
 * Opens the product list screen (PcpActivity); the wireframes of the list screens extend it.
 */
open class Navigator {

    open fun open(source: Activity?, data: Pair<String, Long>, brandId: Long = -1) {
        startProductList(source) { CategoryIntentExtras(data.second, brandId, -1, data.first).applyExtras(it) }
    }

    open fun open(source: Activity?, data: Pair<String, Long>, filterQuery: String) {
        startProductList(source) { StoreIntentExtras(data.second, data.first, filterQuery).applyExtras(it) }
    }

    open fun openCategory(source: Activity?, data: Pair<String, Long>, brandId: Long = -1) {
        open(source, data, brandId)
    }

    open fun openPcpPage(source: Activity?, data: Pair<String, Long>, brandId: Long = -1) {
        open(source, data, brandId)
    }

    private fun startProductList(source: Activity?, extras: (Intent) -> Unit) {
        if (source == null) return
        val intent = Intent().setComponent(ComponentName(source, "com.lordarix.mmandroid.pcplist.PcpActivity"))
        extras(intent)
        source.startActivity(intent)
    }
}
