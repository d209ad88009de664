/*
 * Rx predicate that passes similar-products data only when it holds at least one product, and
 * drops it when the products list is empty.
 */
package com.lordarix.mmandroid.pdp

import unnamed.SimilarProducts
import io.reactivex.functions.Predicate

object NonEmptyListFilter : Predicate<SimilarProducts>
{
	override fun test(it: SimilarProducts) : Boolean {
		return it.hasProducts()
	}
	
	final fun SimilarProducts.hasProducts() : Boolean {
		return this.products.isNotEmpty()
	}
}
