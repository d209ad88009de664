/*
 * Drives an album picker: it is started with the selection mode, a target album id, product ids
 * and the current album id. It then resolves a service base URL from cached app-init data, pages
 * in albums, tracks which album ids are checked and sends the choice to one of three use cases.
 * Results reach the view only through PublishSubjects returned by the contract getters, so
 * emissions made before a subscriber attaches are lost. The expected order is finishWithResult
 * first, which fills baseUrl and loads the first page, then selection calls, then onFinish.
 */
package com.lordarix.mmandroid.albumpicker

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.lordarix.mmandroid.R
import com.lordarix.mmauth.model.AppInit
import com.lordarix.mmkit.model.MmLinks
import io.reactivex.Observable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.subjects.PublishSubject
import unnamed.AddLovelistResult
import unnamed.AddLovelistUseCase
import unnamed.ProductAddResult
import unnamed.AddProductToAlbumUseCase
import unnamed.WishlistAddResult
import unnamed.CheckAlbumWishlistUseCase
import unnamed.Album
import unnamed.AlbumPickerItemViewModel
import unnamed.AlbumListResult
import unnamed.AlbumPickerItem
import unnamed.AlbumPickerViewModelContract
import unnamed.CachedAppInitUseCase
import unnamed.GetUrlProductsUseCase
import unnamed.AlbumPickerLoadMoreViewModel
import unnamed.isNotNullOrEmpty
import unnamed.resolveErrorMessage
import java.util.ArrayList

/**
 * Serves as its own Listener and State, so getListener and getState hand back this same instance;
 * the inner observers read and write its fields directly.
 */
