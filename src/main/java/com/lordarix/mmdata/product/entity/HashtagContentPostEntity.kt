/*
 * Converts a hashtag post detail response, holding a header intro, one post and related products,
 * into a HashtagContentPost.
 */
package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.base.ProductEntity
import unnamed.HashtagContentPost
import com.google.gson.annotations.SerializedName

class HashtagContentPostEntity(
        @SerializedName(value = "data") val data: Data? = null
) : MmResultHeaderEntity() {

    data class Data(
            @SerializedName(value = "header_intro") val headerInfo: HashtagHeaderIntroEntity? = null,
            @SerializedName(value = "post") val post: HashtagContentEntity? = null,
            @SerializedName(value = "products") val products: List<ProductEntity>? = null,
            @SerializedName(value = "visenze_request_id") val visenzeRequestId: String? = null
    )

    /**
     * The response-level visenze request id is not copied into the post. The nested HashtagContent
     * gets only what that entity already carries, which is an empty string unless it was set.
     */
    fun createHashtagContentPost(): HashtagContentPost {

        val headerInfo = data?.headerInfo?.createHashtagHeaderIntro()
        val post = data?.post?.createHashtagContent()

        val products = data?.products?.map {
            it.createProduct()
        } ?: emptyList()

        /**
         * With missing data, products become an empty list, the request id becomes empty, and the
         * post and header stay null.
         */
        val visenzeRequestId = data?.visenzeRequestId ?: ""

        return HashtagContentPost(
                headerInfo,
                post,
                products,
                visenzeRequestId
        )
    }

}
