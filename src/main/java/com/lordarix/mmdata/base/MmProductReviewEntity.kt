/*
 * Gson model of one product review record: the customer who wrote it, the review body with its
 * rating and image list, and the seller's reply. Every field is nullable, so a missing JSON key
 * leaves null instead of failing the parse.
 */
package com.lordarix.mmdata.base

import com.google.gson.annotations.SerializedName

/**
 * The review body is also accepted under the JSON key reviews.
 */
data class MmProductReviewEntity(
	@SerializedName(value = "id")
	val id: Long?,

	@SerializedName(value = "customer")
	val customer: Customer?,

	@SerializedName(value = "review", alternate = ["reviews"])
	val review: Review?,

	@SerializedName(value = "reply")
	val reply: Reply?,
) {
	data class Customer(
		@SerializedName(value = "customer_id")
		val customerId: Long?,

		@SerializedName(value = "customer_name")
		val customerName: String?,

		@SerializedName(value = "customer_avatar")
		val customerAvatar: String?,
	)

	data class Review(
		@SerializedName(value = "subject")
		val subject: String?,

		@SerializedName(value = "review")
		val review: String?,

		@SerializedName(value = "rating")
		val rating: Float?,

		@SerializedName(value = "images")
		val images: List<String>?,

		@SerializedName(value = "created_time")
		val createdTime: String?,
	)

	/**
	 * The reply time is read from reply_time, or from created_time when the JSON uses that name.
	 */
	data class Reply(
		@SerializedName(value = "reply")
		val reply: String?,

		@SerializedName(value = "reply_time", alternate = ["created_time"])
		val replyTime: String?,
	)
}
