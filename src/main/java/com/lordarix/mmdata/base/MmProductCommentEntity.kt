package com.lordarix.mmdata.base

import com.google.gson.annotations.SerializedName

/**
 * Every field, even id, is nullable, so a comment may arrive without customer or text.
 */
data class MmProductCommentEntity(
        @field:SerializedName(a = "id") val id: Long?,
        @field:SerializedName(a = "customer") val customer: Customer?,
        @field:SerializedName(a = "comment")val comment: CommentData?)
{
    data class Customer(
            @field:SerializedName(a = "customer_id") val customerId: Long?,
            @field:SerializedName(a = "customer_name") val customerName: String?,
            @field:SerializedName(a = "customer_avatar") val customerAvatar: String?)
    /**
     * createdTime stays a raw string; nothing here parses it.
     */
    data class CommentData(
            @field:SerializedName(a = "comment") val comment: String?,
            @field:SerializedName(a = "created_time") val createdTime: String?)
}
