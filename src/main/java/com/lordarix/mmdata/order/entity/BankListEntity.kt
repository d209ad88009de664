/*
 * Turns a parsed bank list response into the BankList model. The nested data object holds two
 * entity lists. Each entry converts itself through its own create method before both lists go to
 * BankList. Response header fields are inherited from MmResultHeaderEntity.
 */
package com.lordarix.mmdata.order.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.BankList
import com.google.gson.annotations.SerializedName

data class BankListEntity(
    @field:SerializedName(value = "data") val data: Data? = null
) : MmResultHeaderEntity() {

    fun createBankList(): BankList {
        // A missing data object or a missing list yields an empty list, so BankList never receives
        // a null list.
        val fromBanks = data?.fromBanks?.map { it.createFromBank() } ?: emptyList()
        val toBanks = data?.toBanks?.map { it.createToBank() } ?: emptyList()

        return BankList(fromBanks, toBanks)
    }

    data class Data(
        @field:SerializedName(value = "from_banks") val fromBanks: List<FromBankEntity>? = null,
        @field:SerializedName(value = "to_banks") val toBanks: List<ToBankEntity>? = null
    ) {

        data class FromBankEntity(
            @field:SerializedName(value = "id") val id: Int? = null,
            @field:SerializedName(value = "bank") val bank: String? = null
        ) {
            fun createFromBank(): BankList.FromBank {
                // A null id becomes 0 and a null bank name becomes an empty string.
                return BankList.FromBank(id ?: 0, bank ?: "")
            }
        }

        data class ToBankEntity(
            @field:SerializedName(value = "id") val id: Int? = null,
            @field:SerializedName(value = "bank") val bank: String? = null,
            @field:SerializedName(value = "rekening") val rekening: String? = null,
            @field:SerializedName(value = "image_url") val imageUrl: String? = null
        ) {
            fun createToBank(): BankList.ToBank {
                return BankList.ToBank(id ?: 0, bank ?: "", rekening ?: "", imageUrl ?: "")
            }
        }
    }
}
