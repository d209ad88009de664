/*
 * Order read by Gson that createOrder turns into Order, filling in a default for each absent
 * scalar field. Nested total, billing and sales-order objects are converted by their own entity
 * types. Integer flags become booleans through IntegerFlags.isEnabled.
 */
package com.lordarix.mmdata.order.entity

import unnamed.IntegerFlags
import unnamed.Order
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so a key missing from the JSON leaves that field
 * null until createOrder applies defaults.
 */
data class OrderEntity(
        @field:SerializedName(value = "so_number") val soNumber: String? = null,
        @field:SerializedName(value = "group") val group: String? = null,
        @field:SerializedName(value = "status") val status: String? = null,
        @field:SerializedName(value = "payment_method") val paymentMethod: String? = null,
        @field:SerializedName(value = "payment_status_id") val paymentStatusId: Int? = null,
        @field:SerializedName(value = "payment_status") val paymentStatus: String? = null,
        @field:SerializedName(value = "fg_show_payment_confirmation_button") val fgShowPaymentConfirmationButton: Int? = null,
        @field:SerializedName(value = "is_digital_order") val isDigitalOrder: Int? = null,
        @field:SerializedName(value = "coupon") val coupon: String? = null,
        @field:SerializedName(value = "count") val count: Int? = null,
        @field:SerializedName(value = "created_time") val createdTime: String? = null,
        @field:SerializedName(value = "total") val total: TotalEntity? = null,
        @field:SerializedName(value = "billing") val billing: BillingEntity? = null,
        @field:SerializedName(value = "sales_orders") val salesOrders: List<SalesOrderEntity>? = null
) {
    /**
     * Strings default to empty and count to 0, but paymentStatusId defaults to -1 rather than 0.
     * The two flags are passed to IntegerFlags.isEnabled as raw nullable Ints, so null handling is
     * left to that method.
     */
    fun createOrder(): Order {
        // Total and billing stay null when absent, while a missing salesOrders becomes an empty
        // list; present sales orders are converted one by one in their original order.
        return Order(
                soNumber ?: "",
                group ?: "",
                status ?: "",
                paymentMethod ?: "",
                paymentStatusId ?: -1,
                paymentStatus ?: "",
                IntegerFlags.isEnabled(fgShowPaymentConfirmationButton),
                IntegerFlags.isEnabled(isDigitalOrder),
                coupon ?: "",
                count ?: 0,
                createdTime ?: "",
                total?.createTotal(),
                billing?.createBilling(),
                salesOrders?.map { it.createSalesOrder() } ?: listOf()
        )
    }
}
