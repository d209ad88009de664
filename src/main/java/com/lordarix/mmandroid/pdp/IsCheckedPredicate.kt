/*
 * Plain Kotlin function type, not an Rx Predicate, that returns a lovelist item's isChecked flag,
 * so it fits collection filters.
 */
package com.lordarix.mmandroid.pdp

import unnamed.LovelistResult

object IsCheckedPredicate : (LovelistResult.Item) -> Boolean
{
	override fun invoke(p1: LovelistResult.Item) : Boolean {
		return p1.isChecked()
	}
	
	final fun LovelistResult.Item.isChecked() : Boolean = isChecked
}
