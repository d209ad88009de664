/*
 * Rx mapping step that casts an untyped stream value to ProductPayload and throws
 * ClassCastException when it is any other type.
 */
package com.lordarix.mmandroid.pdp

import unnamed.ProductPayload
import io.reactivex.functions.Function

object AddToLovelistPayloadCast : Function<Any?, ProductPayload>
{
	override fun apply(t: Any) : ProductPayload {
		return t.asPayloadBuilder()
	}
	
	final fun Any?.asPayloadBuilder() : ProductPayload {
		return this as ProductPayload
	}
}
