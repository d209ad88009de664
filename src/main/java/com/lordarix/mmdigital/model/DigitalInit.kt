/*
 * Nested immutable types describe one result extending MmResultHeader: Pulsa groups operators that
 * each carry their own variants, Pln lists variants directly, and three entries use only the
 * shared base fields.
 */
package com.lordarix.mmdigital.model

import com.lordarix.mmkit.base.MmResultHeader

data class
DigitalInit(
    val pulsa: Pulsa,
    val pln: Pln,
    val bpjs: BaseDigitalItem,
    val pdam: BaseDigitalItem,
    val movie: BaseDigitalItem
): MmResultHeader() {
    data class Pulsa(
        val storeId: Int,
        val operators: List<Operator>
    ): BaseDigitalItem()

    data class Pln(
        val productId: Int,
        val storeId: Int,
        val variants: List<DigitalVariant>
    ): BaseDigitalItem()

    data class Operator(
        val id: Int,
        val title: String,
        val imageUrl: String,
        val prefixes: List<String>,
        val variants: List<DigitalVariant>
    )

    data class DigitalVariant (
        val id: Int,
        val variantSku: String,
        val variantValue: String
    )

    // Open with defaulted vars because Pulsa and Pln call this constructor with no arguments, so
    // these fields start empty or false.
    open class BaseDigitalItem(
        var type: String = "",
        var title: String = "",
        var fgEnable: Boolean = false,
        var fgShowNewBadge: Boolean = false,
        var imageUrl: String = ""
    )
}
