package com.lordarix.mmdata.order.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.model.MmLinksEntity
import unnamed.OrderList
import com.google.gson.annotations.SerializedName

data class OrderListEntity(
        @field:SerializedName(a = "data") val data: List<Data>? = null
) : MmResultHeaderEntity() {

    /**
     * Only data[0] is read; any later elements are ignored. A null or empty list gives null links
     * and info and no orders.
     */
    fun createOrderList(): OrderList {
        return data?.takeIf { data ->
            data.isNotEmpty()
        }?.let { data ->
            OrderList(
                    masterLinks = data[0].links?.createLinks(),
                    info = data[0].info?.createInfo(),
                    orders = data[0].orders?.map { it.createOrder() } ?: listOf()
            )
        } ?: OrderList(masterLinks = null, info = null, orders = listOf())
    }

    data class Data(
            @field:SerializedName(a = "links") val links: MmLinksEntity? = null,
            @field:SerializedName(a = "info") val info: InfoEntity? = null,
            @field:SerializedName(a = "orders") val orders: List<OrderEntity>? = null
    )
}
