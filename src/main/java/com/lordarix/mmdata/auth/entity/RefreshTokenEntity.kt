/*
 * Gson fills RefreshTokenEntity from a refresh-token response's request_id, code, error_message,
 * data and app keys.
 */
package com.lordarix.mmdata.auth.entity

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other entities here, it does not extend MmResultHeaderEntity and has no conversion
 * method, so callers read its fields directly.
 */
data class RefreshTokenEntity(
  @SerializedName(value = "request_id")    val requestId    : String? = "",
  @SerializedName(value = "code")          val code         : Int,
  @SerializedName(value = "error_message") val errorMessage : String? = "",
  @SerializedName(value = "data")          var data         : DataEntity,
  @SerializedName(value = "app")           val app          : String? = null)
