/*
 * Converts a Gson-parsed product review response into the ProductRatingSummary model. The nested
 * data classes follow the JSON shape: a payload with seller, paging links, rating info split into
 * five star buckets, and a list of reviews. createProductReviews reads every value through safe
 * calls, so a null payload or null nested object gives nulls or empty values instead of an
 * exception. It then copies the response header fields onto the result.
 */
package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmProductReviewEntity
import com.lordarix.mmdata.base.MmProductSellerEntity
import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.model.MmLinksEntity
import com.lordarix.mmkit.model.MmLinks
import com.google.gson.annotations.SerializedName
import unnamed.MmProductReview
import unnamed.ProductRatingSummary

/**
 * All payload properties are nullable, so any absent JSON key simply arrives as null and is
 * handled by the safe calls in createProductReviews.
 */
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

  /**
   * The buckets are separate fields named rating1 to rating5, matching the JSON keys, rather than
   * a list.
   */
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
     * the counts to other star levels. A missing info gives no summary; a missing rating object
     * still yields five RatingData values whose fields are null.
     */
    val ratingInfo = if (data?.info == null) null else ProductRatingSummary.Info2(
        data?.info?.totalReview,
        data?.info?.totalRating,
        ProductRatingSummary.Rating(
            ProductRatingSummary.RatingData(
                data?.info?.rating?.rating1?.total,
                data?.info?.rating?.rating1?.percentage
            ),
            ProductRatingSummary.RatingData(
                data?.info?.rating?.rating2?.total,
                data?.info?.rating?.rating2?.percentage
            ),
            ProductRatingSummary.RatingData(
                data?.info?.rating?.rating3?.total,
                data?.info?.rating?.rating3?.percentage
            ),
            ProductRatingSummary.RatingData(
                data?.info?.rating?.rating4?.total,
                data?.info?.rating?.rating4?.percentage
            ),
            ProductRatingSummary.RatingData(
                data?.info?.rating?.rating5?.total,
                data?.info?.rating?.rating5?.percentage
            )
        )
    )

    /**
     * When data or items is null, this list stays empty rather than null, so callers always
     * receive a list.
     */
    val items = arrayListOf<MmProductReview>()

    /**
     * Reviews keep the server's order, and every review gets a customer, review and reply wrapper
     * even when the source part is null, so a review without a reply still carries a Reply whose
     * fields are null.
     */
    data?.items?.forEach { item ->
      items.add(MmProductReview(
          MmProductReview.ReviewCustomer(
              item.customer?.customerId,
              item.customer?.customerName,
              item.customer?.customerAvatar
          ),
          MmProductReview.Review(
              item.review?.subject,
              item.review?.review,
              item.review?.rating,
              item.review?.images,
              item.review?.createdTime
          ),
          MmProductReview.Reply(
              item.reply?.reply,
              item.reply?.replyTime
          )
      ))
    }

    /**
     * Absent links become empty strings, so a last page without "next" gives next = "", and
     * callers must test for empty rather than null.
     */
    return ProductRatingSummary(
        MmProductSellerEntity.toMmProductSeller(data?.seller),
        MmLinks(
            self = data?.links?.self ?: "",
            next = data?.links?.next ?: "",
            prev = data?.links?.prev ?: "",
            first = data?.links?.first ?: ""
        ),
        ratingInfo,
        items
    ).apply {
      // The qualified this is needed because inside apply a bare code would refer to the summary's
      // own property.
      code = this@ProductReviewsEntity.code
      requestId = this@ProductReviewsEntity.requestId
      errorMessage = this@ProductReviewsEntity.errorMessage
    }
  }
}
