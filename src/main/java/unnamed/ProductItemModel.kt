/*
 * Immutable form item holding display fields plus selection and first/last position flags.
 */
package unnamed

data class ProductItemModel(
    val name: String?,
    val id: Int,
    val imageUrl: String?,
    val price: String?,
    val isSelected: Boolean,
    val isFirst: Boolean,
    val isLast: Boolean
) : FormItem
