/*
 * Holds one product comment as Gson parses it: an id, a nested customer block and a nested comment
 * block. Every property is nullable, so absent keys leave null.
 */
package com.lordarix.mmdata.base

import com.google.gson.annotations.SerializedName

data class MmProductCommentEntity(
        @field:SerializedName(value = "id") val id: Long?,
        @field:SerializedName(value = "customer") val customer: Customer?,
        @field:SerializedName(value = "comment")val comment: CommentData?)
{
    data class Customer(
            @field:SerializedName(value = "customer_id") val customerId: Long?,
            @field:SerializedName(value = "customer_name") val customerName: String?,
            @field:SerializedName(value = "customer_avatar") val customerAvatar: String?)
    /**
     * createdTime is kept as the raw response text; no date parsing happens here.
     */
    data class CommentData(
            @field:SerializedName(value = "comment") val comment: String?,
            @field:SerializedName(value = "created_time") val createdTime: String?)
}
