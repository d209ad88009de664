/*
 * Rx predicate that lets an emission through only when the Boolean is true.
 */
package com.lordarix.mmandroid.pdp

import io.reactivex.functions.Predicate

internal class TrueFilter<T> : Predicate<Boolean> {
    override fun test(it: Boolean): Boolean {
        return it == true
    }
}
