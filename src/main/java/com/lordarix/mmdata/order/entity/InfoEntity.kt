package com.lordarix.mmdata.order.entity

import unnamed.OrderInfo
import unnamed.fek

data class InfoEntity(
        @field:fek(a = "status_id") val statusId: String? = null,
        @field:fek(a = "status_title") val statusTitle: String? = null,
        @field:fek(a = "total") val total: Int? = null
) {

    /**
     * A missing status text becomes an empty string and a missing total becomes 0, so OrderInfo
     * never gets null.
     */
    fun createInfo(): OrderInfo {
        return OrderInfo(
                statusId = statusId ?: "",
                statusTitle = statusTitle ?: "",
                total = total ?: 0
        )
    }
}
