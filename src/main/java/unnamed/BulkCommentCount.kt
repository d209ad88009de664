/*
 * A response listing, for each product id, its total comment count and its latest comments.
 */
package unnamed

import com.lordarix.mmkit.base.MmResultHeader

data class BulkCommentCount(val products: List<Product>) : MmResultHeader() {

    data class Product(val productId: Long, val total: Long, val lastComment: List<MmProductComment>)
}
