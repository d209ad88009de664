package com.lordarix.mmandroid.pdp

import unnamed.iko

object NonBlankStringFilter : iko<String>
{
	override fun a(it: String) : Boolean {
		// Whitespace-only strings count as blank, so they are rejected too.
		return !it.isBlank()
	}
}
