package com.lordarix.mmandroid.pdp

import io.reactivex.functions.Predicate

object NonBlankStringFilter : Predicate<String>
{
	override fun a(it: String) : Boolean {
		// Whitespace-only strings count as blank, so they are rejected too.
		return !it.isBlank()
	}
}
