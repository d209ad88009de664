package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.JsonField
import unnamed.LovelistCount

/**
 * @Description - entitas untuk lovelist count
 */
data class LovelistCountEntity(
    @JsonField("data")
    var data: Data?
) : MmResultHeaderEntity() {
    /**
     * total and emptyState pass through as null when data or either field is absent.
     */
    fun createLovelistCount(): LovelistCount =
        LovelistCount(data?.total, data?.emptyState).also {
            // Copies the response header fields onto the model.
            it.requestId = requestId
            it.code = code
            it.errorMessage = errorMessage
        }

    data class Data(
        @JsonField("total")
        var total: Long? = null,
        @JsonField("empty_state")
        var emptyState: String? = null
    )
}
