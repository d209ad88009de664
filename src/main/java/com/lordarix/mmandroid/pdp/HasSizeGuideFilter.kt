/*
 * Rx predicate that passes a product detail only when brand is non-null, the condition that the
 * brand!! in ProductAttributesMapper requires.
 */
package com.lordarix.mmandroid.pdp

import unnamed.ProductDetail
import io.reactivex.functions.Predicate

object HasSizeGuideFilter : Predicate<ProductDetail>
{
	override fun test(it: ProductDetail) : Boolean {
		return it.hasSizeGuide()
	}
	
	final fun ProductDetail.hasSizeGuide() : Boolean {
		return this.brand != null
	}
}
