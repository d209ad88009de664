package com.lordarix.mmdata.product.request

import unnamed.JsonField

/**
 * Serialized with the snake_case keys product_id and comment from JsonField.
 */
data class AddProductCommentRequestBody(@JsonField(name = "product_id") val productId:Long,
                                        @JsonField(name = "comment") val comment:String)
