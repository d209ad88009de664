package com.lordarix.mmdata.order.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.BankList
import com.google.gson.annotations.SerializedName

data class BankListEntity(
    @field:SerializedName(name = "data") val data: Data? = null
) : MmResultHeaderEntity() {

    /**
     * Only the data block is mapped; the inherited result header fields are not carried into
     * BankList.
     */
    fun createBankList(): BankList {
        // A missing data block or a missing bank list yields an empty list, never null.
        val fromBanks = data?.fromBanks?.map { it.createFromBank() } ?: emptyList()
        val toBanks = data?.toBanks?.map { it.createToBank() } ?: emptyList()

        return BankList(fromBanks, toBanks)
    }

    data class Data(
        @field:SerializedName(name = "from_banks") val fromBanks: List<FromBankEntity>? = null,
        @field:SerializedName(name = "to_banks") val toBanks: List<ToBankEntity>? = null
    ) {

        data class FromBankEntity(
            @field:SerializedName(name = "id") val id: Int? = null,
            @field:SerializedName(name = "bank") val bank: String? = null
        ) {
            fun createFromBank(): BankList.FromBank {
                // A missing id becomes 0, so an absent id looks the same as an id of 0.
                return BankList.FromBank(id ?: 0, bank ?: "")
            }
        }

        data class ToBankEntity(
            @field:SerializedName(name = "id") val id: Int? = null,
            @field:SerializedName(name = "bank") val bank: String? = null,
            @field:SerializedName(name = "rekening") val rekening: String? = null,
            @field:SerializedName(name = "image_url") val imageUrl: String? = null
        ) {
            fun createToBank(): BankList.ToBank {
                // Missing text fields become empty strings.
                return BankList.ToBank(id ?: 0, bank ?: "", rekening ?: "", imageUrl ?: "")
            }
        }
    }
}
