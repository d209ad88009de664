/*
 * Fragment extensions: one builds a fresh arguments Bundle from value-first, key-second pairs, and
 * the other returns the fragment's view or throws IllegalStateException when there is none yet.
 */
package unnamed


import kotlin.Pair
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.View

/**
 * Utility function to set fragment arguments.
 * @param params Parameters' list, in format (<Value> to <Key>).
 */
fun Fragment.setFragmentArguments(vararg params: Pair<Any?, String>) {
    val bundle = Bundle()
    for (param in params) {
        // Accepts fewer types than Bundle.putAll: Double and Bundle values, null and any other
        // type are skipped.
        when (param.first) {
            is Int -> bundle.putInt(param.second, param.first as Int)
            is Boolean -> bundle.putBoolean(param.second, param.first as Boolean)
            is Float -> bundle.putFloat(param.second, param.first as Float)
            is Long -> bundle.putLong(param.second, param.first as Long)
            is String -> bundle.putString(param.second, param.first as String)
        }
    }
    // Assigns a new Bundle, so any earlier arguments are replaced rather than merged.
    arguments = bundle
}

fun Fragment.requireView(): View =
    view ?: throw IllegalStateException("Fragment $this did not return a View from onCreateView() or this was called before onCreateView().")
