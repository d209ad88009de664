/*
 * Wraps a single variant id, which Gson writes under the key variant_id.
 */
package com.lordarix.mmdata.order.request

import com.google.gson.annotations.SerializedName

data class RemoveShoppingBagItemRequest(
  @SerializedName(value = "variant_id") val variantId: Long
)
