/*
 * Order-list response whose data array carries links, summary info and orders. createOrderList
 * uses only the first array element and maps it to OrderList.
 */
package com.lordarix.mmdata.order.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.model.MmLinksEntity
import unnamed.OrderList
import com.google.gson.annotations.SerializedName

data class OrderListEntity(
        @field:SerializedName(value = "data") val data: List<Data>? = null
) : MmResultHeaderEntity() {

    /**
     * An absent or empty data array yields OrderList(null, null, empty list); any elements after
     * index 0 are ignored.
     */
    fun createOrderList(): OrderList {
        return data?.takeIf { data ->
            data.isNotEmpty()
        }?.let { data ->
            OrderList(
                    data[0].links?.createLinks(),
                    data[0].info?.createInfo(),
                    data[0].orders?.map { it.createOrder() } ?: listOf()
            )
        } ?: OrderList(null, null, listOf())
    }

    /**
     * One data-array element; links, info and orders are each optional and converted separately.
     */
    data class Data(
            @field:SerializedName(value = "links") val links: MmLinksEntity? = null,
            @field:SerializedName(value = "info") val info: InfoEntity? = null,
            @field:SerializedName(value = "orders") val orders: List<OrderEntity>? = null
    )
}
