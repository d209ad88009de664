/*
 * Rx mapping step that lists the thumbnail400 value of each image of a product detail, in image
 * order. A product with no images gives an empty list.
 */
package com.lordarix.mmandroid.pdp

import unnamed.ProductDetail
import io.reactivex.functions.Function

object ProductNamesMapper : Function<ProductDetail, List<String>>
{
	override fun apply(t: ProductDetail) : List<String> {
		return getProductNames(t)
	}
	
	final fun getProductNames(productDetail: ProductDetail) : List<String> = productDetail.images
			.asSequence()
			.map { it.thumbnail400 }
			.toList()
}
