/*
 * Per-product love counts. In Count, productId is fixed, while count and isLove can be changed in
 * place.
 */
package unnamed

data class LovelistResult(val lovelistCounts: List<Count>) {

    data class Count(val productId: Long, var count: Long, var isLove: Boolean)

    data class Item(val isChecked: Boolean, val count: Long, val price: Long)
}
