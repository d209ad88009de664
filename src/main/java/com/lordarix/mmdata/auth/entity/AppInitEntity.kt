/*
 * Turns the parsed app-start response into the AppInit domain model. Gson fills AppInitEntity and
 * its nested Data classes from JSON, and any field in them may be absent. createAppInit then calls
 * one private builder per section, and each builder replaces nulls with empty strings, false, 0 or
 * an empty list, so the model never receives null. The header fields inherited from
 * MmResultHeaderEntity are copied onto the result last.
 */
package com.lordarix.mmdata.auth.entity

import com.lordarix.mmauth.model.AppInit
import com.lordarix.mmauth.model.AppVersion
import com.lordarix.mmauth.model.HomePageSegment
import com.lordarix.mmauth.model.ServiceUrl
import com.lordarix.mmauth.model.SplashPromo
import com.lordarix.mmauth.model.WebviewUrl
import com.lordarix.mmdata.base.MmResultHeaderEntity
import com.lordarix.mmdata.model.MMForeverBannerEntity
import com.google.gson.annotations.SerializedName

/**
 * Every property has a default, so Kotlin emits a no-argument constructor that Gson can use. A
 * missing "data" key leaves data null, and createAppInit still returns a fully defaulted model.
 */
data class AppInitEntity(

    @field:SerializedName("data")
    var data: Data? = null
    ) : MmResultHeaderEntity() {

    /**
     * Arguments are positional, so their order must match the AppInit constructor. The segment
     * list is copied into a new mutable list before it is passed in.
     */
    fun createAppInit(): AppInit = AppInit(
        createAppVersion(data?.appVersion),
        MMForeverBannerEntity.toForeverBanner(data?.foreverBanner),
        createSplashPromo(data?.splashPromo),
        createWebViewUrl(data?.webviewUrl),
        createServiceUrl(data?.serviceUrl),
        createSegmentList(data?.segments).toMutableList()
    ).also {
        // code, requestId and errorMessage come from the inherited header, so an error response
        // with no data still carries its status to the caller.
        it.code = code
        it.requestId = requestId
        it.errorMessage = errorMessage
    }

    /**
     * The qualified parameter type names the JSON class, while the unqualified return type is the
     * imported domain AppVersion with the same simple name. toBoolean gives true only for "true"
     * in any letter case, so "1", "yes" or a missing flag all become false.
     */
    private fun createAppVersion(appVersion: AppInitEntity.Data.AppVersion?): AppVersion = AppVersion(
        appVersion?.platform ?: "",
        appVersion?.version ?: "",
        appVersion?.forceUpdate?.toBoolean() ?: false,
        appVersion?.needUpdate?.toBoolean() ?: false
    )

    private fun createSplashPromo(splashPromo: AppInitEntity.Data.SplashPromo?): SplashPromo = SplashPromo(
        splashPromo?.imageUrl ?: ""
    )

    private fun createWebViewUrl(webview: AppInitEntity.Data.WebviewUrl?): WebviewUrl = WebviewUrl(
        webview?.promoTab ?: "",
        webview?.bantuan ?: "",
        webview?.hubungikami ?: "",
        webview?.returnRefund ?: ""
    )

    /**
     * Each of the nine sections becomes a Host built as (url, host), and a missing section or
     * field yields empty strings. Argument positions must follow the ServiceUrl constructor order.
     */
    private fun createServiceUrl(serviceUrl: AppInitEntity.Data.ServiceUrl?): ServiceUrl = ServiceUrl(
        ServiceUrl.Host(serviceUrl?.product?.url ?: "", serviceUrl?.product?.host ?: ""),
        ServiceUrl.Host(serviceUrl?.order?.url ?: "", serviceUrl?.order?.host ?: ""),
        ServiceUrl.Host(serviceUrl?.account?.url ?: "", serviceUrl?.account?.host ?: ""),
        ServiceUrl.Host(serviceUrl?.promo?.url ?: "", serviceUrl?.promo?.host ?: ""),
        ServiceUrl.Host(serviceUrl?.payment?.url ?: "", serviceUrl?.payment?.host ?: ""),
        ServiceUrl.Host(serviceUrl?.suggestion?.url ?: "", serviceUrl?.suggestion?.host ?: ""),
        ServiceUrl.Host(serviceUrl?.productSocial?.url ?: "", serviceUrl?.productSocial?.host ?: ""),
        ServiceUrl.Host(serviceUrl?.digital?.url ?: "", serviceUrl?.digital?.host ?: ""),
        ServiceUrl.Host(serviceUrl?.shipping?.url ?: "", serviceUrl?.shipping?.host ?: "")
    )

    // Deserialized lists may still hold null entries, hence the safe calls
    private fun createSegmentList(segments: List<AppInitEntity.Data.Segment>?): List<HomePageSegment> =
        segments?.map { HomePageSegment(it?.id ?: 0L, it?.key ?: "", it?.title ?: "")} ?: emptyList()

    /**
     * Mirrors the JSON "data" object. Inside this scope the nested class names shadow the imported
     * domain types, which is why the builders above qualify them. The list is read from the
     * singular JSON key "segment".
     */
    data class Data(

        @field:SerializedName("app_version")
        var appVersion: AppVersion? = null,

        @field:SerializedName("forever_banner")
        var foreverBanner: MMForeverBannerEntity? = null,

        @field:SerializedName("splash_promo")
        var splashPromo: SplashPromo? = null,

        @field:SerializedName("webview_url")
        var webviewUrl: WebviewUrl? = null,

        @field:SerializedName("service_url")
        var serviceUrl: ServiceUrl? = null,

        @field:SerializedName("segment")
        var segments: List<Segment>? = null
    ) {
        // A segment with a missing id maps to 0 in createSegmentList, so ids are not guaranteed to
        // be distinct.
        data class Segment(
            @field:SerializedName("id")
            var id: Long? = null,

            @field:SerializedName("key")
            var key: String? = null,

            @field:SerializedName("title")
            var title: String? = null
        )

        // The update flags arrive as strings rather than JSON booleans and are converted in
        // createAppVersion.
        data class AppVersion(

            @field:SerializedName("platform")
            var platform: String? = null,

            @field:SerializedName("version")
            var version: String? = null,

            @field:SerializedName("force_update")
            var forceUpdate: String? = null,

            @field:SerializedName("need_update")
            var needUpdate: String? = null
        )

        data class SplashPromo(

            @field:SerializedName("image_url")
            var imageUrl: String? = null
        )

        data class WebviewUrl(

            @field:SerializedName("promo_tab")
            var promoTab: String? = null,

            @field:SerializedName("bantuan")
            var bantuan: String? = null,

            @field:SerializedName("hubungikami")
            var hubungikami: String? = null,

            @field:SerializedName("return_refund")
            var returnRefund: String? = null
        )

        // The key for productSocial is "productsocial", all lower case with no separator, unlike
        // its Kotlin name.
        data class ServiceUrl(

            @field:SerializedName("product")
            var product: Host? = null,

            @field:SerializedName("order")
            var order: Host? = null,

            @field:SerializedName("account")
            var account: Host? = null,

            @field:SerializedName("promo")
            var promo: Host? = null,

            @field:SerializedName("payment")
            var payment: Host? = null,

            @field:SerializedName("suggestion")
            val suggestion: Host? = null,

            @field:SerializedName("productsocial")
            var productSocial: Host? = null,

            @field:SerializedName("digital")
            var digital: Host? = null,

            @field:SerializedName("shipping")
            var shipping: Host? = null
        ) {
            // Holds one service's url and host pair. Both stay null when absent from the JSON and
            // become empty strings in createServiceUrl.
            data class Host (
                @field:SerializedName("url")
                var url: String? = null,

                @field:SerializedName("host")
                var host: String? = null
            )
        }
    }
}
