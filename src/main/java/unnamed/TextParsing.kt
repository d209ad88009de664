/*
 * Null-tolerant text helpers: parseLongOrZero trims first, so " 12 " gives 12, and it gives 0 for
 * null or non-numeric text.
 */
package unnamed

fun parseLongOrZero(value: String?): Long = value?.trim()?.toLongOrNull() ?: 0L

fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()
