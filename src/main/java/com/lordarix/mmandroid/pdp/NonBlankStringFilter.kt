/*
 * Rx predicate that drops strings that are empty or hold only whitespace.
 */
package com.lordarix.mmandroid.pdp

import io.reactivex.functions.Predicate

object NonBlankStringFilter : Predicate<String>
{
	override fun test(it: String) : Boolean {
		return !it.isBlank()
	}
}
