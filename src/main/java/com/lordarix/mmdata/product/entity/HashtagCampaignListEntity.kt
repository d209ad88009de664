/*
 * Converts a parsed hashtag campaign response into the HashtagCampaignList model. Gson fills the
 * data wrapper from JSON. createHashtagCampaignList then converts each nested part, turning
 * missing values into defaults. It also copies the response-level visenze request id into every
 * content item before converting that item.
 */
package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.model.MmLinksEntity
import unnamed.HashtagCampaignList
import com.google.gson.annotations.SerializedName

class HashtagCampaignListEntity(
    @SerializedName(value = "data") val data: Data? = null
) : MmResultHeaderEntity() {

    /**
     * If data is null, the result has campaign id 0, null info, links and header intro, empty
     * hashtag and content lists, and an empty request id.
     */
    fun createHashtagCampaignList(): HashtagCampaignList {
        val campaignId = data?.id ?: 0
        val info = data?.info?.createHashtagInfo()
        val links = data?.links?.createLinks()
        val headerIntro = data?.headerInfo?.createHashtagHeaderIntro()

        val hashtags = data?.hashtags?.map {
            it.createHashtag()
        } ?: emptyList()

        val visenzeRequestId = data?.visenzeRequestId

        val contents = data?.contents?.map {
            // This write has to come before createHashtagContent, which reads the field. It also
            // changes the parsed entities, so they keep the id afterwards.
            it.visenzeRequestId = visenzeRequestId
            it.createHashtagContent()
        } ?: emptyList()

        return HashtagCampaignList(
            campaignId,
            info,
            links,
            headerIntro,
            hashtags,
            contents,
            visenzeRequestId ?: ""
        )
    }


    /**
     * Mirrors the JSON data object; the header_intro key is read into headerInfo.
     */
    data class Data(
        @SerializedName(value = "id") val id: Int? = null,
        @SerializedName(value = "info") val info: HashtagInfoEntity? = null,
        @SerializedName(value = "links") val links: MmLinksEntity? = null,
        @SerializedName(value = "header_intro") val headerInfo: HashtagHeaderIntroEntity? = null,
        @SerializedName(value = "hashtags") val hashtags: List<HashtagEntity>? = null,
        @SerializedName(value = "contents") val contents: List<HashtagContentEntity>? = null,
        @SerializedName(value = "visenze_request_id") val visenzeRequestId: String? = null
    ) {

        data class HashtagInfoEntity(
            @SerializedName(value = "title") val title: String? = null,
            @SerializedName(value = "hashtag") val hashtag: String? = null
        ) {

            /**
             * A missing title or hashtag becomes an empty string, so HashtagInfo never gets null
             * text.
             */
            fun createHashtagInfo(): HashtagCampaignList.HashtagInfo {
                val title: String = title ?: ""
                val hashtag: String = hashtag ?: ""
                return HashtagCampaignList.HashtagInfo(title, hashtag)
            }
        }


    }

}
