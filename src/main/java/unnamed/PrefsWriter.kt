@file:JvmName("PrefsWriter")

package unnamed


import kotlin.Pair
import android.content.SharedPreferences

/**
 * Put all the data into Shared Preferences.
 *
 * @param data Pairs in format (<Value> to <Key>).
 */
fun SharedPreferences.write(vararg data: Pair<Any?, String>) {
    val prefsEditor = edit()
    for (obj in data) {
        // Null values and types other than those listed are not written.
        when (obj.first) {
            is String -> prefsEditor.putString(obj.second, obj.first as String)
            is Int -> prefsEditor.putInt(obj.second, obj.first as Int)
            is Boolean -> prefsEditor.putBoolean(obj.second, obj.first as Boolean)
            is Long -> prefsEditor.putLong(obj.second, obj.first as Long)
            is Float -> prefsEditor.putFloat(obj.second, obj.first as Float)
        }
    }
    // All pairs go into a single edit, which apply() saves asynchronously.
    prefsEditor.apply()
}
