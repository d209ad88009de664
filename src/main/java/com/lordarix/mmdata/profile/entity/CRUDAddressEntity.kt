/*
 * Reduces a response's data block to an AddressActionResult that holds the address id and a
 * message.
 */
package com.lordarix.mmdata.profile.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.AddressActionResult
import com.google.gson.annotations.SerializedName

data class CRUDAddressEntity(@SerializedName(value = "data") var data: DataEntity?) : MmResultHeaderEntity(){
    fun toCRUDAddress(): AddressActionResult{
        // A null data block or a null field becomes an empty string, so neither argument is ever
        // null.
        return AddressActionResult(data?.addressId.orEmpty(), data?.message.orEmpty())
    }
    data class DataEntity(@SerializedName(value = "address_id") var addressId: String? = null,
                          @SerializedName(value = "msg") var message:String? = null)

}
