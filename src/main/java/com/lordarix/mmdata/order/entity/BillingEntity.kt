package com.lordarix.mmdata.order.entity

import unnamed.Billing
import com.google.gson.annotations.SerializedName

data class BillingEntity(
    @field:SerializedName(name = "name") val name: String? = null,
    @field:SerializedName(name = "address") val address: String? = null,
    @field:SerializedName(name = "district") val district: String? = null,
    @field:SerializedName(name = "city") val city: String? = null,
    @field:SerializedName(name = "province") val province: String? = null,
    @field:SerializedName(name = "zipcode") val zipCode: String? = null,
    @field:SerializedName(name = "phone") val phone: String? = null,
    @field:SerializedName(name = "shipping_method") val shippingMethod: String? = null,
    @field:SerializedName(name = "shipping_cost") val shippingCost: Long? = null
) {
    /**
     * Missing text fields become empty strings. A missing shipping cost becomes 0, so an absent
     * cost reads the same as a cost of 0.
     */
    fun createBilling(): Billing {
        return Billing(
            name ?: "",
            address ?: "",
            district ?: "",
            city ?: "",
            province ?: "",
            zipCode ?: "",
            phone ?: "",
            shippingMethod ?: "",
            shippingCost ?: 0
        )
    }
}
