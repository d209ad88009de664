/*
 * Predicate that keeps a flag-and-variant-list pair only when its flag is true.
 */
package com.lordarix.mmandroid.pdp

import unnamed.PdpVariantViewModel
import io.reactivex.functions.Predicate

internal class VariantFilter<T> : Predicate<Pair<Boolean, List<PdpVariantViewModel>>> {
    override fun test(t: Pair<Boolean, List<PdpVariantViewModel>>): Boolean {
        return t.first
    }
}
