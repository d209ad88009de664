/*
 * Keeps an array-and-number pair only when the array has at least one element; the Int is never
 * checked.
 */
package com.lordarix.mmandroid.pdp

import io.reactivex.functions.Predicate

object NonEmptyArrayFilter : Predicate<Pair<Array<String>, Int>> {

    override fun test(t: Pair<Array<String>, Int>): Boolean {
        return hasNonEmptyArray(t)
    }

    fun hasNonEmptyArray(it: Pair<Array<String>, Int>): Boolean {
        return it.first.isNotEmpty()
    }
}
