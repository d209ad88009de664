package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmProductReviewEntity
import com.lordarix.mmdata.base.MmProductSellerEntity
import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.model.MmLinksEntity
import com.lordarix.mmkit.model.MmLinks
import com.google.gson.annotations.SerializedName
import unnamed.MmProductReview
import unnamed.ProductRatingSummary

data class ProductReviewsEntity(
  @SerializedName("data") val data: Data?
) : MmResultHeaderEntity() {

  data class Data(
    @SerializedName("seller") val seller: MmProductSellerEntity?,
    @SerializedName("links") val links: MmLinksEntity?,
    @SerializedName("info") val info: Info?,
    @SerializedName("items") val items: List<MmProductReviewEntity>?
  )

  data class Info(
    @SerializedName("total_review") val totalReview: Long?,
    @SerializedName("total_rating") val totalRating: Float?,
    @SerializedName("rating") val rating: Rating?
  )

  data class Rating(
    @SerializedName("rating1") val rating1: RatingData?,
    @SerializedName("rating2") val rating2: RatingData?,
    @SerializedName("rating3") val rating3: RatingData?,
    @SerializedName("rating4") val rating4: RatingData?,
    @SerializedName("rating5") val rating5: RatingData?
  )

  data class RatingData(
    @SerializedName("total") val total: Long?,
    @SerializedName("percentage") val percentage: Int?
  )

  fun createProductReviews(): ProductRatingSummary {
    /**
     * The five buckets are passed in order, rating1 through rating5. Reordering them would shift
     * the counts to other star levels. A missing info or rating object still yields five
     * RatingData values whose fields are null.
     */
    val ratingInfo = ProductRatingSummary.Info2(
        totalReview = data?.info?.totalReview,
        totalRating = data?.info?.totalRating,
        rating = ProductRatingSummary.Rating(
            ProductRatingSummary.RatingData(
                total = data?.info?.rating?.rating1?.total,
                percentage = data?.info?.rating?.rating1?.percentage
            ),
            ProductRatingSummary.RatingData(
                total = data?.info?.rating?.rating2?.total,
                percentage = data?.info?.rating?.rating2?.percentage
            ),
            ProductRatingSummary.RatingData(
                total = data?.info?.rating?.rating3?.total,
                percentage = data?.info?.rating?.rating3?.percentage
            ),
            ProductRatingSummary.RatingData(
                total = data?.info?.rating?.rating4?.total,
                percentage = data?.info?.rating?.rating4?.percentage
            ),
            ProductRatingSummary.RatingData(
                total = data?.info?.rating?.rating5?.total,
                percentage = data?.info?.rating?.rating5?.percentage
            )
        )
    )

    val items = arrayListOf<MmProductReview>()

    /**
     * A null items list gives an empty list. Each review always gets customer, review and reply
     * objects, even when the source parts are null.
     */
    data?.items?.forEach { item ->
      items.add(MmProductReview(
          customer = MmProductReview.ReviewCustomer(
              customerId = item.customer?.customerId,
              customerName = item.customer?.customerName,
              customerAvatar = item.customer?.customerAvatar
          ),
          review = MmProductReview.Review2(
              subject = item.review?.subject,
              review = item.review?.review,
              rating = item.review?.rating,
              images = item.review?.images,
              createdTime = item.review?.createdTime
          ),
          reply = MmProductReview.Reply(
              reply = item.reply?.reply,
              replyTime = item.reply?.replyTime
          )
      ))
    }

    /**
     * Missing link fields become empty strings, never null. The JSON key "prev" feeds previous,
     * and an absent links object gives four empty strings.
     */
    return ProductRatingSummary(
        seller = MmProductSellerEntity.toMmProductSeller(data?.seller),
        links = MmLinks(
            self = data?.links?.self ?: "",
            next = data?.links?.next ?: "",
            previous = data?.links?.prev ?: "",
            first = data?.links?.first ?: ""
        ),
        info = ratingInfo,
        items = items
    ).apply {
      // The response header fields are copied onto the result so callers can read the status and
      // error message from the mapped summary.
      code = this@ProductReviewsEntity.code
      requestId = this@ProductReviewsEntity.requestId
      errorMessage = this@ProductReviewsEntity.errorMessage
    }
  }
}
