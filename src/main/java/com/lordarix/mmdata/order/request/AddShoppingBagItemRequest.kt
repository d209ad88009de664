/*
 * Holds one bag-item payload whose Kotlin properties map to snake_case JSON keys through Gson's
 * SerializedName annotations.
 */
package com.lordarix.mmdata.order.request

import com.google.gson.annotations.SerializedName

data class AddShoppingBagItemRequest(
  @SerializedName(value = "variant_id") val variantId: Long,
  @SerializedName(value = "qty") val quantity: Int,
  @SerializedName(value = "type") val type: String,
  @SerializedName(value = "extra") val extra: String
)
