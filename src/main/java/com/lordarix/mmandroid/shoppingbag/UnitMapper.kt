/*
 * Rx function that maps any Boolean to Unit, discarding the value itself.
 */
package com.lordarix.mmandroid.shoppingbag

import io.reactivex.functions.Function

internal object UnitMapper : Function<Boolean, Unit> {
    override fun apply(t: Boolean) { }
}
