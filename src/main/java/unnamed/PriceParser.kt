/*
 * Keeps only digits before parsing: "1.500,00" becomes 150000.0. Null or digit-free input gives
 * 0.0.
 */
package unnamed

object PriceParser {
    @JvmStatic
    fun parse(price: String?): Double = price?.filter { it.isDigit() }?.toDoubleOrNull() ?: 0.0
}
