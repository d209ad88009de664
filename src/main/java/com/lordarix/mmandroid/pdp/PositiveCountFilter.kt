/*
 * Rx predicate that passes an (Int, Long) pair only when the Int is above zero. It rejects zero
 * and negatives and ignores the Long.
 */
package com.lordarix.mmandroid.pdp

import io.reactivex.functions.Predicate

object PositiveCountFilter : Predicate<Pair<Int, Long>>
{
	override fun test(it: Pair<Int, Long>) : Boolean {
		return it.isPositiveCount()
	}
	
	final fun Pair<Int, Long>.isPositiveCount() : Boolean {
		return this.first > 0
	}
}
