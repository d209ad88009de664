/*
 * Rx predicate that lets an emission through only when the Boolean is false.
 */
package com.lordarix.mmandroid.pdp

import io.reactivex.functions.Predicate

internal class InvertFilter<T> : Predicate<Boolean> {
    override fun test(it: Boolean): Boolean {
        return !it
    }
}
