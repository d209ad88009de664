/*
 * Declares the product detail view model as three facets reached through inputs(), outputs() and
 * lovelistActions(). Inputs receives screen events such as load, gallery taps, variant choice,
 * add-to-bag and refreshes. Outputs exposes RxJava Observables for content, prompts, navigation
 * and progress, and Lovelist carries love-list clicks and their pending results. Errors reach the
 * view as Event values through stateEvents.
 */
package unnamed

import com.lordarix.mmkit.base.BaseProduct
import io.reactivex.Observable

interface ProductDetailContract : BaseViewModel {

    fun inputs(): Inputs

    fun outputs(): Outputs

    fun lovelistActions(): Lovelist

    interface Inputs {
        /**
         * Parameters match ProductDetailActivityArgs field for field and in the same order, so the
         * args can be passed straight through.
         */
        fun onScreenLoaded(productId: Long, screenSource: Int, searchFilterId: Long, searchCategoryId: Long, query: String,
                           visenzeReqId: String, visenzeUgcImageId: String, visenzeTrackingLink: String, albumId: String)

        fun onGalleryImageClicked(index: Int)

        fun onVariantSelected(variantViewModel: PdpVariantViewModel)

        fun onBrandClicked(brandId: String)

        fun onOvoInfoClicked()

        fun onCommentClicked()

        fun onShareClicked()

        fun onAddToBagClicked()

        fun onRefresh()

        fun onRetry()

        /**
         * The pair is a product id and its list position, the same shape
         * ProductSellerPdpListItem's onSelect sends.
         */
        fun onProductItemClicked(productIdItemPosition: Pair<Long, Int>)

        fun onRefreshSocialSummary()

        fun onRefreshPromo()
    }

    interface Lovelist {
        fun onLovelistClicked()

        fun onGridLovelistClicked(gridProduct: GridListItemViewModel2)

        fun onPendingLovelistResult(success: Boolean)
    }

    interface Outputs {
        fun stateEvents(): Observable<Event>

        /**
         * The array and index have the same shape as ProductDetailRouter.openGallery's images and
         * position.
         */
        fun openGalleryPage(): Observable<Pair<Array<String>, Int>>

        fun productImages(): Observable<MutableList<String>>

        fun productTitleAndBrand(): Observable<Triple<String, String, String>>

        fun sellerRatingStream(): Observable<StoreHeaderModel>

        fun priceRange(): Observable<ProductDetail.PriceRange>

        fun loveListCount(): Observable<Pair<Boolean, Long>>

        fun commentCount(): Observable<Pair<Int, Long>>

        fun socialSummaryComments(): Observable<PdpCommentItemModel>

        fun socialSummaryReviews(): Observable<PdpReviewItemModel>

        fun productSpec(): Observable<PdpDetailItemModel>

        fun variantList(): Observable<Pair<List<PdpVariantViewModel>, ProductDetail.Spec?>>

        fun brandIdAndName(): Observable<Pair<String, String>>

        fun canShowAddToBag(): Observable<Boolean>

        fun promoOvoReward(): Observable<String>

        fun popOvoWording(): Observable<String>

        fun showProductComment(): Observable<String>

        fun loginStatus(): Observable<Boolean>

        fun popLoginPrompt(): Observable<Long>

        fun shareProductEvents(): Observable<Pair<String, String>>

        fun cartCount(): Observable<Int>

        fun selectVariantPrompt(): Observable<Pair<Boolean, List<PdpVariantViewModel>>>

        fun screenName(): Observable<String>

        fun productAddedToCart(): Observable<Boolean>

        fun addToBagInProgress(): Observable<Boolean>

        fun promoProducts(): Observable<SimilarProducts>

        fun youMindLikeProducts(): Observable<SimilarProducts>

        fun productAvailable(): Observable<Boolean>

        fun productAndPosition(): Observable<BaseProduct>

        fun updatePromoProducts(): Observable<Pair<List<GridListItemViewModel2>, DisplayMode>>

        fun albumPicker(): Observable<Long>
    }

    /**
     * Being sealed, these four subclasses are the only kinds of Event, so a when over them can be
     * exhaustive; ErrorMessage carries text, while the other three are singletons with no payload.
     */
    sealed class Event {
        class ErrorMessage(val message: String) : Event()

        object SocialSummaryError : Event()

        object PromoError : Event()

        object AddToBagError : Event()
    }
}
