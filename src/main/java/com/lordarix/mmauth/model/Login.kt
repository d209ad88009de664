/*
 * Holds login results: an optional User, which defaults to null, plus required token and expiry
 * fields.
 */
package com.lordarix.mmauth.model

data class Login(
		val info: User? = null,
		val token: String,
		val expiresIn: Long,
		val refreshToken: String,
		val tokenType: String
)
