/*
 * Rx predicate that passes a product detail only when its images list is neither null nor empty.
 */
package com.lordarix.mmandroid.pdp

import unnamed.ProductDetail
import io.reactivex.functions.Predicate

object HasVariantsFilter : Predicate<ProductDetail>
{
	override fun test(it: ProductDetail) : Boolean {
		return it.hasAttributes()
	}
	
	final fun ProductDetail.hasAttributes() : Boolean {
		return !images.isNullOrEmpty()
	}
}
