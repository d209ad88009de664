@file:JvmName("BundleBuilder")

package unnamed


import io.reactivex.Single
import kotlin.Pair
import android.os.Bundle

/**
 * Add the given values into this Bundle.
 *
 * @param data Pairs in format (<Value> to <Key>).
 * @return This Bundle.
 */
fun Bundle.putAll(vararg data: Pair<Any?, String>): Bundle {
    // Values of any type not listed below, including null, are skipped without writing the key. A
    // later pair with the same key overwrites an earlier one.
    for (obj in data) {
        when (obj.first) {
            is String -> putString(obj.second, obj.first as String)
            is Int -> putInt(obj.second, obj.first as Int)
            is Boolean -> putBoolean(obj.second, obj.first as Boolean)
            is Long -> putLong(obj.second, obj.first as Long)
            is Double -> putDouble(obj.second, obj.first as Double)
            is Float -> putFloat(obj.second, obj.first as Float)
            is Bundle -> putBundle(obj.second, obj.first as Bundle)
        }
    }
    // Returning the receiver lets calls be chained.
    return this
}

/**
 * Single-pair form of putAll, with the same type rules.
 */
fun Bundle.putPair(data: Pair<Any?, String>): Bundle {
    when (data.first) {
        is String -> putString(data.second, data.first as String)
        is Int -> putInt(data.second, data.first as Int)
        is Boolean -> putBoolean(data.second, data.first as Boolean)
        is Long -> putLong(data.second, data.first as Long)
        is Double -> putDouble(data.second, data.first as Double)
        is Float -> putFloat(data.second, data.first as Float)
        is Bundle -> putBundle(data.second, data.first as Bundle)
    }
    return this
}
