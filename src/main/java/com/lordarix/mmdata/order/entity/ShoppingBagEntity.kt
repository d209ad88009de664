/*
 * Turns a Gson-parsed shopping bag response into the ShoppingBag model. The nullable Data payload
 * is read field by field, and each nested entity converts itself through its own create method.
 */
package com.lordarix.mmdata.order.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.google.gson.annotations.SerializedName
import unnamed.ShoppingBag

data class ShoppingBagEntity(
        @field:SerializedName("data") val data: Data? = null
) : MmResultHeaderEntity() {

    /**
     * A missing piece falls back to an empty string or empty list. totalOrder is the exception: it
     * stays null when data or total is absent, so callers must handle it. An absent data object
     * yields a bag with only empty values.
     */
    fun createShoppingBag() : ShoppingBag =
            ShoppingBag(
                    totalOrder = data?.total?.createTotalOrder(),
                    defaultShippingDestination = data?.defaultShippingDestination ?: "",
                    carts = data?.carts?.map { it.createCart()} ?: emptyList(),
                    warning = data?.warning ?: "",
                    subInfos = data?.subInfos?.map { it.createSubInfo()} ?: emptyList()
            )

    /**
     * Every field is nullable with a null default, so keys missing from the JSON stay null.
     */
    data class Data(
            @field:SerializedName("total") val total: TotalOrderEntity? = null,
            @field:SerializedName("default_shipping_destination") val defaultShippingDestination: String? = null,
            @field:SerializedName("carts") val carts: List<CartEntity>? = null,
            @field:SerializedName("warning") val warning: String? = null,
            @field:SerializedName("sub_infos") val subInfos: List<SubInfoEntity>? = null
    )
}
