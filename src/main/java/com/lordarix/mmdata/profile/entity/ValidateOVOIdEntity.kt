/*
 * Reads the interval value from a validation response and wraps it in a ValidateOvoId.
 */
package com.lordarix.mmdata.profile.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.google.gson.annotations.SerializedName
import unnamed.ValidateOvoId

data class ValidateOVOIdEntity(
    @SerializedName(value = "data")
    var data: DataEntity?
) : MmResultHeaderEntity() {

    fun createValidateOVOId(): ValidateOvoId {
        // A missing data object or interval falls back to the string "0", not a number.
        return ValidateOvoId(
            data?.interval ?: "0"
        )
    }

    data class DataEntity(
        @SerializedName(value = "interval")
        var interval: String? = null
    )
}
