/*
 * Wraps one success flag as an immutable value compared by content.
 */
package unnamed

data class ProductAddResult(val success: Boolean)
