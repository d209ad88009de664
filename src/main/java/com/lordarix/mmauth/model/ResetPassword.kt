/*
 * Wraps a single required message string, with equality and copy supplied by the data class.
 */
package com.lordarix.mmauth.model

data class ResetPassword(
		val message: String
)
