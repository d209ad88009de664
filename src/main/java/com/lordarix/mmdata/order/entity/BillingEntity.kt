/*
 * Converts a parsed billing and shipping record into the Billing model, substituting a default for
 * any field the JSON left out.
 */
package com.lordarix.mmdata.order.entity

import unnamed.Billing
import com.google.gson.annotations.SerializedName

data class BillingEntity(
    @field:SerializedName(value = "name") val name: String? = null,
    @field:SerializedName(value = "address") val address: String? = null,
    @field:SerializedName(value = "district") val district: String? = null,
    @field:SerializedName(value = "city") val city: String? = null,
    @field:SerializedName(value = "province") val province: String? = null,
    @field:SerializedName(value = "zipcode") val zipCode: String? = null,
    @field:SerializedName(value = "phone") val phone: String? = null,
    @field:SerializedName(value = "shipping_method") val shippingMethod: String? = null,
    @field:SerializedName(value = "shipping_cost") val shippingCost: Long? = null
) {
    fun createBilling(): Billing {
        // Arguments are positional, so their order must match the Billing constructor. Strings
        // default to empty, and a null shippingCost becomes 0.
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
