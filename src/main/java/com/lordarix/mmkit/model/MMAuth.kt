/*
 * Immutable value carrying one user's profile and session fields.
 */
package com.lordarix.mmkit.model

/**
 * Every field, including points and expiry time, is a non-null String left unparsed.
 */
data class MMAuth(val userId:String,
                  val email:String,
                  val encUserId:String,
                  val encEmail:String,
                  val phone:String,
                  val gender:String,
                  val birthday:String,
                  val name:String,
                  val deviceId:String,
                  val expiredTime:String,
                  val userPoint:String,
                  val avatar:String)
