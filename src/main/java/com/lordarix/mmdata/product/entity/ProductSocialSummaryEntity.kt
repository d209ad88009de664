/*
 * Turns a Gson-parsed product social response into a ProductSocialSummary domain object.
 * createProductSocialSummary reads the nested Data with its seller, comments and reviews. It maps
 * each comment and review entity into its domain counterpart and copies the response header fields
 * onto the result. Data, Comments and Reviews only mirror the JSON shape, and every field is
 * nullable, so a missing part stays null instead of failing.
 */
package com.lordarix.mmdata.product.entity

import com.google.gson.annotations.SerializedName
import com.lordarix.mmdata.base.MmProductCommentEntity
import com.lordarix.mmdata.base.MmProductReviewEntity
import com.lordarix.mmdata.base.MmProductSellerEntity
import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.MmProductComment
import unnamed.MmProductReview
import unnamed.ProductSocialSummary

data class ProductSocialSummaryEntity(
    @SerializedName("data")
    val data: Data?
) : MmResultHeaderEntity() {

    /**
     * The result is never null. When data or a section is missing, Comments and Reviews are still
     * built, just with null totals and lists.
     */
    fun createProductSocialSummary(): ProductSocialSummary? {
        val seller = MmProductSellerEntity.toMmProductSeller(data?.seller)

        val commentTotal = data?.comments?.total
        // A null customer or comment gives a CommentCustomer or CommentData with null fields, not
        // a null member. An absent summary stays null, while an empty one becomes an empty list.
        val commentSummary = data?.comments?.summary?.map {
            MmProductComment(
                it.id,
                MmProductComment.CommentCustomer(
                    it.customer?.customerId,
                    it.customer?.customerName,
                    it.customer?.customerAvatar
                ),
                MmProductComment.CommentData(
                    it.comment?.comment,
                    it.comment?.createdTime
                )
            )
        }?.toMutableList()
        val comments = ProductSocialSummary.Comments(commentTotal, commentSummary)


        val reviewsTotal = data?.reviews?.total
        val reviewsRating = data?.reviews?.rating
        // Every review gets a Reply object, even when the JSON has none, and its fields are then
        // null.
        val reviewSummary = data?.reviews?.summary?.map {
            MmProductReview(
                MmProductReview.ReviewCustomer(
                    it.customer?.customerId,
                    it.customer?.customerName,
                    it.customer?.customerAvatar
                ),
                MmProductReview.Review(
                    it.review?.subject,
                    it.review?.review,
                    it.review?.rating,
                    it.review?.images,
                    it.review?.createdTime
                ),
                MmProductReview.Reply(
                    it.reply?.reply,
                    it.reply?.replyTime
                )
            )
        }?.toMutableList()
        val reviews = ProductSocialSummary.Reviews(reviewsTotal, reviewsRating, reviewSummary)

        // Copies code, requestId and errorMessage from the inherited header so callers can read
        // the response status from the domain object.
        return ProductSocialSummary(seller, comments, reviews).apply {
            code = this@ProductSocialSummaryEntity.code
            requestId = this@ProductSocialSummaryEntity.requestId
            errorMessage = this@ProductSocialSummaryEntity.errorMessage
        }
    }

    data class Data(
        @SerializedName("seller")
        val seller: MmProductSellerEntity?,
        @SerializedName("comments", alternate = ["comment"])
        val comments: Comments?,
        @SerializedName("reviews", alternate = ["review"])
        val reviews: Reviews?
    )

    data class Comments(
        @SerializedName("total")
        val total: Long?,
        @SerializedName("summary")
        val summary: List<MmProductCommentEntity>?
    )

    data class Reviews(
        @SerializedName("total")
        val total: Long?,
        @SerializedName("rating")
        val rating: Float?,
        @SerializedName("summary")
        val summary: List<MmProductReviewEntity>?
    )
}
