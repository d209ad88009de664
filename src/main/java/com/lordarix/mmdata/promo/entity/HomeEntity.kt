/*
 * Maps a home-page JSON response into the MainPromo model. Gson fills the nested, all-nullable
 * Data classes from snake_case keys, and createHome passes each section to a private builder. The
 * builders turn most missing strings into "", a missing like count into 0 and missing lists into
 * empty lists. They only read data and share no other state, so createHome can be called any
 * number of times and builds a new MainPromo on each call.
 */
package com.lordarix.mmdata.promo.entity

import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmkit.model.Images
import com.lordarix.mmkit.model.Link
import unnamed.Banner
import unnamed.FeaturedBrand2
import unnamed.HashTag
import com.google.gson.annotations.SerializedName
import unnamed.MainPromo
import unnamed.Mozaic

/**
 * data is nullable so a response without a "data" key still parses, and createHome then yields
 * empty banner lists and blank hashtag and mozaic sections.
 */
data class HomeEntity(
    @SerializedName(value = "data")
    val data: Data?
) : MmResultHeaderEntity() {

    /**
     * Arguments are positional, and five of them are the same List<Banner> type, so swapping two
     * banner sections would still compile but fill the wrong slots of MainPromo.
     */
    fun createHome(): MainPromo {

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
     * Images, Link and Impression are always built even when absent; for example,
     * {"images":{"original":"a.jpg"}} becomes Images("a.jpg",""), Link("","") and
     * Impression("","","",""). A null list gives an empty list.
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
     * The id comes from the campaign_id key, and the last argument is the fixed string "HashTag".
     */
    private fun createHashTag(tag: Data.HashTag?): HashTag {
        return HashTag(
            tag?.hashTagId ?: "",
            tag?.title ?: "",
            tag?.images?.map {
                // Each ListImage becomes one HashTagImages entry in the same order, with a missing
                // image giving Images("","") and a missing like count giving 0.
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
                // run is called without ?., so the block still runs when mainlink is absent, with
                // this set to null, and the result is always MainLink("","") rather than null.
                HashTag.MainLink(
                    this?.text ?: "",
                    this?.link ?: ""
                )
            }, "HashTag"
        )
    }

    /**
     * Follows the same pattern as createBaseBanner; orEmpty() gives the same "" fallback as ?: "".
     */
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
     * Posts are copied into a new list in input order; a null mozaic or null posts list leaves it
     * empty.
     */
    private fun createMozaic(mozaic: Data.Mozaic?): Mozaic {

        val listPost = mutableListOf<Mozaic.Posts>()
        // Mozaic.Posts takes images before link, which is not the declaration order of
        // Data.Mozaic.Posts, so arguments must be matched by meaning.
        mozaic?.posts?.forEach { posts ->
            listPost.add(Mozaic.Posts(
                posts.title ?: "",
                Mozaic.Images(
                    posts.images?.original ?: "",
                    posts.images?.thumbnail ?: ""
                ),
                posts.link ?: "",
                posts.category ?: "",
                posts.author ?: ""
            ))
        }

        // Unlike createHashTag, ?.run here yields null when either mozaic or its mainlink is
        // missing, so Mozaic can receive a null mainLink.
        val mainLink = mozaic?.mainLink?.run {
            Mozaic.MainLink(
                text ?: "",
                link ?: ""
            )
        }

        // The two trailing arguments are both the fixed string "Mozaic".
        return Mozaic(mainLink, listPost, "Mozaic", "Mozaic")
    }

    /**
     * Gson representation of the "data" object; every property is nullable because any key may be
     * missing from the response.
     */
    data class Data(
        @SerializedName(value = "hero_banner")
        val heroBanner: List<Banner>? = null,
        @SerializedName(value = "hashtag")
        val hashTag: HashTag? = null,
        @SerializedName(value = "square_banner")
        val squareBanner: List<Banner>? = null,
        @SerializedName(value = "landscape_new_arrival")
        val landscapeNewArrival: List<Banner>? = null,
        @SerializedName(value = "landscape_best_seller")
        val landscapeBestSeller: List<Banner>? = null,
        @SerializedName(value = "education_banner")
        val educationBanner: List<Banner>? = null,
        @SerializedName(value = "featured_brand")
        val featuredBrand:List<FeaturedBrand>? = null,
        @SerializedName(value = "mozaic")
        val mozaic: Mozaic? = null
    ){

        /**
         * Shared by banners, hashtag images, featured brands and mozaic posts, and turned into
         * Images or Mozaic.Images by the builders.
         */
        data class Image(
            @SerializedName(value = "original")
            val original: String? = null,
            @SerializedName(value = "thumbnail")
            val thumbnail: String? = null
        )

        data class Link(
            @SerializedName(value = "type")
            val type: String? = null,
            @SerializedName(value = "target")
            val target: String? = null
        )

        /**
         * One element of any of the five banner lists; all five JSON arrays share this shape.
         */
        data class Banner(
            @SerializedName(value = "images")
            val images: Image? = null,
            @SerializedName(value = "link")
            val link: Link? = null,
            @SerializedName(value = "impression")
            val impression: Impression? = null
        ){

            data class Impression(
                @SerializedName(value = "id")
                val id: String? = null,
                @SerializedName(value = "name")
                val name: String? = null,
                @SerializedName(value = "creative")
                val creative: String? = null,
                @SerializedName(value = "position")
                val position: String? = null
            )
        }

        /**
         * The JSON key "hashtag" maps to hashTag while "campaign_id" maps to hashTagId, so the two
         * names do not match their keys one to one.
         */
        data class HashTag(
            @SerializedName(value = "hashtag")
            val hashTag: String? = null,
            @SerializedName(value = "campaign_id")
            val hashTagId: String? = null,
            @SerializedName(value = "title")
            val title: String? = null,
            @SerializedName(value = "mainlink")
            val mainLink: MainLink? = null,
            @SerializedName(value = "images")
            val images: List<ListImage>? = null
        ){

            /**
             * Here the "images" key holds a single Image object, not a list; the list is the
             * enclosing HashTag.images.
             */
            data class ListImage(
                @SerializedName(value = "images")
                val image: Image? = null,
                @SerializedName(value = "content_id")
                val contentId: String? = null,
                @SerializedName(value = "like")
                val like: Int? = null,
                @SerializedName(value = "caption")
                val caption: String? = null,
                @SerializedName(value = "username")
                val username: String? = null,
                @SerializedName(value = "link")
                val link: String? = null,
                @SerializedName(value = "created_time")
                val createdTime: String? = null,
                @SerializedName(value = "embed_url")
                val embedUrl: String? = null
            )
        }

        /**
         * Unlike the other sections, this one carries brand id and name strings alongside the
         * shared Image and Link shapes.
         */
        data class FeaturedBrand(
            @SerializedName(value = "brand_id")
            val brandId: String? = null,
            @SerializedName(value = "brand_name")
            val brandName: String? = null,
            @SerializedName(value = "images")
            val images: Image? = null,
            @SerializedName(value = "link")
            val link: Link? = null
        )

        /**
         * Used by both HashTag and Mozaic; it holds link as a plain string, not the typed Link.
         */
        data class MainLink(
            @SerializedName(value = "text")
            val text: String? = null,
            @SerializedName(value = "link")
            val link: String? = null
        )

        /**
         * The "mainlink" key is read with the shared MainLink class, while "posts" is an array of
         * Posts.
         */
        data class Mozaic(
            @SerializedName(value = "mainlink")
            val mainLink: MainLink? = null,
            @SerializedName(value = "posts")
            val posts: List<Posts>? = null

        ){

            /**
             * Here link is a plain string, unlike the typed Link object of Banner and
             * FeaturedBrand.
             */
            data class Posts(
                @SerializedName(value = "title")
                val title: String? = null,
                @SerializedName(value = "link")
                val link: String? = null,
                @SerializedName(value = "images")
                val images: Image? = null,
                @SerializedName(value = "category")
                val category: String? = null,
                @SerializedName(value = "author")
                val author: String? = null
            )
        }

    }
}
