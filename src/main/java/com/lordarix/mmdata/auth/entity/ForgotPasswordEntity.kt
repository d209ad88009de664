/*
 * Gson maps a forgot-password response body onto ForgotPasswordEntity, and createForgotPassword
 * then turns its nullable nested DataEntity fields into a ForgotPassword model with no null
 * fields.
 */
package com.lordarix.mmdata.auth.entity

import com.lordarix.mmauth.model.ForgotPassword
import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.google.gson.annotations.SerializedName

data class ForgotPasswordEntity(
    @SerializedName(value = "data")
    var data: DataEntity?,
    @SerializedName(value = "execution_time")
    var executionTime: String? = null
): MmResultHeaderEntity(){
    /**
     * Each missing string, or a null data object, becomes an empty string, so the model never
     * holds null; for example, data = null gives four empty strings and a countdown of 60.
     */
    fun createForgotPassword(): ForgotPassword{
        val email          : String = data?.email ?: ""
        val phone          : String = data?.phone ?: ""
        val message        : String = data?.message ?: ""
        val validUntil     : String = data?.validUntil ?: ""
        // Countdown in seconds when the server sends none
        val countdown      : Int = data?.countdown ?: 60
        return ForgotPassword(
           email,
           phone,
           message,
           validUntil,
           countdown
        )
    }

    data class DataEntity(
        @SerializedName(value = "email")
        var email: String? = null,
        @SerializedName(value = "phone")
        var phone: String? = null,
        @SerializedName(value = "message")
        var message: String? = null,
        @SerializedName(value = "valid_until")
        var validUntil: String? = null,
        @SerializedName(value = "countdown")
        var countdown: Int? = null
    )
}
