/*
 * Rx mapping step that picks the similar-products list from promo info when it has at least one
 * product. Otherwise it returns bestSellerProduct, even when that list is empty too.
 */
package com.lordarix.mmandroid.pdp

import unnamed.ProductPromoInfo
import unnamed.SimilarProducts
import io.reactivex.functions.Function

object VariantListSelector : Function<ProductPromoInfo, SimilarProducts>
{
	override fun apply(t: ProductPromoInfo) : SimilarProducts {
		return t.selectVariantList()
	}
	
	final fun ProductPromoInfo.selectVariantList() : SimilarProducts {
		if (similarProducts.products.isNotEmpty())
			return similarProducts
		else
			return bestSellerProduct
	}
}
