/*
 * Holds a lovelist count's total and empty-state text along with the result header fields it
 * inherits, and converts them into a LovelistCount.
 */
package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.google.gson.annotations.SerializedName
import unnamed.LovelistCount

/**
 * @Description - entitas untuk lovelist count
 */
data class LovelistCountEntity(
    @SerializedName("data")
    var data: Data?
) : MmResultHeaderEntity() {
    /**
     * When data is absent, both values stay null. The header fields are assigned after
     * construction.
     */
    fun createLovelistCount(): LovelistCount =
        LovelistCount(data?.total, data?.emptyState).also {
            it.requestId = requestId
            it.code = code
            it.errorMessage = errorMessage
        }

    data class Data(
        @SerializedName("total")
        var total: Long? = null,
        @SerializedName("empty_state")
        var emptyState: String? = null
    )
}
