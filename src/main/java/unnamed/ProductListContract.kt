/*
 * Declares the product list view model through three properties rather than accessor functions.
 * actions takes user events such as sorting, filtering, reloads, comments, love toggles and banner
 * dismissal. state exposes RxJava Observables together with the current search query and a
 * synchronous hasMorePages check, and header exposes the screen name.
 */
package unnamed

import android.net.Uri
import com.lordarix.mmandroid.common.base.ProductListViewModel
import com.lordarix.mmkit.model.ForeverBanner
import com.lordarix.mmkit.model.Info
import com.lordarix.mmkit.model.MmLinks
import com.lordarix.mmkit.model.Sorts
import io.reactivex.Observable
import kotlin.Pair

interface ProductListContract : BaseViewModel {

    val actions: Actions

    val state: ProductListState

    val header: Header

    interface Actions {
        fun onShowSort()

        fun onClearFilter()

        fun onOpenCart()

        fun onReload()

        fun onRetry()

        fun onSortChanged(sort: Sorts)

        /**
         * Both parameters have defaults, so a bare call reports success with the already-in-album
         * state left unknown as null.
         */
        fun onSuccessAddedToAlbums(isSuccess: Boolean = true, isAlreadyInAlbum: Boolean? = null)

        fun onChangeLayout()

        fun onShowSortOptions()

        fun onShowFilter()

        fun onFilterApplied(selectedFilter: String)

        fun onOpenComments(productId: String)

        fun onPostComment(productId: String, comment: String)

        fun onProductSelected(productId: Long)

        fun onLoveToggled(productId: Long, isLoved: Boolean)

        fun onOpenLink(type: String?, target: String?)

        fun onForeverBannerClosed()

        fun onFilterBarShown()

        fun onCoachmarkShown()

        /**
         * All three arguments are nullable, so a caller can leave any of the category or price
         * bounds unset as null.
         */
        fun onPriceRangeChanged(categoryId: Long?, minPrice: Long?, maxPrice: Long?)
    }

    interface ProductListState {
        val searchQuery: String

        val info: Observable<Info>

        val productList: Observable<List<GridListItemViewModel2>>

        val bannerProducts: Observable<List<GridListItemViewModel2>>

        val links: Observable<MmLinks>

        val isLoading: Observable<Boolean>

        val spanCount: Observable<Int>

        val errorMessage: Observable<String>

        val isFilterVisible: Observable<Boolean>

        val sortOptions: Observable<Pair<ProductComments, String>>

        val commentError: Observable<String>

        val isRefreshing: Observable<Boolean>

        val sortList: Observable<List<Sorts>>

        val sortLabel: Observable<String>

        val sortPopup: Observable<Boolean>

        val viewState: Observable<ProductListViewModel.OpenPdpPageModel>

        val subtitle: Observable<Long>

        val bannerCategory: Observable<String>

        val isProgressVisible: Observable<Boolean>

        val isEmpty: Observable<Boolean>

        val foreverBanner: Observable<Pair<ForeverBanner, Boolean>>

        val isForeverBannerClosed: Observable<Boolean>

        val message: Observable<String>

        val openFilter: Observable<String>

        val title: Observable<String>

        val selectedStore: Observable<Pair<String, Long>>

        val firstStore: Observable<Pair<String, Long>>

        val selectedFilter: Observable<Pair<String, Long>>

        val externalUrl: Observable<String>

        val showCoachmark: Observable<Boolean>

        val deepLink: Observable<Uri>

        /**
         * Unlike the other members this is read directly rather than observed, so the answer
         * reflects the moment of the call.
         */
        fun hasMorePages(): Boolean
    }

    interface Header {
        val screenName: Observable<String>
    }
}
