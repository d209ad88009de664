/*
 * Maps a product image to its original string, usable as a plain Kotlin function through invoke.
 */
package com.lordarix.mmandroid.pdp


import kotlin.jvm.functions.Function1
import unnamed.ProductDetail

object ExtractText : Function1<ProductDetail.Image, String> {

    override fun invoke(p1: ProductDetail.Image): String {
        return extractText(p1)
    }

    fun extractText(it: ProductDetail.Image): String {
        return it.original
    }
}
