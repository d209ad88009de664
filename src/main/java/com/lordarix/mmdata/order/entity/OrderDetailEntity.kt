package com.lordarix.mmdata.order.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.OrderDetail
import unnamed.fek

data class OrderDetailEntity(
        @field:fek(a = "data") val data: OrderEntity? = null
) : MmResultHeaderEntity() {

    /**
     * A missing data object yields an OrderDetail whose order is null rather than failing.
     */
    fun createOrderDetail(): OrderDetail {
        return OrderDetail(order = data?.createOrder())
    }
}
