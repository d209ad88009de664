package com.lordarix.mmdata.base

import unnamed.fek

/**
 * Every field, even id, is nullable, so a comment may arrive without customer or text.
 */
data class MmProductCommentEntity(
        @field:fek(a = "id") val id: Long?,
        @field:fek(a = "customer") val customer: Customer?,
        @field:fek(a = "comment")val comment: CommentData?)
{
    data class Customer(
            @field:fek(a = "customer_id") val customerId: Long?,
            @field:fek(a = "customer_name") val customerName: String?,
            @field:fek(a = "customer_avatar") val customerAvatar: String?)
    /**
     * createdTime stays a raw string; nothing here parses it.
     */
    data class CommentData(
            @field:fek(a = "comment") val comment: String?,
            @field:fek(a = "created_time") val createdTime: String?)
}