class AlbumPickerViewModel(
        private val getListAlbumUseCase: GetUrlProductsUseCase,
        private val addWishlistsToAlbumUseCase: CheckAlbumWishlistUseCase,
        private val addProductToListAlbumUseCase: AddProductToAlbumUseCase,
        private val appInitCacheUseCase: CachedAppInitUseCase,
        private val addLovelistUseCase: AddLovelistUseCase
) : ViewModel(), AlbumPickerViewModelContract, AlbumPickerViewModelContract.Listener, AlbumPickerViewModelContract.State {

    /**
     * Builds the view model from the five use cases it holds; asking for any other class throws
     * IllegalArgumentException.
     */
    class AlbumPickerViewModelFactory(
            private val getListAlbumUseCase: GetUrlProductsUseCase,
            private val addWishlistsToAlbumUseCase: CheckAlbumWishlistUseCase,
            private val addProductToListAlbumUseCase: AddProductToAlbumUseCase,
            private val appInitCacheUseCase: CachedAppInitUseCase,
            private val addLovelistUseCase: AddLovelistUseCase
    ) : ViewModelProvider.Factory {

        /**
         * The unchecked cast to T holds because the only returning branch builds an
         * AlbumPickerViewModel, which isAssignableFrom has shown T accepts.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return when {
                modelClass.isAssignableFrom(AlbumPickerViewModel::class.java) -> {
                    AlbumPickerViewModel(
                            getListAlbumUseCase,
                            addWishlistsToAlbumUseCase,
                            addProductToListAlbumUseCase,
                            appInitCacheUseCase,
                            addLovelistUseCase
                    )
                }
                else -> throw IllegalArgumentException("Unknown ViewModel class")
            } as T
        }
    }

    /**
     * Target album sent with single-select product adds; AddProductToAlbumUseCase receives 0 when
     * this is null.
     */
    private var albumId: Long? = null
    /**
     * Read only on the multi-select path, where null becomes an empty list.
     */
    private var productIds: Array<String>? = null
    /**
     * Album id drawn as highlighted in buildAlbumItems.
     */
    private var currentAlbumId: String? = null
    private var multiSelect = false
    /**
     * Never assigned in this class, so every pair built from it carries false as its second value.
     */
    private var actionEnabled = false
    /**
     * Taken from the product social service URL in AppInitObserver; onFinish sends nothing while
     * it is null.
     */
    private var baseUrl: String? = null
    private var nextPageUrl: String? = null
    private var links: MmLinks? = null

    /**
     * Exposed as getSelectedCount; onLoadMore pushes 0 into it.
     */
    private val scrollSubject = PublishSubject.create<Int>()
    private val albumsSubject = PublishSubject.create<List<AlbumPickerItem>>()
    /**
     * Pair exposed as getFinishResult: the first value is true after a wishlist or product add
     * ends, even with an error, and after a successful lovelist add. It is false after load or
     * lovelist failures.
     */
    private val buttonStateSubject = PublishSubject.create<Pair<Boolean, Boolean>>()
    /**
     * Ordered list used as a set: onSearchQuery toggles membership and onAlbumSelected replaces
     * the whole list with one id.
     */
    private val selectedAlbumIds = mutableListOf<String>()
    private val multiSelectSubject = PublishSubject.create<Boolean>()
    private val loadedSubject = PublishSubject.create<Boolean>()
    private val loadingSubject = PublishSubject.create<Boolean>()
    private val messageResIdSubject = PublishSubject.create<Int>()
    private val errorSubject = PublishSubject.create<String>()
    private val selectionSubject = PublishSubject.create<Boolean>()

    /**
     * Each fetched page is appended here and nothing in this class clears it, so the list grows
     * across pages.
     */
    private var albums = mutableListOf<Album>()
    /**
     * One params object is reused for every fetch; only its url is overwritten.
     */
    private var listParams = GetUrlProductsUseCase.UrlProductsParams()

    override fun getListener() = this

    override fun getState() = this

    override fun getSelectedCount(): Observable<Int> = scrollSubject

    override fun getLoading(): Observable<Boolean> = loadingSubject

    override fun getAlbumItems(): Observable<List<AlbumPickerItem>> = albumsSubject

    override fun getFinishResult(): Observable<Pair<Boolean, Boolean>> = buttonStateSubject

    override fun getEmpty(): Observable<Boolean> = multiSelectSubject

    override fun getRefreshing(): Observable<Boolean> = loadedSubject

    override fun getPosition(): Observable<Int> = messageResIdSubject

    override fun getTitle(): Observable<String> = errorSubject

    override fun getEnabled(): Observable<Boolean> = selectionSubject

    override fun onLoadMore() {
        scrollSubject.onNext(0)
    }

    /**
     * Stores the launch arguments, then shows loading and asks for cached app init; the album
     * fetch waits for AppInitObserver.
     */
    override fun finishWithResult(
            multiSelect: Boolean,
            albumId: Long?,
            productIds: Array<String>?,
            currentAlbumId: String?
    ) {
        this.multiSelect = multiSelect
        this.albumId = albumId
        this.productIds = productIds
        this.currentAlbumId = currentAlbumId
        multiSelectSubject.onNext(multiSelect)
        loadingSubject.onNext(true)
        appInitCacheUseCase.execute(AppInitObserver(), null)
    }

    /**
     * Single-tap path: it replaces any earlier selection with this one id and finishes at once
     * with refreshAlbum true. Blank ids are ignored.
     */
    override fun onAlbumSelected(albumId: String) {
        if (albumId.isNotNullOrEmpty()) {
            selectedAlbumIds.clear()
            selectedAlbumIds.add(albumId)
            onFinish(true)
        }
    }

    /**
     * Requests the page at nextPageUrl, not the first page, so with no next link this does
     * nothing.
     */
    override fun onRefresh() {
        fetchAlbums(true)
    }

    /**
     * Toggles the id: with [a] selected, value b gives [a, b], and a following value a gives [b].
     * The list is then rebuilt so the checkmarks follow.
     */
    override fun onSearchQuery(value: String) {
        val index = selectedAlbumIds.indexOf(value)
        if (index == -1) {
            selectedAlbumIds.add(value)
        } else {
            selectedAlbumIds.removeAt(index)
        }
        // The enabled flag is emitted only in multi-select mode, true while at least one id is
        // selected.
        if (multiSelect) {
            selectionSubject.onNext(selectedAlbumIds.isNotEmpty())
        }
        buildAlbumItems()
    }

    /**
     * Chooses a use case: multi-select with ids adds the products to every selected album,
     * single-select with an id adds to that album, and no selection adds a lovelist entry for
     * albumId.
     */
    override fun onFinish(refreshAlbum: Boolean) {
        loadingSubject.onNext(true)
        baseUrl?.let { baseUrl ->
            when {
                multiSelect && selectedAlbumIds.isNotEmpty() -> {
                    addWishlistsToAlbumUseCase.execute(
                            WishlistAddObserver(refreshAlbum),
                            CheckAlbumWishlistUseCase.Params(
                                    baseUrl,
                                    selectedAlbumIds,
                                    productIds?.toList().orEmpty()
                            )
                    )
                }
                selectedAlbumIds.isNotEmpty() -> {
                    addProductToListAlbumUseCase.execute(
                            ProductAddObserver(refreshAlbum),
                            AddProductToAlbumUseCase.Params(
                                    baseUrl,
                                    albumId ?: 0L,
                                    selectedAlbumIds
                            )
                    )
                }
                else -> {
                    loadingSubject.onNext(true)
                    addLovelistUseCase.execute(
                            LovelistAddObserver(),
                            AddLovelistUseCase.Param(baseUrl, albumId.toString())
                    )
                }
            }
        }
    }

    /**
     * Reports an unfinished result, false, only in multi-select mode.
     */
    override fun onCreateAlbum() {
        if (multiSelect) {
            buttonStateSubject.onNext(false to actionEnabled)
        }
    }

    /**
     * Disposes all five use cases so no observer calls back into this instance after the view
     * model is cleared.
     */
    public override fun onCleared() {
        getListAlbumUseCase.dispose()
        addWishlistsToAlbumUseCase.dispose()
        addProductToListAlbumUseCase.dispose()
        appInitCacheUseCase.dispose()
        addLovelistUseCase.dispose()
    }

    // Loads the next page when paging, otherwise the first page of albums.
    private fun fetchAlbums(refresh: Boolean) {
        if (refresh) {
            // Without a next link from the last buildAlbumItems, nextPageUrl is null and nothing
            // is fetched.
            listParams.url = nextPageUrl ?: return
        } else {
            listParams.url = "$baseUrl/albums"
        }
        // The refresh flag tells AlbumsFetchObserver whether to stay quiet on errors during
        // paging.
        getListAlbumUseCase.execute(AlbumsFetchObserver(refresh), listParams)
    }

    private fun buildAlbumItems() {
        val dataSet = ArrayList<AlbumPickerItem>()
        albums.forEach { album ->
            val checked = selectedAlbumIds.indexOf(album.id) != -1
            val highlighted = currentAlbumId == album.id
            dataSet.add(AlbumPickerItemViewModel.Companion.create(album, checked, highlighted))
        }
        // Seeing a next link both records it for the next fetch and adds the load-more row. With
        // no link or an empty one, nextPageUrl is cleared.
        nextPageUrl = null
        links?.next?.let { next ->
            if (next.isNotEmpty()) {
                nextPageUrl = next
                dataSet.add(AlbumPickerLoadMoreViewModel.Companion.create())
            }
        }
        albumsSubject.onNext(dataSet)
    }

    inner class AppInitObserver : DisposableSingleObserver<AppInit>() {

        /**
         * When serviceUrl is null, baseUrl keeps its previous value, but the first-page fetch
         * still runs.
         */
        override fun onSuccess(appInit: AppInit) {
            appInit.serviceUrl?.let { serviceUrl ->
                baseUrl = serviceUrl.productSocial?.url
            }
            fetchAlbums(false)
        }

        /**
         * App-init failure shows the message and an unfinished result without fetching albums.
         */
        override fun onError(e: Throwable) {
            errorSubject.onNext(resolveErrorMessage(e))
            buttonStateSubject.onNext(false to actionEnabled)
        }

    }

    inner class AlbumsFetchObserver(private val refresh: Boolean) : DisposableSingleObserver<AlbumListResult>() {

        /**
         * Appends the page and replaces links before rebuilding, so buildAlbumItems sees the
         * newest next link.
         */
        override fun onSuccess(t: AlbumListResult) {
            loadingSubject.onNext(false)
            loadedSubject.onNext(true)
            albums.addAll(t.albums)
            links = t.links
            buildAlbumItems()
        }

        /**
         * Paging errors, where refresh is true, are dropped without a message; only first-page
         * failures are reported.
         */
        override fun onError(e: Throwable) {
            if (!refresh) {
                errorSubject.onNext(resolveErrorMessage(e))
                buttonStateSubject.onNext(false to actionEnabled)
            }
        }

    }

    /**
     * refreshAlbum is true on the onAlbumSelected path. The success message is emitted only when
     * it is false, and the flag is passed on in the result pair.
     */
    inner class WishlistAddObserver(private val refreshAlbum: Boolean) : DisposableSingleObserver<WishlistAddResult>() {

        override fun onSuccess(t: WishlistAddResult) {
            loadingSubject.onNext(false)
            if (!refreshAlbum) {
                messageResIdSubject.onNext(R.string.successfully_add_product_to_album)
            }
            buttonStateSubject.onNext(true to refreshAlbum)
        }

        override fun onError(e: Throwable) {
            loadingSubject.onNext(false)
            errorSubject.onNext(resolveErrorMessage(e))
            buttonStateSubject.onNext(true to refreshAlbum)
        }

    }

    /**
     * Handles the single-select add the same way WishlistAddObserver handles the multi-select one,
     * including the message rule and the error path that still reports true.
     */
    inner class ProductAddObserver(private val refreshAlbum: Boolean) : DisposableSingleObserver<ProductAddResult>() {

        override fun onSuccess(t: ProductAddResult) {
            loadingSubject.onNext(false)
            if (!refreshAlbum) {
                messageResIdSubject.onNext(R.string.successfully_add_product_to_album)
            }
            buttonStateSubject.onNext(true to refreshAlbum)
        }

        override fun onError(e: Throwable) {
            loadingSubject.onNext(false)
            errorSubject.onNext(resolveErrorMessage(e))
            buttonStateSubject.onNext(true to refreshAlbum)
        }

    }

    /**
     * Unlike the add observers, this one reports false as the first value on error.
     */
    inner class LovelistAddObserver : DisposableSingleObserver<AddLovelistResult>() {

        override fun onSuccess(t: AddLovelistResult) {
            loadingSubject.onNext(false)
            buttonStateSubject.onNext(true to actionEnabled)
        }

        override fun onError(e: Throwable) {
            loadingSubject.onNext(false)
            errorSubject.onNext(resolveErrorMessage(e))
            buttonStateSubject.onNext(false to actionEnabled)
        }

    }

}
