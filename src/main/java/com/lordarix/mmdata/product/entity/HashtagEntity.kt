/*
 * Maps hashtag JSON and builds a Hashtag, turning a null title into an empty string and a null
 * campaign id into 0.
 */
package com.lordarix.mmdata.product.entity

import unnamed.Hashtag
import com.google.gson.annotations.SerializedName

data class HashtagEntity(
    @SerializedName("hashtag")
    val title: String? = null,

    @SerializedName("campaign_id")
    val campaignId: Int? = null
) {
    fun createHashtag(): Hashtag = Hashtag(title.orEmpty(), campaignId ?: 0)
}
