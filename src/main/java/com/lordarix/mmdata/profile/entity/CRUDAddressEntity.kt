package com.lordarix.mmdata.profile.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.AddressActionResult
import unnamed.JsonField

data class CRUDAddressEntity(@JsonField(name = "data") var data: DataEntity?) : MmResultHeaderEntity(){
    fun toCRUDAddress(): AddressActionResult{
        // A missing data, address_id or msg becomes an empty string, so the result never holds
        // null.
        return AddressActionResult(data?.addressId.orEmpty(), data?.message.orEmpty())
    }
    data class DataEntity(@JsonField(name = "address_id") var addressId: String? = null,
                          @JsonField(name = "msg") var message:String? = null)

}
