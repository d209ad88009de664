package com.lordarix.mmdata.promo.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.JsonField
import unnamed.Settings

data class SettingsEntity(
        @JsonField(name = "data") val data: Data?
) : MmResultHeaderEntity() {
    /**
     * Any null level, whether data, attributes or a single field, yields an empty string, so the
     * Settings fields are never null.
     */
    fun createSettings(): Settings {
        val type = data?.type?: ""
        val id = data?.id?: ""
        val serverMicroTime = data?.attributes?.serverMicroTime?: ""
        val sessionExpiredWording = data?.attributes?.sessionExpiredWording?: ""
        val mmLogoImageUrl = data?.attributes?.mmLogoImageUrl?: ""
        // The result also carries this response's requestId, code and errorMessage, so a failed
        // call can still be inspected.
        return Settings(type, id, serverMicroTime, sessionExpiredWording, mmLogoImageUrl).apply {
            requestId = this@SettingsEntity.requestId
            code = this@SettingsEntity.code
            errorMessage = this@SettingsEntity.errorMessage
        }
    }

    data class Data(
            @JsonField(name = "type") val type: String?,
            @JsonField(name = "id") val id: String?,
            @JsonField(name = "attributes") val attributes: Attributes?
    ) {
        /**
         * These map the snake_case JSON keys under "attributes".
         */
        data class Attributes(
                @JsonField(name = "server_micro_time") val serverMicroTime: String?,
                @JsonField(name = "session_expired_wording") val sessionExpiredWording: String?,
                @JsonField(name = "mm_logo_image_url") val mmLogoImageUrl: String?
        )
    }
}
