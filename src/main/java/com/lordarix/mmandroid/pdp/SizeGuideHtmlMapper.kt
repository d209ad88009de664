/*
 * Builds the HTML for the detail section: the product description, followed by each spec as a "key
 * : value" line, skipping the spec keyed Size Guide.
 */
package com.lordarix.mmandroid.pdp

import unnamed.PdpDetailItemModel
import unnamed.ProductDetail
import io.reactivex.functions.Function

object SizeGuideHtmlMapper : Function<ProductDetail, PdpDetailItemModel>
{
	override fun apply(t: ProductDetail) : PdpDetailItemModel {
		return t.buildSizeGuideHtml()
	}
	
	final fun ProductDetail.buildSizeGuideHtml() : PdpDetailItemModel {
		val sb = StringBuilder("")
		spec?.let {
			if (it.isNotEmpty()) {
				sb.append("<br/><br/>")
				// For example, description Cotton with specs (Color, Red) and (Size Guide, x)
				// gives Cotton<br/><br/>Color : Red<br/>. A null key or value prints as empty
				// text, and a null or empty spec adds nothing.
				it.forEach { spec ->
					if (spec.key != "Size Guide") {
						sb.append(spec.key.orEmpty())
								.append(" : ")
								.append(spec.value.orEmpty())
								.append("<br/>")
					}
				}
			}
		}
		return PdpDetailItemModel("$description$sb")
	}
}
