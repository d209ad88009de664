/*
 * Gson response body that keeps its data array untyped, alongside the fields inherited from
 * MmResultHeaderEntity.
 */
package com.lordarix.mmdata.order.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.google.gson.annotations.SerializedName

data class GiveReviewEntity(
        @field:SerializedName(value = "data") val data: ArrayList<Any>?
) : MmResultHeaderEntity()
