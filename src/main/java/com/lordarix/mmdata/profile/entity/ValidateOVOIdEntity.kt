package com.lordarix.mmdata.profile.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.JsonField
import unnamed.ValidateOvoId

data class ValidateOVOIdEntity(
    @JsonField(name = "data")
    var data: DataEntity?
) : MmResultHeaderEntity() {

    /**
     * When data or interval is missing, the interval defaults to the string "0" rather than empty.
     */
    fun createValidateOVOId(): ValidateOvoId {
        return ValidateOvoId(
            data?.interval ?: "0"
        )
    }

    data class DataEntity(
        @JsonField(name = "interval")
        var interval: String? = null
    )
}
