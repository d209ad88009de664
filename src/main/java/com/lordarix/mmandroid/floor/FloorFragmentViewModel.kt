/*
 * Loads a segment's promo layout and its product recommendations, caches both by segment id, and
 * republishes results, clicks, errors and loading flags through PublishSubjects that the view
 * reads via the contract getters. Action methods called by the view push values into these
 * subjects, while the use-case observer inner classes push fetched data into the same subjects.
 * openCategory must run first, because it reads promoUrl from the app-init cache; until then both
 * fetch methods send no request. A login-state change seen in openTitle empties both caches and
 * reloads. A boolean from the forever-banner use case decides whether the app-init banner or an
 * empty signal is emitted, and onCleared disposes the use cases and banner observers.
 */
package com.lordarix.mmandroid.floor

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.net.Uri
import com.lordarix.mmauth.model.AppInit
import com.lordarix.mmkit.model.ForeverBanner
import unnamed.AnalyticsTracker
import unnamed.AppInitCache
import unnamed.Banner
import unnamed.BannerViewModel
import unnamed.ClearFlag
import unnamed.CustomerIds
import unnamed.DimensionListener
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.disposables.CompositeDisposable
import unnamed.EventBus
import unnamed.ExternalLinkHandler
import unnamed.FloorContract
import unnamed.GetSegmentUseCase
import unnamed.HashTagViewModel
import unnamed.IsForeverBannerUseCase
import unnamed.MainPromo
import io.reactivex.Observable
import kotlin.Pair
import io.reactivex.functions.Predicate
import unnamed.PromoRecommendation
import unnamed.PromotionClickPayload
import unnamed.PromotionImpressionPayload
import io.reactivex.subjects.PublishSubject
import unnamed.RefreshFlag
import unnamed.SegmentProductsUseCase
import unnamed.SessionCache
import unnamed.parseLongOrZero
import unnamed.resolveErrorMessage

/**
 * The class implements the contract and all three of its sub-interfaces itself, so the view gets
 * actions and streams from this same instance; its dependencies come in through the Factory below.
 */
