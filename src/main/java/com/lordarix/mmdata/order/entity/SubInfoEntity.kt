/*
 * Converts one parsed sub-info JSON entry into SubInfo, with a missing label or formatted_display
 * becoming an empty string.
 */
package com.lordarix.mmdata.order.entity

import com.google.gson.annotations.SerializedName
import unnamed.SubInfo

data class SubInfoEntity (
        @field:SerializedName("label") val label: String? = null,
        @field:SerializedName("formatted_display") val formattedDisplay: String? = null,
        @field:SerializedName("original_display") val originalDisplay: Long? = null
) {

    /**
     * A missing original_display becomes 0L, so zero and absent look the same afterwards.
     */
    fun createSubInfo(): SubInfo =
        SubInfo(
                label = label ?: "",
                formattedDisplay = formattedDisplay ?: "",
                originalDisplay = originalDisplay ?: 0L
        )
}
