/*
 * Rx mapping step that casts an untyped stream value to ProductDetail and throws
 * ClassCastException when it is any other type.
 */
package com.lordarix.mmandroid.pdp

import unnamed.ProductDetail
import io.reactivex.functions.Function

object ProductDetailCast : Function<Any?, ProductDetail>
{
	override fun apply(t: Any) : ProductDetail {
		return t.asProductDetail()
	}
	
	final fun Any?.asProductDetail() : ProductDetail {
		return this as ProductDetail
	}
}
