/*
 * Rx mapping step that casts an untyped value to Pair<BaseProduct, Int>. At runtime only the Pair
 * class is checked, so a wrong element type fails later, where the element is used.
 */
package com.lordarix.mmandroid.pdp

import com.lordarix.mmkit.base.BaseProduct
import io.reactivex.functions.Function

object ProductPairCast : Function<Any?, Pair<BaseProduct, Int>>
{
	override fun apply(t: Any) : Pair<BaseProduct, Int> {
		return t.asProductPair()
	}
	
	fun Any?.asProductPair() : Pair<BaseProduct, Int> {
		return this as Pair<BaseProduct, Int>
	}
}
