package com.lordarix.mmdata.product.entity

import unnamed.HashtagHeaderIntro
import unnamed.JsonField

data class HashtagHeaderIntroEntity(
    @JsonField("title")
    val title: String? = null,

    @JsonField("description")
    val description: String? = null
) {
    /**
     * A null title or description becomes an empty string in the model.
     */
    fun createHashtagHeaderIntro(): HashtagHeaderIntro =
        HashtagHeaderIntro(title.orEmpty(), description.orEmpty())
}
