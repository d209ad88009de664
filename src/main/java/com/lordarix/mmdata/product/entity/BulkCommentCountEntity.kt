/*
 * Maps the bulk comment count response and turns its data list into a BulkCommentCount. It
 * produces one Product per entry, with its id, total and latest comments rebuilt as
 * MmProductComment objects.
 */
package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmProductCommentEntity
import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.BulkCommentCount
import com.google.gson.annotations.SerializedName
import unnamed.MmProductComment

data class BulkCommentCountEntity(
    @SerializedName(value = "data") var data: List<Data>?
) : MmResultHeaderEntity() {

    fun createBulkCommentCount(): BulkCommentCount =
        BulkCommentCount(
            products = createProductCount(data)
        )

    /**
     * A null data list gives an empty product list, so products is never null.
     */
    private fun createProductCount(productList: List<Data>?): List<BulkCommentCount.Product> =
        productList?.map { item ->
            BulkCommentCount.Product(
                productId = item.productId,
                total = item.total,
                lastComment = item.lastComment.orEmpty().map {
                    // Arguments are positional: the comment id, then customer id, name and avatar,
                    // then comment text and created time. A missing customer or comment object
                    // leaves its fields null.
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
                }
            )
        } ?: listOf()

    /**
     * lastComment defaults to an empty list; the mapping above also treats an explicit null as empty.
     */
    data class Data(
        @SerializedName(value = "product_id") val productId: Long = -1,
        @SerializedName(value = "total") val total: Long = 0,
        @SerializedName(value = "last_comment") val lastComment: List<MmProductCommentEntity> = arrayListOf()
    )

}
