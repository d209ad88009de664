/*
 * Plain Kotlin function type, not an Rx interface, that maps a lovelist item to its Long price
 * field.
 */
package com.lordarix.mmandroid.pdp

import unnamed.LovelistResult

object PriceSelector : (LovelistResult.Item) -> Long
{
	override fun invoke(p1: LovelistResult.Item) : Long {
		return p1.getPrice()
	}
	
	final fun LovelistResult.Item.getPrice() : Long = price
}
