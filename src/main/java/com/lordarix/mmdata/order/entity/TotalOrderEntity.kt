/*
 * Holds an order-total response as Gson fills it, with every field nullable, and turns it into a
 * TotalOrder. Call createTotalOrder on the outer object; it calls the converter of each nested
 * block that is present.
 */
package com.lordarix.mmdata.order.entity

import com.google.gson.annotations.SerializedName
import unnamed.TotalOrder

data class TotalOrderEntity(
    @field:SerializedName("count_item")
    val countItem:Int? = null,
    @field:SerializedName("original")
    val original:Original? = null,
    @field:SerializedName("formatted")
    val formatted:Formatted? = null
){
    data class Original(
        @field:SerializedName("subtotal")
        val subtotal:Long? = null,
        @field:SerializedName("shipping_estimation")
        val shippingEstimation:Long? = null,
        @field:SerializedName("total")
        val total:Long? = null
    ){
        /**
         * Absent amounts become 0. For example, a reply with only total set to 15000 gives
         * subtotal 0, shipping estimation 0 and total 15000.
         */
        fun createOriginal() = TotalOrder.OriginalAmounts(
            subtotal = subtotal ?: 0,
            shippingEstimation = shippingEstimation ?: 0,
            total = total ?: 0
        )
    }

    data class Formatted(
        @field:SerializedName("subtotal")
        val subtotal:String? = null,
        @field:SerializedName("shipping_estimation")
        val shippingEstimation:String? = null,
        @field:SerializedName("total")
        val total:String? = null
    ){
        fun createFormatted() = TotalOrder.FormattedAmounts(
            subtotal = subtotal ?: "",
            shippingEstimation = shippingEstimation ?: "",
            total = total ?: ""
        )
    }

    /**
     * A missing count_item becomes 0, but a missing original or formatted block stays null instead
     * of being filled with defaults.
     */
    fun createTotalOrder() = TotalOrder(
        countItem = countItem ?: 0,
        original = original?.createOriginal(),
        formatted = formatted?.createFormatted()
    )
}
