package com.lordarix.mmdata.base

import unnamed.IntegerFlags
import unnamed.JsonField
import unnamed.MmProductSeller

/**
 * Some JSON keys differ from the property names: "seller" fills sellerName and "product" fills
 * productCount.
 */
data class MmProductSellerEntity(
	@JsonField(name = "seller_id")
	val sellerId: Long?,

	@JsonField(name = "seller")
	val sellerName: String?,

	@JsonField(name = "seller_location")
	val sellerLocation: String?,

	@JsonField(name = "seller_logo")
	val sellerLogo: String?,

	@JsonField(name = "description")
	val description: String?,

	@JsonField(name = "rating")
	val rating: Float?,

	@JsonField(name = "seller_badge")
	val sellerBadge: String?,

	@JsonField(name = "seller_badge_image")
	val sellerBadgeImage: String?,

	@JsonField(name = "product")
	val productCount: Int?,

	@JsonField(name = "is_new_seller")
	val isNewSeller: Int?,

	@JsonField(name = "success_order")
	val successOrder: SuccessOrder?,

	@JsonField(name = "share_url")
	val shareUrl: String?,
) {

	companion object {

		/**
		 * A null entity still gives a non-null MmProductSeller with every field null. isNewSeller
		 * is then IntegerFlags.toFlag of null.
		 */
		fun toMmProductSeller(entity: MmProductSellerEntity?): MmProductSeller {
			return MmProductSeller(
				sellerId = entity?.sellerId,
				sellerName = entity?.sellerName,
				sellerLocation = entity?.sellerLocation,
				sellerLogo = entity?.sellerLogo,
				description = entity?.description,
				rating = entity?.rating,
				sellerBadge = entity?.sellerBadge,
				sellerBadgeImage = entity?.sellerBadgeImage,
				productCount = entity?.productCount,
				isNewSeller = IntegerFlags.toFlag(entity?.isNewSeller),
				successOrder = toSuccessOrder(entity?.successOrder),
				shareUrl = entity?.shareUrl,
			)
		}

		/**
		 * Never returns null. A missing success_order becomes a SuccessOrder with null rate and
		 * total.
		 */
		private fun toSuccessOrder(order: SuccessOrder?): MmProductSeller.SuccessOrder {
			return MmProductSeller.SuccessOrder(
				rate = order?.rate,
				total = order?.total,
			)
		}
	}

	data class SuccessOrder(
		@JsonField(name = "rate")
		val rate: Int?,

		@JsonField(name = "total")
		val total: Long?,
	)
}
