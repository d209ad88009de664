/*
 * Rx predicate that passes promo info only when shareUrl has at least one non-whitespace
 * character.
 */
package com.lordarix.mmandroid.pdp

import unnamed.ProductPromoInfo
import io.reactivex.functions.Predicate

object NonBlankTextFilter : Predicate<ProductPromoInfo>
{
	override fun test(it: ProductPromoInfo) : Boolean {
		return !it.shareUrl.isBlank()
	}
}
