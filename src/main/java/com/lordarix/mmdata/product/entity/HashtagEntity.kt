package com.lordarix.mmdata.product.entity

import unnamed.Hashtag
import unnamed.JsonField

data class HashtagEntity(
    @JsonField("hashtag")
    val title: String? = null,

    @JsonField("campaign_id")
    val campaignId: Int? = null
) {
    /**
     * A missing title becomes an empty string and a missing campaign id becomes 0.
     */
    fun createHashtag(): Hashtag = Hashtag(title.orEmpty(), campaignId ?: 0)
}
