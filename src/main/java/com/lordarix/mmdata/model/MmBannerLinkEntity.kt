/*
 * Maps banner link JSON fields to and from the Link model, converting in both directions.
 */
package com.lordarix.mmdata.model

import com.lordarix.mmkit.model.Link
import com.google.gson.annotations.SerializedName

data class MmBannerLinkEntity(
    @field:SerializedName(value = "type") val type: String? = null,
    @field:SerializedName(value = "target") val target: String? = null
) {
    fun createLink(): Link {
        // Missing fields become empty strings, so the Link always gets a non-null type and target.
        return Link(type ?: "", target ?: "")
    }

    companion object {
        fun createLinkEntity(link: Link?): MmBannerLinkEntity {
            return MmBannerLinkEntity(link?.type, link?.target)
        }
    }
}
