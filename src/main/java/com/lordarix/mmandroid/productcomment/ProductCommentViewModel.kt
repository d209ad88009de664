/*
 * Gives a product comment screen five PublishSubject streams and drives three use cases: loading
 * app settings, paging through comments and posting a comment. The app-init request started by
 * hideLoading stores the product social URL, and showDialog needs that URL before it sends
 * anything; showError needs it too, unless a next-page link is already stored. Each comments
 * response stores its next-page link, so repeated showError calls page forward. Every use-case
 * failure goes to one shared error stream, tagged with whether a next page exists. Subscribers get
 * only emissions made after they subscribe, so they must subscribe before triggering requests.
 */
package com.lordarix.mmandroid.productcomment

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.lordarix.mmauth.model.AppInit
import io.reactivex.Observable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.subjects.PublishSubject
import unnamed.CachedAppInitUseCase
import unnamed.CommentResult
import unnamed.PostCommentUseCase
import unnamed.ProductCommentContract
import unnamed.ProductComments
import unnamed.ProductReviewsUseCase
import unnamed.SessionCache

class ProductCommentViewModel : ViewModel, ProductCommentContract, ProductCommentContract.ProductCommentView,
                                ProductCommentContract.ProductCommentPresenter {

    /**
     * Set only by a successful app-init response; while it is null or blank, showDialog does
     * nothing and showError can load only a next page.
     */
    private var productSocialUrl: String? = null
    /**
     * Replaced by every comments response, so it becomes null after a page that carries no next
     * link.
     */
    private var nextUrl: String? = null

    private val appInitUseCase: CachedAppInitUseCase
    private val productCommentsUseCase: ProductReviewsUseCase
    private val postCommentUseCase: PostCommentUseCase
    private val userInfoCache: SessionCache

    private val appInitSubject = PublishSubject.create<AppInit>()
    /**
     * The Boolean is true when that response carried a non-blank next link.
     */
    private val productCommentsSubject = PublishSubject.create<Pair<ProductComments, Boolean>>()
    private val postCommentSubject = PublishSubject.create<CommentResult>()
    private val errorSubject = PublishSubject.create<Pair<String, Boolean>>() // error message, has next page
    private val loginStateSubject = PublishSubject.create<Pair<Boolean, String>>() // logged in, avatar

    override fun getPresenter(): ProductCommentContract.ProductCommentPresenter
        = this

    override fun getView(): ProductCommentContract.ProductCommentView
        = this

    constructor(
        getAppInitCacheUseCase: CachedAppInitUseCase,
        getProductCommentsUseCase: ProductReviewsUseCase,
        postProductCommentUseCase: PostCommentUseCase,
        userInfoCache: SessionCache
    ) : super() {
        this.appInitUseCase = getAppInitCacheUseCase
        this.productCommentsUseCase = getProductCommentsUseCase
        this.postCommentUseCase = postProductCommentUseCase
        this.userInfoCache = userInfoCache
    }

    /**
     * Inner so it can write the outer URL fields and subjects; each request gets a fresh observer
     * instance.
     */
    inner class AppInitObserver : DisposableSingleObserver<AppInit>() {

        override fun onSuccess(t: AppInit) {
            handleAppInit(t)
        }

        fun handleAppInit(appInit: AppInit) {
            // A missing serviceUrl or productSocial leaves the URL null, which blocks later
            // first-page loads and posts.
            productSocialUrl = appInit.serviceUrl?.productSocial?.url
            appInitSubject.onNext(appInit)
        }

        override fun onError(e: Throwable) {
            // The flag reports the paging state from before the failed request, since nextUrl is
            // unchanged on failure.
            errorSubject.onNext((e.localizedMessage ?: "") to !nextUrl.isNullOrBlank())
        }
    }

    inner class ProductCommentsObserver : DisposableSingleObserver<ProductComments>() {

        override fun onSuccess(t: ProductComments) {

            handleProductComments(t)
        }

        fun handleProductComments(productComments: ProductComments) {

            nextUrl = productComments.links?.next
            productCommentsSubject.onNext(productComments to !nextUrl.isNullOrBlank())
        }

        override fun onError(e: Throwable) {
            errorSubject.onNext((e.localizedMessage ?: "") to !nextUrl.isNullOrBlank())
        }
    }

    inner class PostCommentObserver : DisposableSingleObserver<CommentResult>() {

        override fun onSuccess(t: CommentResult) {
            handlePostResult(t)
        }

        fun handlePostResult(result: CommentResult) {
            postCommentSubject.onNext(result)
        }

        override fun onError(e: Throwable) {
            errorSubject.onNext((e.localizedMessage ?: "") to !nextUrl.isNullOrBlank())
        }
    }

    override fun observeAppInit(): Observable<AppInit> {
        return appInitSubject
    }

    override fun observeReviewStatus(): Observable<Pair<ProductComments, Boolean>> {
        return productCommentsSubject
    }

    override fun observeSearchResult(): Observable<Pair<String, Boolean>> {
        // Empty messages are filtered out, so a failure whose localizedMessage is null never
        // reaches the view.
        return errorSubject.filter { it.first.isNotEmpty() }
    }

    override fun observeProductComment(): Observable<CommentResult> {
        return postCommentSubject
    }

    override fun observeLoginResult(): Observable<Pair<Boolean, String>> {
        return loginStateSubject
    }

    override fun hideLoading() {

        // Must succeed before showDialog can post, or before showError can load a first page,
        // because it is what fills productSocialUrl.
        appInitUseCase.execute(AppInitObserver())
    }

    override fun showError(productId: String) {
        // A stored next-page link wins: after a response that links a next page, the call sends
        // only that URL; once a page has no next link, it falls back to productSocialUrl and
        // repeats the first request with the product id, "1" and "10".
        when {
            !nextUrl.isNullOrBlank() -> {
                productCommentsUseCase.execute(ProductCommentsObserver(), ProductReviewsUseCase.ProductReviewsParams(nextUrl!!, null, null, null))
            }

            !productSocialUrl.isNullOrBlank() -> {

                productCommentsUseCase.execute(ProductCommentsObserver(), ProductReviewsUseCase.ProductReviewsParams(productSocialUrl!!, productId, "1", "10"))
            }
        }
    }

    override fun showDialog(productId: String, comment: String) {

        // Without the social URL the comment is dropped and no stream emits anything.
        if (!productSocialUrl.isNullOrBlank()) {

            postCommentUseCase.execute(PostCommentObserver(), PostCommentUseCase.PostCommentParams(productSocialUrl!!, productId, comment))
        }
    }

    override fun showLoading() {

        // The logged-out state emits an empty avatar rather than null.
        if (userInfoCache.isLoggedIn) {
            loginStateSubject.onNext(true to userInfoCache.avatar)
        } else {
            loginStateSubject.onNext(false to "")
        }
    }

    override fun onCleared() {
        appInitUseCase.dispose()
        productCommentsUseCase.dispose()
        postCommentUseCase.dispose()

        super.onCleared()
    }

    class ViewModelFactory constructor(
        private val getAppInitCacheUseCase: CachedAppInitUseCase,
        private val getProductCommentsUseCase: ProductReviewsUseCase,
        private val postProductCommentUseCase: PostCommentUseCase,
        private val userInfoCache: SessionCache
    ) : ViewModelProvider.Factory {

        /**
         * The cast is unchecked; it holds because the only non-throwing branch builds a
         * ProductCommentViewModel for a class it is assignable to.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            with(modelClass) {
                when {
                    // Any other requested class throws IllegalArgumentException instead of
                    // building a view model.
                    isAssignableFrom(ProductCommentViewModel::class.java) ->
                        ProductCommentViewModel(
                            getAppInitCacheUseCase = getAppInitCacheUseCase,
                            getProductCommentsUseCase = getProductCommentsUseCase,
                            postProductCommentUseCase = postProductCommentUseCase,
                            userInfoCache = userInfoCache
                        )

                    else ->
                        throw IllegalArgumentException("Unknown ViewModel class")
                }
            } as T
    }

    companion object
}
