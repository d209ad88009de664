/*
 * Maps a header intro's title and description from JSON, and createHashtagHeaderIntro copies both
 * into a HashtagHeaderIntro with nulls replaced by empty strings.
 */
package com.lordarix.mmdata.product.entity

import unnamed.HashtagHeaderIntro
import com.google.gson.annotations.SerializedName

data class HashtagHeaderIntroEntity(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("description")
    val description: String? = null
) {
    fun createHashtagHeaderIntro(): HashtagHeaderIntro =
        HashtagHeaderIntro(title.orEmpty(), description.orEmpty())
}
