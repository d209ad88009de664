/*
 * Carries a review payload for Gson, mapping each property to the snake_case key named in its
 * SerializedName annotation.
 */
package com.lordarix.mmdata.order.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, and Gson by default leaves null fields out of the JSON it writes.
 */
data class GiveReviewRequest(
  @SerializedName(value = "product_id")
  val productId: Long?,
  @SerializedName(value = "product_variant_id")
  val productVariantId: Long?,
  @SerializedName(value = "so_store_number")
  val soStoreNumber: String?,
  @SerializedName(value = "subject")
  val subject: String?,
  @SerializedName(value = "review")
  val review: String?,
  @SerializedName(value = "product_rating")
  val productRating: Int?,
  @SerializedName(value = "seller_rating")
  val sellerRating: Int?
)
