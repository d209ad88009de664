package com.lordarix.mmdata.order.request

import unnamed.JsonField

/**
 * The datetime is sent as a plain String; its format is not checked here.
 */
data class PaymentConfirmationRequest(
  @JsonField(name = "so_number") val soNumber: String,
  @JsonField(name = "sender_name") val senderName: String,
  @JsonField(name = "amount") val amount: Long,
  @JsonField(name = "from_bank_id") val fromBankId: Int,
  @JsonField(name = "to_bank_id") val toBankId: Int,
  @JsonField(name = "datetime") val datetime: String
)
