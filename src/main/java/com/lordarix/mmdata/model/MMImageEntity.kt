/*
 * Copies product image URLs between the JSON entity and BaseProduct.Image in both directions, with
 * nulls allowed on the entity side only.
 */
package com.lordarix.mmdata.model

import com.lordarix.mmkit.base.BaseProduct
import com.google.gson.annotations.SerializedName

data class MMImageEntity(
    @field:SerializedName(value = "original")
    val original: String? = null,
    @field:SerializedName(value = "thumbnail")
    val thumbnail: String? = null,
    @field:SerializedName(value = "thumbnail200", alternate = ["small"])
    val thumbnail200: String? = null,
    @field:SerializedName(value = "thumbnail400")
    val thumbnail400: String? = null
) {

    fun createImage(): BaseProduct.Image {
        return BaseProduct.Image(
            original = original ?: "",
            thumbnail = thumbnail ?: "",
            thumbnail200 = thumbnail200 ?: "",
            thumbnail400 = thumbnail400 ?: thumbnail ?: ""
        )
    }

    companion object {
        /**
         * Copies values unchanged; a null image gives an all-null entity, which createImage turns
         * back into empty strings.
         */
        fun createImageEntity(image: BaseProduct.Image?): MMImageEntity {
            return MMImageEntity(
                image?.original,
                image?.thumbnail,
                image?.thumbnail200,
                image?.thumbnail400
            )
        }
    }
}
