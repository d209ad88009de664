/*
 * Rx predicate that rejects zero, so a filter drops every 0 value.
 */
package com.lordarix.mmandroid.shoppingbag

import io.reactivex.functions.Predicate

internal object NonZeroIntPredicate : Predicate<Int> {
    override fun test(t: Int): Boolean = t != 0
}
