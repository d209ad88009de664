package com.lordarix.mmdata.promo.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmkit.model.Images
import com.lordarix.mmkit.model.Link
import unnamed.Banner
import unnamed.FeaturedBrand2
import unnamed.HashTag
import unnamed.JsonField
import unnamed.MainPromo
import unnamed.Mozaic

/**
 * The payload under "data" may be missing, so every mapper below accepts null and falls back to
 * empty strings, zero or empty lists instead of failing.
 */
data class HomeEntity(
    @JsonField(name = "data")
    val data: Data?
) : MmResultHeaderEntity() {

    /**
     * With null data this still returns a full MainPromo: six empty banner lists, a HashTag of
     * empty strings with an empty image list, and a Mozaic with a null main link and no posts.
     */
    fun createHome(): MainPromo {

        // The arguments are positional, and five of them share the type List<Banner>. Swapping two
        // banner sources still compiles but shows the wrong section.
        return MainPromo(
            createBaseBanner(data?.heroBanner),
            createHashTag(data?.hashTag),
            createBaseBanner(data?.squareBanner),
            createBaseBanner(data?.landscapeNewArrival),
            createBaseBanner(data?.landscapeBestSeller),
            createBaseBanner(data?.educationBanner),
            createFeaturedBrand(data?.featuredBrand),
            createMozaic(data?.mozaic)
        )
    }

    /**
     * A null list gives an empty list, and source order is kept. A banner with no images, link or
     * impression is still added, with those fields set to empty strings.
     */
    private fun createBaseBanner(list: List<Data.Banner>?): List<Banner> {
        return mutableListOf<Banner>().apply {
            list?.forEach {
                add(
                    Banner(
                        Images(
                            it.images?.original ?: "",
                            it.images?.thumbnail ?: ""
                        ),
                        Link(
                            it.link?.type ?: "",
                            it.link?.target ?: ""
                        ),
                        Banner.Impression(
                            it.impression?.id ?: "",
                            it.impression?.name ?: "",
                            it.impression?.creative ?: "",
                            it.impression?.position ?: ""
                        )
                    )
                )
            }
        }
    }

    /**
     * This never returns null. A missing "like" count becomes 0.
     */
    private fun createHashTag(tag: Data.HashTag?): HashTag {
        return HashTag(
            tag?.hashTagId ?: "",
            tag?.title ?: "",
            tag?.images?.map {
                HashTag.HashTagImages(
                    Images(
                        it.image?.original ?: "",
                        it.image?.thumbnail ?: ""
                    ),
                    it.contentId ?: "",
                    it.like ?: 0,
                    it.caption ?: "",
                    it.username ?: "",
                    it.link ?: "",
                    it.createdTime ?: "",
                    it.embedUrl ?: ""
                )
            } ?: emptyList(),
            tag?.mainLink.run {
                HashTag.MainLink(
                    this?.text ?: "",
                    this?.link ?: ""
                )
            }
        )
    }

    private fun createFeaturedBrand(list: List<Data.FeaturedBrand>?): List<FeaturedBrand2> {
        return mutableListOf<FeaturedBrand2>().apply {
            list?.forEach {
                add(
                    FeaturedBrand2(
                        it.brandId.orEmpty(),
                        it.brandName.orEmpty(),
                        Images(
                            it.images?.original ?: "",
                            it.images?.thumbnail ?: ""
                        ),
                        Link(
                            it.link?.type ?: "",
                            it.link?.target ?: ""
                        )
                    )
                )
            }
        }
    }

    /**
     * Unlike the hashtag, the main link here stays null when the mozaic or its "mainlink" is
     * absent. Posts default to an empty list.
     */
    private fun createMozaic(mozaic: Data.Mozaic?): Mozaic {

        val listPost = mutableListOf<Mozaic.Posts>()
        // Posts takes title, images, link, category and author in that order. This is not the JSON
        // declaration order, so keep the arguments aligned by meaning.
        mozaic?.posts?.forEach { posts ->
            listPost.add(Mozaic.Posts(
                posts.title ?: "",
                Mozaic.Images2(
                    posts.images?.original ?: "",
                    posts.images?.thumbnail ?: ""
                ),
                posts.link ?: "",
                posts.category ?: "",
                posts.author ?: ""
            ))
        }

        val mainLink = mozaic?.mainLink?.run {
            Mozaic.MainLink(
                text = text ?: "",
                link = link ?: ""
            )
        }

        return Mozaic(mainLink, listPost)
    }

    /**
     * Every field defaults to null, so a key missing from the response parses instead of throwing.
     */
    data class Data(
        @JsonField(name = "hero_banner")
        val heroBanner: List<Banner>? = null,
        @JsonField(name = "hashtag")
        val hashTag: HashTag? = null,
        @JsonField(name = "square_banner")
        val squareBanner: List<Banner>? = null,
        @JsonField(name = "landscape_new_arrival")
        val landscapeNewArrival: List<Banner>? = null,
        @JsonField(name = "landscape_best_seller")
        val landscapeBestSeller: List<Banner>? = null,
        @JsonField(name = "education_banner")
        val educationBanner: List<Banner>? = null,
        @JsonField(name = "featured_brand")
        val featuredBrand:List<FeaturedBrand>? = null,
        @JsonField(name = "mozaic")
        val mozaic: Mozaic? = null
    ){

        data class Image(
            @JsonField(name = "original")
            val original: String? = null,
            @JsonField(name = "thumbnail")
            val thumbnail: String? = null
        )

        data class Link(
            @JsonField(name = "type")
            val type: String? = null,
            @JsonField(name = "target")
            val target: String? = null
        )

        data class Banner(
            @JsonField(name = "images")
            val images: Image? = null,
            @JsonField(name = "link")
            val link: Link? = null,
            @JsonField(name = "impression")
            val impression: Impression? = null
        ){

            data class Impression(
                @JsonField(name = "id")
                val id: String? = null,
                @JsonField(name = "name")
                val name: String? = null,
                @JsonField(name = "creative")
                val creative: String? = null,
                @JsonField(name = "position")
                val position: String? = null
            )
        }

        /**
         * The "campaign_id" key is stored as hashTagId. It becomes the first HashTag argument.
         */
        data class HashTag(
            @JsonField(name = "hashtag")
            val hashTag: String? = null,
            @JsonField(name = "campaign_id")
            val hashTagId: String? = null,
            @JsonField(name = "title")
            val title: String? = null,
            @JsonField(name = "mainlink")
            val mainLink: MainLink? = null,
            @JsonField(name = "images")
            val images: List<ListImage>? = null
        ){

            /**
             * The single image object is read from the JSON key "images", not "image".
             */
            data class ListImage(
                @JsonField(name = "images")
                val image: Image? = null,
                @JsonField(name = "content_id")
                val contentId: String? = null,
                @JsonField(name = "like")
                val like: Int? = null,
                @JsonField(name = "caption")
                val caption: String? = null,
                @JsonField(name = "username")
                val username: String? = null,
                @JsonField(name = "link")
                val link: String? = null,
                @JsonField(name = "created_time")
                val createdTime: String? = null,
                @JsonField(name = "embed_url")
                val embedUrl: String? = null
            )
        }

        data class FeaturedBrand(
            @JsonField(name = "brand_id")
            val brandId: String? = null,
            @JsonField(name = "brand_name")
            val brandName: String? = null,
            @JsonField(name = "images")
            val images: Image? = null,
            @JsonField(name = "link")
            val link: Link? = null
        )

        data class MainLink(
            @JsonField(name = "text")
            val text: String? = null,
            @JsonField(name = "link")
            val link: String? = null
        )

        data class Mozaic(
            @JsonField(name = "mainlink")
            val mainLink: MainLink? = null,
            @JsonField(name = "posts")
            val posts: List<Posts>? = null

        ){

            data class Posts(
                @JsonField(name = "title")
                val title: String? = null,
                @JsonField(name = "link")
                val link: String? = null,
                @JsonField(name = "images")
                val images: Image? = null,
                @JsonField(name = "category")
                val category: String? = null,
                @JsonField(name = "author")
                val author: String? = null
            )
        }

    }
}
