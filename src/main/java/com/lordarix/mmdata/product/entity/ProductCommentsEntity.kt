/*
 * Maps a paged product comment response, with links, a product description and a comment list, and
 * converts it into ProductComments. Each comment entity is rebuilt field by field into an
 * MmProductComment with nested customer and comment data. The inherited result header is copied in
 * last.
 */
package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmProductCommentEntity
import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.model.MmLinksEntity
import com.lordarix.mmkit.model.MmLinks
import com.google.gson.annotations.SerializedName
import unnamed.MmProductComment
import unnamed.ProductComments

/**
 * @Description - entitas product comments
 */
data class ProductCommentsEntity(
    @SerializedName("data")
    val data: Data?
) : MmResultHeaderEntity() {
    /**
     * Links fall back to empty strings. The description and every comment field stay nullable and
     * pass through unchanged.
     */
    fun createProductComments(): ProductComments =
        ProductComments(
            MmLinks(
                data?.links?.self ?: "",
                data?.links?.next ?: "",
                data?.links?.prev ?: "",
                data?.links?.first ?: ""
            ),
            ProductComments.Product(data?.product?.description),
            data?.comments?.map {
                // A null comment list ends up as an empty list. A comment with a missing customer
                // or comment block still yields an entry, with null fields.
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
            }.orEmpty()
        ).also {
            it.code = code
            it.requestId = requestId
            it.errorMessage = errorMessage
        }

    data class Data(
        @SerializedName("links")
        val links: MmLinksEntity?,
        @SerializedName("product")
        val product: Product?,
        @SerializedName("comments")
        val comments: List<MmProductCommentEntity>?
    )

    data class Product(
        @SerializedName("description")
        val description: String?
    )
}
