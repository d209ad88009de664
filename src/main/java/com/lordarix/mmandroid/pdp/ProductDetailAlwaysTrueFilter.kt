package com.lordarix.mmandroid.pdp

import unnamed.ProductDetail
import unnamed.iko

object ProductDetailAlwaysTrueFilter : iko<ProductDetail>
{
	override fun a(it: ProductDetail) : Boolean {
		// Every product detail passes; no field of it is read.
		return true
	}
}
