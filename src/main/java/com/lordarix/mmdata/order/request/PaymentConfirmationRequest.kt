/*
 * Gson data holder whose fields map to snake_case JSON keys, with no validation of any value.
 */
package com.lordarix.mmdata.order.request

import com.google.gson.annotations.SerializedName

/**
 * The amount is a whole Long and the datetime a raw String, so the caller chooses units and
 * format.
 */
data class PaymentConfirmationRequest(
  @SerializedName(value = "so_number") val soNumber: String,
  @SerializedName(value = "sender_name") val senderName: String,
  @SerializedName(value = "amount") val amount: Long,
  @SerializedName(value = "from_bank_id") val fromBankId: Int,
  @SerializedName(value = "to_bank_id") val toBankId: Int,
  @SerializedName(value = "datetime") val datetime: String
)
