package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.IntegerFlags
import unnamed.JsonField
import unnamed.LovelistResult

data class BulkLovelistCountEntity(
        @JsonField(name = "data")
        var data: List<Data>?
) : MmResultHeaderEntity() {

    /**
     * A missing product_id defaults to -1 and a missing total to 0.
     */
    data class Data(
            @JsonField(name = "product_id")
            val productId: Long = -1,
            @JsonField(name = "total")
            val total: Long = 0,
            @JsonField(name = "status")
            val status: Int = 0
    )

    fun createBulkLovelistCount() = LovelistResult(createProductCount(data))

    /**
     * A null data list gives an empty count list, not null. Each status Int is wrapped by
     * IntegerFlags.of.
     */
    private fun createProductCount(entity: List<Data>?) = entity?.map { LovelistResult.Count(it.productId, it.total, IntegerFlags.of(it.status)) } ?: emptyList()

}
