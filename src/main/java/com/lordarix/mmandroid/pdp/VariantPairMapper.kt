/*
 * Rx mapping step that wraps each product variant in a PdpVariantViewModel, keeping their order,
 * and pairs the list with the product's size guide spec, if it has one.
 */
package com.lordarix.mmandroid.pdp

import unnamed.PdpVariantViewModel
import unnamed.ProductDetail
import io.reactivex.functions.Function

object VariantPairMapper : Function<ProductDetail, Pair<List<PdpVariantViewModel>, ProductDetail.Spec?>>
{
	override fun apply(t: ProductDetail) : Pair<List<PdpVariantViewModel>, ProductDetail.Spec?> {
		return t.toVariantPair()
	}
	
	final fun ProductDetail.toVariantPair() : Pair<List<PdpVariantViewModel>, ProductDetail.Spec?> {
		val vl = variants.map { PdpVariantViewModel(it) }
		// Takes the first spec whose key equals Size Guide exactly, with case counted. It is null
		// when there is none, and later duplicates are ignored. SizeGuideHtmlMapper leaves this
		// same entry out of its text.
		val guide = spec.firstOrNull { it.isSizeGuide() }
		return Pair(vl, guide)
	}
	
	final fun ProductDetail.Spec.isSizeGuide() : Boolean {
		return this.key == "Size Guide"
	}
}
