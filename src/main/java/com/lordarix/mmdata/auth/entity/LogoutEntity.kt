/*
 * A logout response is parsed into LogoutEntity, yet createLogin builds the same Login model that
 * LoginEntity builds, from the same DataEntity type.
 */
package com.lordarix.mmdata.auth.entity

import com.lordarix.mmauth.model.Login
import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.google.gson.annotations.SerializedName

data class LogoutEntity(
        @SerializedName(value = "data") var data: DataEntity,
        @SerializedName(value = "execution_time") var executionTime: String? = null)
    : MmResultHeaderEntity() {
    /**
     * Missing token strings fall back to empty strings and a missing expiresIn to 0L, as in
     * LoginEntity.createLogin.
     */
    fun createLogin(): Login {
        return Login(data.createUser(),
                data.token ?: "",
                data.expiresIn ?: 0L,
                data.refreshToken ?: "",
                data.tokenType ?: "")
    }
}
