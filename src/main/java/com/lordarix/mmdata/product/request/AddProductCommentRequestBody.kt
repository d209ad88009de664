package com.lordarix.mmdata.product.request

import com.google.gson.annotations.SerializedName

/**
 * Serialized with the snake_case keys product_id and comment from SerializedName.
 */
data class AddProductCommentRequestBody(@SerializedName(value = "product_id") val productId:Long,
                                        @SerializedName(value = "comment") val comment:String)
