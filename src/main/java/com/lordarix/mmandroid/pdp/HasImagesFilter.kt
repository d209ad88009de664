package com.lordarix.mmandroid.pdp

import unnamed.ProductDetail
import unnamed.iko

object HasImagesFilter : iko<ProductDetail>
{
	override fun a(it: ProductDetail) : Boolean {
		return it.hasVariants()
	}
	
	final fun ProductDetail.hasVariants() : Boolean {
		// Passes only when variants holds at least one entry.
		return variants.isNotEmpty()
	}
}
