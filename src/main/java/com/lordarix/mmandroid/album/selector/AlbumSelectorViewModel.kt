/*
 * Drives an album picker screen. A refresh first reads the service URL from cached app-init data,
 * then pages through the album list, lets the user toggle album ids, and sends the chosen ids to a
 * delete use case. Three single observers write the shared fields (albums, selected ids, page
 * links, next page URL) and then push updates into publish subjects that the contract's getters
 * expose. Publish subjects only deliver values emitted after subscription, so the view must
 * subscribe before calling onRefresh.
 */
package com.lordarix.mmandroid.album.selector

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.lordarix.mmauth.model.AppInit
import com.lordarix.mmkit.model.MmLinks
import io.reactivex.Observable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.subjects.PublishSubject
import unnamed.Album
import unnamed.AlbumListResult
import unnamed.AlbumSelectorEmptyItemViewModel
import unnamed.AlbumSelectorItemViewModel
import unnamed.AlbumSelectorListItemViewModel
import unnamed.AlbumSelectorLoadMoreViewModel
import unnamed.AlbumSelectorViewModelContract
import unnamed.CachedAppInitUseCase
import unnamed.DeleteAlbum
import unnamed.GetAlbumProductsUseCase
import unnamed.GetUrlProductsUseCase
import unnamed.resolveErrorMessage

