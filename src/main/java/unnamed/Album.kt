/*
 * Holds one album: its owner, name, description, product count and products, optional paging links
 * (null when absent) and a share url.
 */
package unnamed

import com.lordarix.mmkit.base.BaseProduct
import com.lordarix.mmkit.model.MmLinks

data class Album(
    val id: String,
    val customerId: Long,
    val customerName: String,
    val customerAvatar: String,
    val name: String,
    val description: String,
    val productCount: Int,
    val products: List<BaseProduct>,
    val links: MmLinks?,
    val shareUrl: String
)
