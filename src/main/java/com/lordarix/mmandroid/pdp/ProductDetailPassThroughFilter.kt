package com.lordarix.mmandroid.pdp

import unnamed.ProductDetail
import unnamed.iko

object ProductDetailPassThroughFilter : iko<ProductDetail>
{
	override fun a(it: ProductDetail) : Boolean {
		// Every product detail passes; nothing in it is inspected.
		return true
	}
}
