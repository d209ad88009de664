/*
 * Holds one OrderEntity under the data key of a result-header response and maps it to OrderDetail.
 */
package com.lordarix.mmdata.order.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.OrderDetail
import com.google.gson.annotations.SerializedName

data class OrderDetailEntity(
        @field:SerializedName(value = "data") val data: OrderEntity? = null
) : MmResultHeaderEntity() {

    /**
     * A missing data object gives OrderDetail a null order, not an empty one.
     */
    fun createOrderDetail(): OrderDetail {
        return OrderDetail(data?.createOrder())
    }
}
