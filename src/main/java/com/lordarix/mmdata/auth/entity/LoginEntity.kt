/*
 * Gson maps a login response onto LoginEntity, and createLogin copies its data into a Login model.
 */
package com.lordarix.mmdata.auth.entity

import com.lordarix.mmauth.model.Login
import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.google.gson.annotations.SerializedName

data class LoginEntity(
  @SerializedName(value = "data") var data: DataEntity,
  @SerializedName(value = "execution_time") var executionTime: String? = null) : MmResultHeaderEntity() {
  /**
   * data has a non-null type, so it is read without null checks; null token, refreshToken and
   * tokenType become empty strings, and a null expiresIn becomes 0L.
   */
  fun createLogin(): Login {
    return Login(data.createUser(),
        data.token ?: "",
        data.expiresIn ?: 0L,
        data.refreshToken ?: "",
        data.tokenType ?: "")
  }
}
