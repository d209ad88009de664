/*
 * One image post in a hashtag grid. The last three fields default to false and empty strings, so
 * callers may omit them.
 */
package unnamed

data class GridListItemViewModel(
    val imageOriginal: String,
    val imageThumbnail: String,
    val username: String,
    val like: Int,
    val caption: String,
    val createdTime: String,
    val isFullScreen: Boolean = false,
    val id: String = "",
    val visenzeRequestId: String = ""
)
