/*
 * Immutable profile fields paired with a token String, all fixed at construction; userPoint stays
 * a String.
 */
package com.lordarix.mmauth.model

data class ValidateOtp(
    val name: String,
    val email: String,
    val phone: String,
    val gender: String,
    val birthday: String,
    val userPoint: String,
    val ovoId: String,
    val fgOvoVerified: Boolean,
    val token: String
)
