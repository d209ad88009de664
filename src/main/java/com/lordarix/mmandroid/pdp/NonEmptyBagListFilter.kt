/*
 * Rx predicate that passes similar-products data only when its products list is non-empty. It
 * tests the same condition as NonEmptyListFilter.
 */
package com.lordarix.mmandroid.pdp

import unnamed.SimilarProducts
import io.reactivex.functions.Predicate

object NonEmptyBagListFilter : Predicate<SimilarProducts>
{
	override fun test(it: SimilarProducts) : Boolean {
		return it.hasProducts()
	}
	
	final fun SimilarProducts.hasProducts() : Boolean {
		return this.products.isNotEmpty()
	}
}
