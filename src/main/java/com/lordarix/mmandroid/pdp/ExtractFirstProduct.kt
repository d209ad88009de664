/*
 * Reduces a product-and-number pair to its product for an Rx map, discarding the Int; apply
 * delegates to extractProduct.
 */
package com.lordarix.mmandroid.pdp

import com.lordarix.mmkit.base.BaseProduct
import io.reactivex.functions.Function

object ExtractFirstProduct : Function<Pair<BaseProduct, Int>, BaseProduct> {

    override fun apply(t: Pair<BaseProduct, Int>): BaseProduct {
        return extractProduct(t)
    }

    fun extractProduct(it: Pair<BaseProduct, Int>): BaseProduct {
        return it.first
    }
}
