package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.model.MMForeverBannerEntity
import com.lordarix.mmdata.model.MMImageEntity
import unnamed.BrandInfo
import unnamed.JsonField

data class BrandBannerEntity(
    @JsonField(name = "data")
    val data: Data?
): MmResultHeaderEntity() {

    /**
     * If data is null, brandBanner and shareUrl are null, and toForeverBanner receives null.
     */
    fun createBrandBanner(): BrandInfo =
        BrandInfo(brandBanner = data?.banner?.createBrand(),
            shareUrl = data?.shareUrl,
            foreverBanner = MMForeverBannerEntity.toForeverBanner(data?.foreverBanner))

    /**
     * foreverBanner is non-null here, unlike its siblings, so the null passed to toForeverBanner
     * comes only from a null data.
     */
    data class Data(
        @JsonField(name = "banner")  val banner: BannerEntity?,
        @JsonField(name = "share_url") val shareUrl: String?,
        @JsonField(name = "forever_banner") val foreverBanner: MMForeverBannerEntity
    )

    data class BannerEntity(
        @JsonField(name = "images") val images: MMImageEntity?
    ) {
        fun createBrand(): BrandInfo.BrandBanner =
            BrandInfo.BrandBanner(images = images?.createImage())
    }

}
