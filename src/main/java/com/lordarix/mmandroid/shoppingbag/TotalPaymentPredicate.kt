/*
 * Rx predicate that passes only non-empty strings, so empty values are dropped.
 */
package com.lordarix.mmandroid.shoppingbag

import io.reactivex.functions.Predicate

internal object TotalPaymentPredicate : Predicate<String> {
    override fun test(t: String): Boolean =
        t.isNotEmpty()
}
