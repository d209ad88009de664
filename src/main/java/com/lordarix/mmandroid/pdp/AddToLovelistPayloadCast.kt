package com.lordarix.mmandroid.pdp

import unnamed.ProductPayload
import unnamed.ikm

object AddToLovelistPayloadCast : ikm<Any?, ProductPayload>
{
	override fun a(t: Any?) : ProductPayload {
		return t.asPayloadBuilder()
	}
	
	final fun Any?.asPayloadBuilder() : ProductPayload {
		// A null or non-ProductPayload value makes this cast throw.
		return this as ProductPayload
	}
}
