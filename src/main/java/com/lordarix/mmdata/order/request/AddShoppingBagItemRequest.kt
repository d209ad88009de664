package com.lordarix.mmdata.order.request

import unnamed.JsonField

data class AddShoppingBagItemRequest(
  @JsonField(name = "variant_id") val variantId: Long,
  @JsonField(name = "qty") val quantity: Int,
  @JsonField(name = "type") val type: String,
  @JsonField(name = "extra") val extra: String
)
