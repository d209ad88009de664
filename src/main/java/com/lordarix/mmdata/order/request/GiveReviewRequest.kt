package com.lordarix.mmdata.order.request

import unnamed.JsonField

/**
 * Every field is nullable, so a request can be built with any subset of values set.
 */
data class GiveReviewRequest(
  @JsonField(name = "product_id")
  val productId: Long?,
  @JsonField(name = "product_variant_id")
  val productVariantId: Long?,
  @JsonField(name = "so_store_number")
  val soStoreNumber: String?,
  @JsonField(name = "subject")
  val subject: String?,
  @JsonField(name = "review")
  val review: String?,
  @JsonField(name = "product_rating")
  val productRating: Int?,
  @JsonField(name = "seller_rating")
  val sellerRating: Int?
)
