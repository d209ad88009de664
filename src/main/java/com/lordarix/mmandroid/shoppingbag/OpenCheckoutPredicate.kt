/*
 * Rx predicate that passes a Boolean through unchanged, so only true values get through a filter.
 */
package com.lordarix.mmandroid.shoppingbag

import io.reactivex.functions.Predicate

internal object OpenCheckoutPredicate : Predicate<Boolean> {
    override fun test(t: Boolean): Boolean = t
}
