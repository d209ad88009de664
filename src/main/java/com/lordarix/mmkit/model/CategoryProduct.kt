/*
 * Category product result extending MmResultHeader; links and info may be null, but the three
 * lists may not.
 */
package com.lordarix.mmkit.model

import com.lordarix.mmkit.base.BaseProduct
import com.lordarix.mmkit.base.MmResultHeader

data class CategoryProduct(
        val links: MmLinks?,
        val info: Info?,
        val facets: List<Facets>,
        val sorts: List<Sorts>,
        val product: List<BaseProduct>) : MmResultHeader()
