/*
 * Converts a nullable Mozaic into a list of display posts, filling a missing title, image urls,
 * link or category with empty strings and prefixing the upper-cased author with "by ". A null
 * mozaic or a null post list yields an empty list.
 */
package unnamed

data class MozaicViewModel(val posts: List<Posts>? = listOf()) {
    companion object {}
    constructor(mozaic: Mozaic?) : this(
            mozaic?.posts?.map { post ->
                Posts(
                        title = post.title ?: "",
                        image = Image(
                                original = post.images?.original ?: "",
                                thumbnail = post.images?.thumbnail ?: ""
                        ),
                        link = post.link ?: "",
                        category = post.category ?: "",
                        author = "by ${post.author?.uppercase()}"
                )
            } ?: listOf()
    )

    data class Posts(
            val title: String?,
            val image: Image?,
            val link: String?,
            val category: String?,
            val author: String?
    )

    data class Image(
            var original: String?,
            var thumbnail: String?
    )
}
