/*
 * Holds the data part of an address action response and flattens it into an AddressActionResult.
 */
package com.lordarix.mmdata.profile.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.AddressActionResult
import com.google.gson.annotations.SerializedName

data class SearchLocationEntity(
    @SerializedName(value = "data")
    var data: DataEntity?
) : MmResultHeaderEntity() {

    fun toCRUDAddress(): AddressActionResult {
        // A null data object or null field becomes an empty string in the result.
        return AddressActionResult(
            data?.addressId ?: "",
            data?.message ?: ""
        )
    }

    data class DataEntity(
        @SerializedName(value = "address_id")
        var addressId: String? = null,
        @SerializedName(value = "msg")
        var message: String? = null
    )
}
