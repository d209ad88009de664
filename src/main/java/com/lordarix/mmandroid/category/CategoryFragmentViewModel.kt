/*
 * Connects the category screen to two use cases through Rx subjects. refresh runs the cached
 * app-init use case. On success it stores the product-social URL and republishes the AppInit. Only
 * once that URL is non-blank does setLoading start a lovelist count fetch. Count results update
 * the stored total and go out on productsStream, while failures from either use case are sent as
 * messages on titleStream. The view model acts as its own inputs and outputs, and onCleared
 * disposes both use cases.
 */
package com.lordarix.mmandroid.category

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider
import com.lordarix.mmauth.model.AppInit
import unnamed.CachedAppInitUseCase
import unnamed.CategoryFragmentViewContract
import unnamed.CategoryFragmentViewContract.Inputs
import unnamed.CategoryFragmentViewContract.Outputs
import unnamed.EventBus
import unnamed.LovelistCount
import io.reactivex.Observable
import unnamed.PrimaryFragmentHolder
import unnamed.ProductOverviewUseCase
import io.reactivex.subjects.PublishSubject
import unnamed.SearchFragment
import io.reactivex.observers.DisposableSingleObserver
import unnamed.resolveErrorMessage

class CategoryFragmentViewModel(private val appInitCacheUseCase: CachedAppInitUseCase,
                                private val lovelistCountUseCase: ProductOverviewUseCase) : ViewModel(),
        CategoryFragmentViewContract,
        Inputs,
        Outputs {

    /**
     * Set by a successful app-init. While it is null or blank, setLoading never fetches.
     */
    private var productSocialUrl: String? = null
    private var lovelistCount = 0L

    private val appInitSubject = PublishSubject.create<AppInit>()
    private val errorSubject = PublishSubject.create<String>()
    private val lovelistCountSubject: PublishSubject<LovelistCount> = PublishSubject.create<LovelistCount>()
    private val segmentSubject = PublishSubject.create<Pair<String, Int>>()

    /**
     * Stays true until a count response carries a non-null total, so unforced setLoading calls
     * keep fetching until then.
     */
    private var lovelistCountPending = true
    /**
     * Keeps the first value seen for each key; later values for the same key are ignored.
     */
    private val dataCache = mutableMapOf<String, String>()
    /**
     * Starts empty, so the first non-blank selection always emits.
     */
    private var lastSegmentId = ""

    override fun inputs(): Inputs {
        return this
    }

    override fun outputs(): Outputs {
        return this
    }

    /**
     * A PublishSubject, so subscribers get only the selections made after they subscribe.
     */
    override fun categoryMapStream(): Observable<Pair<String, Int>> {
        return segmentSubject
    }

    override fun refresh() {
        appInitCacheUseCase.execute(AppInitObserver())
    }

    override fun loadMore() {
        EventBus.INSTANCE.post(PrimaryFragmentHolder(SearchFragment.newInstance()))
    }

    override fun setLoading(loading: Boolean) {
        if (productSocialUrl?.isNotBlank() == true) {
            // Fetches the count when forced or while no count has been received yet
            if (loading || lovelistCountPending) {
                lovelistCountUseCase.execute(LovelistCountObserver(),
                        ProductOverviewUseCase.ProductOverviewParams(productSocialUrl!!))
            }
        }
    }

    override fun setCategoryMap(data: Pair<String, String>) {
        if (dataCache[data.first] == null)
            dataCache[data.first] = data.second
    }

    override fun selectCategory(segmentId: String, position: Int) {
        // Drops blank ids and repeats of the last id. For example, selecting "a" at 0 and then "a"
        // at 3 emits only once.
        if (segmentId.isNotBlank() && segmentId != lastSegmentId) {
            lastSegmentId = segmentId
            segmentSubject.onNext(segmentId to position)
        }
    }

    override fun appInitStream(): Observable<AppInit> {
        return appInitSubject
    }

    override fun titleStream(): Observable<String> {
        // Carries error messages from both observers, with empty ones filtered out.
        return errorSubject.filter { it.isNotEmpty() }
    }

    override fun productsStream(): Observable<LovelistCount> {
        return lovelistCountSubject
    }

    /**
     * Returns the last non-null lovelist total received, or 0 before any.
     */
    override fun selectedCategoryId(): Long {
        return lovelistCount
    }

    /**
     * Disposes the use cases so no observer callbacks push into the subjects after the view model
     * is cleared.
     */
    override fun onCleared() {
        appInitCacheUseCase.dispose()
        lovelistCountUseCase.dispose()
        super.onCleared()
    }

    class CategoryViewModelFactory(private val appInitCacheUseCase: CachedAppInitUseCase,
                                   private val lovelistCountUseCase: ProductOverviewUseCase)
        : ViewModelProvider.Factory {

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Only this view model type is supported; any other class throws.
            if (modelClass.isAssignableFrom(CategoryFragmentViewModel::class.java))
                return CategoryFragmentViewModel(appInitCacheUseCase, lovelistCountUseCase) as T
            throw IllegalArgumentException("Unknown ViewModel Class")
        }
    }

    inner class AppInitObserver : DisposableSingleObserver<AppInit>() {

        override fun onSuccess(response: AppInit) {
            // A null anywhere along this chain leaves the URL null, which turns off count
            // fetching.
            productSocialUrl = response.serviceUrl?.productSocial?.url
            appInitSubject.onNext(response)
        }

        override fun onError(e: Throwable) {
            errorSubject.onNext(e.resolveErrorMessage())
        }
    }

    inner class LovelistCountObserver : DisposableSingleObserver<LovelistCount>() {

        override fun onSuccess(response: LovelistCount) {
            // A null total still emits the response but leaves the pending flag and the stored
            // count unchanged.
            response.total?.let {
                lovelistCountPending = false
                lovelistCount = it
            }
            lovelistCountSubject.onNext(response)
        }

        override fun onError(e: Throwable) {
            errorSubject.onNext(e.resolveErrorMessage())
        }
    }
}
