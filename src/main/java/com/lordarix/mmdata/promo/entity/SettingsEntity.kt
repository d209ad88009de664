/*
 * Maps the settings response into a Settings model, turning each missing id, type or attribute
 * into an empty string and copying the response header's request id, code and error message onto
 * it. Data and Attributes mirror the JSON, binding snake_case keys through SerializedName.
 */
package com.lordarix.mmdata.promo.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.google.gson.annotations.SerializedName
import unnamed.Settings2 as Settings

data class SettingsEntity(
        @SerializedName(value = "data") val data: Data?
) : MmResultHeaderEntity() {
    fun createSettings(): Settings {
        val type = data?.type?: ""
        val id = data?.id?: ""
        val serverMicroTime = data?.attributes?.serverMicroTime?: ""
        val sessionExpiredWording = data?.attributes?.sessionExpiredWording?: ""
        val mmLogoImageUrl = data?.attributes?.mmLogoImageUrl?: ""
        return Settings(type, id, serverMicroTime, sessionExpiredWording, mmLogoImageUrl).apply {
            // Inside apply, this is the new Settings, so the qualified receiver is needed to read
            // the entity's header; bare names would copy the object's own fields onto themselves.
            requestId = this@SettingsEntity.requestId
            code = this@SettingsEntity.code
            errorMessage = this@SettingsEntity.errorMessage
        }
    }

    data class Data(
            @SerializedName(value = "type") val type: String?,
            @SerializedName(value = "id") val id: String?,
            @SerializedName(value = "attributes") val attributes: Attributes?
    ) {
        data class Attributes(
                @SerializedName(value = "server_micro_time") val serverMicroTime: String?,
                @SerializedName(value = "session_expired_wording") val sessionExpiredWording: String?,
                @SerializedName(value = "mm_logo_image_url") val mmLogoImageUrl: String?
        )
    }
}
