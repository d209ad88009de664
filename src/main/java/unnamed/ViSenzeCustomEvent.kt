package unnamed

/**
 * A visual-search analytics event tied to the search request that produced the product.
 */
class ViSenzeCustomEvent @JvmOverloads constructor(
    val action: String,
    val requestId: String,
    val params: Map<String, String> = emptyMap()
)
