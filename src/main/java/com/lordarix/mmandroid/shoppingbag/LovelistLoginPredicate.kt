/*
 * Rx predicate that passes a Boolean through unchanged, so a filter keeps only true values.
 */
package com.lordarix.mmandroid.shoppingbag

import io.reactivex.functions.Predicate

internal object LovelistLoginPredicate : Predicate<Boolean> {
    override fun test(t: Boolean): Boolean = t
}
