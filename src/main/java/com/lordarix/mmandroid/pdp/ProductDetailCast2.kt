/*
 * Rx mapping step that casts an untyped value to ProductDetail, just as ProductDetailCast does,
 * and throws ClassCastException on any other type.
 */
package com.lordarix.mmandroid.pdp

import unnamed.ProductDetail
import io.reactivex.functions.Function

object ProductDetailCast2 : Function<Any?, ProductDetail>
{
	override fun apply(t: Any) : ProductDetail {
		return t.asProductDetailB()
	}
	
	final fun Any?.asProductDetailB() : ProductDetail {
		return this as ProductDetail
	}
}
