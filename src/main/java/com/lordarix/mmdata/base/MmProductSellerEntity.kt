/*
 * Gson model of a product's seller, with a companion that maps it onto the MmProductSeller type.
 * The mapper copies each field across in constructor order. It turns the integer is_new_seller
 * into a flag through IntegerFlags.toFlag and converts the nested success-order record with its
 * own helper. A null entity still yields an MmProductSeller, built from null inputs.
 */
package com.lordarix.mmdata.base

import unnamed.IntegerFlags
import com.google.gson.annotations.SerializedName
import unnamed.MmProductSeller

/**
 * The key seller holds the seller's name, and product holds an integer that is stored as
 * productCount.
 */
data class MmProductSellerEntity(
	@SerializedName(value = "seller_id")
	val sellerId: Long?,

	@SerializedName(value = "seller")
	val sellerName: String?,

	@SerializedName(value = "seller_location")
	val sellerLocation: String?,

	@SerializedName(value = "seller_logo")
	val sellerLogo: String?,

	@SerializedName(value = "description")
	val description: String?,

	@SerializedName(value = "rating")
	val rating: Float?,

	@SerializedName(value = "seller_badge")
	val sellerBadge: String?,

	@SerializedName(value = "seller_badge_image")
	val sellerBadgeImage: String?,

	@SerializedName(value = "product")
	val productCount: Int?,

	@SerializedName(value = "is_new_seller")
	val isNewSeller: Int?,

	@SerializedName(value = "success_order")
	val successOrder: SuccessOrder?,

	@SerializedName(value = "share_url")
	val shareUrl: String?,
) {

	companion object {

		/**
		 * Arguments are positional, so their order must match the MmProductSeller constructor,
		 * where several neighbours share the String? type.
		 */
		fun toMmProductSeller(entity: MmProductSellerEntity?): MmProductSeller {
			return MmProductSeller(
				entity?.sellerId,
				entity?.sellerName,
				entity?.sellerLocation,
				entity?.sellerLogo,
				entity?.description,
				entity?.rating,
				entity?.sellerBadge,
				entity?.sellerBadgeImage,
				entity?.productCount,
				IntegerFlags.toFlag(entity?.isNewSeller),
				toSuccessOrder(entity?.successOrder),
				entity?.shareUrl,
			)
		}

		/**
		 * A null order becomes a SuccessOrder with null rate and total rather than null itself.
		 */
		private fun toSuccessOrder(order: SuccessOrder?): MmProductSeller.SuccessOrder {
			return MmProductSeller.SuccessOrder(
				order?.rate,
				order?.total,
			)
		}
	}

	data class SuccessOrder(
		@SerializedName(value = "rate")
		val rate: Int?,

		@SerializedName(value = "total")
		val total: Long?,
	)
}
