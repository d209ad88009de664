package com.lordarix.mmdata.order.entity

import unnamed.IntegerFlags
import unnamed.Order
import com.google.gson.annotations.SerializedName

data class OrderEntity(
        @field:SerializedName(a = "so_number") val soNumber: String? = null,
        @field:SerializedName(a = "group") val group: String? = null,
        @field:SerializedName(a = "status") val status: String? = null,
        @field:SerializedName(a = "payment_method") val paymentMethod: String? = null,
        @field:SerializedName(a = "payment_status_id") val paymentStatusId: Int? = null,
        @field:SerializedName(a = "payment_status") val paymentStatus: String? = null,
        @field:SerializedName(a = "fg_show_payment_confirmation_button") val fgShowPaymentConfirmationButton: Int? = null,
        @field:SerializedName(a = "is_digital_order") val isDigitalOrder: Int? = null,
        @field:SerializedName(a = "coupon") val coupon: String? = null,
        @field:SerializedName(a = "count") val count: Int? = null,
        @field:SerializedName(a = "created_time") val createdTime: String? = null,
        @field:SerializedName(a = "total") val total: TotalEntity? = null,
        @field:SerializedName(a = "billing") val billing: BillingEntity? = null,
        @field:SerializedName(a = "sales_orders") val salesOrders: List<SalesOrderEntity>? = null
) {
    /**
     * Missing text becomes empty, count becomes 0 and a missing sales order list becomes empty.
     * Total and billing alone stay null when absent.
     */
    fun createOrder(): Order {
        // paymentStatusId falls back to -1, not 0, so a missing id differs from an id of 0. The
        // two flag fields arrive as Int and are turned into booleans through IntegerFlags.
        return Order(
                soNumber ?: "",
                group ?: "",
                status ?: "",
                paymentMethod = paymentMethod ?: "",
                paymentStatusId = paymentStatusId ?: -1,
                paymentStatus = paymentStatus ?: "",
                isPaymentConfirmationButtonShown = IntegerFlags.isEnabled(fgShowPaymentConfirmationButton),
                isDigitalOrder = IntegerFlags.isEnabled(isDigitalOrder),
                coupon = coupon ?: "",
                count = count ?: 0,
                createdTime = createdTime ?: "",
                total = total?.createTotal(),
                billing = billing?.createBilling(),
                salesOrders = salesOrders?.map { it.createSalesOrder() } ?: listOf()
        )
    }
}
