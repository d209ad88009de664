/*
 * Wraps a list of product ids, serialized under the product_id key.
 */
package com.lordarix.mmdata.product.request

import com.google.gson.annotations.SerializedName

data class BulkProductRequest(@SerializedName(value = "product_id") val productId: List<Long>)
