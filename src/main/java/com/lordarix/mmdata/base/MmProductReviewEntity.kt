package com.lordarix.mmdata.base

import unnamed.JsonField

/**
 * Every field is nullable, so an absent key leaves null. The review object is read from either
 * "review" or "reviews".
 */
data class MmProductReviewEntity(
	@JsonField(name = "id")
	val id: Long?,

	@JsonField(name = "customer")
	val customer: Customer?,

	@JsonField(name = "review", alternate = ["reviews"])
	val review: Review?,

	@JsonField(name = "reply")
	val reply: Reply?,
) {
	data class Customer(
		@JsonField(name = "customer_id")
		val customerId: Long?,

		@JsonField(name = "customer_name")
		val customerName: String?,

		@JsonField(name = "customer_avatar")
		val customerAvatar: String?,
	)

	data class Review(
		@JsonField(name = "subject")
		val subject: String?,

		@JsonField(name = "review")
		val review: String?,

		@JsonField(name = "rating")
		val rating: Float?,

		@JsonField(name = "images")
		val images: List<String>?,

		@JsonField(name = "created_time")
		val createdTime: String?,
	)

	/**
	 * The time is read from either "reply_time" or "created_time".
	 */
	data class Reply(
		@JsonField(name = "reply")
		val reply: String?,

		@JsonField(name = "reply_time", alternate = ["created_time"])
		val replyTime: String?,
	)
}
