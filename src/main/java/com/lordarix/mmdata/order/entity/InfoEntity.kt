/*
 * Order-list summary read by Gson and turned into OrderInfo, with a default for each missing
 * field.
 */
package com.lordarix.mmdata.order.entity

import unnamed.OrderInfo
import com.google.gson.annotations.SerializedName

data class InfoEntity(
        @field:SerializedName(value = "status_id") val statusId: String? = null,
        @field:SerializedName(value = "status_title") val statusTitle: String? = null,
        @field:SerializedName(value = "total") val total: Int? = null
) {

    /**
     * Missing status fields become empty strings and a missing total becomes 0, so OrderInfo gets
     * only non-null values.
     */
    fun createInfo(): OrderInfo {
        return OrderInfo(
                statusId ?: "",
                statusTitle ?: "",
                total ?: 0
        )
    }
}
