/*
 * Turns a Gson-read banner payload, whose text, close-button, link and image blocks may each be
 * missing, into the non-null ForeverBanner model. The nested data classes mirror the JSON objects
 * one to one, and the companion conversion reads them in a single pass without changing the
 * entity.
 */
package com.lordarix.mmdata.model

import com.lordarix.mmkit.model.ForeverBanner
import com.lordarix.mmkit.model.Link
import com.google.gson.annotations.SerializedName
import unnamed.defaultColor
import unnamed.ensureHashPrefix
import unnamed.toBooleanFlag

data class MMForeverBannerEntity(
    @field:SerializedName(value = "text")
    var text: Text? = null,
    @field:SerializedName(value = "close_button")
    var closeButton: CloseButton? = null,
    @field:SerializedName(value = "link")
    var link: MmBannerLinkEntity? = null,
    @field:SerializedName(value = "image")
    var image: Image? = null
) {

    data class Text(@field:SerializedName(value = "text1")
                    var text1: String? = null,
                    @field:SerializedName(value = "text2")
                    var text2: String? = null,
                    @field:SerializedName(value = "text_color")
                    var textColor: String? = null,
                    @field:SerializedName(value = "background_color")
                    var backgroundColor: String? = null)

    /**
     * The visibility flag arrives as a string under "fg_show" and becomes a Boolean only through
     * toBooleanFlag during conversion.
     */
    data class CloseButton(@field:SerializedName(value = "fg_show")
                           var isShow: String? = null,
                           @field:SerializedName(value = "color")
                           var color: String? = null)

    data class Image(@field:SerializedName(value = "url")
                     var url: String? = null,
                     @field:SerializedName(value = "background_color")
                     var backgroundColor: String? = null)

    companion object {
        /**
         * Accepts a null entity: every absent string becomes "" and an absent close-button flag
         * becomes false, so an empty payload yields a banner with empty texts, link and image URL.
         * All four colors pass through ensureHashPrefix, and only the image background also passes
         * through defaultColor.
         */
        fun toForeverBanner(entity: MMForeverBannerEntity?): ForeverBanner {
            return ForeverBanner(
                ForeverBanner.Text(entity?.text?.text1 ?: "", entity?.text?.text2 ?: "",
                    entity?.text?.textColor.ensureHashPrefix(),
                    entity?.text?.backgroundColor.ensureHashPrefix()),
                ForeverBanner.CloseButton(entity?.closeButton?.isShow?.toBooleanFlag() ?: false,
                        entity?.closeButton?.color.ensureHashPrefix()),
                Link(entity?.link?.type ?: "", entity?.link?.target ?: ""),
                ForeverBanner.Image(entity?.image?.url ?: "",
                        entity?.image?.backgroundColor.ensureHashPrefix().defaultColor())
            )
        }
    }
}
