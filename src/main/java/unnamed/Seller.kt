/*
 * Immutable seller profile: identity, location, images, badges, integer rates and rating, compared
 * by value.
 */
package unnamed

data class Seller(
    val name: String,
    val sellerId: Long,
    val sellerLocation: String,
    val sellerLogo: String,
    val sellerSuccessOrderRate: Int,
    val sellerQuickOrderRate: Int,
    val sellerBannerUrl: String,
    val sellerAvatar: String,
    val rating: Int,
    val sellerBadge: String,
    val sellerBadgeImage: String
)
