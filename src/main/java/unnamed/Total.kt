/*
 * A total in two forms: raw numbers in OriginalTotal and display strings in FormattedTotal, either
 * of which may be null. The discount is an Int, while the other amounts are Long.
 */
package unnamed

data class Total(val original: OriginalTotal?, val formatted: FormattedTotal?) {

    data class OriginalTotal(
        val total: Long,
        val subtotal: Long,
        val discount: Int,
        val discountShippingCost: Long,
        val shippingCost: Long
    )

    data class FormattedTotal(
        val total: String,
        val subtotal: String,
        val discount: String,
        val discountShippingCost: String,
        val shippingCost: String
    )
}
