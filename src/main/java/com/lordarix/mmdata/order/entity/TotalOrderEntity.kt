package com.lordarix.mmdata.order.entity

import unnamed.JsonField
import unnamed.TotalOrder

data class TotalOrderEntity(
    @field:JsonField("count_item")
    val countItem:Int? = null,
    @field:JsonField("original")
    val original:Original? = null,
    @field:JsonField("formatted")
    val formatted:Formatted? = null
){
    data class Original(
        @field:JsonField("subtotal")
        val subtotal:Long? = null,
        @field:JsonField("shipping_estimation")
        val shippingEstimation:Long? = null,
        @field:JsonField("total")
        val total:Long? = null
    ){
        /**
         * Absent amounts map to 0, so a missing total cannot be told apart from a real total of 0.
         */
        fun createOriginal() = TotalOrder.OriginalAmounts(
            subtotal = subtotal ?: 0,
            shippingEstimation = shippingEstimation ?: 0,
            total = total ?: 0
        )
    }

    data class Formatted(
        @field:JsonField("subtotal")
        val subtotal:String? = null,
        @field:JsonField("shipping_estimation")
        val shippingEstimation:String? = null,
        @field:JsonField("total")
        val total:String? = null
    ){
        fun createFormatted() = TotalOrder.FormattedAmounts(
            subtotal = subtotal ?: "",
            shippingEstimation = shippingEstimation ?: "",
            total = total ?: ""
        )
    }

    /**
     * A missing count becomes 0, but missing original or formatted blocks stay null in the result
     * instead of being filled with zeroed amounts.
     */
    fun createTotalOrder() = TotalOrder(
        countItem = countItem ?: 0,
        original = original?.createOriginal(),
        formatted = formatted?.createFormatted()
    )
}
