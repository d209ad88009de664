/*
 * Converts Gson-parsed paging links to the MmLinks model and back, keeping the four URLs in the
 * same order in both directions.
 */
package com.lordarix.mmdata.model

import com.lordarix.mmkit.model.MmLinks
import com.google.gson.annotations.SerializedName

data class MmLinksEntity(
    @field:SerializedName(value = "self") val self: String? = null,
    @field:SerializedName(value = "next") val next: String? = null,
    @field:SerializedName(value = "prev") val prev: String? = null,
    @field:SerializedName(value = "first") val first: String? = null
) {
    fun createLinks(): MmLinks {
        // An absent link, such as a null next, becomes an empty string rather than null.
        return MmLinks(self ?: "", next ?: "", prev ?: "", first ?: "")
    }

    companion object {
        fun createLinksEntity(links: MmLinks?): MmLinksEntity {
            return MmLinksEntity(links?.self, links?.next, links?.prev, links?.first)
        }
    }
}
