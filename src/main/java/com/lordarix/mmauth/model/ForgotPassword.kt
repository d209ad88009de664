/*
 * Immutable holder for a password reset result; all five fields are required and non-null.
 */
package com.lordarix.mmauth.model

data class ForgotPassword(
    val email: String,
    val phone: String,
    val message: String,
    val validUntil: String,
    val countdown: Int
)
