/*
 * Pairs a required message with an integer countdown, both fixed at construction.
 */
package com.lordarix.mmauth.model

data class SendOtp(
        val message: String,
        val countdown: Int
)