class FloorFragmentViewModel(
        private val getMainPromoUseCase: GetSegmentUseCase,
        private val promoRecommendationUseCase: SegmentProductsUseCase,
        private val getForeverBannerUseCase: IsForeverBannerUseCase,
        private val setForeverBannerUseCase: ClearFlag,
        private val userInfoCache: SessionCache,
        private val hashtagCampaignCache: DimensionListener,
        private val analyticManager: AnalyticsTracker,
        private val appInitCache: AppInitCache,
        private val deepLinkManager: ExternalLinkHandler
) : ViewModel(), FloorContract, FloorContract.FloorLoadingStreams, FloorContract.FloorViewActions, FloorContract.FloorViewStreams {

    /**
     * Null until openCategory reads it; both fetch methods skip their request while it is null or
     * blank.
     */
    private var promoUrl: String? = null

    //#region Streams

    private val segmentSubject: PublishSubject<Pair<MainPromo, String>> = PublishSubject.create()
    /**
     * Receives "" from openCategory to clear a shown error, plus error messages and the
     * unmatched-link text from openUrlWithTitle. As with every PublishSubject here, values emitted
     * before the view subscribes are not replayed.
     */
    private val errorSubject: PublishSubject<String> = PublishSubject.create()

    /**
     * Fed by openUrl for both the PCP and category link types, with the url turned into a Long by
     * parseLongOrZero.
     */
    private val categoryClickSubject: PublishSubject<Pair<String, Long>> = PublishSubject.create()
    private val promoClickSubject: PublishSubject<Pair<String, Long>> = PublishSubject.create()
    private val brandClickSubject: PublishSubject<Pair<String, Long>> = PublishSubject.create()
    private val storeClickSubject: PublishSubject<Pair<String, Long>> = PublishSubject.create()
    private val pageTitleSubject: PublishSubject<String> = PublishSubject.create()
    private val hashtagClickSubject: PublishSubject<Pair<String, Long>> = PublishSubject.create()
    private val appInitSubject: PublishSubject<AppInit> = PublishSubject.create()

    private val productListSubject: PublishSubject<Pair<PromoRecommendation, String>> = PublishSubject.create()
    private val openStaticPageSubject: PublishSubject<Pair<String, String>> = PublishSubject.create()
    private val openStaticPageFragmentSubject: PublishSubject<Pair<String, String>> = PublishSubject.create()

    /**
     * Carries campaign ids from openCampaign and is exposed as getCampaignId.
     */
    private val positionSubject: PublishSubject<Long> = PublishSubject.create()
    private val pageSubject: PublishSubject<String> = PublishSubject.create()
    private val storeSubject: PublishSubject<Pair<String, Long>> = PublishSubject.create()
    /**
     * Gets "" for the hashtags type in openUrl and the title for hashtag links in
     * openUrlWithTitle.
     */
    private val hashtagSubject: PublishSubject<String> = PublishSubject.create()
    private val webUrlSubject: PublishSubject<String> = PublishSubject.create()
    private val urlSubject: PublishSubject<String> = PublishSubject.create()
    private val foreverBannerSubject: PublishSubject<ForeverBanner> = PublishSubject.create()
    /**
     * Emits the app-init ForeverBanner only when the forever-banner use case reports true.
     */
    override fun getForeverBanner(): PublishSubject<ForeverBanner> {
        return foreverBannerSubject
    }


    private val refreshingSubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Emits true when the forever-banner use case reports false, and is exposed through isVisible.
     */
    private val foreverBannerEmptySubject: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Set to true when loadSegmentData starts and to false by SegmentObserver on success or error.
     */
    private val loadingSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Each pair holds the segment id and the hashtag id, both run through CustomerIds.format.
     */
    private val hashtagCampaignSubject: PublishSubject<Pair<Int, Int>> = PublishSubject.create()
    private val hashTagClickSubject: PublishSubject<HashTagViewModel.Images> = PublishSubject.create()

    /**
     * Set to true by openCategory and to false by SegmentObserver.
     */
    private val segmentLoadingSubject: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Receives the Uri from ExternalLinkHandler.buildUri for url_web links when it returns
     * non-null.
     */
    private val webLinkUriSubject: PublishSubject<Uri> = PublishSubject.create()

    /**
     * Holds every forever-banner observer so onCleared can dispose pending ones. Segment and
     * recommendation observers are not added here; they are released through their use cases'
     * dispose.
     */
    private val bannerDisposables = CompositeDisposable()

    //#endregion

    private val TYPE_MOSAIC = "mozaic"
    /**
     * openUrlWithTitle compares the mosaic, hashtag and featurebrand types case-insensitively,
     * while openUrl compares the remaining types exactly.
     */
    private val TYPE_HASHTAG = "hashtag"
    private val TYPE_FEATURE_BRAND = "featurebrand"
    /**
     * Exact match in openUrl: "PCP" matches, but "pcp" falls through every branch and emits
     * nothing.
     */
    private val TYPE_PCP = "PCP"
    private val TYPE_CATEGORY = "category"
    private val TYPE_STORE = "store"
    private val TYPE_PRODUCT = "product"
    private val TYPE_URL_WEB = "url_web"
    private val TYPE_URL = "url"
    private val TYPE_HASHTAGS = "hashtags"

    //#region caches

    private val segmentCache = LinkedHashMap<String, MainPromo>()
    /**
     * Like segmentCache, this is keyed by segment id, has no eviction, and is cleared only when
     * openTitle sees a login-state change.
     */
    private val recommendationCache = LinkedHashMap<String, PromoRecommendation>()
    /**
     * A snapshot taken at construction and refreshed in openTitle; a difference from the live
     * value triggers the full reload.
     */
    private var cachedLoginState = userInfoCache.isLoggedIn
    //#endregion

    //#region Dependencies
    override fun getActions(): FloorContract.FloorViewActions {
        // Returning this works because the class implements every interface the contract asks for.
        return this
    }

    override fun getStreams(): FloorContract.FloorViewStreams {
        return this
    }

    override fun getLoadingStreams(): FloorContract.FloorLoadingStreams {
        return this
    }
    //#endregion

    //#region Streams
    override fun getTitle(): Observable<String> {
        // Drops the "" that openCategory emits, so clearing an error never reaches subscribers as
        // an empty title.
        return errorSubject.filter(NonEmptyFilter)
    }

    /**
     * A stateless singleton, so one predicate instance serves every subscription.
     */
    private object NonEmptyFilter : Predicate<String> {
        override fun test(value: String): Boolean {
            return value.isNotEmpty()
        }
    }

    override fun getTitleAndLink(): Observable<Pair<MainPromo, String>> {
        return segmentSubject
    }

    override fun getCampaignCount(): Observable<Pair<String, Long>> {
        return categoryClickSubject
    }

    override fun getCampaignDuration(): Observable<Pair<String, Long>> {
        return promoClickSubject
    }

    override fun getCampaignStart(): Observable<Pair<String, Long>> {
        return brandClickSubject
    }

    override fun getCampaignEnd(): Observable<Pair<String, Long>> {
        return storeClickSubject
    }

    override fun getSubtitle(): Observable<String> {
        return pageTitleSubject
    }

    override fun getCampaignTimer(): Observable<Pair<String, Long>> {
        return hashtagClickSubject
    }

    override fun getCampaignId(): Observable<Long> {
        return positionSubject
    }

    override fun getMessage(): Observable<String> {
        return pageSubject
    }

    override fun getCategoryTimer(): Observable<Pair<String, Long>> {
        return storeSubject
    }

    override fun getLinkPair(): Observable<Pair<String, String>> {
        // Drops pairs whose url is empty; for example, openTracked("Sale", "") reaches no
        // subscriber.
        return openStaticPageSubject.filter(OpenStaticPageFilter)
    }

    override fun getLinkPairSecondary(): Observable<Pair<String, String>> {
        // Applies the same empty-url rule to the secondary link stream fed by the url_web fallback
        // in openUrl.
        return openStaticPageFragmentSubject.filter(StaticPageFragmentFilter)
    }

    override fun getLabel(): Observable<String> {
        return urlSubject
    }

    override fun getHashtagPair(): Observable<Pair<PromoRecommendation, String>> {
        return productListSubject
    }

    override fun isVisible(): Observable<Boolean> {
        return foreverBannerEmptySubject
    }

    override fun isEnabled(): Observable<Boolean> {
        return loadingSubject
    }

    override fun getSizePair(): Observable<Pair<Int, Int>> {
        return hashtagCampaignSubject
    }

    override fun getHashtagModel(): Observable<HashTagViewModel.Images> {
        return hashTagClickSubject
    }

    override fun getPrimaryText(): Observable<String> {
        return hashtagSubject
    }

    override fun getSecondaryText(): Observable<String> {
        return webUrlSubject
    }

    override fun isLoading(): Observable<Boolean> {
        return segmentLoadingSubject
    }

    override fun getBannerImage(): Observable<Uri> {
        return webLinkUriSubject
    }


    private object OpenStaticPageFilter : Predicate<Pair<String, String>> {
        override fun test(value: Pair<String, String>): Boolean {
            return value.second.isNotEmpty()
        }
    }

    private object StaticPageFragmentFilter : Predicate<Pair<String, String>> {
        override fun test(value: Pair<String, String>): Boolean {
            return value.second.isNotEmpty()
        }
    }

    //#endregion

    //#region Actions

    override fun openCategory(segmentId: String) {

        // Read again on every call, so the latest app-init value is used; a missing app-init
        // leaves it null and disables fetching.
        promoUrl = appInitCache.appInitCache?.serviceUrl?.promo?.url

        // Clear the error and display a loading state.
        errorSubject.onNext("")
        segmentLoadingSubject.onNext(true)

        // Load segment data.
        loadSegmentData(segmentId)

        // The forever banner is reloaded on every category open, whether the segment came from the
        // cache or not.
        loadForeverBanner()
    }


    override fun openUrl(type: String?, url: String?) {
        // A null type or a null or empty url is ignored, and an unmatched type emits nothing.
        // Example: type "store" with url "42" emits ("", parseLongOrZero("42")) on storeSubject.
        if (type != null && !url.isNullOrEmpty()) {
            if (type == TYPE_PCP) {
                categoryClickSubject.onNext("" to parseLongOrZero(url))
            } else if (type == TYPE_CATEGORY) {
                categoryClickSubject.onNext("" to parseLongOrZero(url))
            } else if (type == TYPE_URL_WEB) {
                // When buildUri returns null, the raw url goes to the static page fragment stream
                // with an empty title.
                val uri = deepLinkManager.buildUri(url)
                if (uri != null) {
                    webLinkUriSubject.onNext(uri)
                } else {
                    openStaticPageFragmentSubject.onNext("" to url)
                }

            } else if (type == TYPE_STORE) {
                storeSubject.onNext("" to parseLongOrZero(url))
            } else if (type == TYPE_HASHTAGS) {
                // The url is discarded for this type; only "" is emitted.
                hashtagSubject.onNext("")
            } else if (type == TYPE_URL) {
                urlSubject.onNext(url)
            }
        }
    }

    override fun openCampaignWithTitle(title: String, campaignId: Long) {
        promoClickSubject.onNext(Pair(title, campaignId))
    }

    override fun openBrand(title: String, campaignId: Long) {
        brandClickSubject.onNext(Pair(title, campaignId))
    }

    override fun openStore(title: String, campaignId: Long) {
        storeClickSubject.onNext(Pair(title, campaignId))
    }

    override fun openSearch(title: String) {
        pageTitleSubject.onNext(title)
    }

    override fun openUrlWithTitle(title: String, url: String, type: String) {
        // Example: type "HASHTAG" lowercases to match TYPE_HASHTAG and emits the title on
        // hashtagSubject. Any other type emits "MainLink Clicked - title", which passes the
        // getTitle filter.
        if (type.lowercase() == TYPE_MOSAIC.lowercase()) {
            openStaticPageSubject.onNext(title to url)
        } else if (type.lowercase() == TYPE_HASHTAG.lowercase()) {
            hashtagSubject.onNext(title)
        } else if (type.lowercase() == TYPE_FEATURE_BRAND.lowercase()) {
            webUrlSubject.onNext(title)
        } else {
            errorSubject.onNext("MainLink Clicked - $title")
        }
    }

    override fun openHashtag(hashTagViewModel: HashTagViewModel.Images) {
        // Images with a null or empty contentId are not forwarded.
        if (!hashTagViewModel.contentId.isNullOrEmpty()) {
            hashTagClickSubject.onNext(hashTagViewModel)
        }
    }

    override fun openLink(title: String?, url: String?) {
        // Both title and url must be non-null; the url is then turned into a Long by
        // parseLongOrZero.
        if (title != null && url != null) {
            hashtagClickSubject.onNext(title to parseLongOrZero(url))
        }
    }


    override fun openCampaign(campaignId: Long) {
        positionSubject.onNext(campaignId)
    }

    override fun openTracked(title: String?, url: String?) {
        if (title != null && url != null) {
            openStaticPageSubject.onNext(title to url)
        }
    }

    /**
     * Bypasses both caches, always requesting fresh data and overwriting the cache entries on
     * success. It sets no loading flags, and nothing is fetched until openCategory has set
     * promoUrl.
     */
    override fun openProduct(segmentId: String) {
        fetchSegment(segmentId)
        fetchRecommendations(segmentId)
        loadForeverBanner()
    }

    override fun refreshBanners() {
        // Runs the ClearFlag use case with false; a successful result reloads the forever banner,
        // and errors are ignored.
        setForeverBannerUseCase.execute(ForeverBannerRefreshObserver().also { bannerDisposables.add(it) }, false)
    }

    override fun openTitle(segmentId: String) {
        // Reload everything when the login state changed since the last load.
        if (cachedLoginState != userInfoCache.isLoggedIn) {
            EventBus.INSTANCE.post(RefreshFlag(false))

            cachedLoginState = userInfoCache.isLoggedIn
            segmentCache.clear()
            recommendationCache.clear()

            openProduct(segmentId)
        }
    }


    override fun refreshFloor() {
        loadForeverBanner()
    }

    //#endregion


    override fun openBanner(impression: BannerViewModel.Impression?) {
        // A null impression is ignored, and null fields are sent as "".
        if (impression != null) {
            analyticManager.trackPromotionClick(PromotionClickPayload(
                    impression.id ?: "",
                    impression.name ?: "",
                    impression.creative ?: "",
                    impression.position ?: "",
                    userInfoCache.userId))
        }
    }

    //#region Lifecycle

    override fun onCleared() {
        // Disposes the segment and recommendation use cases, then every banner observer collected
        // in bannerDisposables, before the base ViewModel cleanup.
        getMainPromoUseCase.dispose()
        promoRecommendationUseCase.dispose()
        bannerDisposables.dispose()

        super.onCleared()
    }
    //#endregion

    //#region Private Methods

    private fun loadSegmentData(segmentId: String) {
        loadingSubject.onNext(true)

        // A cache hit emits the same segment and hashtag values as SegmentObserver but tracks no
        // impressions and does not reset either loading flag.
        val segment = getCachedSegment(segmentId)
        if (segment == null) {
            fetchSegment(segmentId)
        } else {
            segmentSubject.onNext(segment to segmentId)

            val hashtag = segment.hashTag
            // A segment without a hashtag sends "" through CustomerIds.format in place of the id.
            val id = hashtag?.id ?: ""
            hashtagCampaignSubject.onNext(CustomerIds.format(segmentId) to
                    CustomerIds.format(id))

            hashtagCampaignCache.onDimensionChanged(CustomerIds.format(id),
                    CustomerIds.format(segmentId))
        }

        // Recommendations are looked up separately, so a cached segment can still trigger a
        // recommendation fetch.
        val products = getCachedRecommendation(segmentId)
        if (products == null) {
            fetchRecommendations(segmentId)
        } else {
            productListSubject.onNext(products to segmentId)
        }
    }

    //region Cache Helper Methods
    private fun cacheSegment(segmentId: String, segment: MainPromo) {
        segmentCache[segmentId] = segment
    }

    private fun cacheRecommendation(segmentId: String, recommendation: PromoRecommendation) {
        recommendationCache[segmentId] = recommendation
    }

    private fun getCachedSegment(segmentId: String): MainPromo? {
        return segmentCache[segmentId]
    }

    private fun getCachedRecommendation(segmentId: String): PromoRecommendation? {
        return recommendationCache[segmentId]
    }
    //endregion


    //region Fetch Methods
    private fun fetchSegment(segmentId: String) {
        // Both conditions are required; the promoUrl check also keeps the promoUrl!! below from
        // throwing.
        if (segmentId.isNotBlank() && !promoUrl.isNullOrBlank()) {
            getMainPromoUseCase.execute(SegmentObserver(segmentId),
                    GetSegmentUseCase.SegmentParams(promoUrl!!, segmentId))
        }
    }


    private fun fetchRecommendations(segmentId: String) {
        // segmentId is non-null, so isNullOrBlank here acts as isBlank.
        if (!segmentId.isNullOrBlank() && !promoUrl.isNullOrBlank()) {
            val params = SegmentProductsUseCase.Params(promoUrl!!, segmentId)
            promoRecommendationUseCase.execute(RecommendationObserver(segmentId), params)
        }
    }
    //endregion

    //region ForeverBanner
    private fun handleForeverBanner(value: Boolean) {
        // True emits the app-init banner if one exists, or nothing if it is absent; false emits
        // the empty signal.
        if (value) {
            appInitCache.appInitCache?.foreverBanner?.let {
                foreverBannerSubject.onNext(it)
            }
        } else {

            showEmptyForeverBanner()
        }
    }

    private fun showEmptyForeverBanner() {
        foreverBannerEmptySubject.onNext(true)
    }

    private fun loadForeverBanner() {
        // Each call creates a new observer and adds it to bannerDisposables, where it stays until
        // onCleared.
        getForeverBannerUseCase.execute(ForeverBannerObserver().also { bannerDisposables.add(it) })
    }
    //endregion

    //endregion

    //region Inner Classes

    //region Observers
    inner class SegmentObserver(private val segmentId: String) : DisposableSingleObserver<MainPromo>() {
        override fun onSuccess(t: MainPromo) {
            onSegmentFetched(t)
        }

        /**
         * Clears both loading flags, sends impressions, caches the segment, then emits it, so the
         * cache already holds the segment when subscribers react.
         */
        fun onSegmentFetched(t: MainPromo) {
            loadingSubject.onNext(false)
            segmentLoadingSubject.onNext(false)
            trackSegmentImpressions(t)
            cacheSegment(segmentId, t)
            segmentSubject.onNext(t to segmentId)

            val hashtag = t.hashTag
            val id = hashtag?.id ?: ""
            hashtagCampaignSubject.onNext(CustomerIds.format(segmentId) to
                    CustomerIds.format(id))

            hashtagCampaignCache.onDimensionChanged(CustomerIds.format(id),
                    CustomerIds.format(segmentId))
        }

        override fun onError(e: Throwable) {
            loadingSubject.onNext(false)
            segmentLoadingSubject.onNext(false)
            // A Throwable without a message yields the string "null", which passes the getTitle
            // filter.
            errorSubject.onNext(e.message.toString())
        }
    }

    inner class RecommendationObserver(private val segmentId: String) : DisposableSingleObserver<PromoRecommendation>() {
        override fun onSuccess(t: PromoRecommendation) {
            onRecommendationsFetched(t)
        }

        fun onRecommendationsFetched(t: PromoRecommendation) {
            cacheRecommendation(segmentId, t)
            productListSubject.onNext(t to segmentId)
        }

        override fun onError(e: Throwable) {
            // Only an error is emitted here; no loading flag is touched.
            errorSubject.onNext(resolveErrorMessage(e))
        }
    }

    inner class ForeverBannerObserver : DisposableSingleObserver<Boolean>() {
        override fun onSuccess(t: Boolean) {
            onForeverBannerFetched(t)
        }

        fun onForeverBannerFetched(value: Boolean) {
            handleForeverBanner(value)
        }

        /**
         * Errors are swallowed, so neither the banner nor the empty signal is emitted.
         */
        override fun onError(e: Throwable) {
        }
    }

    inner class ForeverBannerRefreshObserver : DisposableSingleObserver<Boolean>() {
        override fun onSuccess(t: Boolean) {
            onForeverBannerRefreshed(t)
        }

        fun onForeverBannerRefreshed(value: Boolean) {
            // The boolean is ignored; any successful result triggers a reload.
            loadForeverBanner()
        }

        override fun onError(e: Throwable) {
        }
    }
    //endregion

    //region Factory
    class Factory(
            private val getMainPromoUseCase: GetSegmentUseCase,
            private val promoRecommendationUseCase: SegmentProductsUseCase,
            private val getForeverBannerUseCase: IsForeverBannerUseCase,
            private val setForeverBannerUseCase: ClearFlag,
            private val userInfoCache: SessionCache,
            private val hashtagCampaignCache: DimensionListener,
            private val analyticManager: AnalyticsTracker,
            private val appInitCache: AppInitCache,
            private val deepLinkManager: ExternalLinkHandler
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Builds the ViewModel only for a class that FloorFragmentViewModel can be assigned
            // to, passing on the same nine dependencies.
            if (modelClass.isAssignableFrom(FloorFragmentViewModel::class.java)) {
                return FloorFragmentViewModel(getMainPromoUseCase,
                        promoRecommendationUseCase,
                        getForeverBannerUseCase,
                        setForeverBannerUseCase,
                        userInfoCache,
                        hashtagCampaignCache,
                        analyticManager,
                        appInitCache,
                        deepLinkManager) as T
            }
            // Any other requested class makes create throw.
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
    //endregion
    //endregion
    private fun trackSegmentImpressions(segment: MainPromo) {
        // Gathers impressions from four banner lists, skipping null lists and null impressions.
        // Example: two hero banners with impressions and one square banner without one yield two
        // entries.
        val banners = arrayListOf<Banner.Impression>()
        segment.heroBanner?.forEach {
            it.impression?.let { banners.add(it) }
        }
        segment.squareBanner?.forEach {
            it.impression?.let { banners.add(it) }
        }
        segment.landscapeNewArrival?.forEach {
            it.impression?.let { banners.add(it) }
        }
        segment.landscapeBestSeller?.forEach {
            it.impression?.let { banners.add(it) }
        }
        // No analytics call is made when no banner carries an impression.
        if (banners.isNotEmpty()) sendImpressions(banners)
    }

    private fun sendImpressions(impressions: List<Banner.Impression>) {
        val impresionAsList = impressions.map {
            // Null impression fields are sent as "".
            PromotionImpressionPayload.PromotionImpression(it.id ?: "", it.name
                    ?: "", it.creative
                    ?: "", it.position ?: "")
        }
        val payload = PromotionImpressionPayload(impresionAsList)
        analyticManager.trackPromotionImpressions(payload)
    }


}
