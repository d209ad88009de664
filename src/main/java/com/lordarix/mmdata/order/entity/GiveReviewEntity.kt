package com.lordarix.mmdata.order.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.fek

/**
 * The data list is kept as raw, untyped values and may be null.
 */
data class GiveReviewEntity(
        @field:fek(a = "data") val data: ArrayList<Any>?
) : MmResultHeaderEntity()
