/*
 * Holds a cart-count response and turns it into a CartCount, copying the base header's code,
 * errorMessage and requestId onto the result.
 */
package com.lordarix.mmdata.order.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.CartCount
import com.google.gson.annotations.SerializedName

data class CartCountEntity(

        val data: Data

) : MmResultHeaderEntity() {

    data class Data(

            val total: Int? = 0,
            @SerializedName(value = "empty_state")
            val emptyState: String? = null

    )

    /**
     * Requires data.total to be non-null, since the !! throws NullPointerException otherwise.
     */
    fun createCartCount(): CartCount {
        return CartCount(
                data.total!!,
                data.emptyState
        ).also {
            it.code = code
            it.errorMessage = errorMessage
            it.requestId = requestId
        }
    }
}
