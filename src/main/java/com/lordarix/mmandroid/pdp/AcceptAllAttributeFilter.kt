/*
 * Rx predicate that lets every lovelist item through, whatever it holds.
 */
package com.lordarix.mmandroid.pdp

import unnamed.LovelistResult
import io.reactivex.functions.Predicate

object AcceptAllAttributeFilter : Predicate<LovelistResult.Item>
{
	override fun test(it: LovelistResult.Item) : Boolean {
		return true
	}
}