class AlbumSelectorViewModel(
        private val getAppInit: CachedAppInitUseCase,
        private val albumUseCase: GetUrlProductsUseCase,
        private val deleteAlbumUseCase: GetAlbumProductsUseCase
): ViewModel(),
        AlbumSelectorViewModelContract,
        AlbumSelectorViewModelContract.Actions,
        AlbumSelectorViewModelContract.State {

    /**
     * Set only when app-init succeeds; onCancel does nothing while it is null.
     */
    private var productSocialUrl: String? = null
    /**
     * Keeps the last non-empty next link, so a later page with no next link leaves the old value
     * in place.
     */
    private var nextPageUrl: String? = null
    private var pageLinks: MmLinks? = null

    private val albumsSubject = PublishSubject.create<List<AlbumSelectorItemViewModel>>()
    private val errorSubject = PublishSubject.create<String>()
    private val hasSelectionSubject = PublishSubject.create<Boolean>()
    private val loadingSubject = PublishSubject.create<Boolean>()
    private val closeSubject = PublishSubject.create<Boolean>()
    /**
     * One params object is reused for every album request; fetchAlbums overwrites url and
     * showProduct before each execute.
     */
    private val albumRequest = GetUrlProductsUseCase.UrlProductsParams()
    /**
     * Grows across pages; only resetAlbums empties it.
     */
    private var albums = mutableListOf<Album>()
    /**
     * Toggled by onQueryChanged, which keeps each id in the list at most once.
     */
    private val selectedAlbumIds = mutableListOf<String>()

    /**
     * Both return this, so one instance serves as contract, actions and state.
     */
    override fun getActions() = this
    override fun getState() = this

    override fun getItems(): Observable<List<AlbumSelectorItemViewModel>> = albumsSubject
    /**
     * Emits resolved error messages from all three observers.
     */
    override fun getTitle(): Observable<String> = errorSubject
    /**
     * Emits whether any album id is currently selected.
     */
    override fun isLoading(): Observable<Boolean> = hasSelectionSubject
    /**
     * Emits true when a request starts and false once items are built or when app-init or delete
     * fails.
     */
    override fun isEmptyState(): Observable<Boolean> = loadingSubject
    // Only emits when the page should be closed
    override fun isChecked(): Observable<Boolean> = closeSubject.filter { it }
    /**
     * Emits true once, when deletion succeeds.
     */
    override fun isError(): Observable<Boolean> = deletedSubject

    override fun onRefresh() {
        loadingSubject.onNext(true)
        // The current selection is pushed right away, before the app-init call returns.
        hasSelectionSubject.onNext(selectedAlbumIds.isNotEmpty())
        getAppInit.execute(AppInitObserver())
    }

    override fun onLoadMore() {
        fetchAlbums(true)
    }

    /**
     * Toggles albumId: with ["a"] selected, passing "a" gives [] and passing "b" gives ["a", "b"].
     * The list is then rebuilt so the checked states update.
     */
    override fun onQueryChanged(albumId: String) {
        val indexOfId = selectedAlbumIds.indexOf(albumId)

        if (indexOfId == -1) selectedAlbumIds.add(albumId)
        else selectedAlbumIds.remove(albumId)

        buildAlbumItems()
    }

    override fun onCancel() {
        // Without a resolved service URL there is nowhere to send the delete, so nothing is
        // emitted.
        productSocialUrl?.let { socialUrl ->
            loadingSubject.onNext(true)
            deleteAlbumUseCase.execute(DeleteObserver(), GetAlbumProductsUseCase.Params(
                    socialUrl,
                    selectedAlbumIds
            ))
        }
    }

    override fun onCleared() {
        // Disposes the album and delete use cases when the ViewModel is destroyed.
        albumUseCase.dispose()
        deleteAlbumUseCase.dispose()
        super.onCleared()
    }

    private fun resetAlbums() {
        selectedAlbumIds.clear()
        albums.clear()
    }

    // Loading more follows the next page link; otherwise the album list is requested from the start
    private fun fetchAlbums(loadMore: Boolean) {
        // With productSocialUrl "S", a fresh load requests "S/albums". showProduct is true only
        // for that first page.
        if (loadMore) albumRequest.url = nextPageUrl ?: ""
        else albumRequest.url = "${productSocialUrl ?: ""}/albums"
        albumRequest.showProduct = !loadMore
        albumUseCase.execute(AlbumsObserver(), albumRequest)
    }

    private fun buildAlbumItems() {
        val items = mutableListOf<AlbumSelectorItemViewModel>()

        // An empty album list still yields one empty-state item, so the emitted list always has at
        // least one entry.
        if (albums.isEmpty()) {
            items.add(AlbumSelectorEmptyItemViewModel.Companion.createEmptyItem())
        } else {
            albums.forEach {
                val album = AlbumSelectorListItemViewModel.Companion.fromAlbum(it, selectedAlbumIds.indexOf(it.id) != -1)
                items.add(album)
            }
        }

        // A load-more row is added only when the latest response had a non-empty next link, and
        // that link becomes the target of the next onLoadMore.
        pageLinks?.next?.let {
            if (it.isNotEmpty()) {
                nextPageUrl = it
                items.add(AlbumSelectorLoadMoreViewModel.Companion.createLoadMore())
            }
        }

        // Selection and loading are emitted before the items, in this order.
        hasSelectionSubject.onNext(selectedAlbumIds.isNotEmpty())
        loadingSubject.onNext(false)
        albumsSubject.onNext(items)
    }

    private val deletedSubject = PublishSubject.create<Boolean>()

    internal inner class AppInitObserver : DisposableSingleObserver<AppInit>() {
        override fun onSuccess(appInit: AppInit) {
            onAppInit(appInit)
        }

        fun onAppInit(appInit: AppInit) {
            // Albums are reset and refetched only when the service URL is present; otherwise this
            // success emits nothing.
            appInit.serviceUrl?.productSocial?.url?.let {
                productSocialUrl = it
                resetAlbums()
                fetchAlbums(false)
            }
        }

        override fun onError(throwable: Throwable) {
            loadingSubject.onNext(false)
            errorSubject.onNext(resolveErrorMessage(throwable))
        }
    }

    internal inner class AlbumsObserver : DisposableSingleObserver<AlbumListResult>() {
        override fun onSuccess(albumList: AlbumListResult) {
            onAlbumsLoaded(albumList)
        }

        fun onAlbumsLoaded(albumList: AlbumListResult) {
            // New albums are appended rather than replacing the list, so each page extends it,
            // while pageLinks describe only the latest page.
            albums.addAll(albumList.albums)
            pageLinks = albumList.links
            buildAlbumItems()
        }

        override fun onError(throwable: Throwable) {
            errorSubject.onNext(resolveErrorMessage(throwable))
        }
    }

    internal inner class DeleteObserver : DisposableSingleObserver<DeleteAlbum>() {
        override fun onSuccess(deleteAlbum: DeleteAlbum) {
            onDeleteSuccess(deleteAlbum)
        }

        override fun onError(throwable: Throwable) {
            loadingSubject.onNext(false)
            errorSubject.onNext(resolveErrorMessage(throwable))
        }

        fun onDeleteSuccess(deleteAlbum: DeleteAlbum) {
            // Both subjects receive true, and isChecked passes the value through its filter.
            deletedSubject.onNext(true)
            closeSubject.onNext(true)
        }
    }

    class SelectorViewModelFactory(
            private val getAppInit: CachedAppInitUseCase,
            private val albumUseCase: GetUrlProductsUseCase,
            private val deleteAlbumUseCase: GetAlbumProductsUseCase
    ): ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
                if (modelClass.isAssignableFrom(AlbumSelectorViewModel::class.java))
                    AlbumSelectorViewModel(getAppInit, albumUseCase, deleteAlbumUseCase) as T
                else throw IllegalArgumentException("Unknown ViewModel class")
    }
}
