/*
 * Replaces a fragment's arguments with int values under string keys and returns the same fragment.
 */
package unnamed

import android.os.Bundle
import android.support.v4.app.Fragment

fun <T : Fragment> T.withArguments(vararg params: Pair<Int, String>): T {
    // Each pair's first element is the value and its second the key, so (5 to "page") stores 5
    // under "page".
    arguments = Bundle().apply { params.forEach { (value, key) -> putInt(key, value) } }
    return this
}
