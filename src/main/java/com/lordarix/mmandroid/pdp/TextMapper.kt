package com.lordarix.mmandroid.pdp

import unnamed.ProductPromoInfo
import unnamed.ikm

object TextMapper : ikm<ProductPromoInfo, String>
{
	override fun a(t: ProductPromoInfo) : String {
		return t.getText()
	}
	
	/**
	 * Returns shareUrl as is; a blank value is not rejected here.
	 */
	final fun ProductPromoInfo.getText() : String = shareUrl
}
