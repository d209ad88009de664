/*
 * Rx predicate that lets only non-empty strings through a filter.
 */
package com.lordarix.mmandroid.shoppingbag

import io.reactivex.functions.Predicate

internal object ShoppingBagErrorPredicate : Predicate<String> {
    override fun test(t: String): Boolean =
            t.isNotEmpty()
}
