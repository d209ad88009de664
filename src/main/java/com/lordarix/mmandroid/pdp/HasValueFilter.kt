/*
 * Rx predicate that passes a social summary only when its comments field is non-null, so a present
 * but empty value still passes.
 */
package com.lordarix.mmandroid.pdp

import unnamed.ProductSocialSummary
import io.reactivex.functions.Predicate

object HasValueFilter : Predicate<ProductSocialSummary>
{
	override fun test(it: ProductSocialSummary) : Boolean {
		return it.hasValue()
	}
	
	final fun ProductSocialSummary.hasValue() : Boolean {
		return this.comments != null
	}
}
