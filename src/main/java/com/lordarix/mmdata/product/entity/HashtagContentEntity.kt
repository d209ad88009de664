/*
 * Holds one hashtag post as parsed by Gson and turns it into a HashtagContent. Each missing text
 * field becomes an empty string and a missing like count becomes 0.
 */
package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.model.MMImageEntity
import unnamed.HashtagContent
import com.google.gson.annotations.SerializedName

/**
 * visenzeRequestId has no SerializedName mapping. A caller sets it before createHashtagContent, as
 * HashtagCampaignListEntity does.
 */
data class HashtagContentEntity(
        @SerializedName(value = "id") val id: String? = null,
        @SerializedName(value = "images") val images: MMImageEntity? = null,
        @SerializedName(value = "username") val username: String? = null,
        @SerializedName(value = "like") val like: Int? = null,
        @SerializedName(value = "caption") val caption: String? = null,
        @SerializedName(value = "created_time") val createdTime: String? = null,
        var visenzeRequestId: String? = null
) {
    fun createHashtagContent(): HashtagContent {
        val id = this.id ?: ""
        // Images are mapped by role: original fills the main thumbnail slot and thumbnail fills
        // the low-resolution slot. A null images object leaves both empty.
        val thumbnail = images?.original ?: ""
        val lowResThumbnail = images?.thumbnail ?: ""
        val username = username ?: ""
        val like = like ?: 0
        val caption = caption ?: ""
        val createdTime = createdTime ?: ""

        // If no caller has set visenzeRequestId, it is still null here and is passed on as an
        // empty string.
        return HashtagContent(
                id,
                thumbnail,
                lowResThumbnail,
                username,
                like,
                caption,
                createdTime,
                visenzeRequestId ?: ""

        )
    }
}
