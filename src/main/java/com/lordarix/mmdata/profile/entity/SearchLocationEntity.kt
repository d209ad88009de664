package com.lordarix.mmdata.profile.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.AddressActionResult
import unnamed.JsonField

data class SearchLocationEntity(
    @JsonField(name = "data")
    var data: DataEntity?
) : MmResultHeaderEntity() {

    /**
     * Missing data, address id or message become empty strings, so a result is built even without
     * a data block.
     */
    fun toCRUDAddress(): AddressActionResult {
        return AddressActionResult(
            data?.addressId ?: "",
            data?.message ?: ""
        )
    }

    data class DataEntity(
        @JsonField(name = "address_id")
        var addressId: String? = null,
        @JsonField(name = "msg")
        var message: String? = null
    )
}
