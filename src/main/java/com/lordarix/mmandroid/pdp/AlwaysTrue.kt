/*
 * Accepts every ProductDetail, so a filter using it passes everything through.
 */
package com.lordarix.mmandroid.pdp

import io.reactivex.functions.Predicate
import unnamed.ProductDetail

object AlwaysTrue : Predicate<ProductDetail> {

    override fun test(t: ProductDetail): Boolean {

        return true
    }
}
