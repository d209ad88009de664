/*
 * Holds the app init response: optional version, banner, promo, web view and service URLs, and
 * home page segments, on top of MmResultHeader.
 */
package com.lordarix.mmauth.model

import com.lordarix.mmkit.base.MmResultHeader
import com.lordarix.mmkit.model.ForeverBanner

data class AppInit(
    var appVersion: AppVersion? = null,
    var foreverBanner: ForeverBanner? = null,
    var splashPromo: SplashPromo? = null,
    var webviewUrl: WebviewUrl? = null,
    var serviceUrl: ServiceUrl? = null,
    var segments: MutableList<HomePageSegment>? = mutableListOf()
) : MmResultHeader()
