/*
 * A null price becomes 0.0; for example, 15000L becomes 15000.0.
 */
package unnamed

object PriceFormatter {

    fun toDouble(price: Long?): Double = price?.toDouble() ?: 0.0
}
