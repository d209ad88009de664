/*
 * Turns a response's data block into an OvoIdCheckResult that carries only its message text.
 */
package com.lordarix.mmdata.profile.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.google.gson.annotations.SerializedName
import unnamed.OvoIdCheckResult

data class CheckOVOIdEntity(@SerializedName(value = "data") var data: DataEntity?) : MmResultHeaderEntity() {

    fun createCheckOVOId(): OvoIdCheckResult {
        return OvoIdCheckResult(data?.message.orEmpty())
    }

    /**
     * Either the message key or the msg key fills this field, and if neither is present it stays
     * null.
     */
    data class DataEntity(@SerializedName(value = "message", alternate = ["msg"]) var message:String? = null)
}
