/*
 * Maps a saved-card response into a list of CreditCard2 models. Gson fills each Data entry from
 * the JSON keys in its annotations. createCreditCards then copies the fields across in order,
 * turning only the default flag into a Boolean.
 */
package com.lordarix.mmdata.profile.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.CreditCard2
import com.google.gson.annotations.SerializedName

data class CreditCardsEntity(@field:SerializedName(value = "data")
                             val data: List<Data> = emptyList()): MmResultHeaderEntity() {

    /**
     * Entry order is kept. Only the exact string "1" in fgDefault gives true, so "0", "true" or ""
     * all give false.
     */
    fun createCreditCards(): List<CreditCard2> {
        return data.map { result ->
            CreditCard2(
                result.id,
                result.savedTokenId,
                result.savedTokenIdExpired,
                result.creditCardNumber,
                result.creditCardWithSeparator,
                result.creditCardType,
                result.cvvLength,
                result.fgDefault == "1"
            )
        }
    }

    /**
     * Either credit_card_with_separator or credit_card_number_with_separator fills
     * creditCardWithSeparator. cvv_length is read as a list of strings and passed on unchanged.
     * The fg_default default of "0" maps to false.
     */
    data class Data(@field:SerializedName(value = "id")
                    val id: Int = 0,
                    @field:SerializedName(value = "saved_token_id")
                    val savedTokenId: String = "",
                    @field:SerializedName(value = "saved_token_id_expired")
                    val savedTokenIdExpired: String = "",
                    @field:SerializedName(value = "credit_card_number")
                    val creditCardNumber: String = "",
                    @field:SerializedName(value = "credit_card_with_separator", alternate = arrayOf("credit_card_number_with_separator"))
                    val creditCardWithSeparator: String = "",
                    @field:SerializedName(value = "credit_card_type")
                    val creditCardType: String = "",
                    @field:SerializedName(value = "cvv_length")
                    val cvvLength: List<String> = emptyList(),
                    @field:SerializedName(value = "fg_default")
                    val fgDefault: String = "0")
}
