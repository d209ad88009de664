/*
 * Builds grid item view models from a product list, in the same order, and marks as loved each one
 * whose productId appears in a separate list of ids.
 */
package com.lordarix.mmandroid.pdp

import com.lordarix.mmkit.base.BaseProduct
import unnamed.GridListItemViewModel2

object ProductListMerger : (List<BaseProduct>, List<Long>) -> List<GridListItemViewModel2>
{
	override fun invoke(p1: List<BaseProduct>, p2: List<Long>) : List<GridListItemViewModel2> {
		return mergeProductsWithIds(p1, p2)
	}
	
	// Marks the items whose product id appears in productIdList as loved
	final fun mergeProductsWithIds(products: List<BaseProduct>, productIdList: List<Long>) : List<GridListItemViewModel2> {
		val newList = products.map { GridListItemViewModel2(it, false, false) }
		// For each id, only the first item with that productId is marked. For example, ids [5, 7,
		// 5] with loved ids [5, 9] mark only the first item, and 9 matches nothing. The work grows
		// with products times ids.
		for (id in productIdList) {
			newList.firstOrNull { it.productId == id }
					?.setLove(true)
		}
		return newList
	}
}
