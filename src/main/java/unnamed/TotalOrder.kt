/*
 * An item count with order amounts, raw in OriginalAmounts and as text in FormattedAmounts; both
 * may be null.
 */
package unnamed

data class TotalOrder(val countItem: Int, val original: OriginalAmounts?, val formatted: FormattedAmounts?) {

    data class OriginalAmounts(val subtotal: Long, val shippingEstimation: Long, val total: Long)

    data class FormattedAmounts(val subtotal: String, val shippingEstimation: String, val total: String)
}
