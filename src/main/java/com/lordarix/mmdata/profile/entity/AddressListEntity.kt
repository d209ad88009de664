/*
 * Maps a response into an AddressList, where shipping addresses sit nested under data and billing
 * addresses at the top level, and each entry is converted through MMAddressEntity.toAddress.
 */
package com.lordarix.mmdata.profile.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.model.MMAddressEntity
import com.lordarix.mmkit.model.AddressList
import com.google.gson.annotations.SerializedName

data class AddressListEntity(@SerializedName(value = "data") var data: DataEntity?,
                             @SerializedName(value = "billing") var billings:List<MMAddressEntity>?) : MmResultHeaderEntity(){

    fun toAddressList():AddressList{
        // A missing data object or a null shipping list gives an empty list instead of null, and
        // billings below is handled the same way.
        val shippings = data?.shippings?.map{MMAddressEntity.toAddress(it)} ?: emptyList()
        val billings = billings?.map {MMAddressEntity.toAddress(it)} ?: emptyList()
        return AddressList(shippings, billings)
    }

    data class DataEntity(@SerializedName(value = "shipping") var shippings:List<MMAddressEntity>?)
}
