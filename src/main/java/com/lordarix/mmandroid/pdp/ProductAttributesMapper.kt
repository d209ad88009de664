/*
 * Rx mapping step that turns a product detail into a triple of title, brand name and brand id, in
 * that order.
 */
package com.lordarix.mmandroid.pdp

import unnamed.ProductDetail
import io.reactivex.functions.Function

object ProductAttributesMapper : Function<ProductDetail, Triple<String, String, String>>
{
	override fun apply(t: ProductDetail) : Triple<String, String, String> {
		return t.toAttributeTriple()
	}
	
	final fun ProductDetail.toAttributeTriple() : Triple<String, String, String> {
		// Each !! throws NullPointerException when brand, brandName or id is null, so those values
		// must be non-null before this runs.
		with(brand!!) {
			return Triple(this@toAttributeTriple.title, this.brandName!!, this.id!!)
		}
	}
}
