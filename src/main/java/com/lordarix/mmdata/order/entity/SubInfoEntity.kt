package com.lordarix.mmdata.order.entity

import unnamed.JsonField
import unnamed.SubInfo

data class SubInfoEntity (
        @field:JsonField("label") val label: String? = null,
        @field:JsonField("formatted_display") val formattedDisplay: String? = null,
        @field:JsonField("original_display") val originalDisplay: Long? = null
) {

    /**
     * A missing originalDisplay becomes 0L, so an absent value and a real zero look the same to
     * callers.
     */
    fun createSubInfo(): SubInfo =
        SubInfo(
                label = label ?: "",
                formattedDisplay = formattedDisplay ?: "",
                originalDisplay = originalDisplay ?: 0L
        )
}
