/*
 * Converts between 0/1 integers, flag strings and Booleans, and reads numbers, colours and dates
 * from text with lenient fallbacks.
 */
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Only exactly 1 is true, so null, 0, 2 and negatives are all false.
 */
fun Int?.toBoolean(): Boolean = this == 1

fun Int?.isTrue(): Boolean = this == 1

fun Int?.orFalse(): Boolean = this == 1

fun Int.fromIntToFlag(): Boolean = this == 1

fun Boolean.toInteger(): Int = if (this) 1 else 0

fun Boolean.toInt(): Int = if (this) 1 else 0

fun String.toBooleanFlag(): Boolean = this == "1" || this.equals("true", ignoreCase = true)

fun String?.fromString(): Boolean = this != null && this.toBooleanFlag()

fun String?.orZero(): Double = this?.toDoubleOrNull() ?: 0.0

/**
 * Null or empty gives "", "FF0000" becomes "#FF0000", and "#FF0000" stays unchanged.
 */
fun String?.ensureHashPrefix(): String = when {
    this.isNullOrEmpty() -> ""
    this.startsWith("#") -> this
    else -> "#$this"
}

fun String?.defaultColor(): String = if (this.isNullOrEmpty()) "#FFFFFF" else this

/**
 * Returns null instead of throwing when the text does not parse as yyyy-MM-dd.
 */
fun String.stringToDate(): Date? = try {
    SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(this)
} catch (e: java.text.ParseException) {
    null
}
