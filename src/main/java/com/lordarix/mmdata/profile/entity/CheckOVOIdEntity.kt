package com.lordarix.mmdata.profile.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.JsonField
import unnamed.OvoIdCheckResult

data class CheckOVOIdEntity(@JsonField(name = "data") var data: DataEntity?) : MmResultHeaderEntity() {

    fun createCheckOVOId(): OvoIdCheckResult {
        return OvoIdCheckResult(data?.message.orEmpty())
    }

    /**
     * Reads the key message or msg; if neither arrives, the result gets an empty string.
     */
    data class DataEntity(@JsonField(name = "message", alternate = ["msg"]) var message:String? = null)
}
