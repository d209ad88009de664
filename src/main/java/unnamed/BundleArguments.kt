/*
 * Adds each pair to the given bundle as a string and returns the same bundle. A pair's second
 * element is the key and its first is the value.
 */
package unnamed

import android.os.Bundle

fun build(bundle: Bundle, vararg params: Pair<String, String>): Bundle =
        bundle.apply { params.forEach { (value, key) -> putString(key, value) } }
