/*
 * Immutable user profile record; point, expiredTime and birthday are kept as Strings, while
 * fgOvoVerified and isLogIn are the only Booleans.
 */
package com.lordarix.mmauth.model

data class User(
    val id: String,
    val email: String,
    val phoneNumber: String,
    val name: String,
    val deviceId: String,
    val expiredTime: String,
    val gender: String,
    val point: String,
    val avatar: String,
    val birthday: String,
    val ovoId: String,
    val fgOvoVerified: Boolean,
    val isLogIn: Boolean
)
