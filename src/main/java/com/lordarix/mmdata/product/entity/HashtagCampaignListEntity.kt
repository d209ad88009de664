package com.lordarix.mmdata.product.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.model.MmLinksEntity
import unnamed.HashtagCampaignList
import unnamed.JsonField

class HashtagCampaignListEntity(
    @JsonField(name = "data") val data: Data? = null
) : MmResultHeaderEntity() {

    /**
     * Missing data or missing id gives campaignId 0; missing nested objects stay null rather than
     * defaulting.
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

        // Each parsed content entity is changed in place so it carries the response-level request
        // id, replacing any value it held. A null id is still passed down and becomes "" inside
        // createHashtagContent.
        val contents = data?.contents?.map {
            it.visenzeRequestId = visenzeRequestId
            it.createHashtagContent()
        } ?: emptyList()

        // A null request id becomes "" here, so the list and its contents agree on the value.
        return HashtagCampaignList(
            campaignId = campaignId,
            info = info,
            links = links,
            headerIntro = headerIntro,
            hashtags = hashtags,
            contents = contents,
            visenzeRequestId = visenzeRequestId ?: ""
        )
    }


    data class Data(
        @JsonField(name = "id") val id: Int? = null,
        @JsonField(name = "info") val info: HashtagInfoEntity? = null,
        @JsonField(name = "links") val links: MmLinksEntity? = null,
        @JsonField(name = "header_intro") val headerInfo: HashtagHeaderIntroEntity? = null,
        @JsonField(name = "hashtags") val hashtags: List<HashtagEntity>? = null,
        @JsonField(name = "contents") val contents: List<HashtagContentEntity>? = null,
        @JsonField(name = "visenze_request_id") val visenzeRequestId: String? = null
    ) {

        data class HashtagInfoEntity(
            @JsonField(name = "title") val title: String? = null,
            @JsonField(name = "hashtag") val hashtag: String? = null
        ) {

            fun createHashtagInfo(): HashtagCampaignList.HashtagInfo {
                val title: String = title ?: ""
                val hashtag: String = hashtag ?: ""
                return HashtagCampaignList.HashtagInfo(title = title, hashtag = hashtag)
            }
        }


    }

}
