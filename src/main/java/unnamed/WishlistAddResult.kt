/*
 * The outcome of adding to a wishlist: whether it succeeded.
 */
package unnamed

data class WishlistAddResult(val success: Boolean)
