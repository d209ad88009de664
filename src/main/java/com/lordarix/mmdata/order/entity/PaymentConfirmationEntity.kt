package com.lordarix.mmdata.order.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.JsonField

/**
 * The payload list is untyped; the header fields come from MmResultHeaderEntity.
 */
data class PaymentConfirmationEntity(
    @field:JsonField("data")
    val data: ArrayList<Any>?
) : MmResultHeaderEntity()
