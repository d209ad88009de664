/*
 * Loads an app-init configuration and then paginated product reviews, exposing results as Rx
 * streams for a screen to observe, with this one class acting as contract, view and presenter.
 * Calling hideLoading fetches app init, whose success stores the product social URL. showError
 * then requests reviews, from that URL on the first call and from the stored next link after a
 * page arrives. Each page is emitted with a flag for whether more pages remain, and failures are
 * emitted as message strings.
 */
package com.lordarix.mmandroid.productreview

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.lordarix.mmauth.model.AppInit
import unnamed.CachedAppInitUseCase
import io.reactivex.Observable
import unnamed.ProductCommentsUseCase
import unnamed.ProductRatingSummary
import unnamed.ProductReviewContract
import io.reactivex.subjects.PublishSubject
import io.reactivex.observers.DisposableSingleObserver
import unnamed.resolveErrorMessage

class ProductReviewViewModel(
  private val getAppInitCacheUseCase: CachedAppInitUseCase,
  private val getProductReviewsUseCase: ProductCommentsUseCase
) : ProductReviewContract, ProductReviewContract.ProductReviewView,
    ProductReviewContract.ProductReviewPresenter, ViewModel() {
  /**
   * PublishSubject emits only to current subscribers, so values sent before the screen subscribes
   * are lost.
   */
  private val appInitSubject = PublishSubject.create<AppInit>()
  private val reviewsSubject = PublishSubject.create<Pair<ProductRatingSummary, Boolean>>()
  private val errorSubject = PublishSubject.create<String>()
  private var productSocialUrl: String? = null
  private var nextPageUrl: String? = null


  override fun getView(): ProductReviewContract.ProductReviewView = this

  override fun getPresenter(): ProductReviewContract.ProductReviewPresenter = this

  override fun observeAppInit(): Observable<AppInit> = appInitSubject

  override fun observeReviewResult(): Observable<Pair<ProductRatingSummary, Boolean>> = reviewsSubject

  /**
   * An error whose resolved message is empty never reaches the view.
   */
  override fun observeMessage(): Observable<String> = errorSubject.filter { it.isNotEmpty() }

  override fun hideLoading() {
    getAppInitCacheUseCase.execute(AppInitObserver())
  }

  // Follows the next page link when one is known, otherwise loads the first page.
  override fun showError(productId: String) {
    // Before any page, the social URL is sent with page "1" and size "10". After a page whose next
    // link is "p2", "p2" is sent with productId, page and size null. A page without a next link
    // clears nextPageUrl, so the following call reloads page 1.
    when {
      nextPageUrl.isNullOrBlank().not() -> getProductReviewsUseCase.execute(
          ProductReviewsObserver(),
          ProductCommentsUseCase.ProductCommentsParams(nextPageUrl!!,
              null, null, null)
      )
      productSocialUrl.isNullOrBlank().not() -> getProductReviewsUseCase.execute(
          ProductReviewsObserver(),
          ProductCommentsUseCase.ProductCommentsParams(productSocialUrl!!,
              productId, "1", "10")
      )
      else -> return
    }
  }

  override fun onCleared() {
    getAppInitCacheUseCase.dispose()
    getProductReviewsUseCase.dispose()
    super.onCleared()
  }

  inner class AppInitObserver : DisposableSingleObserver<AppInit>() {
    override fun onSuccess(appInit: AppInit) {
      // Stays null if any link in this chain is null, and then showError requests nothing.
      productSocialUrl = appInit.serviceUrl?.productSocial?.url
      appInitSubject.onNext(appInit)
    }

    override fun onError(e: Throwable) {
      errorSubject.onNext(e.localizedMessage ?: e.resolveErrorMessage())
    }
  }

  inner class ProductReviewsObserver : DisposableSingleObserver<ProductRatingSummary>() {
    override fun onSuccess(productReviews: ProductRatingSummary) {
      nextPageUrl = productReviews.links?.next
      // The flag is true only when the page carries a non-blank next link.
      reviewsSubject.onNext(productReviews to nextPageUrl.isNullOrBlank().not())
    }

    override fun onError(e: Throwable) {
      errorSubject.onNext(e.resolveErrorMessage())
    }
  }

  class ViewModelFactory(
    private val getAppInitCacheUseCase: CachedAppInitUseCase,
    private val getProductReviewsUseCase: ProductCommentsUseCase
  ) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      // Accepts any requested class that ProductReviewViewModel can be assigned to.
      if (modelClass.isAssignableFrom(ProductReviewViewModel::class.java)) {
        return ProductReviewViewModel(getAppInitCacheUseCase,
            getProductReviewsUseCase) as T
      }
      throw IllegalArgumentException("Unknown ViewModel class")
    }
  }

  companion object
}
