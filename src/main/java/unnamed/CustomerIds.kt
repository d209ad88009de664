package unnamed

/**
 * Number conversions for analytics payloads: the user id sent as a numeric customer id, and prices
 * kept as text sent as numbers. Text that is not a number reads as zero.
 */
object CustomerIds {

    @JvmStatic
    fun toCustomerId(userId: String): Long = userId.trim().toLongOrNull() ?: 0L

    @JvmStatic
    fun format(value: String): Int = value.trim().toIntOrNull() ?: 0

    @JvmStatic
    fun parseDouble(value: String?): Double = value?.trim()?.toDoubleOrNull() ?: 0.0
}
