/*
 * Rx mapping step that turns a lovelist item into a pair holding its checked flag first and its
 * count second.
 */
package com.lordarix.mmandroid.pdp

import unnamed.LovelistResult
import io.reactivex.functions.Function

object FlagPairMapper : Function<LovelistResult.Item, Pair<Boolean, Long>>
{
	override fun apply(t: LovelistResult.Item) : Pair<Boolean, Long> {
		return t.toFlagPair()
	}
	
	final fun LovelistResult.Item.toFlagPair() : Pair<Boolean, Long> = Pair(isChecked, count)
}
