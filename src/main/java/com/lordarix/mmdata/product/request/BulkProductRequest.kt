package com.lordarix.mmdata.product.request

import unnamed.JsonField

/**
 * All ids go in one list under the single key product_id.
 */
data class BulkProductRequest(@JsonField(name = "product_id") val productId: List<Long>)
