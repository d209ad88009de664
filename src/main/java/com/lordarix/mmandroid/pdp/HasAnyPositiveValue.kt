/*
 * Reports whether any variant of a product has stock above zero, for use as an Rx mapping
 * function.
 */
package com.lordarix.mmandroid.pdp

import io.reactivex.functions.Function
import unnamed.ProductDetail

object HasAnyPositiveValue : Function<ProductDetail, Boolean> {

    override fun apply(t: ProductDetail): Boolean {

        return hasPositiveValue(t)
    }

    fun hasPositiveValue(productDetail: ProductDetail): Boolean {

        if (productDetail.variants != null) {
            productDetail.variants.isEmpty()
        }
        for (variant in productDetail.variants) {
            if (variant.stock != null) {
                variant.stock!! > 0L
            }
            // A null stock counts as zero, so stocks [null, 0, 3] return true at the third
            // variant, while an empty list returns false.
            if ((variant.stock ?: 0L) > 0L) {
                return true
            }
        }
        return false
    }
}
