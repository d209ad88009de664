/*
 * Rx predicate that returns true for every product detail, so the stream passes through unchanged.
 */
package com.lordarix.mmandroid.pdp

import unnamed.ProductDetail
import io.reactivex.functions.Predicate

object ProductDetailPassThroughFilter : Predicate<ProductDetail>
{
	override fun test(it: ProductDetail) : Boolean {
		return true
	}
}
