/*
 * Drives an album list screen. App init data supplies a base URL and a banner, and album pages are
 * then fetched from that URL. The banner, the albums and a load-more marker are merged into one
 * item list, which is pushed to the view. User actions become emissions on PublishSubjects, which
 * the view reads through the stream getters, some of them filtered. The observer callbacks write
 * the shared fields, and emitViewItems reads them, so onViewReady must run first: album loading
 * and onSortChanged do nothing while productSocialUrl is null.
 */
package com.lordarix.mmandroid.album

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import android.net.Uri
import com.lordarix.mmandroid.common.base.ProductListViewModel
import com.lordarix.mmauth.model.AppInit
import com.lordarix.mmkit.model.ForeverBanner
import com.lordarix.mmkit.model.MmLinks
import unnamed.Album
import unnamed.AlbumEmptyItemViewModel
import unnamed.AlbumForeverBannerViewModel
import unnamed.AlbumListItemBase
import unnamed.AlbumListItemViewModel
import unnamed.AlbumListResult
import unnamed.AlbumListView
import unnamed.AlbumLoadMoreViewModel
import unnamed.CachedAppInitUseCase
import unnamed.ClearFlag
import unnamed.DeleteAlbum
import unnamed.ExternalLinkHandler
import unnamed.GetAlbumProductsUseCase
import unnamed.GetUrlProductsUseCase
import unnamed.IsForeverBannerUseCase
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import io.reactivex.observers.DisposableSingleObserver
import unnamed.resolveErrorMessage

