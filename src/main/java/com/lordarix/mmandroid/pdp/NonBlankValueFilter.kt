/*
 * Rx predicate that passes a price range only when appEffectivePrice is non-null and holds a
 * non-whitespace character.
 */
package com.lordarix.mmandroid.pdp

import unnamed.ProductDetail
import io.reactivex.functions.Predicate

object NonBlankValueFilter : Predicate<ProductDetail.PriceRange>
{
	override fun test(it: ProductDetail.PriceRange) : Boolean {
		return !it.appEffectivePrice.isNullOrBlank()
	}
}
