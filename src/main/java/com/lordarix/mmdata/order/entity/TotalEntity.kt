/*
 * Converts a parsed total block into the Total model, which holds raw numbers under original and
 * display strings under formatted. createTotal hands each half to its nested entity. Either half
 * is null when its JSON object is missing, while fields inside a present half default to zero or
 * an empty string.
 */
package com.lordarix.mmdata.order.entity

import com.google.gson.annotations.SerializedName
import unnamed.Total

data class TotalEntity(
        @field:SerializedName("original") val original: OriginalEntity? = null,
        @field:SerializedName("formatted") val formatted: FormattedEntity? = null
) {

    fun createTotal(): Total =
            Total(
                    original = original?.createOriginal(),
                    formatted = formatted?.createFormatted()
            )

    /**
     * discount is parsed as Int, while the other four amounts are Long.
     */
    data class OriginalEntity(
            @field:SerializedName("total") val total: Long? = null,
            @field:SerializedName("subtotal") val subtotal: Long? = null,
            @field:SerializedName("discount") val discount: Int? = null,
            @field:SerializedName("discount_shipping_cost") val discountShippingCost: Long? = null,
            @field:SerializedName("shipping_cost") val shippingCost: Long? = null
    ) {
        // Each absent amount becomes zero. For example, JSON with only total 5000 yields total
        // 5000 and the other four fields 0.
        fun createOriginal() = Total.OriginalTotal(
                total = total ?: 0L,
                subtotal = subtotal ?: 0L,
                discount = discount ?: 0,
                discountShippingCost = discountShippingCost ?: 0L,
                shippingCost = shippingCost ?: 0L
        )
    }

    /**
     * These use the same keys as OriginalEntity, but their strings are passed through as given,
     * not built from the raw numbers.
     */
    data class FormattedEntity(
            @field:SerializedName("total") val total: String? = null,
            @field:SerializedName("subtotal") val subtotal: String? = null,
            @field:SerializedName("discount") val discount: String? = null,
            @field:SerializedName("discount_shipping_cost") val discountShippingCost: String? = null,
            @field:SerializedName("shipping_cost") val shippingCost: String? = null
    ) {
        /**
         * Missing strings become empty, so the formatted half never holds null fields.
         */
        fun createFormatted() = Total.FormattedTotal(
                total = total ?: "",
                subtotal = subtotal ?: "",
                discount = discount ?: "",
                discountShippingCost = discountShippingCost ?: "",
                shippingCost = shippingCost ?: ""
        )
    }
}
