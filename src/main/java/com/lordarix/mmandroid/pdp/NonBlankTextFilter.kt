package com.lordarix.mmandroid.pdp

import unnamed.ProductPromoInfo
import unnamed.iko

object NonBlankTextFilter : iko<ProductPromoInfo>
{
	override fun a(it: ProductPromoInfo) : Boolean {
		// Passes only when shareUrl holds at least one non-whitespace character.
		return !it.shareUrl.isBlank()
	}
}
