/*
 * Rx mapping step that reduces promo info to its shareUrl string, the same field
 * NonBlankTextFilter checks for blankness.
 */
package com.lordarix.mmandroid.pdp

import unnamed.ProductPromoInfo
import io.reactivex.functions.Function

object TextMapper : Function<ProductPromoInfo, String>
{
	override fun apply(t: ProductPromoInfo) : String {
		return t.getText()
	}
	
	final fun ProductPromoInfo.getText() : String = shareUrl
}
