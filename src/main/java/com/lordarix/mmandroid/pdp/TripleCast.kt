/*
 * Rx mapping step that casts an untyped value to a Triple of a Boolean, a nullable variant view
 * model and a nullable shopping bag. At runtime only the Triple class is checked, so an element of
 * the wrong type fails later, where it is used.
 */
package com.lordarix.mmandroid.pdp

import unnamed.PdpVariantViewModel
import unnamed.ShoppingBag
import io.reactivex.functions.Function

object TripleCast : Function<Any?, Triple<Boolean, PdpVariantViewModel?, ShoppingBag?>>
{
	override fun apply(t: Any) : Triple<Boolean, PdpVariantViewModel?, ShoppingBag?> {
		return t.asBagTriple()
	}
	
	final fun Any?.asBagTriple() : Triple<Boolean, PdpVariantViewModel?, ShoppingBag?> {
		return this as Triple<Boolean, PdpVariantViewModel?, ShoppingBag?>
	}
}
