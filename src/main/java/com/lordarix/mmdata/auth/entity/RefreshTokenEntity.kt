package com.lordarix.mmdata.auth.entity

import unnamed.JsonField

/**
 * Only code and data lack defaults, so the constructor must always receive both.
 */
data class RefreshTokenEntity(
  @JsonField(name = "request_id")    val requestId    : String? = "",
  @JsonField(name = "code")          val code         : Int,
  @JsonField(name = "error_message") val errorMessage : String? = "",
  @JsonField(name = "data")          var data         : DataEntity,
  @JsonField(name = "app")           val app          : String? = null)
