/*
 * Converts a Gson-parsed featured brand response into a FeaturedBrandList, and converts domain
 * brands back into entities. createFeaturedBrandList maps each FeaturedBrandEntity to a
 * FeaturedBrand and copies the response header fields onto the result. The companion method
 * rebuilds entities from FeaturedBrand values. The id is an Int in the entity and a String in
 * FeaturedBrand, so each direction converts it.
 */
package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.FeaturedBrand
import unnamed.FeaturedBrandList
import com.google.gson.annotations.SerializedName

class FeaturedBrandListEntity(
        @SerializedName(value = "data")
        var data: List<FeaturedBrandEntity>? = null
) : MmResultHeaderEntity() {

    fun createFeaturedBrandList(): FeaturedBrandList {
        return FeaturedBrandList(createList(data)).apply {
            // The this@FeaturedBrandListEntity qualifier is needed because, inside apply, an
            // unqualified code, requestId or errorMessage would resolve to the new
            // FeaturedBrandList and assign the value to itself.
            code = this@FeaturedBrandListEntity.code
            requestId = this@FeaturedBrandListEntity.requestId
            errorMessage = this@FeaturedBrandListEntity.errorMessage
        }
    }

    /**
     * A null list gives an empty list. A missing id stays null.
     */
    private fun createList(list: List<FeaturedBrandEntity>?): List<FeaturedBrand> {
        val featuredBrand = mutableListOf<FeaturedBrand>()
        list?.run {
            forEach {
                // Entries keep their input order. For example, an id of 42 becomes the string
                // "42".
                featuredBrand.add(FeaturedBrand(
                        it.type,
                        it.title,
                        it.id?.toString(),
                        it.bgColor,
                        it.imageUrl,
                        it.link
                ))
            }
        }
        return featuredBrand
    }

    companion object {

        /**
         * Reverse of createList. A null list gives an empty list. A null id stays null; a blank
         * or non-numeric id throws NumberFormatException.
         */
        fun toFeaturedBrandListEntity(featuredBrandList: List<FeaturedBrand>?): List<FeaturedBrandEntity> {
            val listEntity = mutableListOf<FeaturedBrandEntity>()
            featuredBrandList?.run {
                forEach {
                    listEntity.add(FeaturedBrandEntity(
                            type = it.type,
                            title = it.title,
                            id = it.id?.toInt(),
                            bgColor = it.bgColor,
                            imageUrl = it.imageUrl,
                            link = it.link
                    ))
                }
            }
            return listEntity
        }

    }

    /**
     * Holds one brand as sent in the response. The JSON keys bgcolor and image_url map to bgColor
     * and imageUrl.
     */
    data class FeaturedBrandEntity(
            @SerializedName(value = "type")
            var type: String? = null,

            @SerializedName(value = "title")
            var title: String? = null,

            @SerializedName(value = "id")
            var id: Int? = null,

            @SerializedName(value = "bgcolor")
            var bgColor: String? = null,

            @SerializedName(value = "image_url")
            var imageUrl: String? = null,

            @SerializedName(value = "link")
            var link: String? = null
    )
}
