package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.base.ProductEntity
import unnamed.HashtagContentPost
import unnamed.JsonField

class HashtagContentPostEntity(
        @JsonField(name = "data") val data: Data? = null
) : MmResultHeaderEntity() {

    data class Data(
            @JsonField(name = "header_intro") val headerInfo: HashtagHeaderIntroEntity? = null,
            @JsonField(name = "post") val post: HashtagContentEntity? = null,
            @JsonField(name = "products") val products: List<ProductEntity>? = null,
            @JsonField(name = "visenze_request_id") val visenzeRequestId: String? = null
    )

    /**
     * With no data, headerInfo and post are null, products is empty and visenzeRequestId is "".
     */
    fun createHashtagContentPost(): HashtagContentPost {

        val headerInfo = data?.headerInfo?.createHashtagHeaderIntro()
        /**
         * The response-level visenzeRequestId is not copied into the post, so the post keeps its
         * own field, or "" if null.
         */
        val post = data?.post?.createHashtagContent()

        val products = data?.products?.map {
            it.createProduct()
        } ?: emptyList()

        val visenzeRequestId = data?.visenzeRequestId ?: ""

        return HashtagContentPost(
                headerInfo = headerInfo,
                post = post,
                products = products,
                visenzeRequestId = visenzeRequestId
        )
    }

}
