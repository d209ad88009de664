/*
 * Turns a parsed add-comment response into a CommentResult. Each comment entity becomes an
 * MmProductComment with its customer and comment text nested. The header's code, error message and
 * request id are then copied onto the result.
 */
package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmProductCommentEntity
import com.lordarix.mmdata.base.MmResultHeaderEntity
import unnamed.CommentResult
import unnamed.MmProductComment
import com.google.gson.annotations.SerializedName

data class AddProductCommentEntity(
    @SerializedName("data")
    val data: MutableList<MmProductCommentEntity>?
) : MmResultHeaderEntity() {

    fun createProductComment(): CommentResult {
        // A null data list gives an empty result list; missing customer or comment objects give
        // null fields instead of failing.
        return CommentResult(data?.map {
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
        } ?: mutableListOf()).apply {
            // Header fields are assigned after construction because the result constructor takes
            // only the comment list.
            code = this@AddProductCommentEntity.code
            errorMessage = this@AddProductCommentEntity.errorMessage
            requestId = this@AddProductCommentEntity.requestId
        }
    }
}
