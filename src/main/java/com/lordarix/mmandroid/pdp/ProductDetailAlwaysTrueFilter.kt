/*
 * Rx predicate that accepts every product detail, so nothing is ever filtered out.
 */
package com.lordarix.mmandroid.pdp

import unnamed.ProductDetail
import io.reactivex.functions.Predicate

object ProductDetailAlwaysTrueFilter : Predicate<ProductDetail>
{
	override fun test(it: ProductDetail) : Boolean {
		return true
	}
}
