/*
 * Rx predicate that passes a social summary only when its reviews field is non-null, so a present
 * but empty value still passes.
 */
package com.lordarix.mmandroid.pdp

import unnamed.ProductSocialSummary
import io.reactivex.functions.Predicate

object HasOptionsFilter : Predicate<ProductSocialSummary>
{
	override fun test(it: ProductSocialSummary) : Boolean {
		return it.hasOption()
	}
	
	final fun ProductSocialSummary.hasOption() : Boolean {
		return this.reviews != null
	}
}
