/*
 * Holds one seller's fields as Gson parses them from snake_case JSON keys, and turns them into a
 * Seller model with no nulls. Every property is nullable and defaults to null, so any missing key
 * is left as null. createSeller then replaces each null string with an empty string and each null
 * number with zero.
 */
package com.lordarix.mmdata.order.entity

import com.google.gson.annotations.SerializedName
import unnamed.Seller

data class SellerEntity(
    @field:SerializedName(value = "seller")
    val seller: String? = null,
    @field:SerializedName(value = "seller_id")
    val sellerId: Long? = null,
    @field:SerializedName(value = "seller_location")
    val sellerLocation: String? = null,
    @field:SerializedName(value = "seller_logo")
    val sellerLogo: String? = null,
    @field:SerializedName(value = "seller_success_order_rate")
    val sellerSuccessOrderRate: Int? = null,
    @field:SerializedName(value = "seller_quick_order_rate")
    val sellerQuickOrderRate: Int? = null,
    @field:SerializedName(value = "seller_banner_url")
    val sellerBannerUrl: String? = null,
    @field:SerializedName(value = "seller_avatar")
    val sellerAvatar: String? = null,
    @field:SerializedName(value = "rating")
    val rating: Int? = null,
    @field:SerializedName(value = "seller_badge")
    val sellerBadge: String? = null,
    @field:SerializedName(value = "seller_badge_image")
    val sellerBadgeImage: String? = null,
) {
    /**
     * Because null becomes 0, a caller cannot tell an absent seller_id from a real 0: a payload
     * without seller_id yields sellerId = 0L. The JSON key "seller" becomes the model's name.
     */
    fun createSeller(): Seller {
        return Seller(
            name = seller.orEmpty(),
            sellerId = sellerId ?: 0L,
            sellerLocation = sellerLocation.orEmpty(),
            sellerLogo = sellerLogo.orEmpty(),
            sellerSuccessOrderRate = sellerSuccessOrderRate ?: 0,
            sellerQuickOrderRate = sellerQuickOrderRate ?: 0,
            sellerBannerUrl = sellerBannerUrl.orEmpty(),
            sellerAvatar = sellerAvatar.orEmpty(),
            rating = rating ?: 0,
            sellerBadge = sellerBadge.orEmpty(),
            sellerBadgeImage = sellerBadgeImage.orEmpty()
        )
    }
}
