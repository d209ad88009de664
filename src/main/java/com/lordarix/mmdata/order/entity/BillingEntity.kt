package com.lordarix.mmdata.order.entity

import unnamed.Billing
import unnamed.JsonField

data class BillingEntity(
    @field:JsonField(name = "name") val name: String? = null,
    @field:JsonField(name = "address") val address: String? = null,
    @field:JsonField(name = "district") val district: String? = null,
    @field:JsonField(name = "city") val city: String? = null,
    @field:JsonField(name = "province") val province: String? = null,
    @field:JsonField(name = "zipcode") val zipCode: String? = null,
    @field:JsonField(name = "phone") val phone: String? = null,
    @field:JsonField(name = "shipping_method") val shippingMethod: String? = null,
    @field:JsonField(name = "shipping_cost") val shippingCost: Long? = null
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
