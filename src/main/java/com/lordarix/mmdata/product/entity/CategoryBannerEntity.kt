/*
 * Carries a category's banner, forever banner and share URL as read by Gson, and assembles them
 * into a CategoryBanner. Every nested field may be null, so createCategoryBanner reaches each
 * value through safe calls.
 */
package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.model.MMForeverBannerEntity
import com.lordarix.mmdata.model.MMImageEntity
import com.lordarix.mmdata.model.MmBannerLinkEntity
import unnamed.CategoryBanner
import com.google.gson.annotations.SerializedName

data class CategoryBannerEntity(
        @SerializedName(value = "data")
        val data: Data?
) : MmResultHeaderEntity() {

    fun createCategoryBanner(): CategoryBanner {
        // If data, banner or images is missing, the image stays null rather than failing, and the
        // link on the next line behaves the same way.
        val bannerImage = data?.banner?.images?.createImage()
        val bannerLink = data?.banner?.link?.createLink()
        // A missing share URL becomes an empty string, while the forever banner is passed to
        // toForeverBanner even when it is null.
        return CategoryBanner(
                CategoryBanner.Banner(bannerImage, bannerLink),
                MMForeverBannerEntity.toForeverBanner(data?.foreverBanner),
                data?.shareUrl ?: ""
        )
    }

    data class Data(
            @SerializedName(value = "banner")
            val banner: CategoryBannerEntity.Data.Banner? = null,
            @SerializedName(value = "forever_banner")
            val foreverBanner: MMForeverBannerEntity? = null,
            @SerializedName(value = "share_url")
            val shareUrl: String? = null
    ) {

        /**
         * Gson fills images from either the "images" or the "image" key, so both response shapes
         * land in the same field.
         */
        data class Banner(
                @SerializedName(value = "images", alternate = ["image"])
                val images: MMImageEntity? = null,
                @SerializedName(value = "link")
                val link: MmBannerLinkEntity? = null
        )

    }
}
