/*
 * Rx predicate that passes a product detail only when its variants list holds at least one entry.
 */
package com.lordarix.mmandroid.pdp

import unnamed.ProductDetail
import io.reactivex.functions.Predicate

object HasImagesFilter : Predicate<ProductDetail>
{
	override fun test(it: ProductDetail) : Boolean {
		return it.hasVariants()
	}
	
	final fun ProductDetail.hasVariants() : Boolean {
		return variants.isNotEmpty()
	}
}
