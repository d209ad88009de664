/*
 * Immutable profile record in which every field is required and non-nullable, so construction
 * needs all ten values.
 */
package com.lordarix.mmauth.model

data class Register(
        val id: Long,
        val name: String,
        val email: String,
        val phone: String,
        val gender: String,
        val birthday: String,
        val userPoint: String,
        val ovoId: String,
        val fgOvoVerified: Boolean,
        val avatar: String
)
