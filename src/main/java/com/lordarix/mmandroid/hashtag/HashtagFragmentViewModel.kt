/*
 * Drives a hashtag campaign screen through RxJava PublishSubjects: the fragment sends events
 * through the Inputs methods and subscribes to the Outputs observables. Each page response passes
 * through CampaignListObserver into applyCampaignPage, which emits header, banners, links and the
 * new items. isFirstPage decides whether a response replaces hashtagModels or appends to it, and
 * pageObserver holds the one page request in flight. PublishSubjects do not replay, so values
 * emitted before the fragment subscribes are lost.
 */
package com.lordarix.mmandroid.hashtag

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

import com.lordarix.mmauth.model.AppInit
import com.lordarix.mmkit.model.MmLinks

import unnamed.AnalyticsTracker
import unnamed.CachedAppInitUseCase
import unnamed.CampaignPageEnterEvent
import io.reactivex.observers.DisposableSingleObserver
import unnamed.GetHashtagCampaignPageUseCase
import unnamed.GridListItemViewModel
import unnamed.Hashtag
import unnamed.HashtagCampaignList
import unnamed.HashtagContent
import unnamed.HashtagFragmentContract
import unnamed.HashtagHeaderIntro
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import unnamed.UgcImageClickEvent
import unnamed.resolveErrorCode
import unnamed.resolveErrorMessage

/**
 * Acts as its own contract: inputs, outputs and analytics all return this instance. Loading
 * takes two steps: app init supplies the base url, then the campaign page request uses it.
 */
