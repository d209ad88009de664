/*
 * Extension functions that store value-first, key-second pairs into an Android Bundle, choosing
 * the typed put call from each value's runtime type and returning the same Bundle so calls can be
 * chained.
 */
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
    for (pair in data) {
        // Only String, Int, Boolean, Long, Double, Float and Bundle values match; null or any
        // other type is skipped silently, and a repeated key keeps the last value written.
        when (pair.first) {
            is String -> putString(pair.second, pair.first as String)
            is Int -> putInt(pair.second, pair.first as Int)
            is Boolean -> putBoolean(pair.second, pair.first as Boolean)
            is Long -> putLong(pair.second, pair.first as Long)
            is Double -> putDouble(pair.second, pair.first as Double)
            is Float -> putFloat(pair.second, pair.first as Float)
            is Bundle -> putBundle(pair.second, pair.first as Bundle)
        }
    }
    return this
}

fun Bundle.putPair(data: Pair<Any?, String>): Bundle {
    // Single-pair form of putAll, with the same type rules.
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
