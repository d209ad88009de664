/*
 * Gson response model that carries the common result header from MmResultHeaderEntity plus an
 * untyped, nullable list of payment confirmation data.
 */
package com.lordarix.mmdata.order.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.google.gson.annotations.SerializedName

data class PaymentConfirmationEntity(
    @field:SerializedName("data")
    val data: ArrayList<Any>?
) : MmResultHeaderEntity()