class HashtagFragmentViewModel(
    appInitCacheUseCase: CachedAppInitUseCase,
    getHashtagCampaignListUseCase: GetHashtagCampaignPageUseCase,
    analyticManager: AnalyticsTracker
) : ViewModel(), HashtagFragmentContract,
    HashtagFragmentContract.Analytics,
    HashtagFragmentContract.Inputs,
    HashtagFragmentContract.Outputs {

    /**
     * Last accepted campaign id; initialize with the same id again does not reload.
     */
    private var campaignId = 0
    private var hashtagId = 0
    /**
     * Base url from app init; while it is null, fetchCampaigns sends no request.
     */
    private var productSocialUrl: String? = null
    /**
     * Next-page url from the last response; onLoadMore does nothing while it is null or empty.
     */
    private var nextLink: String? = null
    /**
     * Non-null while a page request runs; it blocks onLoadMore, and fetchCampaigns disposes it
     * before starting a new request.
     */
    private var pageObserver: CampaignListObserver? = null
    /**
     * Links of the latest page, re-emitted by onChangeLayout before the items.
     */
    private var currentLinks: MmLinks? = null
    /**
     * Grid column count, toggled between 3 and 1.
     */
    private var spanCount = 3
    /**
     * True makes the next response replace the list and refresh header and banners; false makes it
     * append.
     */
    private var isFirstPage = true

    private val appInitCacheUseCase = appInitCacheUseCase
    private val getHashtagCampaignListUseCase = getHashtagCampaignListUseCase
    private val analyticManager = analyticManager

    private var selectedHashtag = ""
    /**
     * Every item of the current tab; onChangeLayout re-emits this whole list, while
     * applyCampaignPage emits only each new page.
     */
    private var hashtagModels: MutableList<GridListItemViewModel> = ArrayList()
    private val headerSubject: PublishSubject<HashtagHeaderIntro> = PublishSubject.create()
    private val bannersSubject: PublishSubject<List<Hashtag>> = PublishSubject.create()
    private val itemsSubject: PublishSubject<List<GridListItemViewModel>> = PublishSubject.create()
    private val linksSubject: PublishSubject<MmLinks> = PublishSubject.create()
    /**
     * Carries isFirstPage of each applied page; getRefreshStopped lets only true through.
     */
    private val refreshLoadedSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val loadingMoreSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val showLoadingSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val showErrorMessageSubject: PublishSubject<String> = PublishSubject.create()
    private val spanCountSubject: PublishSubject<Int> = PublishSubject.create()
    private val backButtonClickedSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val hashtagClickSubject: PublishSubject<Pair<Int, GridListItemViewModel>> = PublishSubject.create()
    private val emptyStateSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val progressSubject: PublishSubject<Boolean> = PublishSubject.create()
    private val trackScreenSubject: PublishSubject<Boolean> = PublishSubject.create()

    override fun getInputs(): HashtagFragmentContract.Inputs {
        return this
    }

    override fun getOutputs(): HashtagFragmentContract.Outputs {
        return this
    }

    override fun getAnalytics(): HashtagFragmentContract.Analytics {
        return this
    }

    /**
     * Loads only for a new campaign with both ids positive: (5, 7) after (5, 7) just emits
     * progress, and (0, 7) or (5, 0) shows the empty state.
     */
    override fun initialize(newCampaignId: Int, newHashtagId: Int) {
        progressSubject.onNext(true)
        if (campaignId != newCampaignId && newCampaignId > 0 && newHashtagId > 0) {
            campaignId = newCampaignId
            hashtagId = newHashtagId

            selectedHashtag = newHashtagId.toString()
            trackScreenSubject.onNext(true)

            showLoadingSubject.onNext(true)
            showErrorMessageSubject.onNext("")

            // The page fetch starts in AppInitObserver.onSuccess once the base url is known.
            appInitCacheUseCase.execute(AppInitObserver())
        } else if (newCampaignId == 0 || newHashtagId == 0) {
            emptyStateSubject.onNext(true)
        }
    }

    override fun onChangeLayout() {
        // 3 becomes 1 and 1 becomes 3.
        spanCount = if (spanCount == 1) 3 else 1
        spanCountSubject.onNext(spanCount)
        // Replays links and the full list so the view can rebuild in the new layout.
        if (hashtagModels.isNotEmpty()) {
            currentLinks?.let { linksSubject.onNext(it) }
            itemsSubject.onNext(hashtagModels)
        }
    }

    override fun onLoadMore() {
        // Ignored while a page request is still in flight.
        if (pageObserver != null) return
        // Set even when no request follows; onRefresh and selectTab reset it before their own
        // fetch.
        isFirstPage = false
        if (!nextLink.isNullOrEmpty()) {
            val params = GetHashtagCampaignPageUseCase.HashtagCampaignPageParams()
            // The next link serves as the whole url; campaign id and page stay unset, unlike in
            // fetchCampaigns.
            params.url = nextLink
            val observer = CampaignListObserver()
            pageObserver = observer
            getHashtagCampaignListUseCase.execute(observer, params)
        }
    }

    override fun onRefresh() {
        // Reloads page 1 of the current tab; fetchCampaigns disposes any pending load-more first.
        isFirstPage = true
        fetchCampaigns()
    }

    override fun selectTab(newHashtagId: Int) {
        isFirstPage = true
        // The request's campaignId parameter will carry this hashtag id.
        hashtagId = newHashtagId

        selectedHashtag = newHashtagId.toString()
        showLoadingSubject.onNext(true)
        showErrorMessageSubject.onNext("")
        fetchCampaigns()
    }

    override fun onItemClicked(hashtagModel: GridListItemViewModel) {
        // Pairs the model with the current hashtag id so the subscriber knows which tab it came
        // from.
        hashtagClickSubject.onNext(Pair(hashtagId, hashtagModel))
        trackUgcImageView(hashtagModel.visenzeRequestId, hashtagModel.id)
    }

    private fun applyCampaignPage(hashtagCampaignList: HashtagCampaignList) {
        // A first page clears the previous tab's items and hides the empty state.
        if (isFirstPage) {
            hashtagModels.clear()
            emptyStateSubject.onNext(false)

            // Banner should only be refreshed on first page loading
            hashtagCampaignList.headerIntro?.let { headerSubject.onNext(it) }
            bannersSubject.onNext(hashtagCampaignList.hashtags)
        }

        // Null when the response has no links, which stops onLoadMore.
        nextLink = hashtagCampaignList.links?.next

        val newItems = mapToHashtagModels(hashtagCampaignList.contents) // All the new data
        hashtagModels.addAll(newItems)

        currentLinks = hashtagCampaignList.links

        // False after a load-more page, which getRefreshStopped filters out.
        refreshLoadedSubject.onNext(isFirstPage)

        // Checks the whole list, so an empty later page still emits links and an empty list once
        // earlier items exist, while an empty first page emits nothing here.
        if (hashtagModels.isNotEmpty()) {
            currentLinks?.let { linksSubject.onNext(it) }
            itemsSubject.onNext(newItems)
        }

        showLoadingSubject.onNext(false)
    }

    private fun mapToHashtagModels(items: List<HashtagContent>): List<GridListItemViewModel> {
        // 10 is only the starting capacity; the result keeps the response order.
        val hashtagModels = ArrayList<GridListItemViewModel>(10)
        items.forEach {
            val hashtagModel = GridListItemViewModel(
                it.imageOriginal,
                it.imageThumbnail,
                it.username,
                it.like,
                it.caption,
                it.createdTime,
                id = it.id,
                visenzeRequestId = it.visenzeRequestId
            )

            hashtagModels.add(hashtagModel)
        }

        return hashtagModels
    }

    /**
     * Always asks for page 1 of the current hashtagId at the app-init base url.
     */
    private fun fetchCampaigns() {
        val param = GetHashtagCampaignPageUseCase.HashtagCampaignPageParams()
        param.url = productSocialUrl
        param.campaignId = hashtagId.toString()
        param.page = "1"
        // Disposing the previous observer keeps its result from being applied after a tab switch
        // or refresh.
        pageObserver?.dispose()
        pageObserver = null
        // Null until app init has succeeded with a productSocial url. In that case no request is
        // sent and loading and loading-more are turned off.
        if (param.url != null) {
            val observer = CampaignListObserver()
            pageObserver = observer
            getHashtagCampaignListUseCase.execute(observer, param)
        } else {
            loadingMoreSubject.onNext(false)
            showLoadingSubject.onNext(false)
        }
    }

    override fun getHeader(): Observable<HashtagHeaderIntro> {
        return headerSubject
    }

    override fun getHashtags(): Observable<List<Hashtag>> {
        return bannersSubject
    }

    override fun getContentItems(): Observable<List<GridListItemViewModel>> {
        return itemsSubject
    }

    override fun getLinksLoaded(): Observable<MmLinks> {
        return linksSubject
    }

    override fun getRefreshStopped(): Observable<Boolean> {
        return refreshLoadedSubject.filter { it }
    }

    override fun getShowRefresh(): Observable<Boolean> {
        return loadingMoreSubject
    }

    override fun getShowLoading(): Observable<Boolean> {
        return showLoadingSubject
    }

    override fun getShowError(): Observable<String> {
        return showErrorMessageSubject.filter { it.isNotEmpty() }
    }

    override fun getChangeLayout(): Observable<Int> {
        return spanCountSubject
    }

    override fun getBackButton(): Observable<Boolean> {
        return backButtonClickedSubject.filter { it }
    }

    override fun getContentClick(): Observable<Pair<Int, GridListItemViewModel>> {
        return hashtagClickSubject
    }

    override fun getShowEmpty(): Observable<Boolean> {
        return emptyStateSubject
    }

    /**
     * Empty until initialize or selectTab sets an id.
     */
    override fun getSelectedSegmentId(): String {
        return selectedHashtag
    }

    override fun getProgressObservable(): Observable<Boolean> {
        return progressSubject
    }

    override fun getShouldTrackScreen(): Observable<Boolean> {
        return trackScreenSubject
    }

    /**
     * Logged after every page response, with the current hashtagId.
     */
    fun trackRequestView(requestId: String) {
        analyticManager.trackEvent(
            CampaignPageEnterEvent(
                hashtagId.toString(),
                requestId
            )
        )
    }

    /**
     * Logged from onItemClicked with the clicked item's ids.
     */
    fun trackUgcImageView(requestId: String, ugcImageId: String) {
        analyticManager.trackEvent(
            UgcImageClickEvent(
                hashtagId.toString(),
                requestId,
                ugcImageId
            )
        )
    }

    /**
     * Builds only HashtagFragmentViewModel with the given use cases; any other requested class
     * throws.
     */
    class ViewModelFactory(
        private val appInitCacheUseCase: CachedAppInitUseCase,
        private val getHashtagCampaignListUseCase: GetHashtagCampaignPageUseCase,
        private val analyticManager: AnalyticsTracker
    ) : ViewModelProvider.Factory {
        /**
         * The cast is unchecked but guarded by the isAssignableFrom test below.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            if (modelClass.isAssignableFrom(HashtagFragmentViewModel::class.java)) {
                return HashtagFragmentViewModel(
                    appInitCacheUseCase,
                    getHashtagCampaignListUseCase,
                    analyticManager
                ) as T
            }
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }

    inner class AppInitObserver : DisposableSingleObserver<AppInit>() {
        override fun onSuccess(appInit: AppInit) {
            // Null when app init has no productSocial url, in which case fetchCampaigns only turns
            // loading off.
            productSocialUrl = appInit.serviceUrl?.productSocial?.url
            fetchCampaigns()
        }

        override fun onError(e: Throwable) {
            showLoadingSubject.onNext(false)
            // The fixed text is used when the exception has no localized message.
            showErrorMessageSubject.onNext(e.localizedMessage ?: "Maaf gagal memuat data.")
        }
    }

    inner class CampaignListObserver : DisposableSingleObserver<HashtagCampaignList>() {
        override fun onSuccess(hashtagCampaignList: HashtagCampaignList) {
            // Clears the field only if this is still the current request, so an old response
            // cannot free a newer request's slot and let onLoadMore start a second one.
            if (pageObserver === this) pageObserver = null
            applyCampaignPage(hashtagCampaignList)
            trackRequestView(hashtagCampaignList.visenzeRequestId)
        }

        override fun onError(e: Throwable) {
            if (pageObserver === this) pageObserver = null
            showLoadingSubject.onNext(false)
            // Codes of 500 and up show the fixed text; lower codes show the message resolved from
            // the error.
            if (e.resolveErrorCode() >= 500) {
                showErrorMessageSubject.onNext("Maaf gagal memuat data.")
            } else {
                showErrorMessageSubject.onNext(e.resolveErrorMessage())
            }
        }
    }
}
