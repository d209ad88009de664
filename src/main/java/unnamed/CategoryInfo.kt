/*
 * A paged brand listing with links, a nullable total, and brand groups. Each group has a nullable
 * alphabet label and brand list, and each brand has a nullable id, name, selection flag and count.
 */
package unnamed

import com.lordarix.mmkit.base.MmResultHeader
import com.lordarix.mmkit.model.MmLinks

data class CategoryInfo(val links: MmLinks, val info: Info, val groups: List<BrandGroup>) : MmResultHeader() {

    data class Info(val total: Int?)

    data class BrandGroup(val alphabet: String?, val brands: List<Brand>?)

    data class Brand(val id: String?, val name: String?, val isSelected: Boolean?, val count: Int?)
}
