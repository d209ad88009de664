package com.lordarix.mmdata.model

import com.lordarix.mmkit.model.ForeverBanner
import com.lordarix.mmkit.model.Link
import com.google.gson.annotations.SerializedName
import unnamed.defaultColor
import unnamed.ensureHashPrefix
import unnamed.toBooleanFlag

data class MMForeverBannerEntity(
    @field:SerializedName(name = "text")
    var text: Text? = null,
    @field:SerializedName(name = "close_button")
    var closeButton: CloseButton? = null,
    @field:SerializedName(name = "link")
    var link: MmBannerLinkEntity? = null,
    @field:SerializedName(name = "image")
    var image: Image? = null
) {

    data class Text(@field:SerializedName(name = "text1")
                    var text1: String? = null,
                    @field:SerializedName(name = "text2")
                    var text2: String? = null,
                    @field:SerializedName(name = "text_color")
                    var textColor: String? = null,
                    @field:SerializedName(name = "background_color")
                    var backgroundColor: String? = null)

    /**
     * fg_show arrives as a string and is converted with toBooleanFlag; a missing value means
     * false.
     */
    data class CloseButton(@field:SerializedName(name = "fg_show")
                           var isShow: String? = null,
                           @field:SerializedName(name = "color")
                           var color: String? = null)

    data class Image(@field:SerializedName(name = "url")
                     var url: String? = null,
                     @field:SerializedName(name = "background_color")
                     var backgroundColor: String? = null)

    companion object {
        /**
         * A null entity or any missing field still yields a complete ForeverBanner: strings fall
         * back to empty and the close flag to false. Colors go through ensureHashPrefix even when
         * null, and only the image background also goes through defaultColor.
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
