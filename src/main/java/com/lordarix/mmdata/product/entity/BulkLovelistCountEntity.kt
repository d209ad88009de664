/*
 * Holds the Gson-read list of per-product counts and turns it into a LovelistResult through
 * createBulkLovelistCount, which hands the per-item mapping to createProductCount.
 */
package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.IntegerFlags
import com.google.gson.annotations.SerializedName
import unnamed.LovelistResult

data class BulkLovelistCountEntity(
        @SerializedName(value = "data")
        var data: List<Data>?
) : MmResultHeaderEntity() {

    data class Data(
            @SerializedName(value = "product_id")
            val productId: Long = -1,
            @SerializedName(value = "total")
            val total: Long = 0,
            @SerializedName(value = "status")
            val status: Int = 0
    )

    fun createBulkLovelistCount() = LovelistResult(createProductCount(data))

    /**
     * A null data list yields an empty count list, and each entry keeps its id and total while its
     * raw status int goes to IntegerFlags.of.
     */
    private fun createProductCount(entity: List<Data>?) = entity?.map { LovelistResult.Count(it.productId, it.total, IntegerFlags.of(it.status)) } ?: emptyList()

}
