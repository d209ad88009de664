package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.model.MMImageEntity
import unnamed.HashtagContent
import unnamed.JsonField

/**
 * visenzeRequestId has no JsonField mapping. A caller sets it before createHashtagContent, as
 * HashtagCampaignListEntity does.
 */
data class HashtagContentEntity(
        @JsonField(name = "id") val id: String? = null,
        @JsonField(name = "images") val images: MMImageEntity? = null,
        @JsonField(name = "username") val username: String? = null,
        @JsonField(name = "like") val like: Int? = null,
        @JsonField(name = "caption") val caption: String? = null,
        @JsonField(name = "created_time") val createdTime: String? = null,
        var visenzeRequestId: String? = null
) {
    fun createHashtagContent(): HashtagContent {
        val id = this.id ?: ""
        // The original image is used as thumbnail and the thumbnail image as lowResThumbnail.
        val thumbnail = images?.original ?: ""
        val lowResThumbnail = images?.thumbnail ?: ""
        val username = username ?: ""
        // A missing like count becomes 0, not null.
        val like = like ?: 0
        val caption = caption ?: ""
        val createdTime = createdTime ?: ""

        return HashtagContent(
                id = id,
                thumbnail = thumbnail,
                lowResThumbnail = lowResThumbnail,
                username = username,
                like = like,
                caption = caption,
                createdTime = createdTime,
                visenzeRequestId = visenzeRequestId ?: ""

        )
    }
}
