package com.lordarix.mmdata.order.request

import unnamed.JsonField

/**
 * Only the variant id is sent, with no quantity, unlike the add request.
 */
data class RemoveShoppingBagItemRequest(
  @JsonField(name = "variant_id") val variantId: Long
)
