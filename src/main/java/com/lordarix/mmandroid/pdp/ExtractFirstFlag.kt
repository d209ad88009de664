/*
 * Maps a triple of flag, variant view model and shopping bag down to just the flag; apply
 * delegates to extractFirstFlag, which ignores the other two parts.
 */
package com.lordarix.mmandroid.pdp

import io.reactivex.functions.Function
import unnamed.PdpVariantViewModel
import unnamed.ShoppingBag

object ExtractFirstFlag : Function<Triple<Boolean, PdpVariantViewModel, ShoppingBag>, Boolean> {

    override fun apply(t: Triple<Boolean, PdpVariantViewModel, ShoppingBag>): Boolean {

        return extractFirstFlag(t)
    }

    fun extractFirstFlag(it: Triple<Boolean, PdpVariantViewModel, ShoppingBag>): Boolean {
        return it.first
    }
}
