/*
 * Holds one incoming deep link, records affiliate campaign data from its query when it arrives,
 * and later sends the user to the matching screen. openUri stores the URI and runs trackCampaign.
 * isEnabled, isVisible, getLabel and getUri read that stored value. openLink picks a destination
 * by comparing the host with resource strings, then clears the URI through refresh. buildUri
 * separately pulls a nested af_dp deep link out of an encoded URL. Calls must go openUri then
 * openLink, because every route check returns false while no URI is stored.
 */
package unnamed


import io.reactivex.observers.DisposableSingleObserver
import kotlin.Pair
import android.app.Activity
import android.content.res.Resources
import android.net.Uri
import com.crashlytics.android.Crashlytics
import com.lordarix.mmandroid.R
import java.net.URLDecoder

class DeepLinkManager(
    private val resources: Resources,
    private val hasOfferCache: AffiliateCache,
    private val getSettingsUseCase: SettingsUseCase
) : ExternalLinkHandler {

  companion object {
    private const val AF_DP_DEEP_LINK_SCHEME = "af_dp="
  }

  /**
   * Resource strings are read lazily on first use; scheme is compared in isEnabled and schemeUrl
   * is searched for in buildUri.
   */
  private val scheme: String by lazy { resources.getString(R.string.deep_link_scheme) }
  private val schemeUrl: String by lazy { "$scheme://" }
  private val hostHome: String by lazy { resources.getString(R.string.deep_link_host_home) }
  private val hostCategory: String by lazy { resources.getString(R.string.deep_link_host_category) }
  private val hostProduct: String by lazy { resources.getString(R.string.deep_link_host_product) }
  private val hostStore: String by lazy { resources.getString(R.string.deep_link_host_store) }
  private val hostAlbum: String by lazy { resources.getString(R.string.deep_link_host_album) }
  private val hostWebview: String by lazy { resources.getString(R.string.deep_link_host_webview) }
  /**
   * Created once, through NavigatorFactory, the first time a route is opened.
   */
  private val navigator: AppNavigator by lazy(NavigatorFactory)

  /**
   * Gives an empty list when no URI is stored, so the size checks below simply fail.
   */
  private val pathSegments: List<String>
    get() = deepLinkUri?.pathSegments.orEmpty()

  private var deepLinkUri: Uri? = null

  override fun openUri(deepLinkUrl: Uri) {
    deepLinkUri = deepLinkUrl
    trackCampaign(deepLinkUrl)
  }

  override fun refresh() {
    deepLinkUri = null
  }

  override fun isEnabled(): Boolean = deepLinkUri?.let { it.scheme == scheme } ?: false

  override fun getUri(): Uri? = deepLinkUri

  override fun getLabel(): String {
    // Segment links are home-host links whose path starts with segment; a path /segment/sale gives
    // the label sale.
    val labelText: String = if (isSegmentLink() && pathSegments.size > 1) {
      pathSegments[1]
    } else {
      ""
    }

    return labelText
  }

  override fun isVisible(): Boolean = deepLinkUri?.let { it.host == hostHome } ?: false

  private fun isSegmentLink(): Boolean = deepLinkUri?.let {
    it.host == hostHome && pathSegments.firstOrNull() == "segment"
  } ?: false

  override fun openLink(source: Activity) {
    val categoryId: Long
    val brandId: Long
    val productId: Long

    // Only the first matching host branch runs. If no host matches or the id is not positive,
    // nothing opens, but the URI is still cleared.
    when {
      isCategoryLink() -> {
        categoryId = getCategoryId()
        brandId = getBrandId()

        // Ids of zero or below are ignored; with no usable brand, -1 is passed in place of a brand
        // id.
        if (categoryId > 0) {
          if (brandId > 0) {
            navigator.openSearchResults(source, Pair("", categoryId), brandId)
          } else {
            navigator.openSearchResults(source, Pair("", categoryId), -1)
          }
        }
      }
      isProductLink() -> {
        productId = getProductId()

        if (productId > 0) {
          navigator.openProductDetail(source, productId)
        }
      }
      isStoreLink() -> {
        // Shadows the outer brandId; the store id comes from the first segment and the params from
        // brand/category pairs.
        val (brandId, params) = getStoreIdAndParams()

        if (brandId > 0) {
          navigator.openFilteredList(source, brandId, params)
        }
      }
      isAlbumLink() -> {
        val slug = getAlbumSlug()

        if (slug.isNotEmpty()) {
          navigator.openAlbum(source, slug, "")
        }
      }
      isWebviewLink() -> {
        // The path holds the target address after its leading slash
        val url: String? = deepLinkUri?.path
            ?.replaceFirst("/", "https://")

        if (url != null) {
          navigator.openWebUrl(source, url)
        }
      }
    }

    // Clearing here makes each link open at most once; afterwards isEnabled and isVisible return
    // false.
    refresh()
  }

  private fun isCategoryLink(): Boolean = deepLinkUri?.let { it.host == hostCategory } ?: false

  private fun getCategoryId(): Long {
    val segments = pathSegments
    val index = 0
    var value = 0L

    if (isCategoryLink() && segments.size > index) {
      value = StringUtilsKt.parseLongOrZero(segments[index])
    }

    return value
  }

  private fun getBrandId(): Long {
    val segments = pathSegments
    var value = 0L

    // The path must read <category>/brand/<brand>, so 12/brand/7 gives category 12 and brand 7.
    if (isCategoryLink() && segments.size > 2 && segments[1] == "brand") {
      value = StringUtilsKt.parseLongOrZero(segments[2])
    }

    return value
  }

  private fun isProductLink(): Boolean = deepLinkUri?.let { it.host == hostProduct } ?: false

  private fun getProductId(): Long {
    val segments = pathSegments
    val index = 0
    var value = 0L

    if (isProductLink() && segments.size > index) {
      value = StringUtilsKt.parseLongOrZero(segments[index])
    }

    return value
  }

  private fun isStoreLink(): Boolean = deepLinkUri?.let { it.host == hostStore } ?: false

  private fun isAlbumLink(): Boolean = deepLinkUri?.let { it.host == hostAlbum } ?: false

  private fun isWebviewLink(): Boolean = deepLinkUri?.host == hostWebview

  private fun getStoreIdAndParams(): Pair<Long, String> {
    val segments = pathSegments

    // Unlike the other getters, this has no host check; it relies on openLink calling it only in
    // the store branch.
    val storeId: Long = segments.getOrNull(0)?.let { StringUtilsKt.parseLongOrZero(it) } ?: 0L
    val params: String = buildCategoryParams(segments)

    return Pair(storeId, params)
  }

  private fun getAlbumSlug(): String {
    val segments = pathSegments
    val index = 0
    var value = ""

    if (isAlbumLink() && segments.size > index) {
      // Takes the last segment rather than the one at index, so a path a/b gives the slug b.
      value = segments.last()
    }

    return value
  }

  // Turns ".../brand/1,2/category/3" into "brand:1,brand:2,category:3"
  private fun buildCategoryParams(segments: List<String>): String = segments
      .withIndex()
      .filter {
        it.value == "brand" || it.value == "category"
      }
      .filter { segments.size > (it.index + 1) }
      .flatMap { indexedValue ->
        val currentSegments = segments[indexedValue.index + 1]
        // Each value is split on commas, so for the segments 5, brand, 1,2 this yields brand:1 and
        // brand:2; a keyword in last place has no value and was dropped by the filter above.
        currentSegments
            .split(",")
            .map { "${indexedValue.value}:$it" }
      }
      .joinToString(",")

  // Returns the deep link carried in the af_dp parameter of the given URL
  override fun buildUri(url: String): Uri? {
    // Decoding first exposes the ? and & characters of an encoded nested link so that the splits
    // below can find them.
    val decodedUrl: String = URLDecoder.decode(url, "UTF-8")
    // Each ?-separated part that contains the scheme URL is split on &, its first af_dp parameter
    // is kept and the prefix removed, ignoring case. The last match wins, and the result is null
    // when nothing matches.
    val builtUri: Uri? = decodedUrl
        .split("?")
        .filter { it.contains(schemeUrl, true) }
        .mapNotNull { part -> part.split("&").firstOrNull { isAfDpParam(it) } }
        .map { it.replace(AF_DP_DEEP_LINK_SCHEME, "", true) }
        .map { Uri.parse(it) }
        .lastOrNull()

    return builtUri
  }

  /**
   * The af_dp= prefix has to be followed directly by the scheme URL.
   */
  private fun isAfDpParam(it: String): Boolean =
      it.contains("$AF_DP_DEEP_LINK_SCHEME$schemeUrl", true)

  // Saves the affiliate click data of internal campaign links, otherwise clears it
  private fun trackCampaign(uri: Uri) {
    // Either pid or media_source must equal the internal tag; otherwise any cached affiliate data
    // is invalidated.
    val pidQuery = uri.getQueryParameter("pid")
    val pidValue: String = if (pidQuery.isNullOrBlank()) "" else pidQuery!!
    val pidTag: Boolean = pidValue == "lordarix_int"
    val mediaSourceQuery = uri.getQueryParameter("media_source")
    val mediaSourceValue: String = if (mediaSourceQuery.isNullOrBlank()) "" else mediaSourceQuery!!
    val mediaSourceTag = mediaSourceValue == "lordarix_int"
    val validParam = mediaSourceTag || pidTag

    if (!validParam) {
      hasOfferCache.invalidate()
      return
    }

    val clickIdQuery = uri.getQueryParameter("clickid")
    val clickIdValue = if (clickIdQuery.isNullOrBlank()) "" else clickIdQuery!!
    val validClickId = clickIdValue.isNotEmpty()

    // With a valid tag but no clickid, the cache is left unchanged.
    if (!validClickId) {
      return
    }

    uri.queryParameterNames.forEach {
      when (it) {
        "clickid" -> {
          hasOfferCache.saveAffiliate(uri.getQueryParameter(it) ?: "")
        }
        "af_click_lookback" -> {
          val name = uri.getQueryParameter(it)
          // A missing or blank lookback falls back to "30d" before being turned into a time from
          // now.
          val days: String = if (name.isNullOrBlank()) "30d" else name!!
          hasOfferCache.saveAffiliateTime(StringUtilsKt.daysFromNowMillis(days))
        }
      }
    }

    // After saving, settings are fetched asynchronously and their server time is passed to
    // removeAffiliateTime; a failure is only logged.
    getSettingsUseCase.execute(object : DisposableSingleObserver<Settings2>() {
      override fun onSuccess(settings: Settings2) {
        hasOfferCache.removeAffiliateTime(settings.serverMicroTime.toDouble().toLong())
      }

      override fun onError(error: Throwable) {
        Crashlytics.logException(error)
      }
    })
  }
}
