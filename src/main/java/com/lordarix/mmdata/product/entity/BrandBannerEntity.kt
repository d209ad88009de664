/*
 * Maps the brand banner response and turns its nested data into a BrandInfo.
 * BannerEntity.createBrand converts the banner images, and MMForeverBannerEntity.toForeverBanner
 * builds the forever banner.
 */
package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.model.MMForeverBannerEntity
import com.lordarix.mmdata.model.MMImageEntity
import unnamed.BrandInfo
import com.google.gson.annotations.SerializedName

data class BrandBannerEntity(
    @SerializedName(value = "data")
    val data: Data?
): MmResultHeaderEntity() {

    /**
     * When data is null, banner and shareUrl come out null, and toForeverBanner is handed null.
     */
    fun createBrandBanner(): BrandInfo =
        BrandInfo(banner = data?.banner?.createBrand(),
            shareUrl = data?.shareUrl,
            foreverBanner = MMForeverBannerEntity.toForeverBanner(data?.foreverBanner))

    data class Data(
        @SerializedName(value = "banner")  val banner: BannerEntity?,
        @SerializedName(value = "share_url") val shareUrl: String?,
        @SerializedName(value = "forever_banner") val foreverBanner: MMForeverBannerEntity
    )

    data class BannerEntity(
        @SerializedName(value = "images") val images: MMImageEntity?
    ) {
        // The image is null when the images object is absent.
        fun createBrand(): BrandInfo.BrandBanner =
            BrandInfo.BrandBanner(image = images?.createImage())
    }

}
