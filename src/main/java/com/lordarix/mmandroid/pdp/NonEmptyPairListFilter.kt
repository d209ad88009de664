/*
 * Rx predicate on a pair of grid item view models and a display mode that passes only when the
 * item list is non-empty. The display mode never affects the result.
 */
package com.lordarix.mmandroid.pdp

import unnamed.DisplayMode
import unnamed.GridListItemViewModel2
import io.reactivex.functions.Predicate

object NonEmptyPairListFilter : Predicate<Pair<List<GridListItemViewModel2>, DisplayMode>>
{
	override fun test(it: Pair<List<GridListItemViewModel2>, DisplayMode>) : Boolean {
		return it.hasItems()
	}
	
	final fun Pair<List<GridListItemViewModel2>, DisplayMode>.hasItems() : Boolean {
		return this.first.isNotEmpty()
	}
}