class AlbumViewModel(private val getAppInit: CachedAppInitUseCase,
        private val showForeverBanner: IsForeverBannerUseCase,
        private val albumUseCase: GetUrlProductsUseCase,
        private val deleteAlbumUseCase: GetAlbumProductsUseCase,
        private val updateForeverBannerState: ClearFlag,
        private val deepLinkManager: ExternalLinkHandler)
    : ViewModel(), AlbumListView, AlbumListView.AlbumListActions, AlbumListView.AlbumListStates {

    /**
     * Set only by AppInitObserver; while it is null, first-page loads and onSortChanged are
     * skipped.
     */
    private var productSocialUrl: String? = null
    /**
     * Written only in emitViewItems, and only with a non-empty next link; clearAlbums leaves it
     * unchanged.
     */
    private var nextPageUrl: String? = null
    private var pageLinks: MmLinks? = null
    private var foreverBanner: ForeverBanner? = null
    /**
     * One params object is reused for every page request; url and showProduct are overwritten
     * before each execute.
     */
    private var albumRequest = GetUrlProductsUseCase.UrlProductsParams()
    /**
     * Accumulates across pages and is emptied only by clearAlbums.
     */
    private var albums = mutableListOf<Album>()

    /**
     * Carries error messages from the onError callbacks and is exposed as titleStream.
     */
    private var openAlbumPage = PublishSubject.create<String>()
    private val openCategoryPage = PublishSubject.create<Pair<Long, String>>()
    private val openPcpPage = PublishSubject.create<Pair<Long, String>>()
    private val openProductDetailPage = PublishSubject.create<ProductListViewModel.OpenPdpPageModel>()
    private val openStorePage = PublishSubject.create<Pair<Long, String>>()
    private val openWebPage = PublishSubject.create<Pair<String, String>>()
    private val openUrlPage = PublishSubject.create<String>()
    private val openCreateAlbumPage = PublishSubject.create<Boolean>()
    private val openEditAlbumPage = PublishSubject.create<Triple<String, String, String>>()
    private val openUpdateAlbumPage = PublishSubject.create<Triple<String, String, String>>()
    private val openShareAlbumPage = PublishSubject.create<String>()
    private val viewItems = PublishSubject.create<List<AlbumListItemBase>>()
    private val openUriPage = PublishSubject.create<Uri>()
    private val loading = PublishSubject.create<Boolean>()
    private val albumDeleted = PublishSubject.create<Boolean>()

    /**
     * Both return this because the class implements both interfaces itself.
     */
    override fun getActions(): AlbumListView.AlbumListActions = this
    override fun getStates(): AlbumListView.AlbumListStates = this

    override fun titleStream(): Observable<String> = openAlbumPage

    /**
     * Models whose productId is 0 are dropped.
     */
    override fun productsStream(): Observable<ProductListViewModel.OpenPdpPageModel> =
            openProductDetailPage.filter { it.productId != 0L }

    /**
     * Only true values pass; onStart always emits true.
     */
    override fun emptyStateStream(): Observable<Boolean> =
            openCreateAlbumPage.filter { it }

    override fun shareStream(): Observable<Triple<String, String, String>> = openUpdateAlbumPage

    override fun shareLinkStream(): Observable<Triple<String, String, String>> = openEditAlbumPage

    /**
     * Empty share URLs are dropped before reaching the view.
     */
    override fun searchQueryStream(): Observable<String> =
            openShareAlbumPage.filter { it.isNotEmpty() }

    override fun categoryPageStream(): Observable<Pair<Long, String>> = openCategoryPage
    override fun storePageStream(): Observable<Pair<Long, String>> = openStorePage
    override fun urlPageStream(): Observable<String> = openUrlPage
    override fun webPageStream(): Observable<Pair<String, String>> = openWebPage
    override fun uriPageStream(): Observable<Uri> = openUriPage

    override fun itemsStream(): Observable<List<AlbumListItemBase>> = viewItems
    override fun loadingStream(): Observable<Boolean> = loading
    /**
     * Emits true once per successful delete from AlbumDeleteObserver.
     */
    override fun loadMoreStream(): Observable<Boolean> = albumDeleted

    /**
     * Loading is switched off only when a list is emitted or app init fails.
     */
    override fun onViewReady() {
        loading.onNext(true)
        getAppInit.execute(AppInitObserver())
    }

    /**
     * The banner check and the page-one load run independently, and each success calls
     * emitViewItems, so one refresh can emit the list twice. Clearing first keeps page one from
     * being appended to the old albums.
     */
    override fun onRefresh() {
        loadForeverBanner()
        clearAlbums()
        loadAlbums()
    }

    /**
     * Does nothing until emitViewItems has stored a next link.
     */
    override fun onLoadMore() {
        loadAlbums(loadMore = true)
    }

    override fun onShareRequested(type: String, target: String) {
        // "category" and "PCP" both go to the category stream, and unknown types are ignored. The
        // three numeric cases call toLong, which throws NumberFormatException for a non-numeric
        // target. For "url_web", a Uri from buildUri is emitted; if it returns null, the raw
        // target goes to the web stream with an empty first element.
        when (type) {
            "category" -> openCategoryPage.onNext(
                    target.toLong() to "")
            "store" ->
                openStorePage.onNext(target.toLong() to "")
            "PCP" ->
                openCategoryPage.onNext(target.toLong() to "")
            "url" ->
                openUrlPage.onNext(target)
            "url_web" -> deepLinkManager.buildUri(target)?.let {
                openUriPage.onNext(it)
            } ?: run {
                openWebPage.onNext("" to target)
            }
        }
    }

    override fun onScrolledToEnd() {
        // The flag use case is run with false, and on success BannerDismissObserver drops the
        // banner and re-emits the list.
        updateForeverBannerState.execute(BannerDismissObserver(), false)
    }

    override fun onStart() {
        openCreateAlbumPage.onNext(true)
    }

    override fun onItemIdClicked(id: Long) {
        // The clicked id is passed with the fixed values 2, 0L, 0L and an empty string.
        openProductDetailPage.onNext(ProductListViewModel.OpenPdpPageModel(id, 2, 0L, 0L, ""))
    }

    override fun onItemSelected(albumId: String) {
        // Ids not found are ignored; the album's id, name and description reach shareStream.
        findAlbumById(albumId)?.let {
            openUpdateAlbumPage.onNext(Triple(it.id, it.name, it.description))
        }
    }

    override fun onShareClicked(albumId: String) {
        // Same lookup as onItemSelected, but the triple is exposed through shareLinkStream.
        findAlbumById(albumId)?.let {
            openEditAlbumPage.onNext(Triple(it.id, it.name, it.description))
        }
    }

    override fun onLinkShared(albumId: String) {
        findAlbumById(albumId)?.let {
            // The album's shareUrl reaches searchQueryStream, where empty values are filtered out.
            openShareAlbumPage.onNext(it.shareUrl)
        }
    }

    override fun onSortChanged(albumId: String) {
        // Needs both a matching album and a base URL; the use case gets that URL and a one-element
        // list holding the album id.
        findAlbumById(albumId)?.let {
            productSocialUrl?.let { url ->
                deleteAlbumUseCase.execute(AlbumDeleteObserver(), GetAlbumProductsUseCase.Params(
                        url, listOf(it.id)))
            }
        }
    }

    /**
     * Linear scan that returns the first album with an equal id, or null.
     */
    private fun findAlbumById(albumId: String): Album? {
        albums.forEach {
            if (it.id == albumId) {
                return it
            }
        }
        return null
    }

    // loadMore requests the next page link; otherwise the first page of albums is requested
    private fun loadAlbums(loadMore: Boolean = false) {
        // showProduct is true only for first-page requests.
        albumRequest.showProduct = !loadMore
        if (loadMore) {
            nextPageUrl?.let {
                albumRequest.url = it
                albumUseCase.execute(AlbumLoadObserver(), albumRequest)
            }
        } else {
            productSocialUrl?.let {
                // The first page always comes from the base URL with "/albums" appended.
                albumRequest.url = "$it/albums"
                albumUseCase.execute(AlbumLoadObserver(), albumRequest)
            }
        }
    }

    private fun clearAlbums() {
        // Dropping pageLinks keeps an old next link from producing a load-more item before the new
        // result arrives.
        pageLinks = null
        albums.clear()
    }

    private fun loadForeverBanner() {
        showForeverBanner.execute(BannerStateObserver())
    }

    /**
     * Order: the banner if valid, then one empty item or one item per album, then a load-more
     * item. For example, a valid banner, 3 albums and a non-empty next link give 5 items; with no
     * banner, no albums and no next link, there is 1 item.
     */
    private fun emitViewItems() {
        val viewItems = mutableListOf<AlbumListItemBase>()
        foreverBanner?.let {
            if (it.isValid()) {
                viewItems += AlbumForeverBannerViewModel.Companion.create(it)
            }
        }
        if (albums.isEmpty()) {
            viewItems += AlbumEmptyItemViewModel.Companion.create()
        } else {
            albums.forEach {
                viewItems += AlbumListItemViewModel.companion.fromAlbum(it)
            }
        }
        // Storing the link here is what enables onLoadMore; a null or empty link leaves
        // nextPageUrl as it was.
        pageLinks?.next?.let {
            if (it.isNotEmpty()) {
                nextPageUrl = it
                viewItems += AlbumLoadMoreViewModel.companion.createLoadMore()
            }
        }
        // Loading is turned off before the list is sent.
        loading.onNext(false)
        this.viewItems.onNext(viewItems)
    }

    /**
     * The banner and URL branches are independent; when app init has no banner, the banner check
     * is not run, and only album loads emit the list.
     */
    inner class AppInitObserver : DisposableSingleObserver<AppInit>() {
        override fun onSuccess(appInit: AppInit) {
            appInit.foreverBanner?.let {
                foreverBanner = it
                loadForeverBanner()
            }
            appInit.serviceUrl?.productSocial?.url?.let {
                productSocialUrl = it
                clearAlbums()
                loadAlbums()
            }
        }

        /**
         * Errors turn loading off and send the error message.
         */
        override fun onError(e: Throwable) {
            loading.onNext(false)
            openAlbumPage.onNext(resolveErrorMessage(e))
        }
    }

    /**
     * False drops the stored banner, and true keeps it; errors neither change state nor emit a
     * list.
     */
    inner class BannerStateObserver : DisposableSingleObserver<Boolean>() {
        override fun onSuccess(t: Boolean) {
            if (!t) foreverBanner = null
            emitViewItems()
        }

        override fun onError(e: Throwable) {}
    }

    /**
     * Any success drops the banner, whatever value it carries.
     */
    inner class BannerDismissObserver : DisposableSingleObserver<Boolean>() {
        override fun onSuccess(t: Boolean) {
            foreverBanner = null
            emitViewItems()
        }

        override fun onError(e: Throwable) {}
    }

    inner class AlbumLoadObserver : DisposableSingleObserver<AlbumListResult>() {
        override fun onSuccess(t: AlbumListResult) {
            // Results are appended, so successive pages build one growing list.
            albums.addAll(t.albums)
            pageLinks = t.links
            emitViewItems()
        }

        /**
         * Reports the message but leaves the loading state unchanged.
         */
        override fun onError(e: Throwable) {
            openAlbumPage.onNext(resolveErrorMessage(e))
        }

    }

    inner class AlbumDeleteObserver : DisposableSingleObserver<DeleteAlbum>() {
        /**
         * The view is signalled first, then the list is rebuilt from page one.
         */
        override fun onSuccess(t: DeleteAlbum) {
            albumDeleted.onNext(true)
            clearAlbums()
            loadAlbums()
        }

        override fun onError(e: Throwable) {
            openAlbumPage.onNext(resolveErrorMessage(e))
        }

    }

    /**
     * Passes the same held dependencies to every AlbumViewModel it creates.
     */
    class Factory(private val getAppInit: CachedAppInitUseCase,
                  private val showForeverBanner: IsForeverBannerUseCase,
                  private val albumUseCase: GetUrlProductsUseCase,
                  private val deleteAlbumUseCase: GetAlbumProductsUseCase,
                  private val updateForeverBannerState: ClearFlag,
                  private val deepLinkManager: ExternalLinkHandler) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Accepts AlbumViewModel or any supertype of it; any other class throws
            // IllegalArgumentException.
            if (modelClass.isAssignableFrom(AlbumViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return AlbumViewModel(getAppInit, showForeverBanner,
                        albumUseCase, deleteAlbumUseCase, updateForeverBannerState,
                        deepLinkManager) as T
            } else {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }

}
